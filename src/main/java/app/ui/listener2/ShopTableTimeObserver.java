/*
 * LiveData observer that asks the table list adapter to redraw rows with the "time" payload
 * whenever the observed time is positive. Zero or negative values cause no refresh.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;

import com.dramelio.recopos.mvvm.view.adapter.ShopTableListAdapter;

public final class ShopTableTimeObserver implements Observer {
    public final ShopTableListAdapter adapter;

    public ShopTableTimeObserver(ShopTableListAdapter shopTableListAdapter) {
        this.adapter = shopTableListAdapter;
    }

    @Override
    public final void onChanged(Object obj) {
        Long time = (Long) obj;
        if (time > 0L) {
            this.adapter.refreshByPayload("time");
        }
    }
}
