/*
 * Finishes a product transfer started from SelectShopTableFragment. It dismisses the progress
 * dialog, returns RESULT_OK or RESULT_CANCELED to the activity's caller with the destination table
 * uuid under "selectShopTableId", and closes the activity.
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
 * One-argument Kotlin function taking the transfer outcome as a Boolean.
 */
public final class SelectTableResultCallback extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final SelectShopTableFragment shopTableFragment;

    @Override
    public Unit invoke(Boolean bool) {
        // Unboxing means a null argument throws before any UI work.
        handleResult(bool.booleanValue());
        return Unit.INSTANCE;
    }

    public SelectTableResultCallback(SelectShopTableFragment selectShopTableFragment) {
        // Arity 1 for the Kotlin Lambda base, matching Function1.
        super(1);
        this.shopTableFragment = selectShopTableFragment;
    }

    public final void handleResult(boolean success) {
        PosHelper.dismissProgressDialog();
        Activity requireActivity = this.shopTableFragment.requireActivity();
        // Success maps to RESULT_OK and failure to RESULT_CANCELED. The extra is sent in both
        // cases.
        int resultCode = !success ? Activity.RESULT_CANCELED : Activity.RESULT_OK;
        Intent intent = new Intent();
        TransferTableAndProductViewModel transferViewModel = this.shopTableFragment.transferViewModel;
        ShopTableDto selectedTable;
        if (transferViewModel == null || transferViewModel.newShopTable == null) {
            selectedTable = null;
        } else {
            selectedTable = transferViewModel.newShopTable.getValue();
        }
        // newShopTable must still hold the destination; if it does not, this throws after the
        // dialog is dismissed but before any result is set.
        Intrinsics.checkNotNull(selectedTable);
        requireActivity.setResult(resultCode, intent.putExtra("selectShopTableId", selectedTable.getTableUuid()));
        // The activity is fetched again rather than reusing the reference above; both come from
        // the same fragment.
        this.shopTableFragment.requireActivity().finish();
    }
}
