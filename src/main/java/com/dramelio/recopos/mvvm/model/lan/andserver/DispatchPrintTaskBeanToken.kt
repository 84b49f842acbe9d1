/*
 * Gson type token for a Bean wrapping a DispatchPrintTask payload.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver

import com.melvitix.tool.bean.Bean

class DispatchPrintTaskBeanToken :
    com.google.gson.reflect.TypeToken<Bean<DispatchPrintTask>>()
