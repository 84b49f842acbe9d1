/*
 * Gson type token for a Bean wrapping CommoditySyncBean, with the same type as
 * DispatchCommodityInfoBeanToken.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver

import com.dramelio.recopos.mvvm.model.bean.CommoditySyncBean
import com.google.gson.reflect.TypeToken
import com.melvitix.tool.bean.Bean

class SendCommodityInfoBeanToken : TypeToken<Bean<CommoditySyncBean>>()
