package app.vip.model

import com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDto
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto

/** Extension form of OrderDtoKt.toColdOrderDto for Kotlin callers. */
fun OrderDto.toColdOrderDto(): ColdOrderDto = OrderDtoKt.toColdOrderDto(this)
