/*
 * Success callback for the single-table pay-lock check run by runIfTableUnlocked on a non-master
 * device. It receives the table's lock record and either stops the action with a busy-table dialog
 * and a warning log, or runs the wrapped block.
 */
package app.vip.model;

import android.app.Activity;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTablePayLockStatusDto;

import app.business.AppHelper;
import app.business.SessionState;
import app.report.settlement.AppLogger;
import app.ui.dialog.ConfirmDialog;
import app.util.DeviceSerial;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LockCheckAction extends Lambda implements Function1 {
    public final Activity activity;
    public final Function0<Unit> block;

    public LockCheckAction(Activity activity, Function0<Unit> function0) {
        super(1);
        this.activity = activity;
        this.block = function0;
    }

    @Override
    public Object invoke(Object o) {
        invoke((ShopTablePayLockStatusDto) o);
        return Unit.INSTANCE;
    }

    public final void invoke(final ShopTablePayLockStatusDto it) {
        // A null record fails here before any check is made.
        Intrinsics.checkNotNullParameter(it, "it");
        // Locked means status 1 held by a device other than this shop's. For example, status 1
        // carrying this device's own id passes, and the block runs.
        if ((it.getLockStatus() == 1) && !Intrinsics.areEqual(it.getUpdateDeviceId(), SessionState.getShop().getDeviceId())) {
            new ConfirmDialog(this.activity, null, AppHelper.getStringById(R.string.check_table_buzychck_table_hint), false, false, null, null, null, null, 498);
            AppLogger.logWarning("验证房台锁定状态锁定：本机deviceId=" + SessionState.getShop().getDeviceId() + ",本机sn=" + DeviceSerial.loadSerial() + '\n' + it);
            return;
        }
        this.block.invoke();
    }
}
