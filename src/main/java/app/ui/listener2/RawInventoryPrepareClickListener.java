/*
 * Click listener for a RawInventoryPrepareAdapter row. It hands the row's current item to the
 * adapter's onItemClick function, and does nothing when that function is null.
 */
package app.ui.listener2;

import android.view.View;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.adapter.RawInventoryPrepareAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RawInventoryPrepareClickListener implements View.OnClickListener {

    public final RawInventoryPrepareAdapter adapter;
    public final ViewHolder holder;

    public RawInventoryPrepareClickListener(RawInventoryPrepareAdapter adapter, ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        RawInventoryPrepareAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Function1 function1 = adapter.onItemClick;
        if (function1 != null) {
            // The item is looked up by the holder's adapter position at click time, so it follows
            // the row even after the list has shifted since binding.
            Object item = adapter.getCurrentList().get(holder.getAdapterPosition());
            Intrinsics.checkNotNullExpressionValue(item, "getItem(holder.adapterPosition)");
            function1.invoke(item);
        }
    }
}
