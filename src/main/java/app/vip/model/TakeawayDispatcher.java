/*
 * Re-sends a takeaway order to the other devices on the local network through WorkManager. Each
 * call first cancels any pending work tagged with the worker class name plus the order id. Then,
 * only on the master device, it enqueues one DispatcherTakeAwayToLanWork request for each device
 * known to DeviceStatusStore, each carrying the device IP, the order id and the same tag. Because
 * the tag is reused, the next call for that order can cancel every request queued by this one.
 */
package app.vip.model;

import androidx.work.BackoffPolicy;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Operation;
import androidx.work.WorkManager;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.TakeAwayOrderRiderStatusDtoDao;
import com.dramelio.recopos.mvvm.model.lan.andserver.TakeawayRequestApi;
import com.dramelio.recopos.mvvm.model.lan.data.Device;
import com.dramelio.recopos.mvvm.model.workmanager.DispatcherTakeAwayToLanWork;

import app.business.SessionState;
import app.core.BaseApplication;
import app.response.util.FormatUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class TakeawayDispatcher {

    public static final TakeawayDispatcher instance = null;

    /**
     * Static fields are initialized when the class is first used, so that first use calls
     * BaseApplication.getRetrofit() and fetches DAOs from the DAO session.
     */
    public static final TakeawayRequestApi takeawayApi = BaseApplication.getRetrofit().create(TakeawayRequestApi.class);

    public static final ScanTakeAwayOrderDtoDao scanOrderDao = BaseDao.getDaoSession().getScanTakeAwayOrderDtoDao();

    public static final TakeAwayOrderRiderStatusDtoDao riderStatusDao = BaseDao.getDaoSession().getTakeAwayOrderRiderStatusDtoDao();

    public static final ScanTakeAwayOrderManager dispatcher = ScanTakeAwayOrderManager.INSTANCE;

    public static final void redispatchTakeAwayOrder(String takeAwayOrderId) {
        Intrinsics.checkNotNullParameter(takeAwayOrderId, "takeAwayOrderId");
        // For example, order id 42 gives the worker's fully qualified class name followed directly
        // by 42.
        String tag = DispatcherTakeAwayToLanWork.class.getName() + takeAwayOrderId;
        Intrinsics.checkNotNullParameter(tag, "tag");
        // Cancelling before the master check means a non-master device still drops any queued
        // dispatch for this order, while enqueuing nothing new.
        WorkManager.getInstance(BaseApplication.appContext).cancelAllWorkByTag(tag);

        // Only the master device dispatches the order to the other devices
        if (SessionState.getShop().isMaster()) {
            StringBuilder logMessage = FormatUtils.newBuilderString("副机数量: ->");
            DeviceStatusStore store = DeviceStatusStore.instance;
            logMessage.append(store.getDevices()).toString();

            // Only the map keys are used, and each device gets its own request addressed by its
            // IP.
            for (Map.Entry entry : store.getDevices().entrySet()) {
                ((Device) entry.getKey()).getIp();
                DispatcherTakeAwayToLanWork workInstance = DispatcherTakeAwayToLanWork.INSTANCE;
                String ip = ((Device) entry.getKey()).getIp();
                Intrinsics.checkNotNullParameter(ip, "ip");
                Intrinsics.checkNotNullParameter(takeAwayOrderId, "id");
                Intrinsics.checkNotNullParameter(tag, "tag");
                // With linear backoff, WorkManager waits 10 s, then 20 s, 30 s and so on before
                // retrying a request whose work asks for a retry.
                OneTimeWorkRequest work = new OneTimeWorkRequest.Builder(DispatcherTakeAwayToLanWork.class)
                        .setInputData(new Data.Builder()
                                .putString("ip", ip)
                                .putString("take_away_id", takeAwayOrderId)
                                .build())
                        .setBackoffCriteria(BackoffPolicy.LINEAR, 10L, TimeUnit.SECONDS)
                        .addTag(tag)
                        .build();
                Intrinsics.checkNotNullExpressionValue(work, "OneTimeWorkRequestBuilde\u2026tag)\n            .build()");

                Intrinsics.checkNotNullParameter(work, "workRequest");
                WorkManager workManager = WorkManager.getInstance(BaseApplication.appContext);
                // enqueue returns immediately and the Operation is not awaited, so scheduling
                // completes asynchronously.
                Operation operation = workManager.enqueue(work);
                Intrinsics.checkNotNullExpressionValue(operation, "getInstance(MyApplicatio\u2026t()).enqueue(workRequest)");
            }
        }
    }
}
