/*
 * Display row for settlement details: a title, a quantity, a price with optional preformatted text
 * and a foreign-currency amount, a type code, a product-type flag and an optional nested list of
 * child rows. The quantity comes from either an int count or a double compatCount, depending on
 * the constructor. getCompatCount picks the first nonzero of compatCount, decimalCount and count,
 * so either path reads back the same way.
 */
package com.dramelio.recopos.mvvm.model.bean.dailysettlement;

import java.util.List;

public class ItemDetails {
    private List<ItemDetails> list;

    private String title;
    private int count;
    /** 提供数据缺失兼容数量 */
    private double compatCount;
    private double decimalCount;
    private double price;
    private String formatPrice;
    private double currencyPrice;// 外币金额
    /**
     * Set only by setForeignCurrency; the constructors that take currencyPrice leave it false.
     */
    private boolean isForeignCurrency = false;
    private int type;
    private int productType = 0;//0-默认  1-商品

    public ItemDetails() {

    }

    /**
     * For example, new ItemDetails(t, 3, p) leaves compatCount and decimalCount at 0 and returns
     * 3.0, while new ItemDetails(t, 2.5, p) returns 2.5 with count still 0.
     */
    public double getCompatCount() {
        if (compatCount != 0) {
            return compatCount;
        }
        if (decimalCount != 0) {
            return decimalCount;
        }
        return count;
    }

    public double getCurrencyPrice() {
        return currencyPrice;
    }

    /**
     * Set only through setFormatPrice and not derived from price, so it stays null until a caller
     * sets it.
     */
    public String getFormatPrice() {
        return formatPrice;
    }

    public List<ItemDetails> getList() {
        return list;
    }

    public double getPrice() {
        return price;
    }

    public int getProductType() {
        return productType;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public int getType() {
        return type;
    }

    public boolean isForeignCurrency() {
        return isForeignCurrency;
    }

    /**
     * Unlike the double constructors, this also fills decimalCount and the truncated int count.
     */
    public void setCompatCount(double compatCount) {
        this.compatCount = compatCount;
        this.decimalCount = compatCount;
        this.count = (int) compatCount;
    }

    public void setCurrencyPrice(double currencyPrice) {
        this.currencyPrice = currencyPrice;
    }

    public void setForeignCurrency(boolean foreignCurrency) {
        isForeignCurrency = foreignCurrency;
    }

    public void setFormatPrice(String formatPrice) {
        this.formatPrice = formatPrice;
    }

    public void setList(List<ItemDetails> list) {
        this.list = list;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ItemDetails(String title, int count, double price) {
        this.title = title;
        this.count = count;
        this.price = price;
    }

    public ItemDetails(String title, double compatCount, double price) {
        this.title = title;
        this.compatCount = compatCount;
        this.price = price;
    }

    public ItemDetails(String title, int count, double price, double currencyPrice) {
        this.title = title;
        this.count = count;
        this.price = price;
        this.currencyPrice = currencyPrice;
    }

    public ItemDetails(String title, double compatCount, double price, double currencyPrice) {
        this.title = title;
        this.compatCount = compatCount;
        this.price = price;
        this.currencyPrice = currencyPrice;
    }
}
