/*
 * Runs after a permission check passes and puts a table's current order on hold. It wraps the
 * given product list with the table's uuid, name and area id in an OrderDto and saves it as JSON
 * in onHoldOrderStore under the table uuid. It then opens ProductOnHoldActivity with that uuid
 * through the fragment's launcher. TableOrderRestoreCallback reads the same store, keyed by the
 * tableUuid the activity returns.
 */
package app.ui.listener3;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import app.report.settlement.PermissionChecker;
import app.util.JsonUtil;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.activity.ProductOnHoldActivity;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableOrderFragment;

import java.util.List;
import java.util.Objects;

import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class TableOrderSaveListener implements PermissionChecker.PermissionCallback {
    public final List orders;
    public final ShopTableOrderFragment fragment;

    public TableOrderSaveListener(ShopTableOrderFragment fragment, List list) {
        this.fragment = fragment;
        this.orders = list;
    }

    @Override
    public final void onAuthorized(String permission) {

        ShopTableOrderFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        OrderDto dto = new OrderDto();
        dto.setProducts(orders);
        dto.setTableUuid(fragment.table.getTableUuid());
        dto.setTableName(fragment.table.getTableName());
        dto.setTableAreaId(fragment.table.getAreaUuid());
        // The order is written before the launcher is checked, so it is saved even when the
        // launcher is null and no activity opens.
        fragment.onHoldOrderStore.putString(fragment.table.getTableUuid(), JsonUtil.toJson(dto));
        ActivityResultLauncher<Intent> launcher = fragment.activityLauncher;
        if (launcher != null) {
            FragmentActivity activity = fragment.requireActivity();
            String tableUuid = fragment.table.getTableUuid();
            Intrinsics.checkNotNullParameter(activity, "context");
            Intrinsics.checkNotNullParameter(tableUuid, "shopTableId");
            launcher.launch(AnkoInternals.createIntent(activity, ProductOnHoldActivity.class, new Pair[]{new Pair<>("shopTableId", tableUuid)}));
        }
    }
}
