/*
 * Confirm-click handler for a dialog listing scan take-away orders. It adds up the map's numeric
 * values and counts the products across all listed orders. If the map has as many entries as there
 * are products and the values sum to zero, it shows a warning and leaves the dialog open.
 * Otherwise it dismisses the fragment's popup and emits the stored order through the emitter.
 */
package app.ui.listener3;

import com.dramelio.recopos.R;
import android.view.View;

import app.ui2.ViewDialog;
import app.util.ToastUtils;

import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto;
import com.dramelio.recopos.mvvm.view.fragment.TakeAwayDynamicFragment;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class TakeAwayScanOrderClickListener implements View.OnClickListener {
    public final Map checkScanOrderSellout;
    public final List list;
    public final TakeAwayDynamicFragment fragment;
    public final ObservableEmitter emitter;
    public final ScanTakeAwayOrderDto scanTakeAwayOrderDto;

    public TakeAwayScanOrderClickListener(Map map, List list, TakeAwayDynamicFragment takeAwayDynamicFragment, ObservableEmitter emitter, ScanTakeAwayOrderDto scanTakeAwayOrderDto) {
        this.checkScanOrderSellout = map;
        this.list = list;
        this.fragment = takeAwayDynamicFragment;
        this.emitter = emitter;
        this.scanTakeAwayOrderDto = scanTakeAwayOrderDto;
    }

    @Override
    public final void onClick(View view) {
        double total = 0.0;
        Iterator iterator = checkScanOrderSellout.values().iterator();
        while (iterator.hasNext()) {
            total += ((Number) iterator.next()).doubleValue();
        }
        ArrayList products = new ArrayList();
        for (ScanTakeAwayOrderDto dto : (List<ScanTakeAwayOrderDto>) list) {
            products.addAll(dto.getProducts());
        }
        // every product has an entry and all entries sum to zero: show the message and keep the dialog open
        if (products.size() == checkScanOrderSellout.size() && total == 0.0) {
            ToastUtils.showWarning(fragment.getString(R.string.toast_receive_order_error_all_sellout));
        } else {
            ViewDialog dialog = fragment.getPopup();
            // The popup must still exist when the click happens, or checkNotNull throws before
            // anything is emitted.
            Intrinsics.checkNotNull(dialog);
            dialog.dismiss();
            emitter.onNext(scanTakeAwayOrderDto);
        }
    }
}
