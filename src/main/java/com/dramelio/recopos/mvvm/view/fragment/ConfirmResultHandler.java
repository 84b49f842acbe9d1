/*
 * Handles the answer to a LAN accept sent from a non-master shop. A null result means the request
 * failed: the message and the ids of every scan order in the view model are logged and a long
 * toast is shown. A non-null result is saved, then pushed through three checks in order: missed
 * products, sellout, changed spec prices. Each mapper feeds on the list the previous check emits.
 * The final list goes to a ConfirmSubscriber, which sends the accept again.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.recoposorder.ScanOrderConfirmResult;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanOrderDto;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.business.AppHelper;
import app.vip.model.LanScanOrderModel;
import app.report.settlement.AppLogger;
import app.util.ToastUtils;

import io.reactivex.functions.Function;
import io.reactivex.Observable;
import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

/**
 * Kotlin two-argument function object; the generic invoke casts its arguments to String and
 * ScanOrderConfirmResult and delegates to the typed overload.
 */
public final class ConfirmResultHandler extends Lambda implements Function2 {
    public final ShopTableInfoStatusScanOrderFragment owner;
    public final List<ScanOrderDto> list;
    public final Function0<Unit> onSuccess;
    public final Function0<Unit> onFinally;

    @Override
    public Object invoke(Object o, Object o2) {
        invoke((String) o, (ScanOrderConfirmResult) o2);
        return Unit.INSTANCE;
    }

    public final void invoke(String msg, ScanOrderConfirmResult scanOrderConfirmResult) {
        // A null message throws here, before anything is saved or logged.
        Intrinsics.checkNotNullParameter(msg, "msg");
        if (scanOrderConfirmResult != null) {
            // The rows the result carries are stored before the check chain reads from it.
            LanScanOrderModel.saveConfirmResult(scanOrderConfirmResult);
        }
        if (scanOrderConfirmResult == null) {
            StringBuilder builder = new StringBuilder().append("副机接单失败: ").append(msg).append(" ,订单id:");
            // The failure log lists the ids of all orders the view model holds, not just the ones
            // in list.
            List<ScanOrderDto> scanOrders = owner.getViewModel().scanOrders.getValue();
            List<String> l;
            if (scanOrders != null) {
                l = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(scanOrders, 10));
                for (ScanOrderDto scanOrderDto : scanOrders) {
                    l.add(scanOrderDto.getId());
                }
            } else {
                l = new ArrayList<>();
            }
            AppLogger.logWarning(builder.append(l).toString());
            ToastUtils.showLongToast(AppHelper.getStringById(R.string.notOnMainCashRounting));
        } else {
            // Each flatMap subscribes to the Observable a fragment check returns, so a check that
            // emits nothing stops the chain before ConfirmSubscriber receives a list.
            Observable.just(scanOrderConfirmResult).flatMap((Function) (new MissedProductMapper(owner, list, scanOrderConfirmResult))).flatMap((Function) (new SelloutMapper(owner, scanOrderConfirmResult))).flatMap((Function) (new SpecsPriceMapper(owner, scanOrderConfirmResult))).subscribe(new ConfirmSubscriber(owner, list, onSuccess, onFinally));
        }
    }

    /**
     * list holds the orders being accepted; the cast only narrows the wildcard type.
     */
    public ConfirmResultHandler(ShopTableInfoStatusScanOrderFragment owner, List<? extends ScanOrderDto> list, Function0<Unit> onSuccess, Function0<Unit> onFinally) {
        super(2);
        this.owner = owner;
        this.list = (List<ScanOrderDto>) list;
        this.onSuccess = onSuccess;
        this.onFinally = onFinally;
    }
}
