/*
 * Forwards a tap on a row of MaterialStatisticsInStorageAdapter to the adapter's onItemClick
 * callback. The item comes from the adapter's current list at the holder's position when the click
 * happens; nothing is passed when no callback is set.
 */
package app.ui.listener2;

import android.view.View;

import androidx.recyclerview.widget.DiffUtil;

import com.dramelio.recopos.mvvm.view.adapter.MaterialStatisticsInStorageAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import kotlin.jvm.functions.Function1;

public final class MaterialStatisticsInStorageClickListener implements View.OnClickListener {
    public final MaterialStatisticsInStorageAdapter adapter;
    public final ViewHolder holder;

    public MaterialStatisticsInStorageClickListener(MaterialStatisticsInStorageAdapter materialStatisticsInStorageAdapter, ViewHolder viewHolder) {
        this.adapter = materialStatisticsInStorageAdapter;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        MaterialStatisticsInStorageAdapter materialStatisticsInStorageAdapter = this.adapter;
        ViewHolder viewHolder = this.holder;
        Function1 function1 = materialStatisticsInStorageAdapter.getOnItemClick();
        if (function1 != null) {
            // A negative position (NO_POSITION) means the holder has no list slot right now, so
            // the tap is ignored rather than indexing with -1.
            if (viewHolder.getAdapterPosition() < 0) {
                return;
            }
            Object item = materialStatisticsInStorageAdapter.getCurrentList().get(viewHolder.getAdapterPosition());
            function1.invoke(item);
        }
    }
}
