/*
 * Observes a Boolean and shows the table-open screen's header layout when it is true, hiding it
 * with GONE when it is false.
 */
package app.ui.listener;

import android.view.View;

import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.activity.ShopTableOpenActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ShopTableOpenObserver implements Observer {
    public final ShopTableOpenActivity activity;
    public ShopTableOpenObserver(ShopTableOpenActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onChanged(Object checked) {
        ShopTableOpenActivity activity = this.activity;
        Boolean it = (Boolean) checked;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        LinearLayout linearLayout = activity.Binding.headerLayout;
        // A null emission fails this check instead of being treated as false.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // GONE is used rather than INVISIBLE, so the hidden header takes no layout space.
        linearLayout.setVisibility(it ? View.VISIBLE : View.GONE);
    }
}
