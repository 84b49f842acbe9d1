/*
 * Kotlin no-argument action that prints a bill for each split order of a split-by-product view
 * model. If the split list is still empty, it is refreshed first. On a master shop, the original
 * order's table is marked pending and printing happens at once; otherwise printing runs inside the
 * callback of a local lookup for the original order.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.viewmodel.SplitBillByProductViewModel;

import app.business.SessionState;
import app.report.settlement.BillPrintUtil;
import app.vip.model.LanShopTableModel;
import app.vip.model.ShopTableRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SplitBillByProductAction extends Lambda implements Function0 {
	public final SplitBillByProductViewModel viewModel;

	@Override
	public Object invoke() {
		runSplit();
		return Unit.INSTANCE;
	}

	public final void runSplit() {
		// The refresh runs before either branch so that both printing loops work on the refreshed
		// list.
		if (this.viewModel.splitOrders.isEmpty()) {
			this.viewModel.refreshSplitOrders();
		}
		if (SessionState.getShop().isMaster()) {
			ShopTableRepository.getInstance().markTablePending(this.viewModel.order.getId());
			for (OrderDto orderDto : this.viewModel.splitOrders) {
				BillPrintUtil.printToDefaultDevices(orderDto, null, 4);
			}
			return;
		}
		LanShopTableModel lanShopTableModel = LanShopTableModel.instance;
		String id = this.viewModel.order.getId();
		Intrinsics.checkNotNullExpressionValue(id, "order.id");
		// On a non-master shop, printing waits for this callback, so it happens only once the
		// lookup reports back.
		lanShopTableModel.queryLocalOrderExists(id, new Function1() {
			@Override
			public Object invoke(Object obj) {
				boolean exists = ((Boolean) obj).booleanValue();
				for (OrderDto orderDto : viewModel.splitOrders) {
					BillPrintUtil.printToDefaultDevices(orderDto, null, 4);
				}
				return Unit.INSTANCE;
			}
		});
	}

	public SplitBillByProductAction(SplitBillByProductViewModel splitBillByProductViewModel) {
		super(0);
		this.viewModel = splitBillByProductViewModel;
	}
}
