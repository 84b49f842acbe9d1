/*
 * Runs the accept step for a table's earliest scan order once the table lock check lets it
 * through. On a master shop it starts the fragment's local check chain. On other shops it stores a
 * ConfirmResultHandler in the fragment's confirmCallback and sends a LAN accept for at most one
 * order id. It passes that handler together with ResetTableAction and RefreshTableAction.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanOrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.business.AppHelper;
import app.business.SessionState;
import app.report.settlement.AppLogger;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

/**
 * Zero-argument Kotlin function object; the lock manager calls invoke, which runs the accept and
 * returns Unit.
 */
public final class AcceptOrderAction extends Lambda implements Function0 {
    public final ShopTableInfoStatusScanOrderFragment owner;

    public AcceptOrderAction(ShopTableInfoStatusScanOrderFragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        acceptOrder();
        return Unit.INSTANCE;
    }

    public final void acceptOrder() {
        // The master branch checks locally; any exception while building or starting the chain is
        // logged and shown as a toast instead of reaching the lock manager.
        if (SessionState.getShop().isMaster()) {
            try {
                ShopTableInfoStatusScanOrderFragment.acceptOldestOrder(owner);
            } catch (Exception e) {
                AppLogger.logErrorWithThrowable("主机 acceptScanOrder 接单异常：", e);
                ExtUtilKt.showToast(AppHelper.getStringById(R.string.notOnMainCashRounting));
            }
        } else {
            List<ScanOrderDto> scanOrders = owner.getViewModel().scanOrders.getValue();
            // A missing order list gives null here, which falls through to an empty list below, so
            // the request can carry no ids.
            ScanOrderDto earliestOrder = scanOrders != null ? ShopTableInfoStatusScanOrderFragment.getEarliestOrder(scanOrders) : null;
            List<ScanOrderDto> list = ExtUtilKt.toList(earliestOrder);
            if (list == null) {
                list = new ArrayList<>();
            }
            ResetTableAction onSuccess = new ResetTableAction(owner);
            RefreshTableAction onFinally = new RefreshTableAction(owner);
            // Stored on the fragment before the request is sent so ConfirmSubscriber can read back
            // the same handler when it sends the follow-up accept.
            owner.confirmCallback = new ConfirmResultHandler(owner, list, onSuccess, onFinally);
            ShopTableDto shopTable = owner.getViewModel().shopTable.getValue();
            Intrinsics.checkNotNull(shopTable);
            // The capacity is the list size, here 0 or 1, since the list holds at most the
            // earliest order.
            List<String> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (ScanOrderDto scanOrderDto : list) {
                ids.add(scanOrderDto.getId());
            }
            // This first request passes false; the follow-up from ConfirmSubscriber passes true.
            owner.getViewModel().lanAccept(shopTable.getTableUuid(), ids, false, onSuccess, owner.confirmCallback, onFinally);
        }
    }
}
