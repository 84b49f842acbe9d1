/*
 * Gson type token for a Bean wrapping a TransferPrintBean payload.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver

import com.melvitix.tool.bean.Bean

class DispatchTransferProductBillBeanToken :
    com.google.gson.reflect.TypeToken<Bean<TransferPrintBean>>()
