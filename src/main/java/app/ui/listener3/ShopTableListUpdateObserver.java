/*
 * Redraws only the table rows that changed: for each table in an emitted non-empty list, the
 * matching row in the adapter's current list is located and notified, and the list itself is not
 * replaced.
 */
package app.ui.listener3;

import androidx.lifecycle.Observer;

import app.check.util.AppUtils;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.adapter.ShopTableListAdapter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ShopTableListUpdateObserver implements Observer {
    public final ShopTableListAdapter shopTableListAdapter;

    public ShopTableListUpdateObserver(ShopTableListAdapter shopTableListAdapter) {
        this.shopTableListAdapter = shopTableListAdapter;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        if (AppUtils.isNotEmpty(list)) {
            for (ShopTableDto dto : (List<ShopTableDto>) list) {
                // A table that the adapter doesn't show gives -1 and is skipped; a table listed
                // twice redraws its row twice.
                int index = CollectionsKt.indexOfFirst(shopTableListAdapter.getCurrentList(), new TableUuidMatcher(dto));
                if (index > -1) {
                    shopTableListAdapter.notifyItemChanged(index);
                }
            }
        }
    }
}
