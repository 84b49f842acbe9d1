/*
 * Gathers one shop's data set into a single object: shop info, users, catalogue, payment channels
 * and scenes, tables, menus, integer feature codes, materials, formulas and stock, takeaway apps,
 * discount schemes, member card types and departments. It carries no logic. Each list starts
 * empty, but setters store the passed reference directly, so passing null makes the matching
 * getter return null. Getters return the live lists, so a caller that edits a returned list edits
 * this object. The deprecated shopSetting sits beside shopInfo.
 */
package com.dramelio.recopos.mvvm.model.bean;

import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.dao.dto.CashPayTypeDto;
import com.dramelio.recopos.mvvm.model.dao.dto.CategoryDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto;

import java.util.ArrayList;
import java.util.List;

public class Package {
    /**店铺设置*/
    @Deprecated
    private ShopSetting shopSetting;

    /**
     * Has no initializer, so shopInfo is null until setShopInfo is called, while every list field
     * starts as an empty list.
     */
    private Shop shopInfo;

    private List<User> userList = new ArrayList<>();
    private List<CategoryDto> categoryList = new ArrayList<>();
    private List<ProductDto> productList = new ArrayList<>();
    /**本地支付渠道*/
    private List<Payment> paymentList = new ArrayList<>();
    /**支付场景*/
    private List<Payment> paymentScene = new ArrayList<>();
    private List<DifferenceData> differenceData = new ArrayList<>();
    private List<ShopTableInfo> shopTableInfo = new ArrayList<>();
    private List<CustomMenu> customMenuList = new ArrayList<>();
    /**
     * Plain Integer codes, and nothing in this class checks their values or removes duplicates.
     */
    private List<Integer> softwarePosFuns = new ArrayList<>();
    /**钱箱类型*/
    private List<CashPayTypeDto> cashBoxType = new ArrayList<>();

    /**菜品公式*/
    private List<Formula> formulaList = new ArrayList<>();
    /**原材料集合*/
    private List<Material> materialList = new ArrayList<>();
    /**菜品属性与原材料联系关系*/
    private List<OptionFormula> optionMaterialList = new ArrayList<>();
    /**原材料分类*/
    private List<MaterialCategory> materialCategories = new ArrayList<>();
    /**物料配方*/
    private List<SemiFinishedProductFormula> semiFinishedFormulaList = new ArrayList<>();

    /**外卖应用集合*/
    private List<Takeaway> takeaway = new ArrayList<>();
    /**收款折扣*/
    private List<ServiceDiscount> discountList = new ArrayList<>();
    /**买赠方案*/
    private List<BuyGiftDiscount> buyGiftDiscountList = new ArrayList<>();
    /**特价方案*/
    private List<BargainPriceDiscount> bargainPriceDiscountList = new ArrayList<>();
    /** 会员卡类型 */
    private List<MemberCardTypeInfo> memberCardTypeList = new ArrayList<>();
    /** 材料库存*/
    private List<MaterialDeptStock>materialDeptStockList = new ArrayList<>();
    /** 部门分类*/
    private List<Department>deptList = new ArrayList<>();

    public List<BargainPriceDiscount> getBargainPriceDiscountList() {
        return bargainPriceDiscountList;
    }

    public List<BuyGiftDiscount> getBuyGiftDiscountList() {
        return buyGiftDiscountList;
    }

    /**
     * Cash box types use the data-layer DTO directly instead of a separate bean type.
     */
    public List<CashPayTypeDto> getCashBoxType() {
        return cashBoxType;
    }

    public List<CategoryDto> getCategoryList() {
        return categoryList;
    }

    public List<CustomMenu> getCustomMenuList() {
        return customMenuList;
    }

    public List<Department> getDeptList() {
        return deptList;
    }

    public List<DifferenceData> getDifferenceData() {
        return differenceData;
    }

    public List<ServiceDiscount> getDiscountList() {
        return discountList;
    }

    public List<Formula> getFormulaList() {
        return formulaList;
    }

    public List<MaterialCategory> getMaterialCategories() {
        return materialCategories;
    }

    public List<MaterialDeptStock> getMaterialDeptStockList() {
        return materialDeptStockList;
    }

    public List<Material> getMaterialList() {
        return materialList;
    }

    public List<MemberCardTypeInfo> getMemberCardTypeList() {
        return memberCardTypeList;
    }

    public List<OptionFormula> getOptionMaterialList() {
        return optionMaterialList;
    }

    /**
     * paymentList and paymentScene both hold Payment entries but are separate lists, and nothing
     * here links or deduplicates entries between them.
     */
    public List<Payment> getPaymentList() {
        return paymentList;
    }

