/*
 * Click listener for a scan-order submit dialog. Clicks closer together than intervalMillis are
 * ignored. Otherwise it totals the entered quantities and, unless skipCheck is set, refuses to go
 * on when every scanned product has an entry and all entries are zero, showing a toast in that
 * case. Every accepted submission dismisses the dialog and then runs the action. lastClickTime is
 * a shared reference, so listeners given the same LongRef throttle one another.
 */
package app.ui.listener3;

import android.content.Context;
import android.view.View;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanOrderDto;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusScanOrderFragment;

import app.core.BaseApplication;
import app.ui2.ViewDialog;
import app.util.ToastUtils;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ScanOrderSubmitClickListener implements View.OnClickListener {
    public final Function0<Unit> action;
    public final long intervalMillis;
    public final Ref.LongRef lastClickTime;

    public ScanOrderSubmitClickListener(Ref.LongRef longRef, long intervalMillis, Map map, boolean skipCheck, List list, ShopTableInfoStatusScanOrderFragment shopTableInfoStatusScanOrderFragment, ViewDialog viewDialog, Function0<Unit> function0) {
        this.lastClickTime = longRef;
        this.intervalMillis = intervalMillis;
        this.quantities = map;
        this.skipCheck = skipCheck;
        this.scanOrders = list;
        this.fragment = shopTableInfoStatusScanOrderFragment;
        this.dialog = viewDialog;
        this.action = function0;
    }

    public final Map quantities;

    public final boolean skipCheck;

    public final List scanOrders;

    public final ShopTableInfoStatusScanOrderFragment fragment;

    public final ViewDialog dialog;

    @Override
    public final void onClick(View view) {
        long currentTimeMillis = System.currentTimeMillis();
        // The comparison is strict. With intervalMillis 500 and a last click at 1000, a click at
        // 1500 is ignored and one at 1501 proceeds.
        if (currentTimeMillis - lastClickTime.element > intervalMillis) {
            Iterator values = quantities.values().iterator();
            // Each map value is read as a Number and added as a double, so integer and decimal
            // quantities both count.
            double sum = 0.0d;
            while (values.hasNext()) {
                sum += ((Number) values.next()).doubleValue();
            }
            if (!skipCheck) {
                // Flattens the products of all scan orders into one list so its size can be
                // compared with the number of quantity entries.
                List arrayList = new ArrayList();
                Iterator it = scanOrders.iterator();
                while (it.hasNext()) {
                    List products = ((ScanOrderDto) it.next()).getProducts();
                    Intrinsics.checkNotNullExpressionValue(products, "it.products");
                    CollectionsKt.addAll(arrayList, products);
                }
                // Example: two scan orders holding 2 and 1 products give 3. A quantities map with
                // 3 entries summing to 0.0 triggers the toast. If any entry is nonzero, or the
                // sizes differ, the dialog closes and the action runs.
                if (arrayList.size() == quantities.size() && sum == 0.0d) {
                    Context context = BaseApplication.appContext;
                    ToastUtils.showLongToast(fragment.getString(R.string.choose_product_quantity));
                } else {
                    dialog.dismiss();
                    action.invoke();
                }
            } else {
                dialog.dismiss();
                action.invoke();
            }
        }
        // The timestamp is updated on every click, including ignored ones, so a run of rapid taps
        // keeps extending the blocked window.
        this.lastClickTime.element = currentTimeMillis;
    }
}
