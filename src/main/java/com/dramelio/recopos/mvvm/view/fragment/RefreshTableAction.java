/*
 * Posts the fragment's current table to the shared RefreshShopTableLiveData; AcceptOrderAction and
 * ConfirmResultHandler pass this as the final callback of the LAN accept.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import com.dramelio.recopos.mvvm.model.RefreshShopTableLiveData;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshTableAction extends Lambda implements Function0 {
    public final ShopTableInfoStatusScanOrderFragment owner;

    public RefreshTableAction(ShopTableInfoStatusScanOrderFragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        refreshTable();
        return Unit.INSTANCE;
    }

    public final void refreshTable() {
        final ShopTableDto tableDto = owner.getViewModel().shopTable.getValue();
        // When no table is loaded in the view model nothing is posted.
        if (tableDto != null) {
            RefreshShopTableLiveData.INSTANCE.postShopTable(tableDto);
        }
    }
}
