/*
 * Holds the shop-level settings that Shop extends, together with updateTime, a wall-clock stamp of
 * the last setting change. Every setter except setId, setDeviceId, setAttendanceSetting and
 * setUpdateTime assigns its field and then calls updateTime(). A few feature checks read no field
 * at all: they ask FunsCache and, for takeaway aggregation, also the locale check and the current
 * session's shop. Changing the numeric key order additionally publishes the new value through
 * SettingNumPadSortLiveData.
 */
package com.dramelio.recopos.mvvm.model.bean;

import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderTable;
import com.dramelio.recopos.mvvm.model.livedata.SettingNumPadSortLiveData;

import app.business.SessionState;
import app.vip.model.ExchangeRateHelper;
import app.vip.model.FunsCache;

public class ShopSetting {
    /**
     * id and deviceId start as empty strings, not null, and their setters leave updateTime alone.
     */
    private String id = "";
    private ShopScanCode scanCode;
    private String deviceId = "";
    private boolean enableHandoverByOthers;
    private boolean enableSafeHandover;
    private boolean clearSellout;
    /**
     * Merge product and auto-clear on reverse default to true; every other boolean field defaults
     * to false.
     */
    private boolean mergeProduct = true;
    private boolean autoClearWhenReverse = true;
    private boolean handoverEnable;
    private boolean enableUserJobs;
    private boolean orderEmployeeAsPerfEmp;//根据员工计算业绩
    /**
     * Per-platform takeaway switches and the tip switch; each has its own stamping setter.
     */
    private boolean enableScanTakeAway, enableRappiTakeAway, enableGrabTakeAway, enableUberTakeAway, enableDidiTakeAway, enableTips;
    /**
     * Extraction rates default to 0.0 and are stored exactly as given, with no range or sign
     * check.
     */
    private double rappiPlatformExtraction, grabPlatformExtraction, uberEatsPlatformExtraction, didiPlatformExtraction;
    /**
     * Built at construction from ExchangeRateHelper, so a new instance holds default rates instead
     * of null until setExchangeRate replaces them.
     */
    private ExchangeRate exchangeRate = ExchangeRateHelper.INSTANCE.createDefaultRates();
    /**
     * Defaults to an AttendanceSetting made from an empty string and false; replacing it does not
     * stamp updateTime.
     */
    private AttendanceSetting attendanceSetting = new AttendanceSetting("", false);
    private boolean printOnHoldProduct;
    private OrderTable orderTable; //餐桌布局
    /**
     * Milliseconds from System.currentTimeMillis of the last stamped change, or 0 if nothing has
     * been stamped or set yet.
     */
    private long updateTime;
    private int numericSort; // 按键排列
    private Rounding rounding; // 金额四舍五入
    /**
     * priceIncludesTax and taxesIsEnable are independent flags; no code here ties one to the
     * other.
     */
    private boolean priceIncludesTax;
    private boolean taxesIsEnable;
    private boolean enableMaterialLinkProduct;

    public final AttendanceSetting getAttendanceSetting() {
        return attendanceSetting;
    }

    public final boolean getAutoClearWhenReverse() {
        return autoClearWhenReverse;
    }

    public final boolean getClearSellout() {
        return clearSellout;
    }

    public final String getDeviceId() {
        return deviceId;
    }

    public final double getDidiPlatformExtraction() {
        return didiPlatformExtraction;
    }

    public final boolean getEnableDidiTakeAway() {
        return enableDidiTakeAway;
    }

    public final boolean getEnableGrabTakeAway() {
        return enableGrabTakeAway;
    }

    public final boolean getEnableHandoverByOthers() {
        return enableHandoverByOthers;
    }

    public final boolean getEnableMaterialLinkProduct() {
        return enableMaterialLinkProduct;
    }

    public final boolean getEnableRappiTakeAway() {
        return enableRappiTakeAway;
    }

    public final boolean getEnableSafeHandover() {
        return enableSafeHandover;
    }

    public final boolean getEnableScanTakeAway() {
        return enableScanTakeAway;
    }

