/*
 * Kotlin Function1 that handles the activity result returned after a scan order is paid. On
 * RESULT_OK it resets the fragment's checked table. When the current shop is master and the paid
 * ScanOrderDto is non-null and non-empty, it first looks up the order's table, sends a clear
 * request for that table when its status is 0, and removes it as a virtual table.
 */
package app.ui.listener3;

import android.app.Activity;
import androidx.activity.result.ActivityResult;

import com.dramelio.recopos.mvvm.model.dao.dto.ScanOrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusScanOrderFragment;

import app.business.SessionState;
import app.check.util.AppUtils;
import app.vip.model.ShopTableRepository;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class PaidScanOrderResultCallback extends Lambda implements Function1 {
    public final ScanOrderDto paidScanOrderDto;
    public final ShopTableInfoStatusScanOrderFragment fragment;

    public PaidScanOrderResultCallback(ScanOrderDto dto, ShopTableInfoStatusScanOrderFragment fragment) {
        // Arity 1, matching the single ActivityResult argument.
        super(1);
        this.paidScanOrderDto = dto;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object p1) {
        // Bridge for Kotlin callers: it casts the argument to ActivityResult and returns Unit.
        invoke((ActivityResult) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(ActivityResult activityResult) {
        // Any other result leaves the table and the selection untouched.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            if (SessionState.getShop().isMaster()) {
                ScanOrderDto scanOrderDto = this.paidScanOrderDto;
                if (scanOrderDto != null && !AppUtils.isEmptyValue(scanOrderDto)) {
                    ShopTableDto shopTableDtoFindTable = ShopTableRepository.getInstance().findTable(scanOrderDto.getTableUuid());
                    if (shopTableDtoFindTable.getStatus() == 0) {
                        ShopTableRepository.getInstance().sendClearTable(shopTableDtoFindTable, 1);
                    }
                    // The removal happens whatever the table status is; only the clear request
                    // depends on status 0.
                    ShopTableRepository.getInstance().removeVirtualTable(shopTableDtoFindTable);
                }
            }
            // Reached on every RESULT_OK, including non-master shops and an empty order.
            this.fragment.resetCheckedTable();
        }
    }
}
