/*
 * Gson type token that keeps the generic Bean<CommoditySyncBean> type at runtime for deserializing
 * commodity sync payloads.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver

import com.dramelio.recopos.mvvm.model.bean.CommoditySyncBean
import com.google.gson.reflect.TypeToken
import com.melvitix.tool.bean.Bean

class DispatchCommodityInfoBeanToken : TypeToken<Bean<CommoditySyncBean>>()
