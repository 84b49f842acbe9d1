/*
 * Observes product ids and redraws the matching row of the ordering product list. Each emitted id
 * is searched for in the adapter's product list by comparing ids, and the index of the first match
 * is passed to notifyItemChanged. Updates that arrive while the RecyclerView is laying out or
 * scrolling are dropped, not deferred.
 */
package app.ui.listener2;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto;
import com.dramelio.recopos.mvvm.view.adapter.OrderingProductAdapterKt;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class OrderingProductObserver implements Observer {
    public final void onChanged(Object value) {
        OrderingProductAdapterKt adapter = this.adapter;
        // The observed value is cast to String, so whatever feeds this observer must emit product
        // ids.
        String productId = (String)value;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // only refresh when the list is idle and not in a layout pass
        if (!adapter.recyclerView.isComputingLayout() && adapter.recyclerView.getScrollState() == 0) {
            Intrinsics.checkNotNullExpressionValue(productId, "it");
            // Linear search. Example: ids [a, b, c] with emitted "b" give position 1. An id not in
            // the list leaves position at -1, and no row is redrawn.
            Iterator iterator = adapter.productDtos.iterator();
            int index = 0;

            int position;
            while(true) {
                if (!iterator.hasNext()) {
                    position = -1;
                    break;
                }

                if (Intrinsics.areEqual(((ProductDto)iterator.next()).getId(), productId)) {
                    position = index;
                    break;
                }

                ++index;
            }

            if (position != -1) {
                adapter.notifyItemChanged(position);
            }
        }

    }

    public final OrderingProductAdapterKt adapter;


    public OrderingProductObserver(OrderingProductAdapterKt orderingProductAdapterKt){
        this.adapter=orderingProductAdapterKt;
    }
}
