/*
 * Handles a click on a product row in the start-service list by toggling the product's hold state.
 * As a four-argument function it receives the view, the row binding, the product and the position.
 * It flips the product's hold state, copies the new state to every sub-product when the product is
 * a packet, redraws that row, and then asks the parent adapter's view model to recompute its
 * to-start flag.
 */
package app.ui.listener2;

import android.os.Handler;
import android.view.View;

import com.dramelio.recopos.databinding.ItemProductToStartServiceProductInfoBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.view.adapter.ProductToStartServiceAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ProductToStartServiceProductAdapter;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import java.util.Iterator;
import java.util.List;

import app.check.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductStartServiceInvoker extends Lambda implements Function4 {
    @Override
    public Object invoke(Object view, Object binding, Object data, Object position) {
        // Entry point used through the generic Function4 interface. It casts each argument,
        // unboxes the position from any Number and returns Unit.
        this.invoke((View)view, (ItemProductToStartServiceProductInfoBinding)binding, (Product)data, ((Number)position).intValue());
        return Unit.INSTANCE;
    }

    public void invoke(View view, ItemProductToStartServiceProductInfoBinding binding, Product data, int position) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(data, "data");
        // toggle hold state; a packet passes it on to its sub-products
        data.setIsOnHold(data.getIsOnHold() == 1 ? 2 : 1);
        // Example: a product at 1 becomes 2, and one at 0 or 2 becomes 1. A packet going from 2 to
        // 1 sets each of its sub-products to 1.
        boolean isPacket = data.isPacket();
        Product product;
        Iterator iterator;
        if (isPacket) {
            List products = data.getProducts();
            Handler handler = ExtUtilKt.mainHandler;
            // When the sub-product list fails this check, only the packet's own state changes.
            if (AppUtils.isNotEmpty(products)) {
                iterator = ((Iterable)data.getProducts()).iterator();

                while(iterator.hasNext()) {
                    product = (Product)iterator.next();
                    product.setIsOnHold(data.getIsOnHold());
                }
            }
        }

        // The row is redrawn after the sub-products are updated, and the view model is told last,
        // so its flag sees the final states.
        adapter.notifyItemChanged(position);
        parentAdapter.getVm().updateAllToStartFlag();
    }

    public final ProductToStartServiceProductAdapter adapter;
    public final ProductToStartServiceAdapter parentAdapter;


    public ProductStartServiceInvoker(ProductToStartServiceProductAdapter productToStartServiceProductAdapter,
                                       ProductToStartServiceAdapter productToStartServiceAdapter){
        // The arity of 4 tells the lambda base class how many arguments invoke takes.
        super(4);
       adapter=productToStartServiceProductAdapter;
       parentAdapter=productToStartServiceAdapter;
    }
}
