/*
 * Holds one table booking with its customer, table, deposit and arrival details, and turns that
 * state into display values. newInstance gives a fresh record its id and matching create and
 * update times. getStatusByWeight derives one status code from the cancel flag, the arrival flag
 * and the booking time. The name and colour methods map either that derived code or a code chosen
 * by the caller to a string resource or a colour. The remaining helpers format the table name and
 * render bookingDate in fixed date patterns.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import androidx.core.content.ContextCompat;
import app.business.AppHelper;
import app.core.BaseApplication;
import app.util.DateUtils;
import app.util.DeviceSerial;
import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import java.util.List;

/**
 * Table booking (reservation) record.
 */
public class ShopTableBookingRecordDto {

    private String id;
    private String customName;
    private String customPhone;
    private String originShopTableId;
    private String shopTableId;
    private String shopTableName;
    private String shopTableAreaId;
    private String shopTableAreaName;
    private int peopleNum;
    /**
     * Compared with System.currentTimeMillis in getStatusByWeight, so it holds epoch milliseconds.
     */
    private long bookingDate;
    private double deposit;
    private List<Payment> depositPayments;
    private int isRefundedDeposit;
    private String orderId;
    private String remark;
    /**
     * Only the value 1 counts as arrived, and for isCanceled only 1 counts as canceled; any other
     * value is treated as not set.
     */
    private int arrivalStatus;
    private int isCanceled;
    private long arrivalTime;
    private String userId;
    /**
     * Set from System.currentTimeMillis by newInstance and copied into updateTime at creation.
     */
    private long createTime;
    private long updateTime;
    private int isUploaded;

    public ShopTableBookingRecordDto() {
    }

