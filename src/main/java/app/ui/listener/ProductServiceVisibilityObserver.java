/*
 * Observer that toggles the count text on the product-to-start-service screen: true shows it, and
 * false sets it to GONE so that it takes no layout space.
 */
package app.ui.listener;

import android.view.View;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.databinding.ActivityProductToStartServiceBinding;
import com.dramelio.recopos.mvvm.view.activity.ProductToStartServiceActivity;
import com.melvitix.tool.base.BaseActivity;

public final class ProductServiceVisibilityObserver implements Observer {
    public final ProductToStartServiceActivity activity;

    public ProductServiceVisibilityObserver(ProductToStartServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        BaseActivity baseActivity = this.activity;
        // A null emission would throw when unboxed, so the observed source must emit non-null
        // Booleans.
        Boolean visible = (Boolean) value;
        TextView countText = ((ActivityProductToStartServiceBinding)baseActivity.Binding).countText;
        countText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
