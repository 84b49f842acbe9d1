/*
 * RxJava observer that receives scan-order lists for the table status screen. Each emitted list is
 * passed to the scan-order model for processing. After that the fragment's checked table is reset,
 * and the current table, if there is one, is posted to the shared refresh live data. Errors are
 * only printed, and completion and subscription do nothing.
 */
package app.ui.listener3;

import com.dramelio.recopos.mvvm.model.RefreshShopTableLiveData;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusScanOrderFragment;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableInfoStatusScanOrderViewModel;

import app.vip.model.ScanOrderModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

public final class ShopTableScanOrderObserver implements Observer {
    public final ShopTableInfoStatusScanOrderFragment fragment;

    public ShopTableScanOrderObserver(ShopTableInfoStatusScanOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        e.printStackTrace();
    }

    @Override
    public void onNext(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "t");
        // A failure while processing is printed and swallowed, so the reset and refresh below
        // still run for every emission.
        try {
            ShopTableInfoStatusScanOrderFragment fragment = this.fragment;
            int EMPTY_INDEX = ShopTableInfoStatusScanOrderFragment.EMPTY_INDEX;
            ShopTableInfoStatusScanOrderViewModel viewModel = fragment.getViewModel();
            // A null view model throws inside the try, so it is caught and printed like a
            // processing failure.
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(list, "orderList");
            ScanOrderModel scanOrderModel = ScanOrderModel.INSTANCE;
            Intrinsics.checkNotNullParameter(list, "orderList");
            scanOrderModel.processScanOrders(list, false);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        ShopTableInfoStatusScanOrderFragment fragment = this.fragment;
        int EMPTY_INDEX = ShopTableInfoStatusScanOrderFragment.EMPTY_INDEX;
        fragment.resetCheckedTable();
        // A null table value skips the post, so listeners are only told about a known table.
        ShopTableDto value = fragment.getViewModel().shopTable.getValue();
        if (value != null) {
            RefreshShopTableLiveData.INSTANCE.postShopTable(value);
        }
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable d) {
        Intrinsics.checkNotNullParameter(d, "d");
    }
}