    public ShopTableBookingRecordDto(String id, String customName, String customPhone, String originShopTableId, String shopTableId, String shopTableName, String shopTableAreaId, String shopTableAreaName, int peopleNum, long bookingDate, double deposit, List<Payment> depositPayments, int isRefundedDeposit, String orderId, String remark, int arrivalStatus, int isCanceled, long arrivalTime, String userId, long createTime, long updateTime, int isUploaded) {
        this.id = id;
        this.customName = customName;
        this.customPhone = customPhone;
        this.originShopTableId = originShopTableId;
        this.shopTableId = shopTableId;
        this.shopTableName = shopTableName;
        this.shopTableAreaId = shopTableAreaId;
        this.shopTableAreaName = shopTableAreaName;
        this.peopleNum = peopleNum;
        this.bookingDate = bookingDate;
        this.deposit = deposit;
        this.depositPayments = depositPayments;
        this.isRefundedDeposit = isRefundedDeposit;
        this.orderId = orderId;
        this.remark = remark;
        this.arrivalStatus = arrivalStatus;
        this.isCanceled = isCanceled;
        this.arrivalTime = arrivalTime;
        this.userId = userId;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.isUploaded = isUploaded;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    public String getCustomPhone() {
        return customPhone;
    }

    public void setCustomPhone(String customPhone) {
        this.customPhone = customPhone;
    }

    public String getOriginShopTableId() {
        return originShopTableId;
    }

    public void setOriginShopTableId(String originShopTableId) {
        this.originShopTableId = originShopTableId;
    }

    public String getShopTableId() {
        return shopTableId;
    }

    public void setShopTableId(String shopTableId) {
        this.shopTableId = shopTableId;
    }

    public String getShopTableName() {
        return shopTableName;
    }

    public void setShopTableName(String shopTableName) {
        this.shopTableName = shopTableName;
    }

    public String getShopTableAreaId() {
        return shopTableAreaId;
    }

    public void setShopTableAreaId(String shopTableAreaId) {
        this.shopTableAreaId = shopTableAreaId;
    }

    public String getShopTableAreaName() {
        return shopTableAreaName;
    }

    public void setShopTableAreaName(String shopTableAreaName) {
        this.shopTableAreaName = shopTableAreaName;
    }

    public int getPeopleNum() {
        return peopleNum;
    }

    public void setPeopleNum(int peopleNum) {
        this.peopleNum = peopleNum;
    }

    public long getBookingDate() {
        return bookingDate;
    }

    public void setBookingDate(long bookingDate) {
        this.bookingDate = bookingDate;
    }

    public double getDeposit() {
        return deposit;
    }

    public void setDeposit(double deposit) {
        this.deposit = deposit;
    }

    public String getFormatDepositStr() {
        return app.bean.util.PosHelper.formatPrice(deposit);
    }

    public List<Payment> getDepositPayments() {
        return depositPayments;
    }

    public void setDepositPayments(List<Payment> depositPayments) {
        this.depositPayments = depositPayments;
    }

    public int getIsRefundedDeposit() {
        return isRefundedDeposit;
    }

    public void setIsRefundedDeposit(int isRefundedDeposit) {
        this.isRefundedDeposit = isRefundedDeposit;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getArrivalStatus() {
        return arrivalStatus;
    }

    public void setArrivalStatus(int arrivalStatus) {
        this.arrivalStatus = arrivalStatus;
    }

    public int getIsCanceled() {
        return isCanceled;
    }

    public void setIsCanceled(int isCanceled) {
        this.isCanceled = isCanceled;
    }

    public long getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(long arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getIsUploaded() {
        return isUploaded;
    }

    public void setIsUploaded(int isUploaded) {
        this.isUploaded = isUploaded;
    }

    public static ShopTableBookingRecordDto newInstance() {
        ShopTableBookingRecordDto record = new ShopTableBookingRecordDto();
        // Only id, createTime and updateTime are set here. Every other field keeps its default,
        // such as isCanceled 0, arrivalStatus 0 and bookingDate 0, and bookingDate 0 makes
        // getStatusByWeight return 2 until a real booking time is set.
        record.id = DeviceSerial.randomUuid();
        record.createTime = System.currentTimeMillis();
        // Reuses the createTime reading, so both timestamps are exactly equal on a new record.
        record.updateTime = record.createTime;
        return record;
    }

    /**
     * The one status this record shows when no status filter applies: 4 canceled, 3 arrived,
     * 2 timed out (not arrived 30 minutes after the booking time), else 1 waiting.
     */
    public int getStatusByWeight() {
        // Cancellation is checked first, so a canceled booking reports 4 even if arrivalStatus is
        // also 1.
        if (isCanceled == 1) {
            return 4;
        }
        if (arrivalStatus == 1) {
            return 3;
        }
        // 1800000 ms is 30 minutes, and the comparison is strict. For a booking at 12:00, the
        // result at 12:30 is still 1 and at 12:31 it is 2.
        return bookingDate < System.currentTimeMillis() - 1800000L ? 2 : 1;
    }

    /** status 0 means no filter, so the record's own status is used. */
    public String getStatusNameByStatus(int status) {
        // Codes other than 2, 3 and 4 fall to the default, so 1 and any unknown code share the
        // not-arrived text.
        switch (status == 0 ? getStatusByWeight() : status) {
            case 2:
                return AppHelper.getStringById(R.string.booking_status_time_out);
            case 3:
                return AppHelper.getStringById(R.string.booking_status_arrived);
            case 4:
                return AppHelper.getStringById(R.string.booking_status_canceled);
            default:
                return AppHelper.getStringById(R.string.booking_status_not_arrived);
        }
    }

    public int getStatusColorResIdByStatus(int status) {
        // Uses the same code mapping as getStatusNameByStatus, so 0 again means the derived status
        // and unknown codes fall back to the primary colour.
        switch (status == 0 ? getStatusByWeight() : status) {
            case 2:
                return R.color.red;
            case 3:
                return R.color.green;
            case 4:
                return R.color.gray;
            default:
                return R.color.colorPrimary;
        }
    }

    public int getColorByByStatus(int status) {
        // Resolves the colour resource against the application context and returns the ARGB int
        // instead of the resource id.
        return ContextCompat.getColor(BaseApplication.appContext, getStatusColorResIdByStatus(status));
    }

    public String getFormatTableName() {
        // A null table name becomes an empty string, so callers can show it without a null check.
        return shopTableName == null ? "" : shopTableName;
    }

    public String getFormatBookingDate() {
        // Fixed day-month-year pattern with a 24-hour clock, independent of the device locale's
        // date order.
        return DateUtils.format(bookingDate, "dd-MM-yyyy HH:mm");
    }

    public String getFormatBookingDateLineBreak() {
        // Same pattern with a newline between date and time, for two-line display.
        return DateUtils.format(bookingDate, "dd-MM-yyyy\nHH:mm");
    }

    public String getFormatBookingDateHHmm() {
        // Shows only the hour and minute, so bookings on different days can render the same text.
        return DateUtils.format(bookingDate, "HH:mm");
    }
}
