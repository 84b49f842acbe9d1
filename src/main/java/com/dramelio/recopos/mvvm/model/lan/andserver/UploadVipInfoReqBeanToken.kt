/*
 * Gson type token for a Bean wrapping a SettlementVipInfoBean payload, keeping the generic type at
 * runtime.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver

import com.dramelio.recopos.mvvm.model.lan.ptop.SettlementVipInfoBean
import com.google.gson.reflect.TypeToken
import com.melvitix.tool.bean.Bean

class UploadVipInfoReqBeanToken : TypeToken<Bean<SettlementVipInfoBean>>()
