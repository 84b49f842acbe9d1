/*
 * Forwards a tap on a table booking search result to the adapter's click handler, passing the
 * view, the row binding, the booking record and the row position. The position is read from the
 * view holder at tap time rather than captured when the listener was made, so it reflects where
 * the row sits in the adapter now.
 */
package app.ui.listener2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableBookingRecordDto;
import com.dramelio.recopos.mvvm.view.adapter.BaseListAdapter;
import com.dramelio.recopos.mvvm.view.adapter.BookTableRecordSearchAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class RecordSearchClickListener implements View.OnClickListener {
    public final BookTableRecordSearchAdapter adapter;
    public final ViewHolder holder;
    public final ShopTableBookingRecordDto item;

    public RecordSearchClickListener(BookTableRecordSearchAdapter adapter, ViewHolder holder, ShopTableBookingRecordDto item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        BaseListAdapter adapter = this.adapter;
        ViewHolder holder = this.holder;
        ShopTableBookingRecordDto item = this.item;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        // With no handler set the tap is ignored.
        Function4 function4 = adapter.onClickHandler;
        if (function4 != null) {
            ViewDataBinding dataBinding = holder.binding;
            Intrinsics.checkNotNullExpressionValue(dataBinding, "holder.binding");
            // The record must be non-null here or the check throws before the handler is called.
            Intrinsics.checkNotNullExpressionValue(item, "item");
            // RecyclerView returns NO_POSITION (-1) for a row without a current position, and that
            // value is passed to the handler as is.
            int adapterPosition = holder.getAdapterPosition();  // 获取当前position
            function4.invoke(view, dataBinding, item, adapterPosition);
        }
    }
}