    public final boolean getEnableTips() {
        return enableTips;
    }

    public final boolean getEnableUberTakeAway() {
        return enableUberTakeAway;
    }

    public final boolean getEnableUserJobs() {
        return enableUserJobs;
    }

    public final ExchangeRate getExchangeRate() {
        return exchangeRate;
    }

    public final double getGrabPlatformExtraction() {
        return grabPlatformExtraction;
    }

    public final boolean getHandoverEnable() {
        return handoverEnable;
    }

    public final String getId() {
        return id;
    }

    public final boolean getMergeProduct() {
        return mergeProduct;
    }

    /**
     * Defaults to 0 until setNumericSort is called.
     */
    public final int getNumericSort() {
        return numericSort;
    }

    public final boolean getOrderEmployeeAsPerfEmp() {
        return orderEmployeeAsPerfEmp;
    }

    /**
     * Null until setOrderTable is called; no default layout is created.
     */
    public final OrderTable getOrderTable() {
        return orderTable;
    }

    public final boolean getPriceIncludesTax() {
        return priceIncludesTax;
    }

    public final boolean getPrintOnHoldProduct() {
        return printOnHoldProduct;
    }

    public final double getRappiPlatformExtraction() {
        return rappiPlatformExtraction;
    }

    /**
     * Returns null until setRounding is called; the field has no default.
     */
    public final Rounding getRounding() {
        return rounding;
    }

    /**
     * 绑定下单设备
     **/
    public final boolean isEnableBindRecoposOrderDevice() {
        // Reads FunsCache rather than any field, so the answer follows whichever functions are
        // cached when it is called.
        return FunsCache.hasFun(31);
    }

    public final ShopScanCode getScanCode() {
        return scanCode;
    }

    public final boolean getTaxesIsEnable() {
        return taxesIsEnable;
    }

    /**
     * 外卖聚合
     **/
    public boolean isEnableTakeawayAggregation() {
        // Short-circuits left to right, so the session shop is looked up only after the function
        // and locale checks pass; it reads SessionState.getShop(), not this object, so every
        // instance returns the same answer at a given moment.
        return FunsCache.hasFun(30) && LanguageCountry.isEsMx() && SessionState.getShop().isBranch();
    }

    /**
     * 是否有外卖聚合功能权限入口
     **/

    public boolean isEnableTakeawaySetting() {
        // Depends only on FunsCache, with no locale or branch condition, unlike
        // isEnableTakeawayAggregation.
        return FunsCache.hasFun(29);
    }

    public final double getUberEatsPlatformExtraction() {
        return uberEatsPlatformExtraction;
    }

    public final long getUpdateTime() {
        return updateTime;
    }

    public final void setAttendanceSetting(AttendanceSetting attendanceSetting) {
        this.attendanceSetting = attendanceSetting;
    }

    /**
     * Left non-final so Shop can override it; Shop's override calls this body, so the timestamp is
     * still stamped.
     */
    public void setAutoClearWhenReverse(boolean autoClearWhenReverse) {
        this.autoClearWhenReverse = autoClearWhenReverse;
        updateTime();
    }

    public final void setClearSellout(boolean clearSellout) {
        this.clearSellout = clearSellout;
        updateTime();
    }

    public final void setDeviceId(String deviceId) {
        // Assigns without calling updateTime, as do setId, setAttendanceSetting and setUpdateTime.
        this.deviceId = deviceId;
    }

    public final void setDidiPlatformExtraction(double didiPlatformExtraction) {
        this.didiPlatformExtraction = didiPlatformExtraction;
        updateTime();
    }

    public final void setEnableDidiTakeAway(boolean enableDidiTakeAway) {
        this.enableDidiTakeAway = enableDidiTakeAway;
        updateTime();
    }

    public final void setEnableGrabTakeAway(boolean enableGrabTakeAway) {
        this.enableGrabTakeAway = enableGrabTakeAway;
        updateTime();
    }

    public final void setEnableHandoverByOthers(boolean enableHandoverByOthers) {
        this.enableHandoverByOthers = enableHandoverByOthers;
        updateTime();
    }

