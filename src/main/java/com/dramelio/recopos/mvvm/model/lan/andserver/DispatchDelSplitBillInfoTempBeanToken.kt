/*
 * Gson type token for a Bean carrying a plain String payload.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver

import com.melvitix.tool.bean.Bean

class DispatchDelSplitBillInfoTempBeanToken :
    com.google.gson.reflect.TypeToken<Bean<String>>()
