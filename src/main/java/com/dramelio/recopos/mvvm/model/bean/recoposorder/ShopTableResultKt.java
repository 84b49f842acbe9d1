/*
 * Builds an OrderLog from an order's id, number, table name, settlement id, creation time and
 * table-close time, and returns its string form.
 */
package com.dramelio.recopos.mvvm.model.bean.recoposorder;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

public final class ShopTableResultKt {

	private static final String order2Log(OrderDto orderDto) {
		String id = orderDto.getId();
		String orderNumber = orderDto.getOrderNumber();
		return new OrderLog(id, orderNumber, orderDto.getTableName(), orderDto.getSettlementId(), orderDto.getCreateTime(), orderDto.getTableCloseTime()).toString();
	}

}
