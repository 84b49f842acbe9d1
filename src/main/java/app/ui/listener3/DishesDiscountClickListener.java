/*
 * On click, asks PermissionChecker to verify the dish-discount permission for the fragment's
 * activity. It passes a ProductDiscountListener bound to the same fragment as the callback. The
 * permission is sent as a one-item list built from the enum's type and id.
 */
package app.ui.listener3;

import android.view.View;

import com.dramelio.recopos.mvvm.model.bean.user.UserPermission;
import com.dramelio.recopos.mvvm.model.bean.user.UserPermissionEnum;
import com.dramelio.recopos.mvvm.view.fragment.EditOrderProductDiscountFragment;

import app.report.settlement.PermissionChecker;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class DishesDiscountClickListener implements View.OnClickListener {
    public final EditOrderProductDiscountFragment fragment;

    @Override
    public final void onClick(View it) {
        EditOrderProductDiscountFragment fragment = this.fragment;
        int defaultPosition = EditOrderProductDiscountFragment.defaultPosition;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // requireActivity throws if the fragment is not attached, so the click must arrive while
        // the fragment is attached to an activity.
        PermissionChecker.checkPermissions(fragment.requireActivity(), CollectionsKt.listOf(new UserPermission(UserPermissionEnum.DishesDiscount.getType(), UserPermissionEnum.DishesDiscount.getId())), new ProductDiscountListener(fragment));
    }

    public DishesDiscountClickListener(EditOrderProductDiscountFragment editOrderProductDiscountFragment) {
        this.fragment = editOrderProductDiscountFragment;
    }
}
