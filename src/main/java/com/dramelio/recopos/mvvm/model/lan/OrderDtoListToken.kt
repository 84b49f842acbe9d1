/*
 * Captures the generic List<OrderDto> type so that Gson can deserialize order lists.
 */
package com.dramelio.recopos.mvvm.model.lan

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto
import com.google.gson.reflect.TypeToken

class OrderDtoListToken : TypeToken<List<OrderDto>>()
