/*
 * Receives the order list that survives the confirm checks and sends the final LAN accept for it.
 * It reads the table id from the fragment's view model and collects the order ids from the list it
 * was built with, not from the emitted one. It reuses the fragment's confirmCallback as the
 * failure callback. After that attempt, whether it succeeds or throws, it resets the checked
 * table.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import com.dramelio.recopos.mvvm.model.dao.dto.ScanOrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.model.bean.recoposorder.ScanOrderConfirmResult;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableInfoStatusScanOrderViewModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ConfirmSubscriber implements Observer<List<ScanOrderDto>> {
    public final ShopTableInfoStatusScanOrderFragment owner;
    public final List<ScanOrderDto> scanOrders;
    public final Function0<Unit> onSuccess;
    public final Function0<Unit> onFinally;

    public ConfirmSubscriber(ShopTableInfoStatusScanOrderFragment owner, List<? extends ScanOrderDto> scanOrders, Function0<Unit> onSuccess, Function0<Unit> onFinally) {
        this.owner = owner;
        this.scanOrders = (List<ScanOrderDto>) scanOrders;
        this.onSuccess = onSuccess;
        this.onFinally = onFinally;
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // Errors from the check chain end here with a stack trace; neither onSuccess nor onFinally
        // runs on this path.
        e.printStackTrace();
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The Disposable is not kept, so the chain cannot be cancelled from here.
        Intrinsics.checkNotNullParameter(d, "d");
    }

    @Override
    public void onNext(List<ScanOrderDto> t) {
        // The emitted list is only null-checked; the ids sent come from scanOrders.
        Intrinsics.checkNotNullParameter(t, "t");
        try {
            ShopTableInfoStatusScanOrderViewModel viewModel = owner.getViewModel();
            ShopTableDto value = owner.getViewModel().shopTable.getValue();
            Intrinsics.checkNotNull(value);
            String tableUuid = value.getTableUuid();
            Intrinsics.checkNotNullExpressionValue(tableUuid, "viewModel.shopTable.value!!.tableUuid");
            List<ScanOrderDto> orders = scanOrders;
            Collection<String> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(orders, 10));
            Iterator<ScanOrderDto> iterator = orders.iterator();
            while (iterator.hasNext()) {
                ids.add(iterator.next().getId());
            }
            // AcceptOrderAction sets this before the first request; if it is null an exception is
            // thrown and caught below.
            Function2<? super String, ? super ScanOrderConfirmResult, Unit> onFail = owner.confirmCallback;
            if (onFail == null) {
                Intrinsics.throwUninitializedPropertyAccessException("onFail");
            }
            // true marks this as the request sent after the checks passed.
            viewModel.lanAccept(tableUuid, (List<String>) ids, true, onSuccess, onFail, onFinally);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This call is outside the try, so the table view is reset even when reading the table or
        // sending the request throws.
        owner.resetCheckedTable();
    }

    @Override
    public void onComplete() {
    }
}
