/*
 * Selects a take-away order when its row is clicked. The order is first written to the view
 * model's selected-order value. Then, if the adapter has a position callback, that callback
 * receives the holder's layout position as read at click time.
 */
package app.ui.listener2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto;
import com.dramelio.recopos.mvvm.view.adapter.TakeAwayDynamicAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TakeAwayClickListener implements View.OnClickListener {
    public final void onClick(View view) {
        TakeAwayDynamicAdapter takeAwayAdapter = adapter;
        ScanTakeAwayOrderDto dto = this.dto;
        RecyclerView.ViewHolder viewHolder = this.holder;
        Intrinsics.checkNotNullParameter(takeAwayAdapter, "this$0");
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        // Set before the callback runs, so the callback already sees this order as selected;
        // setValue is a main-thread call, which holds for click handling.
        takeAwayAdapter.getVm().getSelectedOrder().setValue(dto);
        Function1 onPositionSelected = takeAwayAdapter.getOnPositionSelected();

        if (onPositionSelected != null) {
            // The layout position is read when the click happens, so it reflects the row's current
            // place even if the list changed after binding.
            int position=viewHolder.getLayoutPosition();
            onPositionSelected.invoke(position);
        }

    }

    public final TakeAwayDynamicAdapter adapter;
    public final ScanTakeAwayOrderDto dto;
    public final ViewHolder holder;

    public TakeAwayClickListener(TakeAwayDynamicAdapter takeAwayDynamicAdapter,
                                 ScanTakeAwayOrderDto dto,
                                 ViewHolder holder){
        this.adapter=takeAwayDynamicAdapter;
        this.dto=dto;
        this.holder=holder;
    }
}
