/*
 * Gson type token for a Bean wrapping ShopTableBookingRecordDto, keeping the generic type for
 * deserialization.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableBookingRecordDto
import com.google.gson.reflect.TypeToken
import com.melvitix.tool.bean.Bean

class SaveBookRecordReqBeanToken :
    TypeToken<Bean<ShopTableBookingRecordDto>>()
