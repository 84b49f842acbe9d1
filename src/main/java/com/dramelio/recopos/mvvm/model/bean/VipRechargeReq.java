/*
 * Member-card recharge request whose identity fields are filled at construction from session
 * state: shop id and token, operator id, and device id and name; the amount and mode fields stay
 * null until the caller sets them.
 */
package com.dramelio.recopos.mvvm.model.bean;

import com.dramelio.recopos.mvvm.model.dao.dto.UserDao;

import app.business.SessionState;
import app.report.settlement.ShopInfoStore;

public class VipRechargeReq {
    public String id;//会员卡 ID
    public Integer authMode;// :0,//验证方式：1通过pin，0通过 password
    public Double cash;// :0.1,//充值现金金额 double
    public Integer paymentMode;// :20,//充值方式：0 无, 1 银行卡, 3 储值, 20 现金
    public Integer currencyType;// :1,//币种编码
    public Double currencyAmount;// :0,//外币金额
    public Double exchangeRate;// :	1,//汇率，精度为 3 位小数
    public String userUuid = "";//uuid,//操作人用户ID
    public String deviceId = "";
    public String deviceName = "";
    public String orderNo = "";//订单编号
    public String orderId = "";//订单 id
    public String shopUuid = "";//shop uuid,//店铺ID
    public String token= "";//身份标识
    public VipRechargeReq(){
        UserDao userDao = SessionState.currentUser;
        shopUuid = ShopInfoStore.getCurrentShop() != null ? ShopInfoStore.getCurrentShop().getId() : "";
        token = ShopInfoStore.getCurrentShop() != null ? ShopInfoStore.getCurrentShop().getToken() : "";
        userUuid = userDao != null ? userDao.getId() : "";
        // Unlike the shop and user lookups, SessionState.getShop() has no null guard here, so it
        // must return a shop before this constructor runs.
        deviceId = SessionState.getShop().getDeviceId();
        deviceName = SessionState.getShop().getDeviceName();
    }
}
