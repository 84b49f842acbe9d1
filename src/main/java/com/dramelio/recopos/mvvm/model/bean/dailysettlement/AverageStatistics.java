/*
 * Plain mutable holder for four daily-settlement averages, two integer order counts and two double
 * amounts, each read and written only through its own getter and setter with no checks, so
 * negative or zero values pass through unchanged.
 */
package com.dramelio.recopos.mvvm.model.bean.dailysettlement;

public class AverageStatistics {

    private int checkoutOrders; //  结账订单：用于显示结账订单的数量
    private int numberOfReturnOrders; //	退货订单 数量
    /**
     * Stored as given; nothing here limits it to a range or derives it from the other fields.
     */
    private double singleConsumption; //	  单次消费
    private double discountRate; // 折扣率

    public int getCheckoutOrders() {
        return checkoutOrders;
    }

    public double getDiscountRate() {
        return discountRate;
    }

    public int getNumberOfReturnOrders() {
        return numberOfReturnOrders;
    }

    public double getSingleConsumption() {
        return singleConsumption;
    }

    public void setCheckoutOrders(int checkoutOrders) {
        this.checkoutOrders = checkoutOrders;
    }

    public void setDiscountRate(double discountRate) {
        this.discountRate = discountRate;
    }

    public void setNumberOfReturnOrders(int numberOfReturnOrders) {
        this.numberOfReturnOrders = numberOfReturnOrders;
    }

    public void setSingleConsumption(double singleConsumption) {
        this.singleConsumption = singleConsumption;
    }
}
