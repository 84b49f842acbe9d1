package app.vip.model;

import android.app.Activity;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTablePayLockStatusDto;

import app.business.AppHelper;
import app.business.SessionState;
import app.report.settlement.LogUtil;
import app.ui.dialog.ConfirmDialog;
import app.util.DeviceSerial;

import i.Unit;
import i.u.b.Function0;
import i.u.b.Function1;
import i.u.c.Intrinsics;
import i.u.c.Lambda;

/**
 * Success callback for the single-table check on non-master devices. It runs block unless another
 * device holds the lock; otherwise it shows the busy hint and logs the record. A lock held by this
 * device does not block.
 */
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
        return Unit.a;
    }

    public final void invoke(final ShopTablePayLockStatusDto it) {
        Intrinsics.h(it, "it");
        if ((it.getLockStatus() == 1) && !Intrinsics.c(it.getUpdateDeviceId(), SessionState.getShop().getDeviceId())) {
            new ConfirmDialog(this.activity, null, AppHelper.getStringById(R.string.check_table_buzychck_table_hint), false, false, null, null, null, null, 498);
            LogUtil.logWarning("验证房台锁定状态锁定：本机deviceId=" + SessionState.getShop().getDeviceId() + ",本机sn=" + DeviceSerial.loadSerial() + '\n' + it);
            return;
        }
        this.block.invoke();
    }
}
