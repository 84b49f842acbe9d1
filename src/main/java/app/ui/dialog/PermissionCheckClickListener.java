/*
 * Confirm-click handler for OrderingModifyPriceDialog that asks for a user permission before a
 * change is applied. The dialog's count value picks the path. 0 checks the food price change
 * permission, 1 checks the dish discount permission, and any other value, including null, does
 * nothing. Once access is granted, each path's callback receives onConfirm and the dialog.
 */
package app.ui.dialog;

import android.view.View;

import com.dramelio.recopos.mvvm.model.bean.user.UserPermission;
import com.dramelio.recopos.mvvm.model.bean.user.UserPermissionEnum;

import java.util.Objects;

import app.report.settlement.PermissionChecker;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;

public final class PermissionCheckClickListener implements View.OnClickListener {
    public final OrderingModifyPriceDialog viewModel;
    public final Function3 onConfirm;

    @Override
    public final void onClick(View v) {
        Integer type = viewModel.count.getValue();
        if (type != null && type == 0) {
            // price change
            Object price = viewModel.price.getValue();
            // If no price is set, requireNonNull throws here before any permission prompt.
            Objects.requireNonNull(price);
            // The price path runs only when the price is at least 1.0. For example, a price of 0.5
            // makes the click do nothing and shows no prompt.
            if (((Number) price).doubleValue() >= 1.0) {
                PermissionChecker.checkPermissions(
                        viewModel.activity,
                        CollectionsKt.listOf(new UserPermission(
                                UserPermissionEnum.FoodPriceChange.getType(),
                                UserPermissionEnum.FoodPriceChange.getId())),
                        new PermissionConfirmCallback(onConfirm, viewModel));
            }
        } else if (type != null && type == 1) {
            // discount
            PermissionChecker.checkPermissions(
                    viewModel.activity,
                    CollectionsKt.listOf(new UserPermission(
                            UserPermissionEnum.DishesDiscount.getType(),
                            UserPermissionEnum.DishesDiscount.getId())),
                    new ConfirmInputCallback(onConfirm, viewModel));
        }
    }

    public PermissionCheckClickListener(OrderingModifyPriceDialog viewModel, Function3 onConfirm) {
        this.viewModel = viewModel;
        this.onConfirm = onConfirm;
    }
}
