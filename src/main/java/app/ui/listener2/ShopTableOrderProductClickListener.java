/*
 * Relays a click on an ordered product row to the adapter's item click listener. It passes the
 * view, the binding, the product and the position captured when the row was bound. The binding is
 * stored at construction instead of being read from a holder when the click happens.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemReportDetailsProductBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.view.adapter.BaseListAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ShopTableOrderProductAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ShopTableOrderProductClickListener implements View.OnClickListener {


    public final void onClick(View view) {
        BaseListAdapter listAdapter = adapter;
        ItemReportDetailsProductBinding itemBinding = binding;
        Product item = product;
        int pos = position;
        Intrinsics.checkNotNullParameter(listAdapter, "this$0");
        // Read at click time, so a listener set on the adapter later still receives clicks; with
        // none set, nothing happens.
        BaseListAdapter.OnItemClickListener itemClickListener = listAdapter.itemClickListener;
        if (itemClickListener != null) {
            Intrinsics.checkNotNull(itemClickListener);
            Intrinsics.checkNotNullExpressionValue(itemBinding, "binding");
            // A null binding or product throws here, and the listener is not called.
            Intrinsics.checkNotNullExpressionValue(item, "product");
            itemClickListener.onItemClick(view, itemBinding, item, pos);
        }

    }

    public final ShopTableOrderProductAdapter adapter;
    public final ItemReportDetailsProductBinding binding;
    public final Product product;
    /**
     * Bind-time position; it is not refreshed if rows shift before the click.
     */
    public final int position;


    public ShopTableOrderProductClickListener(ShopTableOrderProductAdapter shopTableOrderProductAdapter,
                                              ItemReportDetailsProductBinding itemReportDetailsProductBinding,
                                              Product product,
                                          int pos){
        adapter=shopTableOrderProductAdapter;
        binding=itemReportDetailsProductBinding;
        this.product=product;
        position=pos;
    }
}
