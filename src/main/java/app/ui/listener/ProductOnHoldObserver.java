/*
 * Observes the on-hold product list and pushes each new list into the adapter held by the
 * activity's view model, using submitListWithCallback.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.activity.ProductOnHoldActivity;
import com.dramelio.recopos.mvvm.view.adapter.ProductOnHoldAdapter;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ProductOnHoldObserver implements Observer {
    public final ProductOnHoldActivity activity;

    public ProductOnHoldObserver(ProductOnHoldActivity productOnHoldActivity) {
        this.activity = productOnHoldActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        ProductOnHoldActivity productOnHoldActivity = this.activity;
        // The LiveData value is cast unchecked to List; a value of any other type would throw
        // ClassCastException here.
        List list = (List) obj;
        int i = ProductOnHoldActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(productOnHoldActivity, "this$0");
        // The adapter is read from the view model on every change, so an adapter replaced there is
        // used from the next update on.
        ProductOnHoldAdapter productOnHoldAdapter = productOnHoldActivity.getViewModel().adapter;
        Intrinsics.checkNotNullExpressionValue(list, "it");
        ExtUtilKt.submitListWithCallback(productOnHoldAdapter, list);
    }
}
