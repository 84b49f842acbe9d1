/*
 * Passes a click on a material in storage row to the adapter's two argument click function, with
 * the row's current item and the clicked view.
 */
package app.ui.listener2;

import android.view.View;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.adapter.MaterialInStoragePrepareAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class MaterialInStorageItemClickListener implements View.OnClickListener {
    public final MaterialInStoragePrepareAdapter adapter;
    public final ViewHolder holder;

    public MaterialInStorageItemClickListener(MaterialInStoragePrepareAdapter materialInStoragePrepareAdapter, ViewHolder viewHolder) {
        this.adapter = materialInStoragePrepareAdapter;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        MaterialInStoragePrepareAdapter materialInStoragePrepareAdapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        DiffUtil.ItemCallback itemCallback = MaterialInStoragePrepareAdapter.itemCallback;
        Intrinsics.checkNotNullParameter(materialInStoragePrepareAdapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Function2 function2 = materialInStoragePrepareAdapter.onItemClickListener;
        if (function2 != null) {
            // The position is read from the holder at click time rather than fixed at bind time,
            // so it follows moves in the list.
            int position = holder.getAdapterPosition();
            // NO_POSITION means the holder has no adapter position, for example while it is being
            // removed, and the click is dropped.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // The item comes from getCurrentList at that position, so it matches what the list
            // shows now.
            Object item = materialInStoragePrepareAdapter.getCurrentList().get(position);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(holder.adapterPosition)");
            Intrinsics.checkNotNullExpressionValue(view, "it");
            function2.invoke(item, view);
        }
    }
}
