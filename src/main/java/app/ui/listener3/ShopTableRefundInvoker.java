/*
 * A no-argument callback that builds a refund dialog for the shop-table refund activity. The
 * dialog is given a ShopTableRefundAction bound to the same activity, and invoke always returns
 * null.
 */
package app.ui.listener3;

import com.dramelio.recopos.mvvm.view.fragment.ShopTableRefundActivity;

import app.ui.dialog.ShopTableRefundDialog;
import kotlin.jvm.functions.Function0;

import java.util.Objects;

public final class ShopTableRefundInvoker implements Function0 {
    public final ShopTableRefundActivity activity;

    public ShopTableRefundInvoker(ShopTableRefundActivity shopTableRefundActivity) {
        this.activity = shopTableRefundActivity;
    }

    @Override
    public final Object invoke() {
        ShopTableRefundActivity shopTableRefundActivity = this.activity;
        Objects.requireNonNull(shopTableRefundActivity);
        // The dialog reference is not kept here. Showing it and handling its result happen inside
        // the dialog and the action.
        new ShopTableRefundDialog(shopTableRefundActivity, new ShopTableRefundAction(shopTableRefundActivity));
        return null;
    }
}
