/*
 * Forwards a tap on a loss record row to the adapter's four-argument click handler with the view,
 * the row binding, the record and the position captured at construction; nothing happens if no
 * handler is set.
 */
package app.ui.listener2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.dao.dto.LossRecordDto;
import com.dramelio.recopos.mvvm.view.adapter.BaseListAdapter;
import com.dramelio.recopos.mvvm.view.adapter.LossRecordAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class LossRecordClickListener implements View.OnClickListener {
    public final LossRecordAdapter adapter;
    public final ViewHolder holder;
    public final LossRecordDto item;
    public final int position;

    public LossRecordClickListener(LossRecordAdapter adapter, ViewHolder holder, LossRecordDto item, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The handler field is read through the base list adapter type.
        BaseListAdapter adapter = this.adapter;
        ViewHolder holder = this.holder;
        LossRecordDto item = this.item;
        // Unlike the booking search listener, this position is the value captured when the
        // listener was made, not read from the holder at tap time.
        int position = this.position;
        // Kotlin null checks throw at once if the adapter or the holder is missing.
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Function4 function4 = adapter.onClickHandler;
        if (function4 != null) {
            ViewDataBinding dataBinding = holder.binding;
            Intrinsics.checkNotNullExpressionValue(dataBinding, "holder.binding");
            // The record is null-checked before being passed on, so a null item throws instead of
            // reaching the handler.
            Intrinsics.checkNotNullExpressionValue(item, "item");
            function4.invoke(view, dataBinding, item, position);
        }
    }
}
