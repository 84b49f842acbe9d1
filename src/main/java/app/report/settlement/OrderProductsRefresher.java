/*
 * A function bound to one order. It clears the list it receives, refills it with that order's
 * current products, and returns null.
 */
package app.report.settlement;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class OrderProductsRefresher implements Function1{ public final OrderDto order; public OrderProductsRefresher(OrderDto orderDto) { this.order = orderDto;} @Override public final Object invoke(Object obj) {List list = (List) obj; list.clear(); list.addAll(this.order.getProducts()); return null;}}
