/*
 * Gson type token for a Bean holding a List of CommodityStockChangeBean entries.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver

import com.dramelio.recopos.mvvm.model.bean.CommodityStockChangeBean
import com.google.gson.reflect.TypeToken
import com.melvitix.tool.bean.Bean

class UpdateCommodityStockBeanToken :
    TypeToken<Bean<List<CommodityStockChangeBean>>>()
