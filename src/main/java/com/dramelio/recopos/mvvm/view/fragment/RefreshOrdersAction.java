/*
 * Success callback for the batch paid request on a non-master shop. It ignores the returned list,
 * resets the checked table, and then runs the refuse chain on the earliest order the view model
 * still holds.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import com.dramelio.recopos.mvvm.model.dao.dto.ScanOrderDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class RefreshOrdersAction extends Lambda implements Function1 {
    public final ShopTableInfoStatusScanOrderFragment owner;

    @Override
    public Object invoke(Object o) {
        invoke((List<ScanOrderDto>) o);
        return Unit.INSTANCE;
    }

    public final void invoke(List<? extends ScanOrderDto> it) {
        owner.resetCheckedTable();
        ShopTableInfoStatusScanOrderFragment.refuseOldestOrder(owner);
    }

    public RefreshOrdersAction(ShopTableInfoStatusScanOrderFragment owner) {
        super(1);
        this.owner = owner;
    }
}
