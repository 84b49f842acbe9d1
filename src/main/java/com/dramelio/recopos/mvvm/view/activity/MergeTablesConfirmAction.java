/*
 * Runs the table merge once the user confirms it in the dialog. It shows a progress dialog, then
 * merges in one of two ways depending on whether the current shop is the master. The master merges
 * directly through the view model. Any other device sends the merge request over the LAN. Both
 * paths receive a MergeTablesResultCallback, which closes the progress dialog and, on success,
 * finishes ShopTableMergeSelectActivity. invoke only delegates to mergeTables, so the object can
 * be passed wherever a no-argument function is expected, as the activity's confirm dialog does.
 */
package com.dramelio.recopos.mvvm.view.activity;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelKt;

import com.dramelio.recopos.mvvm.viewmodel.ShopTableMergeSelectViewModel;

import app.business.SessionState;
import app.bean.util.PosHelper;
import app.vip.model.MergeTableCoroutine;
import app.vip.model.LanShopTableModel;
import app.mvvm.tasks.MergeTableCoroutineKt;
import app.mvvm.tasks.ShopTableMergeSelectCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import java.util.Objects;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


public final class MergeTablesConfirmAction extends Lambda implements Function0 {
    public final ShopTableMergeSelectActivity shopTableActivity;

    public MergeTablesConfirmAction(ShopTableMergeSelectActivity $receiver) {
        super(0);
        this.shopTableActivity = $receiver;
    }

    @Override
    public Object invoke() {
        mergeTables();
        return Unit.INSTANCE;
    }

    public final void mergeTables() {
        // Shown before either coroutine is launched; MergeTablesResultCallback.invoke dismisses it
        // whether the reported result is true or false.
        PosHelper.showProgressDialog(this.shopTableActivity);
        ShopTableMergeSelectActivity activity = this.shopTableActivity;
        ShopTableMergeSelectViewModel viewModel = activity.getViewModel();
        MergeTablesResultCallback result = new MergeTablesResultCallback(this.shopTableActivity);
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(result, "result");
        // 主机直接合并，否则通过局域网请求合并
        if (SessionState.getShop().isMaster()) {
            // Master path: the merge runs on the IO dispatcher in the view model's scope, so it is
            // cancelled if the view model is cleared before it finishes.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> MergeTableCoroutineKt.mergeTableCoroutine(viewModel, result, continuation));
        } else {
            LanShopTableModel lanShopTableModel = LanShopTableModel.INSTANCE;
            String tableUuid = viewModel.tableOfMergeInto.getTableUuid();
            Intrinsics.checkNotNullExpressionValue(tableUuid, "tableOfMergeInto.tableUuid");
            ObservableArrayList<String> selectedTableIds = viewModel.selectedTableIds;
            // The LAN reply goes to ShopTableMergeSelectCallback, which is built from both the
            // view model and the result callback.
            ShopTableMergeSelectCallback callback = new ShopTableMergeSelectCallback(viewModel, result);
            Intrinsics.checkNotNullParameter(tableUuid, "tableUuid");
            Intrinsics.checkNotNullParameter(selectedTableIds, "selectedTableIdList");
            Intrinsics.checkNotNullParameter(callback, "result");
            // Unlike the master path, this runs in GlobalScope, so the request is not bound to the
            // view model's lifetime and keeps running after the activity closes.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new MergeTableCoroutine(tableUuid, selectedTableIds, callback).invoke(continuation));
        }
    }
}
