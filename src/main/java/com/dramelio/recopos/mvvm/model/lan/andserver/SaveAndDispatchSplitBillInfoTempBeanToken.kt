/*
 * Gson type token for a Bean wrapping a DispatchSplitBillInfoTemp payload.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver

import com.melvitix.tool.bean.Bean

class SaveAndDispatchSplitBillInfoTempBeanToken :
    com.google.gson.reflect.TypeToken<Bean<DispatchSplitBillInfoTemp>>()
