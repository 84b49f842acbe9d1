/*
 * Publishes the tapped table area as the adapter's checked area. The area is looked up in the
 * adapter's current list at the holder's position at tap time and written to the checked-area live
 * data, where observers of that value receive it.
 */
package app.ui.listener2;

import android.view.View;

import androidx.recyclerview.widget.DiffUtil;

import com.dramelio.recopos.mvvm.view.adapter.BookTableSelectTableAreaAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class TableAreaClickListener implements View.OnClickListener {
    public final BookTableSelectTableAreaAdapter adapter;
    public final ViewHolder holder;

    public TableAreaClickListener(BookTableSelectTableAreaAdapter adapter, ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        BookTableSelectTableAreaAdapter adapter = this.adapter;
        ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        // A negative position means the row has no adapter position, so the tap is ignored instead
        // of indexing the list with it.
        if (holder.getAdapterPosition() < 0) {
            return;
        }
        // setValue must run on the main thread, as LiveData requires, which holds for a click
        // callback.
        adapter.getCheckedAreaLiveData().setValue(adapter.getCurrentList().get(holder.getAdapterPosition()));
    }
}
