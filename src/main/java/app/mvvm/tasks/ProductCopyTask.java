/*
 * Rx Action that merges several orders into one and prints it. The target order's product list is
 * replaced with clones of every product of each source order. The shared session product buffer is
 * then refilled from that list before the merged order is printed.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

import app.business.SessionState;
import app.report.settlement.BillPrintUtil;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ProductCopyTask implements Action {
	public final OrderDto order;
	public final List products;

	@Override
	public final void run() {
		// Starting from a fresh list keeps repeated runs from piling up products from earlier
		// runs.
		order.setProducts(new ArrayList<>());
		for (Object orderObject : products) {
			for (Product productito : ((OrderDto) orderObject).getProducts()) {
				Product productClick = productito.clone();
				Intrinsics.checkNotNullExpressionValue(productClick, "product.clone()");
				order.getProducts().add(productClick);
			}
		}
		// Clearing first leaves the buffer holding exactly the merged order's products, the same
		// instances as in the order's list.
		SessionState.productBuffer.clear();
		List list = SessionState.productBuffer;
		List<Product> products = order.getProducts();
		Intrinsics.checkNotNullExpressionValue(products, "order.products");
		list.addAll(products);
		BillPrintUtil.printToDefaultDevices(order, null, 4);
	}

	public ProductCopyTask(OrderDto order, List products) {
		this.order = order;
		this.products = products;
	}
}