    public final void setEnableMaterialLinkProduct(boolean enableMaterialLinkProduct) {
        this.enableMaterialLinkProduct = enableMaterialLinkProduct;
        updateTime();
    }

    public final void setEnableRappiTakeAway(boolean enableRappiTakeAway) {
        this.enableRappiTakeAway = enableRappiTakeAway;
        updateTime();
    }

    public final void setEnableSafeHandover(boolean enableSafeHandover) {
        this.enableSafeHandover = enableSafeHandover;
        updateTime();
    }

    public final void setEnableScanTakeAway(boolean enableScanTakeAway) {
        this.enableScanTakeAway = enableScanTakeAway;
        updateTime();
    }

    public final void setEnableTips(boolean enableTips) {
        this.enableTips = enableTips;
        updateTime();
    }

    public final void setEnableUberTakeAway(boolean enableUberTakeAway) {
        this.enableUberTakeAway = enableUberTakeAway;
        updateTime();
    }

    public final void setEnableUserJobs(boolean enableUserJobs) {
        this.enableUserJobs = enableUserJobs;
        updateTime();
    }

    public final void setExchangeRate(ExchangeRate exchangeRate) {
        // Accepts null, which replaces the default rates created at construction.
        this.exchangeRate = exchangeRate;
        updateTime();
    }

    public final void setGrabPlatformExtraction(double grabPlatformExtraction) {
        this.grabPlatformExtraction = grabPlatformExtraction;
        updateTime();
    }

    public final void setHandoverEnable(boolean handoverEnable) {
        this.handoverEnable = handoverEnable;
        updateTime();
    }

    public final void setId(String id) {
        this.id = id;
    }

    /**
     * Non-final for the same reason as setAutoClearWhenReverse.
     */
    public void setMergeProduct(boolean mergeProduct) {
        this.mergeProduct = mergeProduct;
        updateTime();
    }

    public final void setNumericSort(int numericSort) {
        this.numericSort = numericSort;
        updateTime();
        // Runs after the field and timestamp change, and posts even when the same value is set
        // again, since nothing compares old and new.
        SettingNumPadSortLiveData.INSTANCE.postValue(numericSort);
    }

    public final void setOrderEmployeeAsPerfEmp(boolean orderEmployeeAsPerfEmp) {
        this.orderEmployeeAsPerfEmp = orderEmployeeAsPerfEmp;
        updateTime();
    }

    public final void setOrderTable(OrderTable orderTable) {
        // Replacing the table layout, even with null, stamps updateTime.
        this.orderTable = orderTable;
        updateTime();
    }

    public final void setPriceIncludesTax(boolean priceIncludesTax) {
        this.priceIncludesTax = priceIncludesTax;
        updateTime();
    }

    public final void setPrintOnHoldProduct(boolean printOnHoldProduct) {
        this.printOnHoldProduct = printOnHoldProduct;
        updateTime();
    }

    public final void setRappiPlatformExtraction(double rappiPlatformExtraction) {
        this.rappiPlatformExtraction = rappiPlatformExtraction;
        updateTime();
    }

    public final void setRounding(Rounding rounding) {
        this.rounding = rounding;
        updateTime();
    }

    public final void setScanCode(ShopScanCode shopScanCode) {
        this.scanCode = shopScanCode;
        updateTime();
    }

    public final void setTaxesIsEnable(boolean taxesIsEnable) {
        this.taxesIsEnable = taxesIsEnable;
        updateTime();
    }

    public final void setUberEatsPlatformExtraction(double uberEatsPlatformExtraction) {
        this.uberEatsPlatformExtraction = uberEatsPlatformExtraction;
        updateTime();
    }

    public final void setUpdateTime(long updateTime) {
        // Takes the value as given instead of the current time.
        this.updateTime = updateTime;
    }

    public final void updateTime() {
        // System.currentTimeMillis follows the device clock, so a clock change can make a later
        // stamp smaller than an earlier one.
        this.updateTime = System.currentTimeMillis();
    }
}
