/*
 * Records one anti-settlement entry: the settled and change amounts, the payment items involved, a
 * type, a reason with remark, and the device and user behind it. The no-argument constructor gives
 * a new entry a random id and the current time, then delegates to the two-argument constructor,
 * which stamps device and user from SessionState. The full constructor takes all of these from the
 * caller and reads no session state. String getters return an empty string in place of null, while
 * the list getters return the stored lists themselves.
 */
package com.dramelio.recopos.mvvm.model.bean.order;

import com.dramelio.recopos.mvvm.model.dao.dto.UserDao;

import app.business.SessionState;
import app.util.DeviceSerial;

import java.io.Serializable;
import java.util.List;

public class AntiSettlement implements Serializable {

    private String id; // 反结Id
    private double actualSum; // 实际应付 (结账金额)
    private double changeSum; // 找零金额 (现金)
    /**
     * Held by reference; the full constructor sets payments but leaves cancelPayments null until
     * setCancelPayments is called.
     */
    private List<Payment> payments; // (反结)支付项
    private List<CancelPayment> cancelPayments; // (注销)支付项
    private long createTime; // 创建时间
    private String deviceId; // 设备号
    private String deviceName; // 设备名
    private String userId; // 用户号
    private String userName; // 用户名
    /**
     * No constructor sets this, so it stays 0 until setType changes it.
     */
    private int type = 0; // 反结类型
    /**
     * Starts empty, but getAntiReason returns it as stored, so a null passed to setAntiReason
     * comes back as null.
     */
    private String antiReason = ""; // 反结原因
    private String antiReasonRemark = ""; // 反结备注

    public AntiSettlement() {
        // Example: new AntiSettlement() takes its id from DeviceSerial.randomUuid() and its
        // createTime from System.currentTimeMillis() at that moment, then runs the session-reading
        // constructor below.
        this(DeviceSerial.randomUuid(), System.currentTimeMillis());
    }

    public AntiSettlement(String id, long createTime) {
        this.id = id;
        this.createTime = createTime;
        // With no shop in SessionState, both device fields become empty strings rather than null.
        this.deviceId = SessionState.getShop() == null ? "" : SessionState.getShop().getDeviceId();
        this.deviceName = SessionState.getShop() == null ? "" : SessionState.getShop().getDeviceName();
        UserDao user = SessionState.currentUser;
        // Without a current user, userId and userName are both set to empty strings.
        this.userId = user == null ? "" : user.getId();
        UserDao currentUser = SessionState.currentUser;
        this.userName = currentUser == null ? "" : currentUser.getNickName();
    }

    /**
     * Only the listed values are set; cancelPayments, type, antiReason and antiReasonRemark keep
     * their field defaults.
     */
    public AntiSettlement(String id, double actualSum, double changeSum, List<Payment> payments, long createTime, String deviceId, String deviceName, String userId, String userName) {
        this.id = id;
        this.actualSum = actualSum;
        this.changeSum = changeSum;
        this.payments = payments;
        this.createTime = createTime;
        this.deviceId = deviceId;
        this.deviceName = deviceName;
        this.userId = userId;
        this.userName = userName;
    }

    public double getActualSum() {
        return actualSum;
    }

    public String getAntiReason() {
        return antiReason;
    }

    public String getAntiReasonRemark() {
        return antiReasonRemark;
    }

    public List<CancelPayment> getCancelPayments() {
        return cancelPayments;
    }

    public double getChangeSum() {
        return changeSum;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDeviceId() {
        return deviceId == null ? "" : deviceId;
    }

    public String getDeviceName() {
        return deviceName == null ? "" : deviceName;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public List<Payment> getPayments() {
        return payments;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public void setActualSum(double actualSum) {
        this.actualSum = actualSum;
    }

    public void setAntiReason(String antiReason) {
        this.antiReason = antiReason;
    }

    public void setAntiReasonRemark(String antiReasonRemark) {
        this.antiReasonRemark = antiReasonRemark;
    }

    public void setCancelPayments(List<CancelPayment> cancelPayments) {
        this.cancelPayments = cancelPayments;
    }

    public void setChangeSum(double changeSum) {
        this.changeSum = changeSum;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPayments(List<Payment> payments) {
        this.payments = payments;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Fixed so that previously serialized instances stay readable; changing it makes Java
     * deserialization of them fail with InvalidClassException.
     */
    private static final long serialVersionUID = -1637273970596252159L;
}
