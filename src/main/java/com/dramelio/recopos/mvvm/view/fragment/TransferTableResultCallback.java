/*
 * Finishes a whole-table transfer started from SelectShopTableFragment. It dismisses the progress
 * dialog, sets RESULT_OK or RESULT_CANCELED with the destination table uuid as
 * "selectShopTableId", and finishes the hosting activity.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import android.app.Activity;
import android.content.Intent;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.viewmodel.TransferTableAndProductViewModel;

import app.bean.util.PosHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Kotlin one-argument function receiving the Boolean outcome of the table move.
 */
public final class TransferTableResultCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final SelectShopTableFragment shopTableFragment;

    @Override
    public Unit invoke(Boolean bool) {
        // A null Boolean throws on unboxing, before the dialog is dismissed.
        handleResult(bool.booleanValue());
        return Unit.INSTANCE;
    }

    public TransferTableResultCallback(SelectShopTableFragment selectShopTableFragment) {
        // Arity 1 for the Kotlin Lambda base, matching Function1.
        super(1);
        this.shopTableFragment = selectShopTableFragment;
    }

    public final void handleResult(boolean success) {
        PosHelper.dismissProgressDialog();
        Activity requireActivity = this.shopTableFragment.requireActivity();
        // true gives RESULT_OK and false gives RESULT_CANCELED. The table id extra is attached
        // either way.
        int resultCode = !success ? Activity.RESULT_CANCELED : Activity.RESULT_OK;
        Intent intent = new Intent();
        TransferTableAndProductViewModel transferViewModel = this.shopTableFragment.transferViewModel;
        ShopTableDto selectedTable;
        if (transferViewModel == null || transferViewModel.newShopTable == null) {
            selectedTable = null;
        } else {
            selectedTable = transferViewModel.newShopTable.getValue();
        }
        // The destination must still be set in newShopTable; otherwise this throws with the dialog
        // already gone and no result set.
        Intrinsics.checkNotNull(selectedTable);
        requireActivity.setResult(resultCode, intent.putExtra("selectShopTableId", selectedTable.getTableUuid()));
        this.shopTableFragment.requireActivity().finish();
    }
}
