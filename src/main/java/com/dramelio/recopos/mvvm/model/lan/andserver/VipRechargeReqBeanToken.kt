/*
 * Gson type token for a Bean wrapping a VipRechargeReq, used for parsing recharge requests.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver

import com.dramelio.recopos.mvvm.model.bean.VipRechargeReq
import com.google.gson.reflect.TypeToken
import com.melvitix.tool.bean.Bean

class VipRechargeReqBeanToken : TypeToken<Bean<VipRechargeReq>>()
