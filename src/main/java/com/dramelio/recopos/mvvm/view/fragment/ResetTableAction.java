package com.dramelio.recopos.mvvm.view.fragment;

import i.Unit;
import i.u.b.Function0;
import i.u.c.Lambda;

/**
 * Success callback of a confirm. It recounts orders and reconciles the selected table.
 */
public final class ResetTableAction extends Lambda implements Function0 {
    public final ShopTableInfoStatusScanOrderFragment owner;

    public ResetTableAction(ShopTableInfoStatusScanOrderFragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        owner.resetCheckedTable();
    }
}
