/*
 * Forwards a click on a waiting order row to the adapter's onClickHandler, a Kotlin four-argument
 * function, with the clicked view, the row's binding, its OrderDto and the position captured at
 * construction.
 */
package app.ui.listener2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.adapter.BaseListAdapter;
import com.dramelio.recopos.mvvm.view.adapter.SupermarketOrderProductWaitAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class SupermarketOrderProductWaitClickListener implements View.OnClickListener {
    public final SupermarketOrderProductWaitAdapter adapter;
    public final ViewHolder holder;
    public final OrderDto item;
    public final int position;

    public SupermarketOrderProductWaitClickListener(SupermarketOrderProductWaitAdapter supermarketOrderProductWaitAdapter, ViewHolder viewHolder, OrderDto orderDto, int position) {
        this.adapter = supermarketOrderProductWaitAdapter;
        this.holder = viewHolder;
        this.item = orderDto;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Held through the BaseListAdapter type, because onClickHandler is read from that base
        // class.
        BaseListAdapter baseListAdapter = this.adapter;
        ViewHolder viewHolder = this.holder;
        OrderDto orderDto = this.item;
        int position = this.position;
        Intrinsics.checkNotNullParameter(baseListAdapter, "this$0");
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        Function4 onClickHandler = baseListAdapter.onClickHandler;
        if (onClickHandler != null) {
            ViewDataBinding viewDataBinding = viewHolder.binding;
            // Both checks throw NullPointerException before the handler runs if the binding or the
            // item is null, so the handler never gets a null for them.
            Intrinsics.checkNotNullExpressionValue(viewDataBinding, "holder.binding");
            Intrinsics.checkNotNullExpressionValue(orderDto, "item");
            // The int is boxed because a Function4 takes only object arguments.
            onClickHandler.invoke(view, viewDataBinding, orderDto, Integer.valueOf(position));
        }
    }
}
