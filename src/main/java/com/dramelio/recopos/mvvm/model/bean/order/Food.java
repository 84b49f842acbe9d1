/*
 * Describes one food choice by category, product and specs id, with a quantity, a maximum, three
 * optional member prices, a price fluctuation and the Product it refers to. It has only the
 * implicit no-argument constructor and plain accessors. The three id getters return an empty
 * string in place of null; the other getters return fields as stored.
 */
package com.dramelio.recopos.mvvm.model.bean.order;

import java.io.Serializable;

public class Food implements Serializable {

    private String categoryId; // 分类Id
    private int max; // 最大数量
    private String productId; // 食品Id
    private String specsId;
    private int quantity; // 数量
    /**
     * Boxed, so unlike the primitive fields it can hold null, and its getter returns null as is;
     * the same holds for member prices 2 and 3.
     */
    private Double memberPrice1; // 会员价格1
    private Double memberPrice2; // 会员价格2
    private Double memberPrice3; // 会员价格3
    /**
     * Primitive, so it reads 0.0 until setFluctuation is called.
     */
    private double fluctuation; // 价格波动
    /**
     * Held independently of productId; setProduct does not update productId, and setProductId does
     * not update this.
     */
    private Product product; // 食品

    public String getCategoryId() {
        return categoryId == null ? "" : categoryId;
    }

    public double getFluctuation() {
        return fluctuation;
    }

    public int getMax() {
        return max;
    }

    public Double getMemberPrice1() {
        return memberPrice1;
    }

    public Double getMemberPrice2() {
        return memberPrice2;
    }

    public Double getMemberPrice3() {
        return memberPrice3;
    }

    public Product getProduct() {
        return product;
    }

    public String getProductId() {
        return productId == null ? "" : productId;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getSpecsId() {
        return specsId == null ? "" : specsId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setFluctuation(double fluctuation) {
        this.fluctuation = fluctuation;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setMemberPrice1(Double memberPrice1) {
        this.memberPrice1 = memberPrice1;
    }

    public void setMemberPrice2(Double memberPrice2) {
        this.memberPrice2 = memberPrice2;
    }

    public void setMemberPrice3(Double memberPrice3) {
        this.memberPrice3 = memberPrice3;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSpecsId(String specsId) {
        this.specsId = specsId;
    }
}
