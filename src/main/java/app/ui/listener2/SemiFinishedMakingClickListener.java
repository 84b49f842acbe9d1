/*
 * Forwards a click on a semi-finished product make-record row to the adapter's item click
 * listener. On each click it reads the listener from the adapter. If one is set, it passes the
 * view, the row binding taken from the holder at that moment, the record and the position captured
 * at construction.
 */
package app.ui.listener2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductMakeRecordDto;
import com.dramelio.recopos.mvvm.view.adapter.BaseListAdapter;
import com.dramelio.recopos.mvvm.view.adapter.SemiFinishedProductMakingDetailsAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class SemiFinishedMakingClickListener implements View.OnClickListener {
    public final void onClick(View view) {
        BaseListAdapter listAdapter = adapter;
        ViewHolder viewHolder = holder;
        SemiFinishedProductMakeRecordDto item = record;
        int pos = position;
        // These throw when the adapter or holder is null, before any listener lookup.
        Intrinsics.checkNotNullParameter(listAdapter, "this$0");
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        BaseListAdapter.OnItemClickListener itemClickListener = listAdapter.itemClickListener;
        if (itemClickListener != null) {
            // The binding is read from the holder rather than stored here, so a holder that was
            // bound again supplies its current binding.
            ViewDataBinding binding = viewHolder.binding;
            Intrinsics.checkNotNullExpressionValue(binding, "holder.binding");
            // A null record throws here instead of reaching the listener.
            Intrinsics.checkNotNullExpressionValue(item, "item");
            itemClickListener.onItemClick(view, binding, item, pos);
        }

    }

    public final SemiFinishedProductMakingDetailsAdapter adapter;
    public final ViewHolder holder;
    public final SemiFinishedProductMakeRecordDto record;
    /**
     * The position as it was when the row was bound; later inserts or moves do not update it.
     */
    public final int position;


    public SemiFinishedMakingClickListener(SemiFinishedProductMakingDetailsAdapter semiFinishedProductMakingDetailsAdapter,
                                           ViewHolder viewHolder,
                                           SemiFinishedProductMakeRecordDto semiFinishedProductMakeRecordDto,
                                           int pos){
        this.adapter=semiFinishedProductMakingDetailsAdapter;
        this.holder=viewHolder;
        this.record=semiFinishedProductMakeRecordDto;
        this.position=pos;
    }
}
