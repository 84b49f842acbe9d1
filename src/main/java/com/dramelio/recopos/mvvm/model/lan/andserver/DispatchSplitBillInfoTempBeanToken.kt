/*
 * Gson type token for a Bean wrapping SplitBillInfoTempDto, keeping the generic type available at
 * runtime.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver

import com.dramelio.recopos.mvvm.model.dao.dto.SplitBillInfoTempDto
import com.melvitix.tool.bean.Bean

class DispatchSplitBillInfoTempBeanToken :
    com.google.gson.reflect.TypeToken<Bean<SplitBillInfoTempDto>>()
