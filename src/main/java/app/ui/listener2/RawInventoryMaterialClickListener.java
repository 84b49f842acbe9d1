/*
 * Passes the item under a tapped row of RawInventoryMaterialAdapter to the adapter's onItemClick
 * callback.
 */
package app.ui.listener2;

import android.view.View;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.adapter.RawInventoryMaterialAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RawInventoryMaterialClickListener implements View.OnClickListener {
    public final RawInventoryMaterialAdapter adapter;
    public final ViewHolder holder;

    public RawInventoryMaterialClickListener(RawInventoryMaterialAdapter rawInventoryMaterialAdapter, ViewHolder viewHolder) {
        this.adapter = rawInventoryMaterialAdapter;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        RawInventoryMaterialAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        // The callback is read at click time, and with none set the tap is ignored before any
        // position lookup.
        Function1 onItemClick = adapter.onItemClick;
        if (onItemClick != null) {
            // NO_POSITION means the holder is not tied to a row at the moment, for example while
            // it is being removed, so there is no item to report.
            if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // The item comes from the adapter's current list at the holder's live position, not a
            // position captured at bind time.
            Object item = adapter.getCurrentList().get(holder.getAdapterPosition());
            Intrinsics.checkNotNullExpressionValue(item, "getItem(holder.adapterPosition)");
            onItemClick.invoke(item);
        }
    }
}
