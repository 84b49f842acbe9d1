/*
 * Holds one attendance record with a clock-in half and a clock-out half, each carrying its own
 * time, time zone id, image path and url, and device id, name and serial number. The record also
 * carries shop, user, status, remark, create and update times, and an upload flag. Fields are
 * filled by the all-arguments constructor or the setters and read back by getters, with no
 * validation anywhere. The only logic turns the clock-in or clock-out time into display text: each
 * no-argument string getter calls its format-taking version, which picks a default pattern or a
 * "never" string resource. The class is Serializable so instances can be passed as serialized
 * objects.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import app.business.AppHelper;
import app.util.DateUtils;
import com.dramelio.recopos.R;

import java.io.Serializable;
import java.sql.Date;
import app.check.util.AppUtils;

public class AttendanceRecordDto implements Serializable {

    /**
     * Fixed so that serialized instances stay readable; changing it makes Java reject previously
     * serialized records with an InvalidClassException.
     */
    private static final long serialVersionUID = -8242712122908921788L;

    /**
     * Record key with no default; it is only ever assigned through the constructor or setId, never
     * generated here.
     */
    private String id;

    /**
     * 门店id
     */
    private String shopId;

    /**
     * 打卡用户id
     */
    private String userId;

    /**
     * 打卡用户号码
     */
    private String userNumber;

    /**
     * 打卡用户昵称
     */
    private String userNickName;

    /**
     * 上班打卡时间
     */
    private long clockInTime;

    /**
     * 上班上报时间Zone id
     */
    private String inTimeZoneId;

    /**
     * 上班打卡图片路径
     */
    private String clockInPath;

    /**
     * 上班打卡图片url
     */
    private String clockInUrl;

    /**
     * 上班打卡pos机id
     */
    private String clockInDeviceId;

    /**
     * 上班打卡pos机相应pos机名称
     */
    private String clockInDeviceName;

    /**
     * 上班打卡pos机相应pos机sn
     */
    private String clockInDeviceSn;

    /**
     * 下班打卡时间
     */
    private long clockOutTime;

    /**
     * 下班上报时间Zone id
     */
    private String outTimeZoneId;

    /**
     * 下班打卡图片路径
     */
    private String clockOutPath;

    /**
     * 下班打卡图片url
     */
    private String clockOutUrl;

    /**
     * 下班打卡pos机id
     */
    private String clockOutDeviceId;

    /**
     * 下班打卡pos机相应pos机名称
     */
    private String clockOutDeviceName;

    /**
     * 下班打卡pos机相应pos机sn
     */
    private String clockOutDeviceSn;

    /**
     * 是否允许跨天打卡
     */
    private boolean allowCrossDay;

    /**
     * 打卡类型
     */
    private int status;

    /**
     * 备注
     */
    private String remark;

    /**
     * 创建时间
     */
    private long createTime;

    /**
     * 更新时间
     */
    private long updateTime;

    /**
     * 是否已经上传到网络
     */
    private int uploaded;

    /**
     * Leaves every long at 0 and every String at null, so both time-string getters return the
     * "never" text until the times are set.
     */
    public AttendanceRecordDto() {
    }

    /**
     * Copies each argument straight into the field of the same name. Many neighbouring parameters
     * share the type String or long, so the compiler won't flag two arguments passed in swapped
     * positions.
     */
    public AttendanceRecordDto(String id, String shopId, String userId, String userNumber, String userNickName, long clockInTime, String inTimeZoneId, String clockInPath, String clockInUrl, String clockInDeviceId, String clockInDeviceName, String clockInDeviceSn, long clockOutTime, String outTimeZoneId, String clockOutPath, String clockOutUrl, String clockOutDeviceId, String clockOutDeviceName, String clockOutDeviceSn, boolean allowCrossDay, int status, String remark, long createTime, long updateTime, int uploaded) {
        this.id = id;
        this.shopId = shopId;
        this.userId = userId;
        this.userNumber = userNumber;
        this.userNickName = userNickName;
        this.clockInTime = clockInTime;
        this.inTimeZoneId = inTimeZoneId;
        this.clockInPath = clockInPath;
        this.clockInUrl = clockInUrl;
        this.clockInDeviceId = clockInDeviceId;
        this.clockInDeviceName = clockInDeviceName;
        this.clockInDeviceSn = clockInDeviceSn;
        this.clockOutTime = clockOutTime;
        this.outTimeZoneId = outTimeZoneId;
        this.clockOutPath = clockOutPath;
        this.clockOutUrl = clockOutUrl;
        this.clockOutDeviceId = clockOutDeviceId;
        this.clockOutDeviceName = clockOutDeviceName;
        this.clockOutDeviceSn = clockOutDeviceSn;
        this.allowCrossDay = allowCrossDay;
        this.status = status;
        this.remark = remark;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.uploaded = uploaded;
    }

    public boolean getAllowCrossDay() {
        return allowCrossDay;
    }

    public String getClockInDeviceId() {
        return clockInDeviceId;
    }

    public String getClockInDeviceName() {
        return clockInDeviceName;
    }

    public String getClockInDeviceSn() {
        return clockInDeviceSn;
    }

    public String getClockInPath() {
        return clockInPath;
    }

    /**
     * Read as milliseconds since the epoch, because the formatter wraps it in java.sql.Date, which
     * takes a millisecond count.
     */
    public long getClockInTime() {
        return clockInTime;
    }

    /**
     * Passes null so the default pattern in getClockInTimeStr(String) is used.
     */
    public String getClockInTimeStr() {
        return getClockInTimeStr(null);
    }

    public String getClockInUrl() {
        return clockInUrl;
    }

    public String getClockOutDeviceId() {
        return clockOutDeviceId;
    }

    public String getClockOutDeviceName() {
        return clockOutDeviceName;
    }

    public String getClockOutDeviceSn() {
        return clockOutDeviceSn;
    }

    public String getClockOutPath() {
        return clockOutPath;
    }

    public long getClockOutTime() {
        return clockOutTime;
    }

    /**
     * Passes null so the default pattern in getClockOutTimeStr(String) is used.
     */
    public String getClockOutTimeStr() {
        return getClockOutTimeStr(null);
    }

    public String getClockOutUrl() {
        return clockOutUrl;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getInTimeZoneId() {
        return inTimeZoneId;
    }

    public String getOutTimeZoneId() {
        return outTimeZoneId;
    }

    public String getRemark() {
        return remark;
    }

    public String getShopId() {
        return shopId;
    }

    public int getStatus() {
        return status;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public int getUploaded() {
        return uploaded;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public void setAllowCrossDay(boolean allowCrossDay) {
        this.allowCrossDay = allowCrossDay;
    }

    public void setClockInDeviceId(String clockInDeviceId) {
        this.clockInDeviceId = clockInDeviceId;
    }

    public void setClockInDeviceName(String clockInDeviceName) {
        this.clockInDeviceName = clockInDeviceName;
    }

    public void setClockInDeviceSn(String clockInDeviceSn) {
        this.clockInDeviceSn = clockInDeviceSn;
    }

    public void setClockInPath(String clockInPath) {
        this.clockInPath = clockInPath;
    }

    public void setClockInTime(long clockInTime) {
        this.clockInTime = clockInTime;
    }

    public void setClockInUrl(String clockInUrl) {
        this.clockInUrl = clockInUrl;
    }

    public void setClockOutDeviceId(String clockOutDeviceId) {
        this.clockOutDeviceId = clockOutDeviceId;
    }

    public void setClockOutDeviceName(String clockOutDeviceName) {
        this.clockOutDeviceName = clockOutDeviceName;
    }

    public void setClockOutDeviceSn(String clockOutDeviceSn) {
        this.clockOutDeviceSn = clockOutDeviceSn;
    }

    public void setClockOutPath(String clockOutPath) {
        this.clockOutPath = clockOutPath;
    }

    public void setClockOutTime(long clockOutTime) {
        this.clockOutTime = clockOutTime;
    }

    public void setClockOutUrl(String clockOutUrl) {
        this.clockOutUrl = clockOutUrl;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInTimeZoneId(String inTimeZoneId) {
        this.inTimeZoneId = inTimeZoneId;
    }

    public void setOutTimeZoneId(String outTimeZoneId) {
        this.outTimeZoneId = outTimeZoneId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUploaded(int uploaded) {
        this.uploaded = uploaded;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }

    /**
     * Returns the clock-in time as text. A positive clockInTime is formatted with outTimeFormat
     * when AppUtils.isEmptyValue rejects it as non-empty, and otherwise with the default pattern.
     * Any other value gives the "never" resource string. inTimeZoneId is not consulted, so the
     * zone used for the output is whatever DateUtils.formatDate applies.
     */
    public String getClockInTimeStr(String outTimeFormat) {
        // Zero, the unset default, and negative values both fall through to the "never" branch.
        // For example, clockInTime 0 yields the "never" text, not a date.
        if (clockInTime > 0) {
            // Day first, then month, four-digit year, and hours on a 24-hour clock with minutes
            // and no seconds.
            String format = "dd-MM-yyyy HH:mm";
            if (!AppUtils.isEmptyValue(outTimeFormat)) {
                format = outTimeFormat;
            }
            // The millisecond count is wrapped in a date object and formatting is handed to
            // DateUtils.formatDate with the chosen pattern.
            return DateUtils.formatDate(new Date(clockInTime), format);
        } else {
            // The text comes from a string resource via AppHelper rather than a literal.
            return AppHelper.getStringById(R.string.never);
        }
    }

    /**
     * Same steps as getClockInTimeStr(String), applied to clockOutTime. A record with a clock-in
     * time but a clockOutTime still at 0 shows the formatted clock-in time and "never" here.
     * outTimeZoneId is likewise not consulted.
     */
    public String getClockOutTimeStr(String outTimeFormat) {
        // A non-positive clockOutTime, including the unset 0, takes the "never" branch.
        if (clockOutTime > 0) {
            String format = "dd-MM-yyyy HH:mm";
            // A null or empty outTimeFormat keeps the default pattern.
            if (!AppUtils.isEmptyValue(outTimeFormat)) {
                format = outTimeFormat;
            }
            return DateUtils.formatDate(new Date(clockOutTime), format);
        } else {
            return AppHelper.getStringById(R.string.never);
        }
    }
}
