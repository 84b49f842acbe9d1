/*
 * Pushes the full table layout to the device at ip: every ShopTableDto row, table merge and merge
 * mapping. It only does this when SessionState reports this shop as master. An offline ip, an
 * empty ip, a non-master shop or a failed first-device check all end as success without sending,
 * so none of them is retried. Each DAO is detached before loadAll, so the rows come fresh from the
 * database. A failed response or any exception logs a warning, reports the ip through
 * postOfflineDevices and retries. The exception path also logs the device's network info.
 */
package com.dramelio.recopos.mvvm.model.workmanager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.WorkerParameters;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.lan.andserver.LanRequsetApi;
import com.dramelio.recopos.mvvm.model.lan.data.Device;
import com.dramelio.recopos.mvvm.model.lan.ptop.ShopTableBean;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.business.SessionState;
import app.bean.util.PosHelper;
import app.vip.model.DeviceStatusStore;
import app.report.settlement.AppLogger;
import app.check.util.AppUtils;
import app.util.JsonUtil;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.greendao.AbstractDao;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class UploadShopTableToLanWork extends BaseCoroutineWorker {

    public UploadShopTableToLanWork(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @Nullable
    @Override
    public Object doWork(@NonNull Continuation<? super Result> continuation) {
        if (this.isIpOffline()) {
            Result success = Result.success();
            Intrinsics.checkNotNullExpressionValue(success, "success()");
            return success;
        } else {
            // If ip is empty, or the shop is not master below, control falls through to the
            // "removed" warning at the end and succeeds.
            if (!AppUtils.isEmptyValue(this.ip)) {
                if (SessionState.getShop().isMaster()) {
                    // 只与设备列表中的第一台设备比较 IP
                    Iterator<Map.Entry<Device, Boolean>> iterator = DeviceStatusStore.instance.getDevices().entrySet().iterator();
                    // The value is null when getDevices() is empty; otherwise it records whether
                    // the first entry's ip equals this.ip. Entries after the first are never
                    // examined, and AppUtils.isEmptyValue on that value decides whether to stop
                    // here.
                    if (AppUtils.isEmptyValue(iterator.hasNext() ? Boolean.valueOf(Intrinsics.areEqual(iterator.next().getKey().getIp(), this.ip)) : null)) {
                        AppLogger.logWarning("UploadShopTableToLanWork:" + "当前设备已移除:" + ip);
                        Result removed = Result.success();
                        Intrinsics.checkNotNullExpressionValue(removed, "success()");
                        return removed;
                    }
                }
                // isMaster() is checked again because the block above only returns early. Reaching
                // this point with a master shop starts the upload.
                if (SessionState.getShop().isMaster()) {
                    try {

                        AbstractDao shopTableDtoDao = BaseDao.getDaoSession().getShopTableDtoDao();
                        // detachAll clears greenDAO's identity scope for this DAO, so loadAll
                        // builds entities from current rows instead of returning cached instances
                        // that may be outdated.
                        shopTableDtoDao.detachAll();
                        List shopTableDtoList = shopTableDtoDao.loadAll();
                        Intrinsics.checkNotNullExpressionValue(shopTableDtoList, "getDaoSession().shopTabl…{ detachAll() }.loadAll()");
                        AbstractDao shopTableMergeDtoDao = BaseDao.getDaoSession().getShopTableMergeDtoDao();
                        // The same detach-then-load order applies to the merge DAO, so all three
                        // lists reflect the database at roughly the same moment.
                        shopTableMergeDtoDao.detachAll();
                        List shopTableMergeDtoList = shopTableMergeDtoDao.loadAll();
                        AbstractDao shopTableMergeMapperDao = BaseDao.getDaoSession().getShopTableMergeMapperDao();
                        shopTableMergeMapperDao.detachAll();
                        List shopTableMergeMapperList = shopTableMergeMapperDao.loadAll();

                        // The three lists are sent together so the receiver can rebuild tables and
                        // their merges as one consistent set.
                        ShopTableBean shopTableBean =
                                new ShopTableBean(shopTableDtoList, shopTableMergeDtoList, shopTableMergeMapperList);
                        LanRequsetApi lanApi = BaseCoroutineWorker.lanApi;
                        String deviceIp = this.ip;
                        Intrinsics.checkNotNull(deviceIp);
                        String shopTableJson = JsonUtil.toJson(shopTableBean);
                        Intrinsics.checkNotNullExpressionValue(shopTableJson, "toJson(shopTableBean)");
                        Result result;
                        // The call is synchronous, and only a 2xx status counts as success. Any
                        // other status is logged and retried.
                        if (lanApi.uploadShopTable(deviceIp, shopTableJson).execute().isSuccessful()) {
                            result = Result.success();
                            Intrinsics.checkNotNullExpressionValue(result, "{\n                      …s()\n                    }");
                        } else {
                            AppLogger.logWarning("UploadShopTableToLanWork:" + "失败:" + ip);
                            postOfflineDevices(this.ip);
                            result = Result.retry();
                            Intrinsics.checkNotNullExpressionValue(result, "{\n                      …y()\n                    }");
                        }
                        return result;
                    } catch (Exception e) {
                        e.printStackTrace();
                        String errorInfo = e.getMessage();
                        // The network info entries are joined one per line and appended to the
                        // warning, to help tell a local network problem apart from the remote
                        // device failing.
                        String networkInfo = ExtUtilKt.joinWith(PosHelper.getNetworkInfoList(), "\n");
                        AppLogger.logWarning("UploadShopTableToLanWork:" + "失败:" + ip + " " + errorInfo + "\n" + networkInfo);
                        this.postOfflineDevices(this.ip);
                        Result result = Result.retry();
                        Intrinsics.checkNotNullExpressionValue(result, "retry()");
                        return result;
                    }
                }
            }
            // This point is reached only when ip is empty or the shop is not master. Both end as
            // success, so WorkManager drops the job.
            AppLogger.logWarning("UploadShopTableToLanWork:" + "当前设备已移除:" + ip);
            Result removed = Result.success();
            Intrinsics.checkNotNullExpressionValue(removed, "success()");
            return removed;
        }
    }
}
