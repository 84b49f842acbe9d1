package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.adapter.OrderSettlementDiscountOptionAdapter;
import com.dramelio.recopos.mvvm.viewmodel.OrderSettlementViewModel;

import io.reactivex.internal.functions.Functions;

/** 订单优惠列表更改时的监听 */
public final class DiscountOptionChangeObserver implements Observer {

    /**
     * Rebuilds the discount list display when the observed value changes.
     */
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
        // The new value is ignored; the chain always starts from the adapter's current discount
        // proxies. Its stages run in the order written, and DiscountOptionSortTask finally sorts
        // and redraws the list.
        f.b.g_2.e(adapter.discountProxies).f(ClearListMapper.INSTANCE).f(new SpecValueNameGetter(viewModel)).f(new ViewModelOperator(viewModel)).f(new ProductPriceOperator(viewModel)).f(new OptionNameGetter(viewModel, adapter)).c(Functions.d, Functions.d, new DiscountOptionSortTask(adapter), Functions.c).h();
    }
}
