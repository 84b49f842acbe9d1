/*
 * Shows or hides the table-open screen's bodyLayout from a Boolean emitted by the LiveData it
 * observes.
 */
package app.ui.listener;

import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.databinding.ActivityShopTableOpenBinding;
import com.dramelio.recopos.mvvm.view.activity.ShopTableOpenActivity;
import com.melvitix.tool.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ShopTableVisibilityObserver implements Observer {
    public final ShopTableOpenActivity activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        BaseActivity baseActivity = this.activity;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        // The activity's Binding is cast to ActivityShopTableOpenBinding, so this observer fits
        // only that layout.
        LinearLayout linearLayout = ((ActivityShopTableOpenBinding) baseActivity.Binding).bodyLayout;
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        // 0 is View.VISIBLE and 8 is View.GONE: true shows the body, false removes it from layout;
        // a null value throws at the check above.
        linearLayout.setVisibility(bool.booleanValue() ? 0 : 8);
    }

    public ShopTableVisibilityObserver(ShopTableOpenActivity shopTableOpenActivity) {
        this.activity = shopTableOpenActivity;
    }
}
