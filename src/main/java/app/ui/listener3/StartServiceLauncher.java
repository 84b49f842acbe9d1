package app.ui.listener3;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.activity.ProductToStartServiceActivity;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusInUseFragment;

import app.report.settlement.PermissionChecker;
import i.Pair;
import i.u.c.Intrinsics;
import k.e.a.g.a;

import java.util.Objects;

/**
 * Permission callback that launches the start service screen for the selected table through
 * splitResultLauncher, so the result returns to the fragment.
 */
public final class StartServiceLauncher implements PermissionChecker.PermissionCallback {
    public final ShopTableInfoStatusInUseFragment fragment;

    public StartServiceLauncher(ShopTableInfoStatusInUseFragment shopTableInfoStatusInUseFragment) {
        this.fragment = shopTableInfoStatusInUseFragment;
    }

    @Override // app.report.settlement.PermissionChecker.PermissionCallback
    public final void onAuthorized(String str) {
        ShopTableInfoStatusInUseFragment shopTableInfoStatusInUseFragment = this.fragment;
        ActivityResultLauncher<Intent> activityResultLauncher = shopTableInfoStatusInUseFragment.splitResultLauncher;
        Context requireContext = shopTableInfoStatusInUseFragment.requireContext();
        ShopTableDto value = shopTableInfoStatusInUseFragment.tableInfoViewModel.selectedTable.getValue();
        // Throws NullPointerException when no table is selected.
        Objects.requireNonNull(value);
        String tableUuid = value.getTableUuid();
        Intrinsics.h(requireContext, "context");
        Intrinsics.h(tableUuid, "tableUuid");
        // Unlike FoodDeliverStarter, the authorized user id is not passed on.
        activityResultLauncher.launch(a.a(requireContext, ProductToStartServiceActivity.class, new Pair[]{new Pair<>("tableUuid", tableUuid)}));
    }
}
