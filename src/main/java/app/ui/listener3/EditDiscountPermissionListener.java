package app.ui.listener3;

import android.view.View;

import app.report.settlement.PermissionChecker;

import com.dramelio.recopos.mvvm.model.bean.user.UserPermission;
import com.dramelio.recopos.mvvm.model.bean.user.UserPermissionEnum;
import com.dramelio.recopos.mvvm.view.fragment.EditOrderProductDiscountFragment;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class EditDiscountPermissionListener implements View.OnClickListener {

    public final EditOrderProductDiscountFragment fragment;

    public EditDiscountPermissionListener(EditOrderProductDiscountFragment editOrderProductDiscountFragment) {
        this.fragment = editOrderProductDiscountFragment;
    }

    @Override
    public final void onClick(View view) {
        EditOrderProductDiscountFragment fragment = this.fragment;
        int i = EditOrderProductDiscountFragment.defaultPosition;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Only ProductDiscountCallback acts on the result of the DishesDiscount permission check.
        // requireActivity() throws if the fragment is detached.
        PermissionChecker.checkPermissions(fragment.requireActivity(), CollectionsKt.listOf(new UserPermission(UserPermissionEnum.DishesDiscount.getType(), UserPermissionEnum.DishesDiscount.getId())), new ProductDiscountCallback(fragment));
    }
}
