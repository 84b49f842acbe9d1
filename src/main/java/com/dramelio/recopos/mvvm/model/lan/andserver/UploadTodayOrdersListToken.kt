/*
 * Gson type token for a bare List of OrderDto, with no Bean wrapper.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto
import com.google.gson.reflect.TypeToken

class UploadTodayOrdersListToken : TypeToken<List<OrderDto>>()
