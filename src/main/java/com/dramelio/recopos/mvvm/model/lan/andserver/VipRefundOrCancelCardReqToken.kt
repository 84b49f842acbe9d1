/*
 * Subclassed TypeToken that keeps the generic type Bean<VipRefundOrCancelCardReq> so Gson can
 * deserialize it.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver

import com.dramelio.recopos.mvvm.model.bean.VipRefundOrCancelCardReq
import com.google.gson.reflect.TypeToken
import com.melvitix.tool.bean.Bean

class VipRefundOrCancelCardReqToken :
    TypeToken<Bean<VipRefundOrCancelCardReq>>()
