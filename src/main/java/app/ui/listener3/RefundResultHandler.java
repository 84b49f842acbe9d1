package app.ui.listener3;

import com.dramelio.recopos.databinding.ActivityShopTableRefundBinding;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableRefundActivity;

import kotlin.jvm.functions.Function1;

import java.util.Objects;

/**
 * Handles the boolean result of a refund attempt. A true result finishes the refund activity. A
 * false result re-enables the refund reason text so it can be edited again. It always returns null
 * because the result type is Void.
 */
public final class RefundResultHandler implements Function1<Boolean, Void> {
    public final ShopTableRefundActivity activity;
    public RefundResultHandler(ShopTableRefundActivity shopTableRefundActivity) {
        this.activity = shopTableRefundActivity;
    }

    @Override
    public Void invoke(Boolean bool) {
        ShopTableRefundActivity activity2 = this.activity;
        Objects.requireNonNull(activity2);
        // Unboxing means a null Boolean throws here before either branch runs.
        if (bool.booleanValue()) {
            activity2.finish();
            return null;
        }
        ((ActivityShopTableRefundBinding) activity2.Binding).refundReasonText.setEnabled(true);
        return null;
    }
}
