/*
 * Gson type token for a Bean wrapping a DispatchPrintTaskByBill payload.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver

import com.melvitix.tool.bean.Bean

class DispatchPrintTaskByBillBeanToken :
    com.google.gson.reflect.TypeToken<Bean<DispatchPrintTaskByBill>>()
