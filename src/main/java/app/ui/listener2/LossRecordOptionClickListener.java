/*
 * Forwards a click on an option row of the loss-record adapter to its BaseListAdapter item click
 * listener, passing the view, the holder's binding, the Option and the position given at
 * construction. The adapter and holder are null-checked before the listener lookup. The binding
 * and option are checked only when a listener exists, and each failing check throws.
 */
package app.ui.listener2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.bean.order.Option;
import com.dramelio.recopos.mvvm.view.adapter.BaseListAdapter;
import com.dramelio.recopos.mvvm.view.adapter.LossRecordAddOptionAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class LossRecordOptionClickListener implements View.OnClickListener {
    public final LossRecordAddOptionAdapter adapter;

    public final ViewHolder holder;

    public final Option option;

    public final int position;

    public LossRecordOptionClickListener(LossRecordAddOptionAdapter lossRecordAddOptionAdapter, ViewHolder viewHolder, Option option, int position) {
        this.adapter = lossRecordAddOptionAdapter;
        this.holder = viewHolder;
        this.option = option;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        LossRecordAddOptionAdapter lossRecordAddOptionAdapter = this.adapter;
        ViewHolder viewHolder = this.holder;
        Option option = this.option;
        int position = this.position;
        Intrinsics.checkNotNullParameter(lossRecordAddOptionAdapter, "this$0");
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        BaseListAdapter.OnItemClickListener onItemClickListener = lossRecordAddOptionAdapter.itemClickListener;
        if (onItemClickListener != null) {
            ViewDataBinding binding = viewHolder.binding;
            Intrinsics.checkNotNullExpressionValue(binding, "holder.binding");
            Intrinsics.checkNotNullExpressionValue(option, "item");
            // The position is the value captured at construction rather than read from the holder,
            // so it stays the bind-time index even if rows move afterward.
            onItemClickListener.onItemClick(view, binding, option, position);
        }
    }
}
