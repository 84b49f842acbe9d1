/*
 * Moves a whole table or a set of selected products to another table once the lock check has
 * passed. It first shows a progress dialog, then picks one of four paths using two tests: whether
 * the shared view model's currentTableId equals "transfer_Table" (whole table versus selected
 * products), and whether the session's shop is the master. On the master the work runs in the view
 * model's coroutine scope on the IO dispatcher. On any other device the table and order ids are
 * read from the view model's LiveData and passed to a LAN coroutine launched in GlobalScope. Every
 * path is given a result callback bound to the fragment.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import androidx.lifecycle.ViewModelKt;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.viewmodel.TransferTableAndProductViewModel;

import app.business.SessionState;
import app.bean.util.PosHelper;
import app.vip.model.LanShopTableModel;
import app.vip.model.TransferTableCoroutine;
import app.mvvm.tasks.TableTransferTask;
import app.mvvm.tasks.TransferTableAndProductHandler;
import app.mvvm.tasks.TransferTableConfirmCallback;
import app.util.DeviceUtils;


import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import java.util.List;
import java.util.Map;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * A zero-argument Kotlin function object, so it can be passed to
 * ShopTableLockManager.runIfTablesUnlocked as the action to run; invoke only delegates to
 * confirmTransfer.
 */
public final class SelectShopTableConfirmAction extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Supplies the shared view model and the activity used for the dialog and the result.
     */
    public final SelectShopTableFragment shopTableFragment;

    @Override
    public Unit invoke() {
        confirmTransfer();
        return Unit.INSTANCE;
    }

    public SelectShopTableConfirmAction(SelectShopTableFragment selectShopTableFragment) {
        // Arity 0 for the Kotlin Lambda base, matching Function0.
        super(0);
        this.shopTableFragment = selectShopTableFragment;
    }

    public final void confirmTransfer() {
        String str;
        // The dialog goes up before any branch and is dismissed only by the result callbacks
        // handed to each path.
        PosHelper.showProgressDialog(this.shopTableFragment.requireActivity());
        TransferTableAndProductViewModel transferViewModel = this.shopTableFragment.transferViewModel;
        // A null view model or LiveData leaves str null, which takes the product branch below.
        if (transferViewModel == null || transferViewModel.currentTableId == null) {
            str = null;
        } else {
            str = transferViewModel.currentTableId.getValue();
        }
        // areEqual is null-safe, so a null currentTableId simply fails the test.
        if (Intrinsics.areEqual("transfer_Table", str)) {
            TransferTableAndProductViewModel transferViewModel2 = this.shopTableFragment.transferViewModel;
            Intrinsics.checkNotNull(transferViewModel2);
            // Whole-table path: the fragment-bound callback reports the outcome to the activity.
            TransferTableResultCallback transferTableResultCallback = new TransferTableResultCallback(this.shopTableFragment);
            Intrinsics.checkNotNullParameter(transferTableResultCallback, "result");
            // The master device runs the transfer itself; other devices send it along with their IP.
            if (SessionState.getShop().isMaster()) {
                // viewModelScope jobs are cancelled when the view model is cleared; the task runs
                // synchronously inside the coroutine, and the return keeps the LAN path from also
                // running.
                BuildersKt.launch(ViewModelKt.getViewModelScope(transferViewModel2), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
                    new TableTransferTask(transferViewModel2, transferTableResultCallback).run();
                    return Unit.INSTANCE;
                });
                return;
            }
            LanShopTableModel lanShopTableModel = LanShopTableModel.instance;
            // Off the master, oldShopTable, newShopTable and selectedTableId must all hold values,
            // or a checkNotNull throws while the dialog is already showing.
            ShopTableDto value = transferViewModel2.oldShopTable.getValue();
            Intrinsics.checkNotNull(value);
            String tableUuid = value.getTableUuid();
            Intrinsics.checkNotNullExpressionValue(tableUuid, "oldShopTable.value!!.tableUuid");
            ShopTableDto value2 = transferViewModel2.newShopTable.getValue();
            Intrinsics.checkNotNull(value2);
            String tableUuid2 = value2.getTableUuid();
            Intrinsics.checkNotNullExpressionValue(tableUuid2, "selectedShopTable.value!!.tableUuid");
            String value3 = transferViewModel2.selectedTableId.getValue();
            Intrinsics.checkNotNull(value3);
            String deviceIp = DeviceUtils.getDeviceIp();
            // Wraps the fragment callback together with the view model for the LAN coroutine to
            // report through.
            TransferTableConfirmCallback transferTableConfirmCallback = new TransferTableConfirmCallback(transferTableResultCallback, transferViewModel2);
            Intrinsics.checkNotNullParameter(transferTableConfirmCallback, "result");
            // GlobalScope is tied to no lifecycle, so this request keeps running after the
            // fragment or view model is gone.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new TransferTableCoroutine(tableUuid, tableUuid2, value3, deviceIp, transferTableConfirmCallback).transfer(continuation));
        } else {
            TransferTableAndProductViewModel transferViewModel3 = this.shopTableFragment.transferViewModel;
            // With no view model, nothing is launched in the product branch.
            if (transferViewModel3 != null) {
                // Product path: a separate callback type with the same fragment binding.
                SelectTableResultCallback selectTableResultCallback = new SelectTableResultCallback(this.shopTableFragment);
                Intrinsics.checkNotNullParameter(selectTableResultCallback, "result");
                if (SessionState.getShop().isMaster()) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(transferViewModel3), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> {
                        // On the master the product move runs inside the view model's own scope on
                        // IO.
                        app.mvvm.tasks.TransferProductCoroutineKt.transferProduct(transferViewModel3, selectTableResultCallback);
                        return Unit.INSTANCE;
                    });
                } else {
                    LanShopTableModel lanShopTableModel = LanShopTableModel.instance;
                    // Only the map's values (the chosen products) are sent; the keys are dropped
                    // when copied into a list.
                    Map<?, ?> selectedProducts = transferViewModel3.selectedProduct.getValue();
                    Intrinsics.checkNotNull(selectedProducts);
                    List productList = CollectionsKt.toList(selectedProducts.values());
                    ShopTableDto selectedTable = transferViewModel3.newShopTable.getValue();
                    Intrinsics.checkNotNull(selectedTable);
                    String tableUuid = selectedTable.getTableUuid();
                    String mainOrderId = transferViewModel3.selectedTableId.getValue();
                    Intrinsics.checkNotNull(mainOrderId);
                    TransferTableAndProductHandler transferTableAndProductHandler = new TransferTableAndProductHandler(transferViewModel3, selectTableResultCallback);
                    Intrinsics.checkNotNullParameter(transferTableAndProductHandler, "result");
                    // The products go to the new table's uuid under the order id from
                    // selectedTableId.
                    BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> app.vip.model.TransferProductCoroutineKt.transferProductCoroutine(productList, tableUuid, mainOrderId, transferTableAndProductHandler, continuation));
                }
            }
        }
    }
}
