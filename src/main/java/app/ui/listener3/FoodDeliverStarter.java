/*
 * Permission callback that, once a user is authorized, opens the food-deliver reminder screen for
 * the table the fragment currently shows. It reads that table from the view model's live data and
 * passes the table uuid and the authorized user's id as intent extras.
 */
package app.ui.listener3;

import android.content.Context;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.activity.FoodDeliverReminderActivity;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusInUseFragment;

import app.report.settlement.PermissionChecker;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.internals.AnkoInternals;

import java.util.Objects;

public final class FoodDeliverStarter implements PermissionChecker.PermissionCallback {
    public final ShopTableInfoStatusInUseFragment fragment;

    public FoodDeliverStarter(ShopTableInfoStatusInUseFragment shopTableInfoStatusInUseFragment) {
        this.fragment = shopTableInfoStatusInUseFragment;
    }

    @Override // app.report.settlement.PermissionChecker.PermissionCallback
    public final void onAuthorized(String str) {
        ShopTableInfoStatusInUseFragment shopTableInfoStatusInUseFragment = this.fragment;
        Objects.requireNonNull(shopTableInfoStatusInUseFragment);
        Context requireContext = shopTableInfoStatusInUseFragment.requireContext();
        // getValue returns the latest table held by the live data; requireNonNull makes an unset
        // table fail here with NullPointerException.
        ShopTableDto value = shopTableInfoStatusInUseFragment.tableInfoViewModel.shopTable.getValue();
        Objects.requireNonNull(value);
        String tableUuid = value.getTableUuid();
        Intrinsics.checkNotNullParameter(requireContext, "context");
        Intrinsics.checkNotNullParameter(tableUuid, "tableUuid");
        Intrinsics.checkNotNullParameter(str, "authorizedUserId");
        // The receiving activity finds the two values under the keys tableUuid and
        // authorizedUserId.
        shopTableInfoStatusInUseFragment.startActivity(AnkoInternals.createIntent(requireContext, FoodDeliverReminderActivity.class, new Pair[]{new Pair<>("tableUuid", tableUuid), new Pair<>("authorizedUserId", str)}));
    }
}
