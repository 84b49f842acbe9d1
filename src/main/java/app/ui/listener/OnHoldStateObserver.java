package app.ui.listener;

import android.view.View;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.activity.ProductOnHoldActivity;

/**
 * Select-by-type is offered only when the products span more than one category.
 */
public final class OnHoldStateObserver implements Observer<Boolean> {
    public final ProductOnHoldActivity activity;

    public OnHoldStateObserver(ProductOnHoldActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean multiple) {
        activity.Binding.selectByType.setVisibility(Boolean.TRUE.equals(multiple) ? View.VISIBLE : View.GONE);
    }
}
