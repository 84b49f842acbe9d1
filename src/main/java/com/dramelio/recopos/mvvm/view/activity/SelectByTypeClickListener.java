/*
 * Handles the select-by-type button by listing the view model's product categories in a pick
 * dialog. The dialog's handler receives the same category map, and the click is throttled the same
 * way as the select-all button.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.view.View;

import com.dramelio.recopos.R;

import app.ui.dialog.ListPickDialog2;
import app.ui.listener.ProductOnHoldCategoryHandler;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;

public final class SelectByTypeClickListener implements View.OnClickListener {
    public final ProductOnHoldActivity activity;
    public final Ref.LongRef clickTime;
    public final long throttleMillis;

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        final long curTime = System.currentTimeMillis();
        // Clicks that follow the previous one within throttleMillis are ignored
        if (curTime - this.clickTime.element > this.throttleMillis) {
            SortedMap<String, String> productCategory = this.activity.getViewModel().productCategoryMap.getValue();
            // When no category map has been published yet, the click only records its time.
            if (productCategory != null) {
                String dialogTitle = this.activity.getString(R.string.dialog_title_select_by_type);
                Intrinsics.checkNotNullExpressionValue(dialogTitle, "getString(R.string.dialog_title_select_by_type)");
                // The dialog items are the map's values, taken in the map's sorted key order; the
                // keys reach only the handler.
                ArrayList<String> items = new ArrayList<>(productCategory.size());
                for (Map.Entry<String, String> entry : productCategory.entrySet()) {
                    items.add(entry.getValue());
                }
                List list = CollectionsKt.toMutableList(items);
                List list2 = new ArrayList();
                // The handler is given the activity and the exact map the items were built from.
                ProductOnHoldCategoryHandler productOnHoldCategoryHandler = new ProductOnHoldCategoryHandler(this.activity, productCategory);
                new ListPickDialog2(this.activity, dialogTitle, list, list2, true, true, true, false, false, null, productOnHoldCategoryHandler, 896);
            }
        }
        // Recorded on every click, so rapid repeated taps keep being ignored until a long enough
        // pause.
        this.clickTime.element = curTime;
    }

    public SelectByTypeClickListener(Ref.LongRef clickTime, long throttleMillis, ProductOnHoldActivity activity) {
        this.clickTime = clickTime;
        this.throttleMillis = throttleMillis;
        this.activity = activity;
    }
}
