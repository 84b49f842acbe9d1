package app.ui.listener3;

import android.content.Context;
import android.view.View;

import app.core.BaseApplication;
import app.ui2.ViewDialog;
import app.util.ToastUtils;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto;
import com.dramelio.recopos.mvvm.view.fragment.TakeAwayDynamicFragment;

import io.reactivex.Emitter;
import io.reactivex.ObservableEmitter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ScanOrderSelloutConfirmListener implements View.OnClickListener {

    /**
     * Maps each product key to a sellout quantity; the values are summed below to decide whether
     * anything can still be sold.
     */
    public final Map sellouts;
    public final List orders;
    public final TakeAwayDynamicFragment fragment;
    public final ViewDialog dialog;
    public final ObservableEmitter emitter;

    public ScanOrderSelloutConfirmListener(Map map, List list, TakeAwayDynamicFragment takeAwayDynamicFragment, ViewDialog viewDialog, ObservableEmitter emitter) {
        this.sellouts = map;
        this.orders = list;
        this.fragment = takeAwayDynamicFragment;
        this.dialog = viewDialog;
        this.emitter = emitter;
    }

    @Override
    public final void onClick(View view) {
        // Checks below throw a NullPointerException when the sellout map, order list, fragment or
        // emitter is null.
        List<ScanTakeAwayOrderDto> takeAwayOrders = orders;
        final TakeAwayDynamicFragment fragment = this.fragment;
        final ViewDialog dialog = this.dialog;
        final Emitter consumer2 = emitter;
        Intrinsics.checkNotNullParameter(sellouts, "$checkScanOrderSellout");
        Intrinsics.checkNotNullParameter(takeAwayOrders, "$list");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(consumer2, "$emitter");
        double sum = 0.0d;
        for (Object d : sellouts.values()) {
            sum += ((Number) d).doubleValue();
        }
        List arrayList = new ArrayList();
        for (ScanTakeAwayOrderDto scanTakeAwayOrderDto : takeAwayOrders) {
            List products = scanTakeAwayOrderDto.getProducts();
            Intrinsics.checkNotNullExpressionValue(products, "it.products");
            CollectionsKt.addAll(arrayList, products);
        }
        // Blocks only when the product count matches the number of sellout entries and every
        // quantity sums to zero. For example, two products with sellouts {A: 0, B: 0} keep the
        // dialog open.
        if (arrayList.size() == sellouts.size() && sum == 0.0d) {
            Context context = BaseApplication.appContext;
            ToastUtils.showLongToast(fragment.getString(R.string.product_all_sellout));
            return;
        }
        // The dialog is dismissed before the orders are emitted, so downstream work starts with it
        // already closed.
        dialog.dismiss();
        consumer2.onNext(takeAwayOrders);
    }
}
