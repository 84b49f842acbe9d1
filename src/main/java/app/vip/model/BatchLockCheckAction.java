/*
 * Success callback for the multi-table pay-lock check that runIfTablesUnlocked starts on a
 * non-master device. It receives the lock records for the requested tables, ignores null entries,
 * and looks for any table locked (status 1) by a device other than this one. If it finds one, it
 * builds the busy-table dialog, logs a warning that lists every such record, and stops. Otherwise
 * it runs the wrapped block.
 */
package app.vip.model;

import android.app.Activity;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTablePayLockStatusDto;

import app.business.AppHelper;
import app.business.SessionState;
import app.check.util.AppUtils;
import app.report.settlement.AppLogger;
import app.ui.dialog.ConfirmDialog;
import app.util.DeviceSerial;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class BatchLockCheckAction extends Lambda implements Function1 {
    public final Activity activity;
    public final Function0<Unit> block;

    public BatchLockCheckAction(Activity activity, Function0<Unit> function0) {
        super(1);
        this.activity = activity;
        this.block = function0;
    }

    public final void invoke(List<? extends ShopTablePayLockStatusDto> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Null elements are dropped first, so a list holding only nulls counts as empty.
        ArrayList nonNullList = new ArrayList();
        for (Object o : it) {
            if (o != null) {
                nonNullList.add(o);
            }
        }

        // An empty list, or one with no locks held by other devices, falls through to running the
        // block.
        if (AppUtils.isNotEmpty(nonNullList)) {
            Collection lockedList = new ArrayList();
            Iterator iterator = nonNullList.iterator();
            while (iterator.hasNext()) {
                ShopTablePayLockStatusDto dto = (ShopTablePayLockStatusDto) iterator.next();
                if (dto.getLockStatus() == 1 && !Intrinsics.areEqual(dto.getUpdateDeviceId(), SessionState.getShop().getDeviceId())) {
                    lockedList.add(dto);
                }
            }

            if (AppUtils.isNotEmpty(lockedList)) {
                new ConfirmDialog(this.activity, null, AppHelper.getStringById(R.string.check_table_buzychck_table_hint), false, false, null, null, null, null, 498);
                // The log header carries this device's id and serial number, and each locked
                // record becomes one line from its string form.
                String str = "验证房台锁定状态锁定：本机deviceId=" + SessionState.getShop().getDeviceId() + ",本机sn=" + DeviceSerial.loadSerial();
                ArrayList lockedList2 = new ArrayList();
                Iterator iterator1 = nonNullList.iterator();
                while (iterator1.hasNext()) {
                    ShopTablePayLockStatusDto dto = (ShopTablePayLockStatusDto) iterator1.next();
                    if (dto.getLockStatus() == 1 && !Intrinsics.areEqual(dto.getUpdateDeviceId(), SessionState.getShop().getDeviceId())) {
                        lockedList2.add(dto);
                    }
                }
                // collectionSizeOrDefault returns the list's real size here because it is a
                // Collection; 10 is only the fallback.
                ArrayList<String> lines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lockedList2, 10));
                Iterator iterator2 = lockedList2.iterator();
                while (iterator2.hasNext()) {
                    lines.add(String.valueOf((ShopTablePayLockStatusDto) iterator2.next()));
                }

                AppLogger.logWarningList(str, lines);
                // Returning here skips the block, so the guarded action does not run while another
                // device holds any of the tables.
                return;
            }
        }
        this.block.invoke();
    }

    @Override
    public Object invoke(Object o) {
        // Bridge for the generic Function1 call; an argument that is not a List throws
        // ClassCastException.
        invoke((List) o);
        return Unit.INSTANCE;
    }
}
