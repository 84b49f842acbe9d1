/*
 * Rebuilds the settlement discount options whenever the observed value changes; the value itself
 * is not used. The adapter's discount list goes through a fixed chain of mappers, most built with
 * the view model, then through a filter given both the view model and the adapter. When the chain
 * completes, the sort task orders the list and refreshes the adapter.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.adapter.OrderSettlementDiscountOptionAdapter;
import com.dramelio.recopos.mvvm.viewmodel.OrderSettlementViewModel;

import io.reactivex.Observable;

/** 订单优惠列表更改时的监听 */
public final class DiscountOptionChangeObserver implements Observer {

    public final OrderSettlementDiscountOptionAdapter adapter;
    public final OrderSettlementViewModel viewModel;

    public DiscountOptionChangeObserver(OrderSettlementDiscountOptionAdapter adapter, OrderSettlementViewModel viewModel) {
        this.adapter = adapter;
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        OrderSettlementDiscountOptionAdapter adapter = this.adapter;
        OrderSettlementViewModel viewModel = this.viewModel;
        // Observable.just emits one item and then completes, so each step runs once, in this
        // order, before the sort task. No scheduler is set, so the steps run on the calling
        // thread.
        Observable.just(adapter.getDiscountProxies()).map(ClearListMapper.INSTANCE).map(new BargainDiscountMapper(viewModel)).map(new BuyGiftDiscountListMapper(viewModel)).map(new CouponDiscountMapper(viewModel)).map(new OrderSettlementDiscountFilter(viewModel, adapter)).doOnComplete(new DiscountOptionSortTask(adapter)).subscribe();
    }
}
