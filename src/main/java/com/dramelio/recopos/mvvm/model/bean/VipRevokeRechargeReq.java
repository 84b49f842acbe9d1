/*
 * Request to revoke a member recharge; the constructor fills shop id, token and operator id from
 * session state, each falling back to an empty string, and carries no device fields.
 */
package com.dramelio.recopos.mvvm.model.bean;

import com.dramelio.recopos.mvvm.model.dao.dto.UserDao;

import app.business.SessionState;
import app.report.settlement.ShopInfoStore;

public class VipRevokeRechargeReq {
    public String id;//会员充值记录 id
    public String authorizedUserId;//授权人 id
    public String userUuid;
    public String shopUuid;//shop uuid,//店铺ID
    public String token;//身份标识
    public VipRevokeRechargeReq(){
        UserDao userDao = SessionState.currentUser;
        shopUuid = ShopInfoStore.getCurrentShop()!=null? ShopInfoStore.getCurrentShop().getId():"";
        token = ShopInfoStore.getCurrentShop()!=null? ShopInfoStore.getCurrentShop().getToken():"";
        userUuid = userDao!=null?userDao.getId():"";
    }
}