    public List<Payment> getPaymentScene() {
        return paymentScene;
    }

    public List<ProductDto> getProductList() {
        return productList;
    }

    public List<SemiFinishedProductFormula> getSemiFinishedFormulaList() {
        return semiFinishedFormulaList;
    }

    public Shop getShopInfo() {
        return shopInfo;
    }

    /**
     * Deprecated together with its field, it returns null unless setShopSetting has been called,
     * because the field has no initializer.
     */
    @Deprecated
    public ShopSetting getShopSetting() {
        return shopSetting;
    }

    public List<ShopTableInfo> getShopTableInfo() {
        return shopTableInfo;
    }

    /**
     * Returns the integer codes in the order they were supplied.
     */
    public List<Integer> getSoftwarePosFuns() {
        return softwarePosFuns;
    }

    public List<Takeaway> getTakeaway() {
        return takeaway;
    }

    public List<User> getUserList() {
        return userList;
    }

    /**
     * Replaces the whole list with the given reference, dropping the existing entries instead of
     * merging them. Every list setter below works the same way.
     */
    public void setBargainPriceDiscountList(List<BargainPriceDiscount> bargainPriceDiscountList) {
        this.bargainPriceDiscountList = bargainPriceDiscountList;
    }

    public void setBuyGiftDiscountList(List<BuyGiftDiscount> buyGiftDiscountList) {
        this.buyGiftDiscountList = buyGiftDiscountList;
    }

    public void setCashBoxType(List<CashPayTypeDto> cashBoxType) {
        this.cashBoxType = cashBoxType;
    }

    public void setCategoryList(List<CategoryDto> categoryList) {
        this.categoryList = categoryList;
    }

    public void setCustomMenuList(List<CustomMenu> customMenuList) {
        this.customMenuList = customMenuList;
    }

    public void setDeptList(List<Department> deptList) {
        this.deptList = deptList;
    }

    public void setDifferenceData(List<DifferenceData> differenceData) {
        this.differenceData = differenceData;
    }

    public void setDiscountList(List<ServiceDiscount> discountList) {
        this.discountList = discountList;
    }

    public void setFormulaList(List<Formula> formulaList) {
        this.formulaList = formulaList;
    }

    public void setMaterialCategories(List<MaterialCategory> materialCategories) {
        this.materialCategories = materialCategories;
    }

    public void setMaterialDeptStockList(List<MaterialDeptStock> materialDeptStockList) {
        this.materialDeptStockList = materialDeptStockList;
    }

    /**
     * Materials and their categories are set separately, and nothing here checks that each
     * material's category exists in materialCategories.
     */
    public void setMaterialList(List<Material> materialList) {
        this.materialList = materialList;
    }

    public void setMemberCardTypeList(List<MemberCardTypeInfo> memberCardTypeList) {
        this.memberCardTypeList = memberCardTypeList;
    }

    public void setOptionMaterialList(List<OptionFormula> optionMaterialList) {
        this.optionMaterialList = optionMaterialList;
    }

    public void setPaymentList(List<Payment> paymentList) {
        this.paymentList = paymentList;
    }

    public void setPaymentScene(List<Payment> paymentScene) {
        this.paymentScene = paymentScene;
    }

    /**
     * Products are set separately from categories, and no check ties each product to an entry in
     * categoryList.
     */
    public void setProductList(List<ProductDto> productList) {
        this.productList = productList;
    }

    public void setSemiFinishedFormulaList(List<SemiFinishedProductFormula> semiFinishedFormulaList) {
        this.semiFinishedFormulaList = semiFinishedFormulaList;
    }

    /**
     * Passing null returns shopInfo to its initial unset state.
     */
    public void setShopInfo(Shop shopInfo) {
        this.shopInfo = shopInfo;
    }

    public void setShopSetting(ShopSetting shopSetting) {
        this.shopSetting = shopSetting;
    }

    public void setShopTableInfo(List<ShopTableInfo> shopTableInfo) {
        this.shopTableInfo = shopTableInfo;
    }

    /**
     * Stores the reference as given, so later edits to the caller's list show up in
     * getSoftwarePosFuns.
     */
    public void setSoftwarePosFuns(List<Integer> softwarePosFuns) {
        this.softwarePosFuns = softwarePosFuns;
    }

    public void setTakeaway(List<Takeaway> takeaway) {
        this.takeaway = takeaway;
    }

    /**
     * Called with null, getUserList then returns null instead of the initial empty list.
     */
    public void setUserList(List<User> userList) {
        this.userList = userList;
    }
}
