/*
 * An Observer that refreshes the shop-table order adapter with only the orders that pass
 * OrderTypeFilter each time the observed order list changes.
 */
package app.ui.listener3;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.adapter.ReportDetailsOrderAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ShopTableInfoOrderAdapter;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusAntiFragment;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ShopTableOrderObserver implements Observer {
    public final ShopTableInfoOrderAdapter adapter;

    public ShopTableOrderObserver(ShopTableInfoOrderAdapter shopTableInfoOrderAdapter) {
        this.adapter = shopTableInfoOrderAdapter;
    }

    @Override
    public final void onChanged(Object obj) {
        // The field's ShopTableInfoOrderAdapter is used through its ReportDetailsOrderAdapter
        // type, which supplies setItems.
        ReportDetailsOrderAdapter shopTableInfoOrderAdapter = this.adapter;
        List list = (List) obj;
        int none = ShopTableInfoStatusAntiFragment.NONE;
        // filter builds a new list, so the list held by the LiveData is left unchanged.
        shopTableInfoOrderAdapter.setItems(CollectionsKt.filter(list, OrderTypeFilter.INSTANCE));
    }
}
