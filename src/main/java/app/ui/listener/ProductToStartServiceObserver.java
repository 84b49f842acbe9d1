/*
 * Observes a boolean and sets the screen's empty-list text to match it. True shows the
 * no_item_wait_make string, and false shows no_item_have_been_make.
 */
package app.ui.listener;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.activity.ProductToStartServiceActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ProductToStartServiceObserver implements Observer {
    public final ProductToStartServiceActivity activity;

    @Override
    public final void onChanged(Object fromBinding) {
        ProductToStartServiceActivity activity = this.activity;
        // The observed value must be a Boolean, or the cast throws.
        Boolean state = (Boolean) fromBinding;
        int strategy = ProductToStartServiceActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        TextView emptyText = activity.Binding.emptyText;
        // A null value fails this check; it is not treated as false.
        Intrinsics.checkNotNullExpressionValue(state, "it");
        emptyText.setText(activity.getString(state ? R.string.no_item_wait_make : R.string.no_item_have_been_make));
    }

    public ProductToStartServiceObserver(ProductToStartServiceActivity activity) {
        this.activity = activity;
    }
}
