/*
 * Shows the activity's count text when the observed value is true, and removes it from the layout
 * when it is false.
 */
package app.ui.listener;

import android.view.View;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.activity.ProductOnHoldActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 根据状态显示或隐藏文字
 */
public final class ProductOnHoldObserver2 implements Observer {

    public final ProductOnHoldActivity activity;

    @Override
    public final void onChanged(Object o) {
        int DEFAULT_INDEX = ProductOnHoldActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A null value throws when unboxed, so the observed data must always hold a Boolean.
        Boolean visible = (Boolean) o;
        activity.Binding.countText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public ProductOnHoldObserver2(ProductOnHoldActivity activity) {
        this.activity = activity;
    }
}
