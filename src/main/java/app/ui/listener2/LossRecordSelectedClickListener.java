/*
 * Click listener made for one row of a LossRecordSelectedAdapter. It keeps the adapter, holder,
 * item and position from bind time and forwards a click to the adapter's item click listener. It
 * does nothing while that listener is null.
 */
package app.ui.listener2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.bean.LossRecordAddBean;
import com.dramelio.recopos.mvvm.view.adapter.BaseListAdapter;
import com.dramelio.recopos.mvvm.view.adapter.LossRecordSelectedAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class LossRecordSelectedClickListener implements View.OnClickListener {

    public final LossRecordSelectedAdapter adapter;
    public final ViewHolder holder;
    public final LossRecordAddBean item;
    public final int position;

    /**
     * The position is fixed when the listener is built, so the callback receives the bind-time
     * position rather than the holder's current one.
     */
    public LossRecordSelectedClickListener(LossRecordSelectedAdapter adapter, ViewHolder holder, LossRecordAddBean item, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        BaseListAdapter adapter = this.adapter;
        ViewHolder holder = this.holder;
        LossRecordAddBean item = this.item;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        // The adapter's listener is read at click time, so one set after binding is still used.
        BaseListAdapter.OnItemClickListener onItemClickListener = adapter.itemClickListener;
        if (onItemClickListener != null) {
            ViewDataBinding viewDataBinding = holder.binding;
            Intrinsics.checkNotNullExpressionValue(viewDataBinding, "holder.binding");
            Intrinsics.checkNotNullExpressionValue(item, "item");
            onItemClickListener.onItemClick(view, viewDataBinding, item, position);
        }
    }
}
