/*
 * Opens the discount check dialog when a discount option is tapped in the order settlement list.
 * It takes the topmost activity from the activity stack and, only if that is a ComponentActivity
 * that is not finishing, passes it, the tapped discount and a toggle built from the adapter and
 * the item to the dialog helper.
 */
package app.ui.listener2;

import android.content.Context;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.dramelio.recopos.mvvm.model.bean.CommonDiscountProxy;
import com.dramelio.recopos.mvvm.view.adapter.OrderSettlementDiscountOptionAdapter;

import app.report.settlement.DiscountDialogHelper;
import app.util.ActivityStack;

import kotlin.jvm.internal.Intrinsics;

public final class DiscountOptionClickListener implements View.OnClickListener {
    public final CommonDiscountProxy item;
    public final OrderSettlementDiscountOptionAdapter adapter;

    public DiscountOptionClickListener(CommonDiscountProxy item, OrderSettlementDiscountOptionAdapter adapter) {
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        CommonDiscountProxy item = this.item;
        OrderSettlementDiscountOptionAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Context context = ActivityStack.getTopActivity();
        // A null top activity, or one that is not a ComponentActivity, fails this test and the tap
        // is dropped.
        if (context instanceof ComponentActivity) {
            ComponentActivity activity = (ComponentActivity) context;
            // No dialog is started on an activity that is already finishing.
            if (!activity.isFinishing()) {
                // The toggle carries the same adapter and item into the helper's check.
                DiscountDialogHelper.INSTANCE.checkDiscount(activity, item, new OrderSettlementDiscountToggle(adapter, item));
            }
        }
    }
}
