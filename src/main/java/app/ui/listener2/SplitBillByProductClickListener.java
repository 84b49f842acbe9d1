/*
 * Forwards a click on a split-bill product row to the adapter's onClickHandler, a four-argument
 * callback taking the view, binding, item and position. The adapter, holder and item are fixed at
 * construction, while the position is read from the holder at the moment of the click.
 */
package app.ui.listener2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.bean.SplitOrderSingleProductInfo;
import com.dramelio.recopos.mvvm.view.adapter.BaseListAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class SplitBillByProductClickListener implements View.OnClickListener {
    public final com.dramelio.recopos.mvvm.view.adapter.SplitBillByProductAdapter adapter;
    public final com.dramelio.recopos.mvvm.view.adapter.ViewHolder holder;
    public final com.dramelio.recopos.mvvm.model.bean.SplitOrderSingleProductInfo item;

    public SplitBillByProductClickListener(com.dramelio.recopos.mvvm.view.adapter.SplitBillByProductAdapter adapter,
                                    com.dramelio.recopos.mvvm.view.adapter.ViewHolder holder,
                                    com.dramelio.recopos.mvvm.model.bean.SplitOrderSingleProductInfo item) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View v) {
        BaseListAdapter adapter = this.adapter;
        ViewHolder holder = this.holder;
        SplitOrderSingleProductInfo item = this.item;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        // The handler is looked up on each click; when it is null the click is dropped.
        Function4 onItemClick = adapter.onClickHandler;
        if (onItemClick != null) {
            ViewDataBinding binding = holder.binding;
            Intrinsics.checkNotNullExpressionValue(binding, "holder.binding");
            Intrinsics.checkNotNullExpressionValue(item, "item");
            // The position is the holder's current one, which is RecyclerView.NO_POSITION (-1)
            // when the row has no adapter position.
            onItemClick.invoke(v, binding, item, holder.getAdapterPosition());
        }
    }

}
