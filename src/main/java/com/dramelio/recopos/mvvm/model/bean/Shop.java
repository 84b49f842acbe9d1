/*
 * Holds a shop's profile as a mutable bean, adding contact details, opening hours, category, tax,
 * tip, payment and member settings to the settings kept by ShopSetting. Most getters return the
 * stored field, and many string getters turn null into a default so callers can use the text
 * directly. Master-device state lives outside the fields: isMaster and setMasterIp query the
 * stored LAN device records for the first one flagged DevicesIsDefault = 1, and getMasterIp asks
 * LanDeviceManager. The isAutoClearWhenReverse-style helpers and the two overriding setters pass
 * straight through to ShopSetting, whose setters stamp its update time.
 */
package com.dramelio.recopos.mvvm.model.bean;

import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.LanDeviceDto;
import com.dramelio.recopos.mvvm.model.dao.dto.LanDeviceDtoDao;
import com.dramelio.recopos.mvvm.model.lan.LanModel;

import app.util.DeviceSerial;
import app.vip.model.LanDeviceManager;
import app.vip.model.LanDeviceReloadCallback;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import app.check.util.AppUtils;

public class Shop extends ShopSetting {
    private String address;
    private String customerServiceEmailMx;
    private String customerServiceTel;
    private String licence;
    private String name;
    private String rfc;
    private String shopLogo;
    private String shopTel;
    private String token;
    private String ticketRemark;//小票备注
    /**
     * The list fields are stored and returned by reference, without copying, and stay null until a
     * setter fills them, so callers must check for null.
     */
    private List<MarketType> marketTypeList;
    private List<Advertisement> ad;
    /**
     * Category code read by isBranch and isStore; it defaults to 0, which neither of them matches.
     */
    private int category;
    private int validityPeriod;
    private List<Tax> taxes;
    private List<ServiceCharge> serviceCharge;
    private List<Tip> tips;
    private List<Payment> payments;
    private MemberPaymentSetting memberPaymentSetting;
    private long shopNumber;
    private int onlinePayment;
    private Integer dueDays;
    private String dueTime;
    private int enable;
    private String postcode;//邮政编码
    private String language_country;//语言国家
    private String currencyName;//货币名称
    private String deviceName;
    private String deviceType;
    private String changeHostPassword;
    private int isShowReview;
    private int isOpenInvoice;
    private int isOpenEtpay;
    private String beginTime;
    private String endTime;
    /**
     * Kept and returned as set; isMaster ignores it and decides from the stored LAN device records
     * instead.
     */
    private int devicesIsDefault;//0是从机模式 1是主机模式
    private RetailCashRegister retailCashRegister;//收银机信息
    private ShopSettingModuleConfig shopModuleAuthorityList;//店铺功能模块配置
    private ShopChainMemberCardConfigs shopMemberCardOperateEmpower;//店铺操作会员卡权限配置

    public String getAddress() {
        // Null becomes an empty string here, as in the getters for the email, device name and
        // type, licence, name, logo, shop telephone, ticket remark and token.
        return address == null ? "" : address;
    }

    public String getBeginTime() {
        // An unset begin time reads as 00:00 and an unset end time as 23:59, so a shop with
        // neither set covers 00:00 to 23:59.
        return beginTime == null ? "00:00" : beginTime;
    }

    public int getCategory() {
        return category;
    }

