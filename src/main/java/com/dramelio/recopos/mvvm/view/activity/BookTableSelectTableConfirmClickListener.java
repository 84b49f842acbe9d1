/*
 * Confirm handler of the table selection screen. It returns RESULT_OK with requestCode 1 and the
 * checked table's uuid in selectedTableId, then finishes. A click that comes intervalMillis or
 * less after the previous one is ignored.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;

import kotlin.jvm.internal.Ref.LongRef;

public final class BookTableSelectTableConfirmClickListener implements View.OnClickListener {
    public final LongRef clickTimeRef;
    public final long intervalMillis;
    public final BookTableSelectTableActivity activity;

    public BookTableSelectTableConfirmClickListener(
            LongRef clickTimeRef,
            long intervalMillis,
            BookTableSelectTableActivity activity
    ) {
        this.clickTimeRef = clickTimeRef;
        this.intervalMillis = intervalMillis;
        this.activity = activity;
    }

    @Override
    public final void onClick(android.view.View view) {
        long tempClickTime = System.currentTimeMillis();
        long shouldClickTime = clickTimeRef.element;
        if (tempClickTime - shouldClickTime > intervalMillis) {
            // 1 代表 选餐桌的 requestCode 请求码
            Intent intent = new Intent();
            intent.putExtra("requestCode", 1);
            // The uuid falls back to an empty string when no table is checked or the table has no
            // uuid. The extra is therefore never null, and the result is OK even without a pick.
            String tableUuid = "";

            // 选中的 餐桌
            ShopTableDto selectedTable = this.activity.getViewModel().checkedTable.getValue();
            if (selectedTable != null) {
                tableUuid = selectedTable.getTableUuid();
            }
            if (tableUuid == null) {
                tableUuid = "";
            }
            intent.putExtra("selectedTableId",
                    tableUuid
            );
            this.activity.setResult(Activity.RESULT_OK, intent);
            this.activity.finish();
        }
        // Set for ignored clicks too, so the pause runs from the last tap.
        clickTimeRef.element = tempClickTime;
    }
}
