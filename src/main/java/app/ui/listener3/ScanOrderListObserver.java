/*
 * Observer for a table's scan-order list: each emitted ScanOrderDto is turned by
 * convert2ScanOrderDto into an adapter row, in the list's order, and the rows replace the
 * adapter's items.
 */
package app.ui.listener3;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.model.dao.dto.ScanOrderDto;
import com.dramelio.recopos.mvvm.view.adapter.ReportDetailsOrderAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ShopTableInfoOrderAdapter;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusScanOrderFragment;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ScanOrderListObserver implements Observer {
    public final ShopTableInfoOrderAdapter adapter;
    public final ShopTableInfoStatusScanOrderFragment fragment;

    public ScanOrderListObserver(ShopTableInfoOrderAdapter shopTableInfoOrderAdapter, ShopTableInfoStatusScanOrderFragment shopTableInfoStatusScanOrderFragment) {
        this.adapter = shopTableInfoOrderAdapter;
        this.fragment = shopTableInfoStatusScanOrderFragment;
    }

    @Override
    public final void onChanged(Object scanOrder) {
        // ShopTableInfoOrderAdapter is used here through its ReportDetailsOrderAdapter type, whose
        // setItems takes the converted rows.
        ReportDetailsOrderAdapter adapter = this.adapter;
        List list = (List) scanOrder;
        // The emitted list's size presizes the result; 10 is the fallback capacity when the value
        // is not a Collection.
        ArrayList converted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            converted.add(((ScanOrderDto) iterator.next()).convert2ScanOrderDto());
        }
        // Data is set before the empty check, so an empty list clears the old rows and then resets
        // the checked table, which switches the status page.
        adapter.setItems(converted);
        if (list.isEmpty()) {
            fragment.resetCheckedTable();
        }
    }
}
