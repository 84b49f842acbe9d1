/*
 * Base for WorkManager jobs aimed at the device whose address arrives in the "ip" input key.
 * Subclasses first call shouldSkipDispatch, which combines isIpOffline, the cached device map in
 * DeviceStatusStore and whether this shop is the master; when it returns false they report success
 * without sending. After a failed send, subclasses call postOfflineDevices to report the peer,
 * then call retryOrFail to choose between retry and failure from the run attempt count. The
 * default doWork succeeds and does nothing.
 */
package com.dramelio.recopos.mvvm.model.workmanager;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.core.BaseApplication;
import app.util.DeviceUtils;
import app.check.util.AppUtils;
import app.business.SessionState;
import app.vip.model.DeviceStatusStore;
import app.model.sync.upload.DeviceDisconnectTask;
import app.model.sync.upload.StartupTask;

import com.dramelio.recopos.mvvm.model.lan.andserver.LanRequsetApi;
import com.dramelio.recopos.mvvm.model.lan.data.Device;
import com.dramelio.recopos.mvvm.model.lan.utils.UIThreadUtil;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 基础work manager类
 */
public class BaseCoroutineWorker extends CoroutineWorker {
        //lan接口
        public static final LanRequsetApi lanApi = BaseApplication.getRetrofit().create(LanRequsetApi.class);
        /**
         * Read once from the "ip" input key in the constructor. It is null when the request
         * carries no such key, and it stays fixed for the worker's life.
         */
        public final String ip;
        /**
         * Overwritten by every call to retryOrFail(int), so it holds the limit last used. It
         * starts at 10, which the no-argument retryOrFail uses until then.
         */
        public int maxAttempts = 10;

        public BaseCoroutineWorker(Context appContext, WorkerParameters params) {
                super(appContext, params);
                Intrinsics.checkNotNullParameter(appContext, "appContext");
                Intrinsics.checkNotNullParameter(params, "params");
                this.ip = getInputData().getString("ip");
        }

        /**
         * Returns true only when the job should go on to send: the IP must count as online and be
         * non-empty, and either this shop is the master (with the first-device check below
         * passing) or the IP is the master's IP. Callers treat false as nothing to do. For
         * example, a non-master targeting another non-master gets false, because isIpOffline
         * already returns true for that IP.
         */
        public boolean shouldSkipDispatch() {
                //如果是不在线 跳过
                if (isIpOffline()) {
                        return false;
                }
                //如果IP为空
                if (AppUtils.isEmptyValue(this.ip)) {
                        return false;
                }
                //如果是主机
                if (SessionState.getShop().isMaster()) {
                        //取缓存设备列表中的第一个设备，比较其ip与该ip
                        Iterator<Map.Entry<Device, Boolean>> iterator = DeviceStatusStore.instance.getDevices().entrySet().iterator();
                        // On a master, the value tested is null when the device map is empty;
                        // otherwise it is whether the first cached device has this IP. Only that
                        // first entry is compared, not the rest.
                        if (AppUtils.isEmptyValue(iterator.hasNext() ? Boolean.valueOf(Intrinsics.areEqual(iterator.next().getKey().getIp(), this.ip)) : null)) {
                                return false;
                        }
                }
                //如果是主机 或者如果当前是从机 就获取主机的ip地址，进行比较
                if(SessionState.getShop().isMaster() || Intrinsics.areEqual(this.ip, SessionState.getShop().getMasterIp())) {
                        // Reached by a master whose check above passed, or by a non-master whose
                        // target is the master's IP.
                        return true;
                }
                return false;
        }
        //是否脱机
        public final boolean isIpOffline() {
                // Set by the scan below: true when no cached device carries this IP.
                boolean notFound;
                //如果IP地址不为当前地址 并且不为空
                if (!Intrinsics.areEqual(this.ip, DeviceUtils.getLocalIp()) && !AppUtils.isEmptyValue(this.ip)) {
                        //如果是主机
                        if (SessionState.getShop().isMaster()) {
                                //从获存好的设备列表中，查找第一个名称为该ip的设备
                                Map<Device, Boolean> devices = DeviceStatusStore.instance.getDevices();
                                // On a master the whole device map is scanned, unlike
                                // shouldSkipDispatch, which looks only at the first entry. An
                                // empty map counts as not found.
                                if (!devices.isEmpty()) {
                                        Iterator<Map.Entry<Device, Boolean>> it = devices.entrySet().iterator();
                                        // Stops at the first device whose IP matches; running out
                                        // of entries means not found.
                                        while (true) {
                                                if (!it.hasNext()) {
                                                        notFound = true;
                                                        break;
                                                } else if (Intrinsics.areEqual(it.next().getKey().getIp(), this.ip)) {
                                                        notFound = false;
                                                        break;
                                                }
                                        }
                                } else {
                                        notFound = true;
                                }
                                if (notFound) {//没找到 自己 说明没有在线 所以 脱机
                                        return true;
                                }
                        }
                        //如果是主机 或者如果当前是从机 就获取主机的ip地址，进行比较
                        if(SessionState.getShop().isMaster() || Intrinsics.areEqual(this.ip, SessionState.getShop().getMasterIp())) {
                                // Online cases: a master that has the device cached, or a
                                // non-master targeting the master's IP.
                                return false;
                        }
                }
                // Also reached when the IP is this device's own address, is empty, or belongs to a
                // non-master peer while this shop is not the master, and each of these counts as
                // offline. For example, a non-master targeting another non-master falls through to
                // here and gets true.
                return true;
        }

