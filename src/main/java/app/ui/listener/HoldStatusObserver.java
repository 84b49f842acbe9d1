/*
 * LiveData observer that sets the on-hold screen's empty-list text from a Boolean: true picks the
 * today-not-on-hold string, false the general not-on-hold string.
 */
package app.ui.listener;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.activity.ProductOnHoldActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HoldStatusObserver implements Observer {
    public final ProductOnHoldActivity activity;

    public HoldStatusObserver(ProductOnHoldActivity productOnHoldActivity) {
        this.activity = productOnHoldActivity;
    }

    @Override
    public final void onChanged(Object t) {
        ProductOnHoldActivity activity = this.activity;
        Boolean it = (Boolean) t;
        int defaultIndex = ProductOnHoldActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        TextView textView = activity.Binding.emptyText;
        // A null value fails this check and throws before the text is changed.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        textView.setText(activity.getString(it.booleanValue() ? R.string.text_product_today_not_on_hold : R.string.text_product_not_on_hold));
    }
}
