/*
 * Receives the merge outcome as a Boolean and closes the progress dialog on every outcome. On
 * success it returns the target table's uuid to the calling activity and finishes; on failure the
 * selection screen stays open.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.app.Activity;
import android.content.Intent;

import app.bean.util.PosHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MergeTablesResultCallback extends Lambda implements Function1 {
    public final ShopTableMergeSelectActivity shopTableActivity;

    public MergeTablesResultCallback(ShopTableMergeSelectActivity $receiver) {
        super(1);
        this.shopTableActivity = $receiver;
    }

    @Override
    public Object invoke(Object p1) {
        // The generic entry casts its argument to Boolean, so any other type throws
        // ClassCastException and a null throws NullPointerException when unboxed.
        invoke(((Boolean) p1).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean it) {
        PosHelper.dismissProgressDialog();
        if (!it) {
            return;
        }
        // RESULT_OK is set only when the merge reports success, so the caller then gets the target
        // table id under "selectShopTableId".
        int resultCode = Activity.RESULT_OK;
        Activity activity = this.shopTableActivity;
        Intent intent = new Intent();
        // The extra is read from the view model when the result arrives, so it is the target table
        // at that moment.
        activity.setResult(resultCode, intent.putExtra("selectShopTableId", this.shopTableActivity.getViewModel().tableOfMergeInto.getTableUuid()));
        this.shopTableActivity.finish();
    }
}