        /**
         * Uses the limit last stored in maxAttempts: 10, unless an earlier retryOrFail(int)
         * changed it.
         */
        public ListenableWorker.Result retryOrFail() {
                return retryOrFail(maxAttempts);
        }

        /**
         * Compares WorkManager's run attempt count, which is 0 on the first run, with the limit.
         * With maxAttempts 3, the runs at counts 0, 1 and 2 ask for retry and the run at count 3
         * fails, so at most four runs happen.
         */
        public ListenableWorker.Result retryOrFail(int maxAttempts) {
                ListenableWorker.Result result;
                String message;
                // Stored so that a later no-argument retryOrFail on this worker uses the same
                // limit.
                this.maxAttempts = maxAttempts;
                if (getRunAttemptCount() >= this.maxAttempts) {
                        result = ListenableWorker.Result.failure();
                        message = "failure()";
                } else {
                        result = ListenableWorker.Result.retry();
                        message = "retry()";
                }
                Intrinsics.checkNotNullExpressionValue(result, message);
                return result;
        }

        @Override
        public Object doWork(Continuation<? super ListenableWorker.Result> continuation) {
                // The default job does nothing and succeeds; subclasses override it.
                ListenableWorker.Result success = ListenableWorker.Result.success();
                Intrinsics.checkNotNullExpressionValue(success, "success()");
                return success;
        }

        /**
         * 发送断开连接的设备
         * @param ip 设备ip
         */
        public final void postOfflineDevices(String ip) {
                // Filled only on the master branch.
                Map<Device, Boolean> matched;
                //如果是主机
                if (SessionState.getShop().isMaster()) {
                        //从获存好的设备列表中，查找对应ip地址的设备，生成map
                        Map<Device, Boolean> devices = DeviceStatusStore.instance.getDevices();
                        // LinkedHashMap keeps devices in the cached map's iteration order. Several
                        // devices may share the IP, and every one of them is collected.
                        matched = new LinkedHashMap<>();
                        for (Map.Entry<Device, Boolean> entry : devices.entrySet()) {
                                if (Intrinsics.areEqual(entry.getKey().getIp(), ip)) {
                                        matched.put(entry.getKey(), entry.getValue());
                                }
                        }
                        //如果找到了对应的设备
                        if (AppUtils.isNotEmpty(matched) && AppUtils.isNotEmpty(new ArrayList(matched.keySet()))) {
                                // Copied into a list for DeviceDisconnectTask, which is handed to
                                // UIThreadUtil.postUI instead of being run here on the worker
                                // thread.
                                ArrayList<Device> keys = new ArrayList<>(matched.keySet());
                                //发送断开连接
                                UIThreadUtil.INSTANCE.postUI(new DeviceDisconnectTask(keys));
                        }
                } else {
                        //发送待初始化连接
                        UIThreadUtil.INSTANCE.postUI(StartupTask.INSTANCE);
                }
        }
}
