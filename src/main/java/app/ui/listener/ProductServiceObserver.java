/*
 * Observes a product list and submits each emitted list to the start-service adapter held by the
 * activity's view model.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.activity.ProductToStartServiceActivity;
import com.dramelio.recopos.mvvm.view.adapter.ProductToStartServiceAdapter;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProductServiceObserver implements Observer {
    public final ProductToStartServiceActivity activity;
    public ProductServiceObserver(ProductToStartServiceActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onChanged(Object list) {
        ProductToStartServiceActivity activity = this.activity;
        List it = (List) list;
        int i = ProductToStartServiceActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The adapter is read from the view model on each emission, so the list goes to whichever
        // adapter the view model holds at that time.
        ProductToStartServiceAdapter adapter = activity.getViewModel().adapter;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // The list is handed to the adapter through the submitListWithCallback extension. A null
        // emission has already failed the check above.
        ExtUtilKt.submitListWithCallback(adapter, it);
    }
}
