/*
 * Gson type token for a Bean wrapping a single OrderDto.
 */
package com.dramelio.recopos.mvvm.model.lan.andserver

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto
import com.google.gson.reflect.TypeToken
import com.melvitix.tool.bean.Bean

class UpLoadOrderDataBeanToken : TypeToken<Bean<OrderDto>>()
