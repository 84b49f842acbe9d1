/*
 * Confirm handler for a sold-out check on scanned takeaway orders. The click sums the stock values
 * in the check map and counts all products across the orders. When every product appears in the
 * map and the total stock is zero, it shows a toast and leaves the dialog open. Otherwise it
 * dismisses the dialog and emits the order list through the RxJava emitter.
 */
package app.ui.listener2;

import com.dramelio.recopos.R;
import android.view.View;

import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.core.BaseApplication;
import app.ui2.ViewDialog;
import app.util.ToastUtils;
import io.reactivex.Emitter;
import kotlin.collections.CollectionsKt;
import io.reactivex.ObservableEmitter;
import kotlin.jvm.internal.Intrinsics;

public final class ScanOrderSelloutConfirmListener implements View.OnClickListener {

    /**
     * Values are read as Numbers holding stock amounts; only the count of entries and their sum
     * are used.
     */
    public final Map selloutCheckMap;
    public final List<ScanTakeAwayOrderDto> orders;
    public final ViewDialog dialog;
    public final ObservableEmitter emitter;

    public ScanOrderSelloutConfirmListener(Map selloutCheckMap, List<ScanTakeAwayOrderDto> orders, ViewDialog dialog, ObservableEmitter emitter) {
        this.selloutCheckMap = selloutCheckMap;
        this.orders = orders;
        this.dialog = dialog;
        this.emitter = emitter;
    }

    @Override
    public final void onClick(View view) {
        Map selloutCheckMap = this.selloutCheckMap;
        List<ScanTakeAwayOrderDto> orders = this.orders;
        ViewDialog dialog = this.dialog;
        Emitter emitter = this.emitter;
        Intrinsics.checkNotNullParameter(selloutCheckMap, "$checkScanOrderSellout");
        Intrinsics.checkNotNullParameter(orders, "$list");
        Intrinsics.checkNotNullParameter(emitter, "$emitter");
        // Adds up every stock value in the map; e.g. values 0, 0 and 2 give 2.
        Iterator it = selloutCheckMap.values().iterator();
        double stocks = 0.0d;
        while (it.hasNext()) {
            stocks += ((Number) it.next()).doubleValue();
        }
        // Collects the products of all orders into one list so their number can be compared with
        // the map's size.
        ArrayList products = new ArrayList<>();
        for (ScanTakeAwayOrderDto orderDto : orders) {
            List list = orderDto.getProducts();
            Intrinsics.checkNotNullExpressionValue(list, "it.products");
            CollectionsKt.addAll(products, list);
        }
        // Every product is sold out with no stock left
        if (products.size() == selloutCheckMap.size() && stocks == 0.0d) {
            BaseApplication baseApplication = BaseApplication.instance;
            String string = baseApplication.getString(R.string.toast_receive_order_error_all_sellout);
            ToastUtils.show(string);
            return;
        }
        // The dialog is dismissed before the orders are emitted downstream.
        dialog.dismiss();
        emitter.onNext(orders);
    }
}
