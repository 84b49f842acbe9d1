/*
 * Observer that, for each non-null change, hands a TableRefreshAction built from the view model
 * and both repositories to runOnSingleThread.
 */
package app.mvvm.tasks;

import androidx.lifecycle.Observer;

import app.vip.model.ShopTableRepository;
import app.vip.model.OrderRepository;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableViewModel;

public final class ShopTableRefreshObserver implements Observer {
    public final ShopTableViewModel viewModel;
    public final ShopTableRepository loader;
    public final OrderRepository dispatcher;

    public ShopTableRefreshObserver(ShopTableViewModel viewModel, ShopTableRepository loader, OrderRepository dispatcher) {
        super();
        this.viewModel = viewModel;
        this.loader = loader;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onChanged(Object o) {
        ShopTableViewModel model = this.viewModel;
        String message = "刷新房台列表by:" + o;
        // Null values are ignored, so setting the watched LiveData to null triggers no refresh.
        if (o != null) {
            // Each non-null change builds its own TableRefreshAction rather than reusing one.
            ExtUtilKt.runOnSingleThread(null, new TableRefreshAction(model, loader, dispatcher));
        }

    }
}
