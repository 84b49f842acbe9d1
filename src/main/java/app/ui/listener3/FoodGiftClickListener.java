/*
 * On click, asks PermissionChecker to check the FoodGift permission for the fragment's activity. A
 * ProductGiveCallback bound to the same fragment handles the outcome.
 */
package app.ui.listener3;

import android.view.View;

import com.dramelio.recopos.mvvm.model.bean.user.UserPermission;
import com.dramelio.recopos.mvvm.model.bean.user.UserPermissionEnum;
import com.dramelio.recopos.mvvm.view.fragment.EditOrderProductGiveFragment;

import app.report.settlement.PermissionChecker;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FoodGiftClickListener implements View.OnClickListener {
    public final EditOrderProductGiveFragment fragment;

    public FoodGiftClickListener(EditOrderProductGiveFragment editOrderProductGiveFragment) {
        this.fragment = editOrderProductGiveFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EditOrderProductGiveFragment editOrderProductGiveFragment = this.fragment;
        int defaultPosition = EditOrderProductGiveFragment.defaultPosition;
        Intrinsics.checkNotNullParameter(editOrderProductGiveFragment, "this$0");
        // The permission list holds exactly one entry, built from FoodGift's type and id;
        // requireActivity throws if the fragment is no longer attached.
        PermissionChecker.checkPermissions(editOrderProductGiveFragment.requireActivity(), CollectionsKt.listOf(new UserPermission(UserPermissionEnum.FoodGift.getType(), UserPermissionEnum.FoodGift.getId())), new ProductGiveCallback(editOrderProductGiveFragment));
    }
}
