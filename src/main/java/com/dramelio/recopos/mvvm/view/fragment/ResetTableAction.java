/*
 * Zero-argument callback that forwards to the fragment's resetCheckedTable; it is passed as the
 * success callback of each LAN accept request.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetTableAction extends Lambda implements Function0 {
    public final ShopTableInfoStatusScanOrderFragment owner;

    public ResetTableAction(ShopTableInfoStatusScanOrderFragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        resetCheckedTable();
        return Unit.INSTANCE;
    }

    public final void resetCheckedTable() {
        owner.resetCheckedTable();
    }
}
