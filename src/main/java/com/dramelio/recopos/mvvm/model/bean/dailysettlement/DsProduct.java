/*
 * Describes one product or spec line in a settlement statistic: category, product and spec
 * identity, a type code, a quantity, an amount and an optional list of contained DsProduct entries
 * for nesting. The quantity lives in three fields. getCompatCount, getCompatCountStr and
 * getCountStr all resolve them in the same order, and setCompatCount keeps them aligned by writing
 * all three.
 */
package com.dramelio.recopos.mvvm.model.bean.dailysettlement;

import app.report.settlement.NumberFormatUtil;

import java.util.List;

public class DsProduct {
    private String categoryId;
    private String categoryName;
    private String productId;
    private String productName;

    /**
     * Read by isCommity, where the value 1 marks the entry; the seven-argument constructor sets 0.
     */
    @Deprecated
    private int productType = 0;//0-默认(普通的产品)   1-商品所需

    private String specId;
    private String specName;
    private int type;
    private double decimalCount;//带小数点的数量
    private int count;//整体数量
    private double compatCount; //  向下兼容数量
    private double value;

    /** 包含的产品数据 */
    private List<DsProduct> dsProducts;

    public String getCategoryId() {
        return categoryId == null ? "" : categoryId;
    }

    public String getCategoryName() {
        return categoryName == null ? "" : categoryName;
    }

    /**
     * Takes the first nonzero of compatCount, then decimalCount, then count; for example,
     * compatCount 0, decimalCount 1.5 and count 2 return 1.5, and all zero returns 0.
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

    /**
     * Same fallback order as getCompatCount, formatted with the two-decimal helper of
     * NumberFormatUtil; getCountStr instead formats the resolved value with the plain formatNumber
     * helper.
     */
    public String getCompatCountStr() {
        if (compatCount != 0) {
            return NumberFormatUtil.formatNumberTwoDecimals(compatCount);
        }
        if (decimalCount != 0) {
            return NumberFormatUtil.formatNumberTwoDecimals(decimalCount);
        }
        return NumberFormatUtil.formatNumberTwoDecimals(count);
    }

    public String getCountStr() {
        return NumberFormatUtil.formatNumber(getCompatCount());
    }

    public List<DsProduct> getDsProducts() {
        return dsProducts;
    }

    public void setDsProducts(List<DsProduct> dsProducts) {
        this.dsProducts = dsProducts;
    }

    public String getProductId() {
        // A null string field reads back as an empty string, here and in the other string getters.
        return productId == null ? "" : productId;
    }

    public String getProductName() {
        return productName == null ? "" : productName;
    }

    public int getProductType() {
        return productType;
    }

    public String getSpecId() {
        return specId == null ? "" : specId;
    }

    public String getSpecName() {
        return specName == null ? "" : specName;
    }

    public int getType() {
        return type;
    }

    public double getValue() {
        return value;
    }

    public boolean isCommity() {
        //1-商品所需
        return productType == 1;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    /**
     * Writes all three quantity fields; the int copy is truncated toward zero, so 2.7 gives count
     * 2 and -1.5 gives -1, while the two double fields keep the exact value.
     */
    public void setCompatCount(double compatCount) {
        this.compatCount = compatCount;
        this.decimalCount = compatCount;
        this.count = (int) compatCount;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setValue(double value) {
        this.value = value;
    }

    public DsProduct(String categoryId, String productId, String specId, String categoryName, String productName, String specName, int type) {
        // Delegates with productType 0, so isCommity returns false for products built this way.
        this(categoryId, productId, specId, categoryName, productName, specName, type, 0);
    }

    public DsProduct(String categoryId, String productId, String specId, String categoryName, String productName, String specName, int type, int productType) {
        this.categoryId = categoryId;
        this.productId = productId;
        this.specId = specId;
        this.categoryName = categoryName;
        this.productName = productName;
        this.specName = specName;
        this.type = type;
        this.productType = productType;
    }

    /**
     * The no-arg constructor leaves the strings null, the numbers zero and dsProducts null.
     */
    public DsProduct() {
    }
}
