/*
 * A mutable rounding setting made of an enable flag, a rounding type and a unit, coded as the
 * field comments describe. It only stores these values and performs no rounding itself.
 */
package com.dramelio.recopos.mvvm.model.bean;

public class Rounding {
    private int enable;//0不抹零 1抹零

    private double digits;//抹零类型，0舍去，1：四舍五入，2：进一
    private double cardinality;//2 角 1 元  0 分

    /**
     * cardinality arrives as an int and is widened to the double field, while its setter accepts
     * any double.
     */
    public Rounding(int enable, double digits, int cardinality) {
        this.enable = enable;
        this.digits = digits;
        this.cardinality = cardinality;
    }

    public double getCardinality() {
        return cardinality;
    }

    public double getDigits() {
        return digits;
    }

    public int getEnable() {
        return enable;
    }

    public void setCardinality(double cardinality) {
        this.cardinality = cardinality;
    }

    public void setDigits(double digits) {
        this.digits = digits;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }
}
