/*
 * Relays a reason click from an inner refund product list up to the order adapter's reason
 * listener. The incoming order position is replaced with the outer row's current adapter position,
 * while the item position and product are kept as they are.
 */
package app.ui.listener2;

import com.dramelio.recopos.mvvm.model.bean.order.ShopTableRefundProductProxy;
import com.dramelio.recopos.mvvm.view.adapter.ShopTableRefundAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ShopTableRefundOrderAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

public final class ShopTableRefundForwarder implements ShopTableRefundAdapter.ReasonClickListener {
    public final ShopTableRefundOrderAdapter adapter;
    public final ViewHolder viewHolder;

    @Override // com.dramelio.recopos.mvvm.view.adapter.ShopTableRefundAdapter.ReasonClickListener
    public final void onItemReasonClick(int orderPosition, int itemPosition, ShopTableRefundProductProxy shopTableRefundProductProxy) {
        ShopTableRefundOrderAdapter shopTableRefundOrderAdapter = this.adapter;
        ViewHolder viewHolder = this.viewHolder;
        ShopTableRefundAdapter.ReasonClickListener reasonClickListener = shopTableRefundOrderAdapter.reasonClickListener;
        if (reasonClickListener == null) {
            return;
        }
        // The outer position is read at click time. An inner call with order -1 and item 2 arrives
        // as order 4, item 2 when the outer row sits at 4.
        reasonClickListener.onItemReasonClick(viewHolder.getAdapterPosition(), itemPosition, shopTableRefundProductProxy);
    }

    public ShopTableRefundForwarder(ShopTableRefundOrderAdapter adapter, ViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }
}
