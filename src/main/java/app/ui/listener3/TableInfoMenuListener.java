package app.ui.listener3;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.PopupMenu;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import app.check.util.AppUtils;
import app.report.settlement.PermissionChecker;
import app.ui.dialog.ModifyTableNumberDialog;
import app.ui.dialog.SelectJobUserDialog;
import app.ui2.ViewDialog;
import app.vip.model.ShopTableLockManager;
import app.vip.model.ShopTableRepository;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.DialogTipsCancelConfirmBinding;
import com.dramelio.recopos.mvvm.model.bean.user.UserPermission;
import com.dramelio.recopos.mvvm.model.bean.user.UserPermissionEnum;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.activity.ShopTableMergeSelectActivity;
import com.dramelio.recopos.mvvm.view.activity.ShopTableOpenActivity;
import com.dramelio.recopos.mvvm.view.activity.ShopTableSplitMergedSelectActivity;
import com.dramelio.recopos.mvvm.view.activity.TransferTableAndProductActivity;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusInUseFragment;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

import org.jetbrains.anko.internals.AnkoInternals;

public final class TableInfoMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final ShopTableInfoStatusInUseFragment fragment;

    public TableInfoMenuListener(ShopTableInfoStatusInUseFragment shopTableInfoStatusInUseFragment) {
        this.fragment = shopTableInfoStatusInUseFragment;
    }

    /**
     * Every item, matched or not, is reported as handled by returning true.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ShopTableInfoStatusInUseFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        final int itemId = menuItem.getItemId();
        if (itemId == R.id.menu_table_info_refresh) {
            fragment.tableInfoViewModel.shopTableViewModel.refreshAreasAndOrders();
        } else if (itemId == R.id.menu_table_info_refund) {
            // The refund flow starts only through InUseRefundClickListener once the
            // OrderProductRefund permission check completes.
            PermissionChecker.checkPermission(fragment.requireActivity(), new UserPermission(UserPermissionEnum.OrderProductRefund.getType(), UserPermissionEnum.OrderProductRefund.getId()), new InUseRefundClickListener(fragment));
        } else if (itemId == R.id.menu_table_info_merge) {
            ActivityResultLauncher<Intent> activityResultLauncher = fragment.memberResultLauncher;
            Context context = fragment.requireContext();
            ShopTableDto value = fragment.tableInfoViewModel.shopTable.getValue();
            // A missing current table throws here instead of launching without a target.
            Objects.requireNonNull(value);
            String tableUuidOfMerge = value.getTableUuid();
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(tableUuidOfMerge, "tableIdOfMergeInto");
            // The result comes back to memberResultLauncher's callback, with the current table's
            // uuid under "tableIdOfMergeInto".
            activityResultLauncher.launch(AnkoInternals.createIntent(context, ShopTableMergeSelectActivity.class, new Pair[]{new Pair("tableIdOfMergeInto", tableUuidOfMerge)}));
        } else if (itemId == R.id.menu_table_info_merge_back) {
            DialogTipsCancelConfirmBinding inflate = DataBindingUtil.inflate(fragment.getLayoutInflater(), R.layout.dialog_tips_cancel_confirm, null, false);
            inflate.messageText.setText(R.string.tips_title_cancel_split_into);
            FragmentActivity requireActivity = fragment.requireActivity();
            View root = inflate.getRoot();
            ViewDialog dialog = new ViewDialog(requireActivity, root, Gravity.CENTER);

            // Touches outside the dialog do not close it, so it ends only through one of its
            // buttons.
            dialog.cancelOnTouchOutside = false;
            dialog.applyConfig();
            dialog.show();

            // All three buttons share one listener, which holds the dialog.
            View.OnClickListener listener = new InUseTableClickListener(fragment, dialog);
            inflate.closeButton.setOnClickListener(listener);
            inflate.cancelButton.setOnClickListener(listener);
            inflate.confirmButton.setOnClickListener(listener);
        } else if (itemId == R.id.menu_table_info_transfer_table) {
            ActivityResultLauncher<Intent> activityResultLauncher2 = fragment.paymentResultLauncher;
            Context context2 = fragment.requireContext();
            // Both transfer items open TransferTableAndProductActivity; only the mode string and
            // the launcher, which decides which result callback runs, differ.
            String tableUuid = fragment.tableInfoViewModel.shopTable.getValue().getTableUuid();
            Object value2 = fragment.tableInfoViewModel.tableProducts.getValue();
            // The current product list must be loaded, or this throws before launching.
            Objects.requireNonNull(value2);
            activityResultLauncher2.launch(TransferTableAndProductActivity.newIntent(context2, tableUuid, (List) value2, "transfer_Table"));
        } else if (itemId == R.id.menu_table_info_transfer_product) {
            ActivityResultLauncher<Intent> activityResultLauncher3 = fragment.discountResultLauncher;
            Context context3 = fragment.requireContext();
            String tableUuid2 = fragment.tableInfoViewModel.shopTable.getValue().getTableUuid();
            Object value3 = fragment.tableInfoViewModel.tableProducts.getValue();
            Objects.requireNonNull(value3);
            activityResultLauncher3.launch(TransferTableAndProductActivity.newIntent(context3, tableUuid2, (List) value3, "transfer_Product"));
        } else if (itemId == R.id.menu_table_info_split) {
            ShopTableDto value4 = fragment.tableInfoViewModel.shopTableViewModel.selectedTable.getValue();
            // A table with merge records picks which merged table to split off. Otherwise a new
            // sibling table is opened.
            if (AppUtils.isNotEmpty(ShopTableRepository.getInstance().getMergeRecords(value4, false))) {
                ActivityResultLauncher<Intent> activityResultLauncher4 = fragment.transferResultLauncher;
                Context context4 = fragment.requireContext();
                ShopTableDto value5 = fragment.tableInfoViewModel.shopTable.getValue();
                Objects.requireNonNull(value5);
                String tableUuidOfSplit = value5.getTableUuid();
                Intrinsics.checkNotNullParameter(context4, "context");
                Intrinsics.checkNotNullParameter(tableUuidOfSplit, "tableIdOfSplitInto");
                activityResultLauncher4.launch(AnkoInternals.createIntent(context4, ShopTableSplitMergedSelectActivity.class, new Pair[]{new Pair("tableIdOfSplitInto", tableUuidOfSplit)}));
            } else if (value4 != null) {
                ActivityResultLauncher<Intent> activityResultLauncher5 = fragment.transferResultLauncher;
                Context context5 = fragment.requireContext();
                ShopTableDto createSiblingTable = fragment.tableInfoViewModel.shopTableViewModel.tableModel.createSiblingTable(value4);
                Intrinsics.checkNotNullParameter(context5, "context");
                Intrinsics.checkNotNullParameter(createSiblingTable, "table");
                activityResultLauncher5.launch(AnkoInternals.createIntent(context5, ShopTableOpenActivity.class, new Pair[]{new Pair("table", createSiblingTable)}));
            }
        } else if (itemId == R.id.menu_table_info_select_job_user) {
            ShopTableDto value6 = fragment.tableInfoViewModel.shopTableViewModel.selectedTable.getValue();
            // The current job user is keyed by table uuid and may be absent for this table.
            String str = fragment.tableInfoViewModel.shopTableViewModel.tableModel.jobUserIds.get(value6.getTableUuid());
            FragmentActivity requireActivity2 = fragment.requireActivity();
            new SelectJobUserDialog(requireActivity2, str, new OrderJobUserSetter(fragment, value6));
        } else if (itemId == R.id.menu_table_info_split_or_merge) {
            // The split-or-merge action runs only if the lock manager finds this table unlocked.
            ShopTableLockManager.instance.runIfTableUnlocked(fragment.requireActivity(), fragment.tableInfoViewModel.shopTable.getValue().getTableUuid(), true, true, new ShopTableSplitAction(fragment));
        } else if (itemId == R.id.menu_table_info_serve_later) {
            // Each of these three actions runs only through its callback after the matching
            // permission check.
            PermissionChecker.checkPermission(fragment.requireActivity(), UserPermissionEnum.FoodDeliverReminder.getPermission(), new FoodDeliverStarter(fragment));
        } else if (itemId == R.id.menu_table_info_temp_stop) {
            PermissionChecker.checkPermission(fragment.requireActivity(), UserPermissionEnum.OnHoldAndStartService.getPermission(), new StartServiceLauncher(fragment));
        } else if (itemId == R.id.menu_table_info_open_cashbox) {
            PermissionChecker.checkPermission(fragment.requireActivity(), UserPermissionEnum.OpenCashBox.getPermission(), OpenDrawerCallback.INSTANCE);
        } else if (itemId == R.id.menu_table_info_modify_table_name) {
            FragmentActivity requireActivity3 = fragment.requireActivity();
            ShopTableDto value7 = fragment.tableInfoViewModel.shopTable.getValue();
            Objects.requireNonNull(value7);
            // A null current table throws before the rename dialog is built.
            new ModifyTableNumberDialog(requireActivity3, value7, new ShopTableInUseInvoker(fragment));
        }
        return true;
    }
}
