/*
 * Periodic timer task, scheduled by ShopTableLockManager's static initializer, that scans the
 * local pay-lock table for rows with status 1. For a row held by this device, it calls unlockTable
 * unless the pay or settlement screen is on top. For every locked row, it then resolves the
 * holding device's intranet address and checks that address against the devices in
 * DeviceStatusStore. On a match, it launches an IO coroutine that checks that table's lock there,
 * with TablePayUnlocker as the result handler and UnlockFailToast on failure.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTablePayLockStatusDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTablePayLockStatusDtoDao;
import com.dramelio.recopos.mvvm.model.lan.data.Device;
import com.dramelio.recopos.mvvm.view.activity.ShopTableOrderPayActivity;
import com.dramelio.recopos.mvvm.view.activity.ShopTableOrderSettlementActivity;

import app.business.SessionState;
import app.check.util.AppUtils;
import app.util.ActivityStack;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Dispatchers;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimerTask;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Releases this device's pay locks when no pay or settlement screen is open, and asks
 * the LAN device that holds a lock to release it.
 */
public final class LockStaleChecker extends TimerTask {
    @Override
    public void run() {
        ShopTableLockManager shopTableLockManager = ShopTableLockManager.instance;
        QueryBuilder<ShopTablePayLockStatusDto> query = ShopTableLockManager.payLockStatusDao.queryBuilder();
        // Only rows whose LockStatus column equals 1 are loaded, so unlocked rows are never
        // visited.
        query.where(ShopTablePayLockStatusDtoDao.Properties.LockStatus.eq(1), new WhereCondition[0]);

        if (AppUtils.isNotEmpty(null)) {
            query.where(ShopTablePayLockStatusDtoDao.Properties.TableUuid.eq(null), new WhereCondition[0]);
        }
        List lockedList = query.list();
        if (SessionState.getShop().isMaster() || AppUtils.isNotEmpty(lockedList)) {
            Intrinsics.checkNotNullExpressionValue(lockedList, "queryLockedList");
            Iterator iterator = lockedList.iterator();
            while (iterator.hasNext()) {
                ShopTablePayLockStatusDto it = (ShopTablePayLockStatusDto) iterator.next();
                ShopTableLockManager shopTableLockManager1 = ShopTableLockManager.instance;
                Intrinsics.checkNotNullExpressionValue(it, "it");

                // Only locks held by this device are released locally; rows held by other devices
                // go only through the LAN request below.
                if (Intrinsics.areEqual(SessionState.getShop().getDeviceId(), it.getUpdateDeviceId())) {

                    // While the pay or settlement screen is the top activity the lock is kept; any
                    // other top activity, or none, lets it go.
                    if (!(ActivityStack.getTopActivity() instanceof ShopTableOrderPayActivity)) {

                        if (!(ActivityStack.getTopActivity() instanceof ShopTableOrderSettlementActivity)) {

                            String tableUuid = it.getTableUuid();
                            Intrinsics.checkNotNullExpressionValue(tableUuid, "dto.tableUuid");
                            String updateDeviceId = it.getUpdateDeviceId();
                            Intrinsics.checkNotNullExpressionValue(updateDeviceId, "dto.updateDeviceId");
                            // Passing false means a lock taken by split settlement is not released
                            // here, because unlockTable needs the split flag for those.
                            shopTableLockManager1.unlockTable(tableUuid, updateDeviceId, false);
                        }
                    }
                }
                // This part runs for every locked row, including rows held by this device.
                LanDeviceManager lanDeviceManager = LanDeviceManager.instance;
                String updateDeviceId2 = it.getUpdateDeviceId();
                Intrinsics.checkNotNullExpressionValue(updateDeviceId2, "dto.updateDeviceId");
                String intranetIp2 = lanDeviceManager.getIntranetIp2(updateDeviceId2);

                Map devices = DeviceStatusStore.instance.getDevices();
                Map matchedDevices = new LinkedHashMap();
                // Devices are matched by IP only; when none matches, no request is sent for this
                // row.
                for (Map.Entry entry : (Set<Map.Entry>) devices.entrySet()) {
                    if (Intrinsics.areEqual(((Device) entry.getKey()).getIp(), intranetIp2)) {
                        matchedDevices.put(entry.getKey(), entry.getValue());
                    }
                }

                if (AppUtils.isNotEmpty(matchedDevices)) {
                    LanShopTableModel lanShopTableModel = LanShopTableModel.INSTANCE;
                    List tableUuids = CollectionsKt.mutableListOf(new String[]{it.getTableUuid()});
                    TablePayUnlocker tablePayUnlocker = new TablePayUnlocker(it);
                    Function1<String, Unit> failCallback = msg -> {
                        new UnlockFailToast(msg).run();
                        return Unit.INSTANCE;
                    };
                    Intrinsics.checkNotNullParameter(intranetIp2, "ip");
                    // The check runs on the IO dispatcher in GlobalScope, so the timer thread does
                    // not wait for it; its outcome arrives through TablePayUnlocker or the failure
                    // toast.
                    BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (coroutineScope, continuation) -> CheckPayLockStatusListCoroutineKt.checkPayLockStatusList(intranetIp2, tableUuids, tablePayUnlocker, failCallback, continuation));
                }
            }
        }

    }
}
