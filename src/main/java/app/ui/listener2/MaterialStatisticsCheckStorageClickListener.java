/*
 * Forwards a tap on a row of MaterialStatisticsCheckStorageAdapter to the adapter's onItemClick
 * callback. It passes the list element at the holder's adapter position, read at click time rather
 * than bind time, so the item matches the row's current place in the list.
 */
package app.ui.listener2;

import android.view.View;

import androidx.recyclerview.widget.DiffUtil;

import com.dramelio.recopos.mvvm.view.adapter.MaterialStatisticsCheckStorageAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import kotlin.jvm.functions.Function1;

public final class MaterialStatisticsCheckStorageClickListener implements View.OnClickListener {
    public final MaterialStatisticsCheckStorageAdapter adapter;
    public final ViewHolder holder;

    public MaterialStatisticsCheckStorageClickListener(MaterialStatisticsCheckStorageAdapter materialStatisticsCheckStorageAdapter, ViewHolder viewHolder) {
        this.adapter = materialStatisticsCheckStorageAdapter;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        MaterialStatisticsCheckStorageAdapter materialStatisticsCheckStorageAdapter = this.adapter;
        ViewHolder viewHolder = this.holder;
        Function1 function1 = materialStatisticsCheckStorageAdapter.getOnItemClick();
        if (function1 != null) {
            // RecyclerView reports NO_POSITION (-1) for a holder not bound to a slot, so the click
            // is dropped instead of indexing the list with it.
            if (viewHolder.getAdapterPosition() < 0) {
                return;
            }
            Object item = materialStatisticsCheckStorageAdapter.getCurrentList().get(viewHolder.getAdapterPosition());
            function1.invoke(item);
        }
    }
}
