/*
 * Gson type token for a Bean wrapping VipRevokeRechargeReq, used for parsing revoke-recharge
 * requests.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver

import com.dramelio.recopos.mvvm.model.bean.VipRevokeRechargeReq
import com.google.gson.reflect.TypeToken
import com.melvitix.tool.bean.Bean

class RevokeRechargeReqBeanToken : TypeToken<Bean<VipRevokeRechargeReq>>()
