/*
 * Forwards each activity result to whatever callback the refund product selection activity holds
 * at that moment.
 */
package app.ui.listener;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dramelio.recopos.mvvm.view.activity.OrderRefundSelectProductActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class OrderRefundResultCallback2 implements ActivityResultCallback {
    private final OrderRefundSelectProductActivity activity;

    public OrderRefundResultCallback2(OrderRefundSelectProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        OrderRefundSelectProductActivity activity = this.activity;
        ActivityResult it = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The callback is read at result time, so it can change between launches. When it is null,
        // the result is dropped with no other effect.
        Function1 function1 = activity.getResultCallback();
        if (function1 != null) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            function1.invoke(it);
        }
    }
}
