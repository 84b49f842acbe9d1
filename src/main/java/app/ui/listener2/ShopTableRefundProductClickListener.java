/*
 * On a click on a refund product row, reports the product and the row's current adapter position
 * to the refund adapter's reason listener, with -1 as the order position.
 * ShopTableRefundForwarder, when installed as that listener, discards the -1 and supplies the
 * outer row's position instead.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.mvvm.model.bean.order.ShopTableRefundProductProxy;
import com.dramelio.recopos.mvvm.view.adapter.ShopTableRefundAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ViewHolder;

import kotlin.Unit;

public final class ShopTableRefundProductClickListener implements View.OnClickListener {

    public final ShopTableRefundAdapter adapter;

    public final ViewHolder holder;

    public final ShopTableRefundProductProxy proxy;

    public ShopTableRefundProductClickListener(ShopTableRefundAdapter shopTableRefundAdapter, ViewHolder viewHolder, ShopTableRefundProductProxy shopTableRefundProductProxy) {
        this.adapter = shopTableRefundAdapter;
        this.holder = viewHolder;
        this.proxy = shopTableRefundProductProxy;
    }

    public final Unit onRefundItemClick(ViewHolder viewHolder, ShopTableRefundProductProxy shopTableRefundProductProxy) {
        ShopTableRefundAdapter shopTableRefundAdapter = this.adapter;
        // The stored holder and product replace whatever arguments are passed, which is why
        // onClick can pass null for both.
        viewHolder = this.holder;
        shopTableRefundProductProxy = this.proxy;
        ShopTableRefundAdapter.ReasonClickListener reasonClickListener = shopTableRefundAdapter.reasonClickListener;
        if (reasonClickListener == null) {
            return null;
        }
        reasonClickListener.onItemReasonClick(-1, viewHolder.getAdapterPosition(), shopTableRefundProductProxy);
        return Unit.INSTANCE;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Unit unit = onRefundItemClick(null, null);
    }
}
