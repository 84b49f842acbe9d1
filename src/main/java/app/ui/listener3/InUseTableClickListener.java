/*
 * Handles both buttons of the in-use table dialog: the dialog closes on any click, and only the
 * confirm button acts on the table held by the fragment's view model. On the master device the
 * merge of the table group is rewritten in place; on other devices the merge is cancelled by a
 * coroutine on the IO dispatcher.
 */
package app.ui.listener3;

import android.view.View;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableMergeDto;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusInUseFragment;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableInfoStatusInUseViewModel;

import app.business.SessionState;
import app.mvvm.tasks.SelfTableFilter;
import app.ui2.ViewDialog;
import app.vip.model.CancelMergeTableCoroutineKt;
import app.vip.model.ShopTableRepository;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class InUseTableClickListener implements View.OnClickListener {
    public final ShopTableInfoStatusInUseFragment fragment;
    public final ViewDialog dialog;

    public InUseTableClickListener(ShopTableInfoStatusInUseFragment fragment, ViewDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        if (view.getId() == R.id.confirm_button) {
            ShopTableInfoStatusInUseViewModel viewModel = fragment.tableInfoViewModel;
            if (SessionState.getShop().isMaster()) {
                ShopTableDto value = viewModel.shopTable.getValue();
                if (value != null) {
                    ShopTableRepository tableModel = viewModel.shopTableViewModel.tableModel;
                    // The merge is rewritten around the group's main table, keeping the merged
                    // entries that SelfTableFilter accepts for the clicked table and passing on
                    // their self table ids.
                    ShopTableDto dto = tableModel.resolveMainTable(value);
                    tableModel.mergeTables(dto,
                            CollectionsKt.map(CollectionsKt.filter(tableModel.getMergedTables(dto), new SelfTableFilter(value)), ShopTableMergeDto::getSelfTableId));
                    // Sets the same table again so observers of shopTable are notified and redraw.
                    viewModel.shopTable.setValue(value);
                }
            } else {
                ShopTableDto value = viewModel.shopTable.getValue();
                if (value != null) {
                    String tableUuid = value.getTableUuid();
                    // Launched in GlobalScope, so the job is bound to no lifecycle and keeps
                    // running after the fragment goes away; nothing here waits for it.
                    BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> CancelMergeTableCoroutineKt.cancelMergeTable(tableUuid, continuation));
                }
            }
        }
    }
}
