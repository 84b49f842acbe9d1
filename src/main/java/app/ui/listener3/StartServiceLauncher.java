/*
 * Permission callback that, once a user is authorized, opens the start-service product screen for
 * the fragment's current table. It launches through the fragment's splitResultLauncher, so the
 * result goes back to the callback that launcher was registered with. Only the table uuid is put
 * into the intent.
 */
package app.ui.listener3;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.activity.ProductToStartServiceActivity;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusInUseFragment;

import app.report.settlement.PermissionChecker;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.internals.AnkoInternals;

import java.util.Objects;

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
        ShopTableDto value = shopTableInfoStatusInUseFragment.tableInfoViewModel.shopTable.getValue();
        // An unset table fails here with NullPointerException, before the intent is built.
        Objects.requireNonNull(value);
        String tableUuid = value.getTableUuid();
        Intrinsics.checkNotNullParameter(requireContext, "context");
        Intrinsics.checkNotNullParameter(tableUuid, "tableUuid");
        // The fragment must have registered splitResultLauncher before this runs; the screen reads
        // the uuid under the key tableUuid.
        activityResultLauncher.launch(AnkoInternals.createIntent(requireContext, ProductToStartServiceActivity.class, new Pair[]{new Pair<>("tableUuid", tableUuid)}));
    }
}