    public String getChangeHostPassword() {
        return changeHostPassword;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public String getCustomerServiceEmailMx() {
        return customerServiceEmailMx == null ? "" : customerServiceEmailMx;
    }

    public String getCustomerServiceTel() {
        // Returned unchanged and possibly null, unlike the shop telephone; currency name, host
        // password, due days, due time, language_country, postcode and rfc behave the same way.
        return customerServiceTel;
    }

    public String getDeviceName() {
        return deviceName == null ? "" : deviceName;
    }

    public String getDeviceType() {
        return deviceType == null ? "" : deviceType;
    }

    public int getDevicesIsDefault() {
        return devicesIsDefault;
    }

    public Integer getDueDays() {
        return dueDays;
    }

    public String getDueTime() {
        return dueTime;
    }

    public int getEnable() {
        return enable;
    }

    public String getEndTime() {
        return endTime == null ? "23:59" : endTime;
    }

    public int getIsOpenEtpay() {
        return isOpenEtpay;
    }

    public int getIsOpenInvoice() {
        return isOpenInvoice;
    }

    public int getIsShowReview() {
        return isShowReview;
    }

    public String getLanguage_country() {
        return language_country;
    }

    public String getLicence() {
        return licence == null ? "" : licence;
    }

    public List<MarketType> getMarketTypeList() {
        return marketTypeList;
    }

    public String getMasterIp() {
        // No field backs this: each call asks LanDeviceManager.instance, so two calls can differ
        // without any setter on this object being used.
        return LanDeviceManager.instance.loadMasterIp();
    }

    public MemberPaymentSetting getMemberPaymentSetting() {
        return memberPaymentSetting;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public int getOnlinePayment() {
        return onlinePayment;
    }

    public List<Payment> getPayments() {
        return payments;
    }

    public String getPostcode() {
        return postcode;
    }

    public RetailCashRegister getRetailCashRegister() {
        return retailCashRegister;
    }

    public String getRfc() {
        return rfc;
    }

    public List<ServiceCharge> getServiceCharge() {
        return serviceCharge;
    }

    public String getShopLogo() {
        return shopLogo == null ? "" : shopLogo;
    }

    public ShopChainMemberCardConfigs getShopMemberCardOperateEmpower() {
        return shopMemberCardOperateEmpower;
    }

    public ShopSettingModuleConfig getShopModuleAuthorityList() {
        return shopModuleAuthorityList;
    }

    public long getShopNumber() {
        return shopNumber;
    }

    public String getShopTel() {
        return shopTel == null ? "" : shopTel;
    }

    public List<Tax> getTaxes() {
        return taxes;
    }

    public String getTicketRemark() {
        return ticketRemark == null ? "" : ticketRemark;
    }

    public List<Tip> getTips() {
        return tips;
    }

    public String getToken() {
        return token == null ? "" : token;
    }

    public int getValidityPeriod() {
        return validityPeriod;
    }

    public boolean isAutoClearWhenReverse() {
        // These is* wrappers read the ShopSetting getters, so their defaults come from there: true
        // for auto-clear on reverse and merge product, false for the other four.
        return getAutoClearWhenReverse();
    }

    public boolean isBranch() {
        // True only for category code 4, so the default 0 and every other code count as not a
        // branch.
        return category == 4 /*分店*/;
    }

    public boolean isClearSellout() {
        return getClearSellout();
    }

    public boolean isEnableHandoverByOthers() {
        return getEnableHandoverByOthers();
    }

    public boolean isEnableSafeHandOver() {
        return getEnableSafeHandover();
    }

    public boolean isHandoverEnable() {
        return getHandoverEnable();
    }

    public boolean isMaster() {
        // Runs the query on every call and loads all LAN device records flagged DevicesIsDefault =
        // 1.
        List<LanDeviceDto> dtos = LanDeviceManager.lanDeviceDao.queryBuilder()
                .where(LanDeviceDtoDao.Properties.DevicesIsDefault.eq(1))
                .list();
        // With no flagged record the device is never master; with several, only the first in the
        // returned order is compared.
        if (AppUtils.isNotEmpty(dtos)) {
            Object serial = DeviceSerial.getSerial();
            // Intrinsics.areEqual is a null-safe equals; a null serial from DeviceSerial is
            // replaced by Boolean.FALSE before it is compared with the record's serial number.
            return Intrinsics.areEqual(dtos.get(0).getDevicesSn(), serial == null ? Boolean.FALSE : serial);
        }
        return false;
    }

    public boolean isMergeProduct() {
        return getMergeProduct();
    }

    public boolean isStore() {
        // True only for category code 5; isBranch and isStore cannot both be true.
        return category == 5 /*超市*/;
    }

    public void setAd(List<Advertisement> ad) {
        this.ad = ad;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Overrides only to call the parent, so the value and ShopSetting's update-time stamp are set
     * exactly as there.
     */
    @Override
    public void setAutoClearWhenReverse(boolean autoClearWhenReverse) {
        super.setAutoClearWhenReverse(autoClearWhenReverse);
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    /**
     * The Integer is unboxed into the int field, so passing null throws NullPointerException.
     */
    public void setCategory(Integer category) {
        this.category = category;
    }

    public void setChangeHostPassword(String changeHostPassword) {
        this.changeHostPassword = changeHostPassword;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public void setCustomerServiceEmailMx(String customerServiceEmailMx) {
        this.customerServiceEmailMx = customerServiceEmailMx;
    }

    public void setCustomerServiceTel(String customerServiceTel) {
        this.customerServiceTel = customerServiceTel;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDevicesIsDefault(int devicesIsDefault) {
        this.devicesIsDefault = devicesIsDefault;
    }

    public void setDueDays(Integer dueDays) {
        this.dueDays = dueDays;
    }

    public void setDueTime(String dueTime) {
        this.dueTime = dueTime;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setIsOpenEtpay(int isOpenEtpay) {
        this.isOpenEtpay = isOpenEtpay;
    }

    public void setIsOpenInvoice(int isOpenInvoice) {
        this.isOpenInvoice = isOpenInvoice;
    }

    public void setIsShowReview(int isShowReview) {
        this.isShowReview = isShowReview;
    }

    public void setLanguage_country(String language_country) {
        this.language_country = language_country;
    }

    public void setLicence(String licence) {
        this.licence = licence;
    }

    public void setMarketTypeList(List<MarketType> marketTypeList) {
        this.marketTypeList = marketTypeList;
    }

    public void setMasterIp(String masterIp) {
        // Finds the same flagged master record that isMaster compares against.
        List<LanDeviceDto> dtos = LanDeviceManager.lanDeviceDao.queryBuilder()
                .where(LanDeviceDtoDao.Properties.DevicesIsDefault.eq(1))
                .list();
        // When no record is flagged, the IP is dropped and no connection is attempted.
        if (AppUtils.isNotEmpty(dtos)) {
            LanDeviceDto dto = dtos.get(0);
            dto.setIntranetIp(masterIp);
            // The record's update time is refreshed together with the IP so that BaseDao.update
            // persists both.
            dto.setUpdateTime(System.currentTimeMillis());
            // The connect call that follows runs only after this save, with
            // LanDeviceReloadCallback.INSTANCE as its callback.
            BaseDao.update(BaseDao.getDaoSession().getLanDeviceDtoDao(), dto);
            //连接设备
            LanModel.INSTANCE.connectMaster(LanDeviceReloadCallback.INSTANCE);
        }
    }

    public void setMemberPaymentSetting(MemberPaymentSetting memberPaymentSetting) {
        this.memberPaymentSetting = memberPaymentSetting;
    }

    /**
     * Like setAutoClearWhenReverse, a pure pass-through to the parent setter, which stamps the
     * update time.
     */
    @Override
    public void setMergeProduct(boolean mergeProduct) {
        super.setMergeProduct(mergeProduct);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnlinePayment(int onlinePayment) {
        this.onlinePayment = onlinePayment;
    }

    public void setPayments(List<Payment> payments) {
        this.payments = payments;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public void setRetailCashRegister(RetailCashRegister retailCashRegister) {
        this.retailCashRegister = retailCashRegister;
    }

    public void setRfc(String rfc) {
        this.rfc = rfc;
    }

    public void setServiceCharge(List<ServiceCharge> serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public void setShopMemberCardOperateEmpower(ShopChainMemberCardConfigs shopMemberCardOperateEmpower) {
        this.shopMemberCardOperateEmpower = shopMemberCardOperateEmpower;
    }

    public void setShopModuleAuthorityList(ShopSettingModuleConfig shopModuleAuthorityList) {
        this.shopModuleAuthorityList = shopModuleAuthorityList;
    }

    public void setShopNumber(long shopNumber) {
        this.shopNumber = shopNumber;
    }

    public void setShopTel(String shopTel) {
        this.shopTel = shopTel;
    }

    public void setTaxes(List<Tax> taxes) {
        this.taxes = taxes;
    }

    public void setTicketRemark(String ticketRemark) {
        this.ticketRemark = ticketRemark;
    }

    public void setTips(List<Tip> tips) {
        this.tips = tips;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setValidityPeriod(int validityPeriod) {
        this.validityPeriod = validityPeriod;
    }

    /**
     * Returns the advertisement list set through setAd, or null if none was set.
     */
    public List<Advertisement> getAd() {
        return ad;
    }
}
