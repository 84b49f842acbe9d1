/*
 * Answers commands that other POS devices send over the LAN. startLanService attaches a
 * DataListener to the shared Receiver, and each arriving CommandBean is dispatched on its event
 * type to build a reply that goes back through the onResult callback. Each reply swaps the
 * request's sender and receiver addresses and carries a JSON or text payload, with 99 and 200 as
 * the last two constructor arguments. Order-number (type 2) and version (type 5) requests also
 * register the requesting device through updateBranchStatus, which acts only on a master.
 * Broadcasts are ignored.
 */
package com.dramelio.recopos.mvvm.model.lan;

import com.dramelio.recopos.mvvm.model.bean.VersionUpdate;
import com.dramelio.recopos.mvvm.model.dao.dto.LanDeviceDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderNumber;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderTable;
import com.dramelio.recopos.mvvm.model.lan.data.CommData;
import com.dramelio.recopos.mvvm.model.lan.data.Device;
import com.dramelio.recopos.mvvm.model.lan.inter.DataListener;
import com.dramelio.recopos.mvvm.model.lan.ptop.CommandBean;
import com.dramelio.recopos.mvvm.model.lan.ptop.OrderNumberConvert;
import com.dramelio.recopos.mvvm.model.lan.ptop.OrderNumberFromMaster;
import com.dramelio.recopos.mvvm.model.lan.ptop.OrderTableConvert;
import com.dramelio.recopos.mvvm.model.lan.ptop.OrderTableFromMaster;
import com.dramelio.recopos.mvvm.model.lan.receive.Receiver;

import app.bean.util.PosHelper;
import app.business.AppHelper;
import app.business.SessionState;
import app.business.StoragePaths;
import app.check.util.AppUtils;
import app.util.JsonUtil;
import app.vip.model.DeviceStatusStore;
import app.vip.model.LanDeviceManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.io.File;

import me.jessyan.autosize.R;

import org.jetbrains.annotations.NotNull;

public final class LanReceiveModel {

    /**
     * Only instance, since the constructor is private.
     */
    public final static LanReceiveModel INSTANCE = new LanReceiveModel();

    /**
     * Read once when the class loads, so a receiver that LanCommManager hands out later is not
     * seen here.
     */
    private static final Receiver receiver = LanCommManager.INSTANCE.getReceiver();

    private LanReceiveModel() {
    }

    /**
     * Each call registers a new listener object, which takes the place of the one before.
     */
    public final void startLanService() {

        // Each request is answered inside onCommandArrive itself, with onResult called at most
        // once per request.
        receiver.addDataListener(new DataListener() {
            @Override
            public void onCommandArrive(@NotNull CommandBean request, @NotNull Function1<? super CommandBean, Unit> onResult) {
                CommandBean response;
                // Event types without a case here, such as 1 and 4, get no reply at all.
                switch (request.getEventType()) {
                    case 0:
                        // Type 0 gets a plain acknowledgement only from a non-master device; a
                        // master returns without calling onResult.
                        if (SessionState.getShop().isMaster()) {
                            break;
                        }
                        response = new CommandBean(request.getReceiverIP(), request.getSenderIp(), "Get it", 99, 200);
                        onResult.invoke(response);
                        break;
                    case 2:
                        String num = AppHelper.nextOrderNumber();
                        OrderNumber orderNumber = AppHelper.restoreOrderNumber();

                        // Packs the issued number together with the counter's id, min, max,
                        // current value and reset time in epoch milliseconds, so the requester
                        // receives the number and the counter state in one reply.
                        String orderNumberFromMaster = JsonUtil.toJson(new OrderNumberFromMaster(num, new OrderNumberConvert(
                                orderNumber.getId(),
                                orderNumber.getMin(),
                                orderNumber.getMax(),
                                orderNumber.getNum(),
                                orderNumber.getResetTime().getTime()
                        )));
                        response = new CommandBean(request.getReceiverIP(), request.getSenderIp(), orderNumberFromMaster, 99, 200);
                        onResult.invoke(response);

                        // Runs after onResult, so an exception here cannot stop the reply from
                        // being sent.
                        updateBranchStatus(request.getSenderIp());
                        //返回序号
                        break;
                    case 3:
                        // Same pattern as type 2 but for table codes, adding the manual flag and
                        // prefix; this case does not call updateBranchStatus.
                        String str_num = AppHelper.nextTableOrderNumber();
                        OrderTable orderTable = AppHelper.saveCachedOrderTable();
                        String orderTableFromMaster = JsonUtil.toJson(new OrderTableFromMaster(str_num, new OrderTableConvert(
                                orderTable.getId(),
                                orderTable.isManual(),
                                orderTable.getPrefix(),
                                orderTable.getMin(),
                                orderTable.getMax(),
                                orderTable.getNum(),
                                orderTable.getResetTime().getTime()
                        )));

                        response = new CommandBean(request.getReceiverIP(), request.getSenderIp(), orderTableFromMaster, 99, 200);
                        onResult.invoke(response);
                        //返回桌码
                        break;
                    case 5:
                        //分机请求版本升级
                        String apkName = AppHelper.getStringById(R.string.app_name) + "-1.4.7.23.apk";
                        File apkDir = new File(StoragePaths.tempDir, apkName);
                        // A missing file, or a directory with that name, gives the reply a size of
                        // 0 and an empty URL.
                        boolean exists = apkDir.exists() && apkDir.isFile();

                        VersionUpdate versionUpdate = new VersionUpdate();
                        versionUpdate.setVersionCode(52);
                        versionUpdate.setVersionName("1.4.7.23");
                        versionUpdate.setSize(exists ? apkDir.length() : 0L);
                        // Points at the master's AndServer on port 1993, the port AndServerModel
                        // binds, with the file name passed as the apkName query parameter.
                        versionUpdate.setUrl(exists ? new StringBuilder("http://").append(SessionState.getShop().getMasterIp()).append(":1993/file/apk?apkName=").append(apkName).toString() : "");
                        versionUpdate.setMandatory(true);
                        // wrapBean places the VersionUpdate inside the common Bean envelope before
                        // JSON encoding.
                        response = new CommandBean(request.getReceiverIP(), request.getSenderIp(), JsonUtil.toJson(PosHelper.wrapBean(versionUpdate)), 99, 200);
                        onResult.invoke(response);
                        updateBranchStatus(request.getSenderIp());
                        break;
                }
            }

            @Override
            public void onBroadcastArrive(@NotNull CommData data) {

            }
        });
    }

    /**
     * Only a master records devices. It looks up the IP among the known LAN devices and adds it to
     * DeviceStatusStore only when devicesIsDefault is 0, so unknown IPs, null and every other
     * value are skipped.
     */
    final void updateBranchStatus(String ip) {
        if (!SessionState.getShop().isMaster())
            return;
        LanDeviceDto lanDeviceDto = LanDeviceManager.instance.findByIp(ip);
        if (AppUtils.isNotEmpty(lanDeviceDto)) {
            Integer devicesIsDefault = lanDeviceDto.getDevicesIsDefault();
            // The null check comes first because unboxing a null Integer would throw.
            if (devicesIsDefault != null && devicesIsDefault == 0)
                DeviceStatusStore.instance.addDevice(new Device(lanDeviceDto.getIntranetIp(), lanDeviceDto.getDevicesName(), lanDeviceDto.getDevicesSn()));
        }
    }

}
