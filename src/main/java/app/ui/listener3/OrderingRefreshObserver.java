/*
 * Observes the product list and, on every change, asks the fragment to rebuild its order summary.
 * The emitted list itself is not read.
 */
package app.ui.listener3;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto;
import com.dramelio.recopos.mvvm.view.fragment.OrderingFragment;

import java.util.List;

public final class OrderingRefreshObserver implements Observer<List<ProductDto>> {
    public final OrderingFragment fragment;
    public OrderingRefreshObserver(OrderingFragment orderingFragment) {
        this.fragment = orderingFragment;
    }

    @Override
    public final void onChanged(List<ProductDto> list) {
        OrderingFragment fragment = this.fragment;
        // The fragment recomputes from its own state, so emissions of any content trigger the same
        // refresh.
        fragment.refreshOrderSummary();
    }
}
