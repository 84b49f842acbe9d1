/*
 * Gson type token for a Bean wrapping a DispatchDelSplitBillInfoTemp payload, keeping the generic
 * type at runtime.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver

import com.melvitix.tool.bean.Bean

class DelAndDispatchDelSplitBillInfoTempBeanToken :
    com.google.gson.reflect.TypeToken<Bean<DispatchDelSplitBillInfoTemp>>()
