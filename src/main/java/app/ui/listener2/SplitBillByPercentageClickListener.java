/*
 * Click listener for a SplitBillByPercentageAdapter row. It passes the view, row binding,
 * percentage info and the holder's current adapter position to the adapter's onClickHandler. It
 * does nothing when that handler is null.
 */
package app.ui.listener2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.bean.SplitOrderByPercentageInfo;
import com.dramelio.recopos.mvvm.view.adapter.BaseListAdapter;
import com.dramelio.recopos.mvvm.view.adapter.SplitBillByPercentageAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class SplitBillByPercentageClickListener implements View.OnClickListener {

    public final SplitBillByPercentageAdapter adapter;
    public final ViewHolder holder;
    public final SplitOrderByPercentageInfo item;

    public SplitBillByPercentageClickListener(SplitBillByPercentageAdapter adapter, ViewHolder holder, SplitOrderByPercentageInfo item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        BaseListAdapter adapter = this.adapter;
        ViewHolder holder = this.holder;
        SplitOrderByPercentageInfo item = this.item;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        // The position is read from the holder at click time and boxed as an Integer for the
        // four-argument function.
        Function4 onClickHandler = adapter.onClickHandler;
        if (onClickHandler != null) {
            ViewDataBinding binding = holder.binding;
            Intrinsics.checkNotNullExpressionValue(binding, "holder.binding");
            Intrinsics.checkNotNullExpressionValue(item, "item");
            onClickHandler.invoke(view, binding, item, Integer.valueOf(holder.getAdapterPosition()));
        }
    }
}
