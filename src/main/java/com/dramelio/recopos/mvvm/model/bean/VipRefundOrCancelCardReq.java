/*
 * Member-card refund or cancel request that, like VipRechargeReq, fills shop id, token, operator
 * id and device details from session state when built; the caller sets type and the card fields.
 */
package com.dramelio.recopos.mvvm.model.bean;

import com.dramelio.recopos.mvvm.model.dao.dto.UserDao;

import app.business.SessionState;
import app.report.settlement.ShopInfoStore;

public class VipRefundOrCancelCardReq {
    public String id;//会员卡id  (类型为退款时，不需要传此参数)
    public Integer authMode;//0:密码验证 1:pin码验证  (类型为退款时，不需要传此参数)
    public Double cash;//退款金额(类型为退款时，不需要传此参数)
    public Integer paymentMode;//0: None, 1: Card, 3: Store value (类型为退款时，不需要传此参数)
    public Integer type;//0:退款  1:销户中心退款 (类型为退款时需传此参数)
    public String userUuid;
    public String shopUuid;
    public String token;
    public String deviceId;
    public String deviceName;

    public VipRefundOrCancelCardReq() {
        UserDao userDao = SessionState.currentUser;
        // With no current shop, the shop id and token become empty strings, and with no user the
        // operator id does too; only the device lookups lack such a fallback.
        shopUuid = ShopInfoStore.getCurrentShop() != null ? ShopInfoStore.getCurrentShop().getId() : "";
        token = ShopInfoStore.getCurrentShop() != null ? ShopInfoStore.getCurrentShop().getToken() : "";
        userUuid = userDao != null ? userDao.getId() : "";
        deviceId = SessionState.getShop().getDeviceId();
        deviceName = SessionState.getShop().getDeviceName();
    }
}
