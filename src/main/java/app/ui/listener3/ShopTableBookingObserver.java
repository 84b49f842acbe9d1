/*
 * Asks the table list adapter to refresh its items with the refreshBookingInfo payload whenever
 * the observed value changes. The new value itself is not used.
 */
package app.ui.listener3;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.adapter.ShopTableListAdapter;

public final class ShopTableBookingObserver implements Observer {
    public final ShopTableListAdapter adapter;

    @Override
    public final void onChanged(final Object o) {
        this.adapter.refreshByPayload("refreshBookingInfo");
    }

    public ShopTableBookingObserver(final ShopTableListAdapter adapter) {
        this.adapter = adapter;
    }
}
