/*
 * Removes the clicked row from the raw inventory prepare list. It looks up the holder's current
 * position, drops that item from the adapter's items and publishes the new size to itemCount. It
 * then notifies the RecyclerView of the removal.
 */
package app.ui.listener2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.adapter.RawInventoryPrepareAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class RawInventoryRemoveClickListener implements View.OnClickListener {

    public final com.dramelio.recopos.mvvm.view.adapter.ViewHolder holder;
    public final RawInventoryPrepareAdapter adapter;

    public RawInventoryRemoveClickListener(com.dramelio.recopos.mvvm.view.adapter.ViewHolder holder,
                                                   RawInventoryPrepareAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View v) {
        RecyclerView.ViewHolder holder = this.holder;
        RawInventoryPrepareAdapter adapter = this.adapter;

        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // The position is read at click time so it stays correct after earlier removals;
        // NO_POSITION, returned when the holder has no adapter position, turns the click into a
        // no-op.
        int pos = holder.getAdapterPosition();
        if (pos == RecyclerView.NO_POSITION) {
            return;
        }
        adapter.items.remove(pos);
        adapter.itemCount.setValue(adapter.items.size());
        // notifyItemRemoved runs after the list change, so the adapter's item count already
        // matches when the RecyclerView updates.
        adapter.notifyItemRemoved(pos);
    }

}
