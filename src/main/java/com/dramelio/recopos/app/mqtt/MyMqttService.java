/*
 * Keeps one static MQTT client alive inside an Android service and turns incoming broker messages
 * into local database writes, UI refreshes and helper-service starts. onStartCommand resolves the
 * broker URL and a device-and-shop client ID, then builds the client and connect options once. It
 * also sets an offline will, marks the service running and calls reconnect. connectListener
 * subscribes to the device's own topic and announces it is online. Failed connects and lost
 * connections retry reconnect after 30 seconds until disconnect clears serviceRunning.
 * messageArrived reads each payload's "type" and dispatches it; the platform-order branches can
 * answer on "orderReceipt" through publish.
 */
package com.dramelio.recopos.app.mqtt;

import com.dramelio.recopos.R;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.dramelio.recopos.app.service.ScanOrderAutoAcceptService;
import com.dramelio.recopos.app.service.ScanPayStatusService;
import com.dramelio.recopos.app.service.TakeAwayComingAutoAcceptService;
import com.dramelio.recopos.app.service.TakeAwayThirdPartyAutoAcceptService;
import com.dramelio.recopos.app.service.UploadDataService;
import com.dramelio.recopos.mvvm.model.RefreshInfoFragmentIfCheckLiveData;
import com.dramelio.recopos.mvvm.model.RefreshShopTableLiveData;
import com.dramelio.recopos.mvvm.model.ShopTableOrderLiveData;
import com.dramelio.recopos.mvvm.model.ShopTableStatusLiveData;
import com.dramelio.recopos.mvvm.model.bean.DeleteOrdersByKey;
import com.dramelio.recopos.mvvm.model.bean.MqttBean;
import com.dramelio.recopos.mvvm.model.bean.MqttComingTakeAwayOrder;
import com.dramelio.recopos.mvvm.model.bean.MqttDiDiTakeAwayOrder;
import com.dramelio.recopos.mvvm.model.bean.MqttGrabTakeAwayOrder;
import com.dramelio.recopos.mvvm.model.bean.MqttRappiTakeAwayOrder;
import com.dramelio.recopos.mvvm.model.bean.MqttScanOrder;
import com.dramelio.recopos.mvvm.model.bean.MqttScanTakeAwayOrder;
import com.dramelio.recopos.mvvm.model.bean.MqttTakeAwayOrderStatus;
import com.dramelio.recopos.mvvm.model.bean.MqttTakeAwaySetting;
import com.dramelio.recopos.mvvm.model.bean.MqttUberTakeAwayOrder;
import com.dramelio.recopos.mvvm.model.bean.MqttUploadFileParams;
import com.dramelio.recopos.mvvm.model.bean.QrCodePayResult;
import com.dramelio.recopos.mvvm.model.bean.ScanOrderAcceptResultForTakeAway;
import com.dramelio.recopos.mvvm.model.bean.TakeawayAggregationSettingMQ;
import com.dramelio.recopos.mvvm.model.bean.UpdateOrders;
import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.DailySettlementDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanOrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.google.gson.reflect.TypeToken;
import com.melvitix.tool.receiver.NetworkStatusReceiver;

import app.check.util.AppUtils;
import app.pos.core.base.handler.ScanTakeAwayOrderCallback;
import app.bean.util.PosHelper;
import app.business.SessionState;
import app.vip.model.FunsCache;
import app.vip.model.LanDeviceManager;
import app.vip.pos.mvvm.model.PreOrderModel;
import app.vip.model.ScanOrderModel;
import app.vip.model.ScanTakeAwayOrderManager;
import app.vip.model.ShopSettingModel;
import app.vip.model.ShopTableRepository;
import app.model.email.api.ServerEnv;
import app.report.settlement.BillPrintUtil;
import app.report.settlement.AppLogger;
import app.report.settlement.SoundEffectPlayer;
import app.util.DeviceSerial;
import app.util.JsonUtil;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import kotlin.collections.CollectionsKt;

/**
 * All state is static and shared with the static helpers, so reconnect, publish and disconnect can
 * be called from anywhere, but they only work after onStartCommand has built the client.
 */
public class MyMqttService extends Service {

    /**
     * Null until the first onStartCommand and null again after disconnect. Each later start reuses
     * this client while it is non-null, so a changed broker URL only applies after a disconnect.
     */
    public static MqttAndroidClient client = null;

    /**
     * Built once on the first start and then reused. Only the will message is set again on every
     * onStartCommand.
     */
    public static MqttConnectOptions connectOptions;
    public static int connectEnabled = 0;
    /**
     * Gate for every connect attempt. reconnect returns at once while this is false, so retries
     * already queued on a Handler do nothing after disconnect.
     */
    public static boolean serviceRunning;
    /**
     * Always set to the same value as clientId in onStartCommand. It is only read into a local
     * before the will is set.
     */
    public static String clientKey;

    /**
     * Set equal to clientId, so the device subscribes to a topic named after its own serial and
     * shop.
     */
    public static String subscribeTopic;
    /**
     * Default only: onStartCommand overwrites it with the stored or derived MQTT URL before the
     * client is created.
     */
    public static String brokerUrl = "tcp://203.0.113.19:1883"; //连接

    /**
     * Copied into connectOptions only when that object is first built, so changing these fields
     * later does not affect an existing options object.
     */
    public String username = "mosquitto";
    public String password = "YOUR_MQTT_PASSWORD";

    /**
     * MQTT客户端ID
     */
    public static String clientId;

    /**
     * Set true after a successful connect and on every arrived message, and set false when
     * connecting fails or throws.
     */
    public static boolean connected;

    /**
     * 连接MQTT
     */
    public static void reconnect() {
        // Does nothing unless the service has been started and not since disconnected; queued
        // 30-second retries depend on this check.
        if (!serviceRunning) return;
        try {
            // Connects only when the client is not already connected and
            // NetworkStatusReceiver.networkStatus is not 0. Otherwise the call returns silently
            // and nothing is rescheduled from here.
            if (!client.isConnected() && NetworkStatusReceiver.networkStatus != 0) {
                AppLogger.logWarning("连接MQTT服务器" + brokerUrl);
                // Asynchronous: the outcome arrives later in connectListener, which subscribes on
                // success or schedules the next retry on failure.
                client.connect(connectOptions, null, connectListener);
            }
        } catch (Exception e) {
            // A synchronous failure, such as connect throwing before the attempt starts, is only
            // logged here. Unlike onFailure, this path does not schedule a retry.
            AppLogger.logError("连接MQTT失败:" + e.getMessage());
            connected = false;
        }
    }
    /**
     * 关闭MQTT
     */
    public static void disconnect(Context context, String tag) {
        // Cleared first so that any retry still waiting on a Handler hits the early return in
        // reconnect instead of reconnecting a torn-down client.
        serviceRunning = false;
        if (client != null) {
            try {
                // A quiesce timeout of 0 disconnects without waiting for in-flight work. Resources
                // are then unregistered and the client closed, and any exception is printed
                // without stopping the teardown.
                client.disconnect(0);
                client.unregisterResources();
                client.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Nulled so that the next onStartCommand creates a fresh client with the then-current
            // broker URL and client ID.
            client = null;
        }

        try {
            // Stops the service itself. onDestroy also calls this method, so the same teardown
            // runs whether the stop starts from outside or from the system.
            final Intent serviceIntent = new Intent(context, MyMqttService.class);
            context.stopService(serviceIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppLogger.logWarning(tag + " --> MQTT 执行了disconnect 断开连接 ");
    }

    /**
     * Shared by every connect call. On success it subscribes and announces the device online; on
     * failure it schedules another reconnect.
     */
    public static IMqttActionListener connectListener = new IMqttActionListener() {
        @Override
        public void onSuccess(IMqttToken asyncActionToken) {
            AppLogger.logWarning("MQTT 连接成功 " + brokerUrl);
            try {
                if (client != null) {
                    // QoS 1 subscription to the device's own topic. With cleanSession set to
                    // false, the broker can keep this subscription and queue QoS 1 messages across
                    // reconnects, so the same message may arrive more than once.
                    client.subscribe(subscribeTopic, 1);
                    // With clientId "A1_42" this gives {"clientId":"A1_42","status": 1}. The will
                    // set in onStartCommand uses the same shape with status 2 on the same topic.
                    final String payLoad = "{\"clientId\":\"" + clientId + "\",\"status\": " + 1 + "}";
                    client.publish("topic_notice_online", payLoad.getBytes(), 2, false);
                }
                // Set only if subscribe and publish did not throw. When client is null the calls
                // are skipped but the flag is still set true.
                connected = true;
            } catch (Exception e) {
                e.printStackTrace();
                // A subscribe or publish failure is only logged. No retry is scheduled, so the
                // connection may stay up without the subscription.
                AppLogger.logWarningWithThrowable("MQTT 订阅失败: ", e);
            }
        }

        @Override
        public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
            exception.printStackTrace();
            AppLogger.logErrorWithThrowable("MQTT 连接失败: ", exception);
            connected = false;
            // Retries after 30 000 ms. The retry is skipped if disconnect ran in the meantime,
            // because reconnect checks serviceRunning.
            new Handler().postDelayed(MyMqttService::reconnect, 30 * 1000);
        }
    };


    /**
     * Fire-and-forget send at QoS 2, not retained. A payload is dropped silently while the client
     * is not connected, and MqttException is only printed. The platform-order branches below use
     * this to answer on "orderReceipt".
     */
    public static void publish(String topic, String payload) {
        try {
            if (client.isConnected()) {
                client.publish(topic, payload.getBytes(), 2, false);
            }
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Only on API 26 and above does the service create its low-importance channel and move to
        // the foreground. On older versions it runs as a plain started service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("mqtt_service", "service_for_mqtt", NotificationManager.IMPORTANCE_LOW);
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "mqtt_service");
            Notification notification = builder.setContentTitle("Tillpoint Service")
                    .setContentText("Tillpoint Service is running")
                    .setSmallIcon(R.mipmap.icon_logo_96x96)
                    .build();
            // Notification id 2 identifies this foreground notification. onDestroy removes it with
            // stopForeground(true).
            startForeground(2, notification);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The base server URL comes from shared preferences. When none is stored, it falls back to
        // one of two production environments chosen by whether the locale is es-MX.
        String savedUrl = AppUtils.getSharedString(getBaseContext(), "baseUrl");
        if (TextUtils.isEmpty(savedUrl)) {
            if (LanguageCountry.isEsMx()) {
                savedUrl = ServerEnv.prodMX.getPortIp();
            } else {
                savedUrl = ServerEnv.prodID.getPortIp();
            }
        }
        String savedMqUrl = AppUtils.getSharedString(getBaseContext(), "mqUrl");
        // The MQTT URL is derived from the base URL only when none is stored. It is then saved, so
        // later starts reuse it even if the base URL changes.
        if (AppUtils.isEmptyValue(savedMqUrl)) {
            savedMqUrl = ServerEnv.Companion.getMqttIpByIp(savedUrl);
            AppUtils.setSharedString(getBaseContext(), "mqUrl", savedMqUrl);
        }
        // This takes effect only for a client created below. An existing client keeps the broker
        // URL it was built with.
        this.brokerUrl = savedMqUrl;
        this.clientId = DeviceSerial.loadSerial() + "_" + (SessionState.getShop() != null ? SessionState.getShop().getId() : "");
        this.clientKey = clientId;
        this.subscribeTopic = clientId;
        // The client and its message callback are wired once. Later starts reuse them while the
        // static client is non-null.
        if (client == null) {
            client = new MqttAndroidClient(this, brokerUrl, clientId);
            client.setCallback(mqttCallback);
        }
        // Options built once: a persistent session (cleanSession false), a 10-second connection
        // timeout, a 20-second keep-alive and the username and password fields.
        if (connectOptions == null) {
            connectOptions = new MqttConnectOptions();
            connectOptions.setCleanSession(false);
            connectOptions.setConnectionTimeout(10);
            connectOptions.setKeepAliveInterval(20);
            connectOptions.setUserName(username);
            connectOptions.setPassword(password.toCharArray());
        }

        // 准备离线消息
        String offlinePayLoad = "{\"clientId\":\"" + clientId + "\"" + "," + "\"status\": 2}";
        String ckey = clientKey;
        if (!TextUtils.isEmpty(offlinePayLoad) || !TextUtils.isEmpty(ckey)) {

            try {
                // Registered as the MQTT last will: the broker publishes this status-2 payload to
                // topic_notice_online if the client drops without a clean disconnect. A failure
                // here is logged and a reconnect is scheduled after 30 seconds.
                connectOptions.setWill("topic_notice_online", offlinePayLoad.getBytes(), 2, false);
            } catch (Exception e) {
                e.printStackTrace();
                AppLogger.logErrorWithThrowable("MQTT 连接失败: ", e);
                connected = false;
                new Handler().postDelayed(MyMqttService::reconnect, 30 * 1000);
            }
        }
        // Must be set before the next call, because reconnect returns immediately while
        // serviceRunning is false.
        serviceRunning = true;
        reconnect();
        // START_STICKY lets the system restart the service after killing it. The intent is never
        // read here, so a restart with a null intent runs the same setup.
        return START_STICKY;

    }

    /**
     * Set on the client only when the client is created in onStartCommand. It receives
     * connection-lost and message events from the broker.
     */
    public MqttCallback mqttCallback = new MqttCallback() {
        @Override
        public void deliveryComplete(IMqttDeliveryToken token) {
        }

        @Override
        public void connectionLost(Throwable cause) {
            // Each lost connection queues a single reconnect 30 seconds later. If networkStatus is
            // still 0 at that time, reconnect does nothing and queues nothing further.
            AppLogger.logError("MQTT 连接断开 Override connectionLost");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    reconnect();
                }
            }, 30 * 1000);
        }

        @Override
        public void messageArrived(String topic, MqttMessage messageSource) {
            // Every arrival counts as proof of a live connection, even if the payload is later
            // ignored or fails to parse.
            connected = true;
            try {
                String message = new String(messageSource.getPayload());
                // Only payloads whose text contains "type" anywhere are parsed. The first parse
                // reads just the type string, and each branch parses the same text again with a
                // TypeToken to get its typed data. Anything thrown in a branch falls to the catch
                // below, and the message is dropped.
                if (message.contains("type")) {
                    MqttBean result = JsonUtil.fromJson(message, MqttBean.class);
                    switch (result.getType()) {
                        case "qrCodeOrder":
                            TypeToken<MqttBean<MqttScanOrder>> qrcodeTypeToken = new TypeToken<MqttBean<MqttScanOrder>>() {
                            };
                            // The anonymous TypeToken subclass keeps the generic
                            // MqttBean<MqttScanOrder> type, so Gson can build the nested data
                            // object instead of a plain map.
                            MqttScanOrder scanOrder = ((MqttBean<MqttScanOrder>) JsonUtil.gson.fromJson(message, qrcodeTypeToken.getType())).getData();
                            // Deduplication: if an order with this id is already stored, the
                            // message is ignored. QoS 1 and the persistent session can redeliver
                            // the same order.
                            ScanOrderDto scanOrderDto = BaseDao.getDaoSession().getScanOrderDtoDao().load(scanOrder.getId());
                            if (AppUtils.isNotEmpty(scanOrderDto)) {
                                return;
                            }

                            // When the target table is merged, a sibling table is created and
                            // stored, and the table list is reloaded. The order is then attached
                            // to that sibling instead of the original.
                            ShopTableDto table = ShopTableRepository.getInstance().findTable(scanOrder.getTableUuid());
                            if (PosHelper.hasMergedTables(table)) {
                                table = ShopTableRepository.getInstance().createSiblingTable(table);
                                BaseDao.insert(BaseDao.getDaoSession().getShopTableDtoDao(), table);
                                //通知刷新餐桌界面
                                ShopTableStatusLiveData.INSTANCE.loadAllShopTables();
                            }
                            // The order is rewritten to the table actually used, so after the
                            // merge case it carries the sibling's name and uuid.
                            scanOrder.setTableName(table.getTableName());
                            scanOrder.setTableUuid(table.getTableUuid());

                            // Stored first so that the table refreshes and the auto-accept service
                            // started below can find the order by id.
                            ScanOrderModel.INSTANCE.insertOrder(scanOrder.convert2ScanOrderDto());
                            //刷新餐桌widget
                            RefreshShopTableLiveData.INSTANCE.postShopTable(table);
                            //刷新tablefragmet data
                            RefreshInfoFragmentIfCheckLiveData.INSTANCE.postShopTable(table);

                            // The auto-accept service receives only the order id and works from
                            // the stored row.
                            MyMqttService.this.startService(ScanOrderAutoAcceptService.Companion.createIntent(MyMqttService.this, scanOrder.getId()));
                            // 开启声音
                            if (SessionState.getShop().getScanCode() != null && SessionState.getShop().getScanCode().isPlaySound() && !SessionState.getShop().getScanCode().isAutoOrder()) {
                                SoundEffectPlayer.playScanOrderSound();
                            }
                            break;
                        case "versionPush":
                            // Posts only an event for version checking; the payload's data is not
                            // read.
                            AppUtils.postEvent("Check_Version_Update");
                            break;
                        case "chainTakeOutUpdate":
                            TypeToken<MqttBean<TakeawayAggregationSettingMQ>> takeOutMQTypeToken = new TypeToken<MqttBean<TakeawayAggregationSettingMQ>>() {
                            };
                            // Chain takeaway settings and the single-shop takeaway settings below
                            // go to different ShopSettingModel updaters. Each branch uses a fresh
                            // model instance.
                            MqttBean<TakeawayAggregationSettingMQ> takeOutMq = JsonUtil.gson.fromJson(message, takeOutMQTypeToken.getType());
                            ShopSettingModel shopSettingModel = new ShopSettingModel();
                            shopSettingModel.updateSettingFromMq(takeOutMq.getData());
                            break;
                        case "takeOutUpdate":
                            TypeToken<MqttBean<MqttTakeAwaySetting>> takeAwaySettingTypeToken = new TypeToken<MqttBean<MqttTakeAwaySetting>>() {
                            };
                            MqttBean<MqttTakeAwaySetting> takeAwaySettingMqttBean = JsonUtil.gson.fromJson(message, takeAwaySettingTypeToken.getType());
                            ShopSettingModel shopSettingModel1 = new ShopSettingModel();
                            shopSettingModel1.updateScanSettingFromMqtt(takeAwaySettingMqttBean.getData());
                            break;
                        case "qrPaymentInfo":
                        // Both payment message types share this branch: the parsed result is
                        // posted as an event and also handed to ScanPayStatusService.
                        case "qrRechargePaymentInfo":
                            TypeToken<MqttBean<QrCodePayResult>> qrCodeResultTypeToken = new TypeToken<MqttBean<QrCodePayResult>>() {
                            };
                            MqttBean<QrCodePayResult> qrCodePayResultMqttBean = JsonUtil.gson.fromJson(message, qrCodeResultTypeToken.getType());
                            AppUtils.postEvent(qrCodePayResultMqttBean);
                            ScanPayStatusService.start(MyMqttService.this, qrCodePayResultMqttBean.getData());
                            break;
                        case "qrCodeTakeawayOrder":
                            TypeToken<MqttBean<MqttScanTakeAwayOrder>> takAwayOrderTypeToken = new TypeToken<MqttBean<MqttScanTakeAwayOrder>>() {
                            };
                            MqttScanTakeAwayOrder mqttScanTakeAwayOrder = ((MqttBean<MqttScanTakeAwayOrder>) JsonUtil.gson.fromJson(message, takAwayOrderTypeToken.getType())).getData();
                            // The scan takeaway order is not stored here. The callback object
                            // receives the settlement check result and handles the order.
                            BillPrintUtil.checkSettlementToday(new ScanTakeAwayOrderCallback(MyMqttService.this, mqttScanTakeAwayOrder));
                            break;
                        case "qrCodePickupOrder":
                            // Behind feature flag 27: when it is off, the message is dropped
                            // without any receipt being published.
                            if (!FunsCache.hasFun(27)) return;
                            TypeToken<MqttBean<MqttComingTakeAwayOrder>> comingTakeOut = new TypeToken<MqttBean<MqttComingTakeAwayOrder>>() {
                            };
                            MqttComingTakeAwayOrder mqttComingTakeOrder = ((MqttBean<MqttComingTakeAwayOrder>) JsonUtil.gson.fromJson(message, comingTakeOut.getType())).getData();
                            // checkSettlementToday calls back with a Boolean, so the order is
                            // handled inside the callback and not before this method returns.
                            BillPrintUtil.checkSettlementToday(new Function1() {
                                @Override
                                public Object invoke(Object o) {
                                    boolean settlementToday = ((boolean) o);
                                    // When the day is already settled or pre-orders are disabled,
                                    // the order is not stored. Instead, a one-item "orderReceipt"
                                    // list is published for its id.
                                    if (settlementToday || !PreOrderModel.INSTANCE.isPreOrderEnabled()) {
                                        MqttBean<List<ScanOrderAcceptResultForTakeAway>> mqttBean = new MqttBean<>();
                                        mqttBean.setType("orderReceipt");
                                        // Each platform-order branch builds this receipt the same
                                        // way and differs only in the last constructor argument:
                                        // 12 here, and 9, 8, 11 and 13 in the branches below.
                                        ScanOrderAcceptResultForTakeAway deliveryAcceptResult = new ScanOrderAcceptResultForTakeAway(2, mqttComingTakeOrder.getId(),0,"",12);
                                        mqttBean.setData(new ArrayList<ScanOrderAcceptResultForTakeAway>(Collections.singleton(deliveryAcceptResult)));
                                        MyMqttService.publish("orderReceipt", JsonUtil.toJson(mqttBean));
                                        return null;
                                    }
                                    ScanTakeAwayOrderDto scanTakeAwayOrderDto = mqttComingTakeOrder.convert2ScanTakeAwayOrderDto();
                                    // insertOrderIfNew returns true only for an order not seen
                                    // before, so a redelivered message does not start a second
                                    // auto-accept service.
                                    if (ScanTakeAwayOrderManager.INSTANCE.insertOrderIfNew(scanTakeAwayOrderDto)){
                                        TakeAwayComingAutoAcceptService.start(MyMqttService.this,mqttComingTakeOrder.getId());
                                    }
                                    return null;
                                }
                            });
                            break;
                        case "rappiTakeawayOrder": {
                            TypeToken<MqttBean<MqttRappiTakeAwayOrder>> rappiTakeAwayTypeToken = new TypeToken<MqttBean<MqttRappiTakeAwayOrder>>() {
                            };
                            MqttRappiTakeAwayOrder rappiTakeAwayOrder = ((MqttBean<MqttRappiTakeAwayOrder>) JsonUtil.gson.fromJson(message, rappiTakeAwayTypeToken.getType())).getData();
                            BillPrintUtil.checkSettlementToday(new Function1() {
                                @Override
                                public Object invoke(Object o) {
                                    boolean settlementToday = ((boolean) o);
                                    // The receipt path is taken when the day is settled, or the
                                    // shop is a store with this platform switched off, or the shop
                                    // is a branch whose settings for the order's shop id and this
                                    // type string report it disabled.
                                    if (settlementToday || (SessionState.getShop().isStore() && !SessionState.getShop().getEnableRappiTakeAway()) || (SessionState.getShop().isBranch() && !new ShopSettingModel().isPlatformTakeawayEnabled(rappiTakeAwayOrder.getShopId(), "rappiTakeawayOrder"))) {
                                        MqttBean<List<ScanOrderAcceptResultForTakeAway>> mqttBean = new MqttBean<>();
                                        mqttBean.setType("orderReceipt");
                                        ScanOrderAcceptResultForTakeAway deliveryAcceptResult = new ScanOrderAcceptResultForTakeAway(2, rappiTakeAwayOrder.getId(),0,"",9);
                                        mqttBean.setData(new ArrayList<ScanOrderAcceptResultForTakeAway>(Collections.singleton(deliveryAcceptResult)));
                                        MyMqttService.publish("orderReceipt", JsonUtil.toJson(mqttBean));
                                        return null;
                                    }
                                    ScanTakeAwayOrderDto scanTakeAwayOrderDto = rappiTakeAwayOrder.convert2ScanTakeAwayOrderDto();
                                    if (ScanTakeAwayOrderManager.INSTANCE.insertOrderIfNew(scanTakeAwayOrderDto)){
                                        // Unlike the pickup branch, third-party orders go to
                                        // TakeAwayThirdPartyAutoAcceptService through an intent
                                        // carrying only the order id.
                                        MyMqttService.this.startService(TakeAwayThirdPartyAutoAcceptService.createIntent(MyMqttService.this,rappiTakeAwayOrder.getId()));
                                    }
                                    return null;
                                }
                            });
                            break;
                        }
                        case "didTakeawayOrder":
                            TypeToken<MqttBean<MqttDiDiTakeAwayOrder>> didTakeAwayTypeToken = new TypeToken<MqttBean<MqttDiDiTakeAwayOrder>>() {
                            };
                            MqttDiDiTakeAwayOrder didTakeAwayOrder = ((MqttBean<MqttDiDiTakeAwayOrder>) JsonUtil.gson.fromJson(message, didTakeAwayTypeToken.getType())).getData();
                            BillPrintUtil.checkSettlementToday(new Function1() {
                                @Override
                                public Object invoke(Object o) {
                                    boolean settlementToday = ((boolean) o);
                                    // Same three-way check as the previous platform branch, using
                                    // this platform's store switch and its own type string for the
                                    // branch lookup.
                                    if (settlementToday || (SessionState.getShop().isStore() && !SessionState.getShop().getEnableDidiTakeAway()) || (SessionState.getShop().isBranch() && !new ShopSettingModel().isPlatformTakeawayEnabled(didTakeAwayOrder.getShopId(), "didTakeawayOrder"))) {
                                        MqttBean<List<ScanOrderAcceptResultForTakeAway>> mqttBean = new MqttBean<>();
                                        mqttBean.setType("orderReceipt");
                                        ScanOrderAcceptResultForTakeAway deliveryAcceptResult = new ScanOrderAcceptResultForTakeAway(2, didTakeAwayOrder.getId(),0,"",8);
                                        mqttBean.setData(new ArrayList<ScanOrderAcceptResultForTakeAway>(Collections.singleton(deliveryAcceptResult)));
                                        MyMqttService.publish("orderReceipt", JsonUtil.toJson(mqttBean));
                                        return null;
                                    }
                                    ScanTakeAwayOrderDto scanTakeAwayOrderDto = didTakeAwayOrder.convert2ScanTakeAwayOrderDto();
                                    // A redelivered order is skipped here, because
                                    // insertOrderIfNew reports it as already stored.
                                    if (ScanTakeAwayOrderManager.INSTANCE.insertOrderIfNew(scanTakeAwayOrderDto)){
                                        MyMqttService.this.startService(TakeAwayThirdPartyAutoAcceptService.createIntent(MyMqttService.this,didTakeAwayOrder.getId()));
                                    }
                                    return null;
                                }
                            });
                            break;
                        case "uberTakeawayOrder":
                            //接收并消费Uber外卖订单
                            TypeToken<MqttBean<MqttUberTakeAwayOrder>> uberTakeAwayTypeToken = new TypeToken<MqttBean<MqttUberTakeAwayOrder>>() {
                            };
                            MqttUberTakeAwayOrder uberTakeAwayOrder = ((MqttBean<MqttUberTakeAwayOrder>) JsonUtil.gson.fromJson(message, uberTakeAwayTypeToken.getType())).getData();
                            BillPrintUtil.checkSettlementToday(new Function1() {
                                @Override
                                public Object invoke(Object o) {
                                    boolean settlementToday = ((boolean) o);
                                    // Same decision as the other platform branches: settled day,
                                    // store switch off, or branch setting off leads to a published
                                    // receipt and no stored order.
                                    if (settlementToday || (SessionState.getShop().isStore() && !SessionState.getShop().getEnableUberTakeAway()) || (SessionState.getShop().isBranch() && !new ShopSettingModel().isPlatformTakeawayEnabled(uberTakeAwayOrder.getShopId(), "uberTakeawayOrder"))) {
                                        MqttBean<List<ScanOrderAcceptResultForTakeAway>> mqttBean = new MqttBean<>();
                                        mqttBean.setType("orderReceipt");
                                        ScanOrderAcceptResultForTakeAway deliveryAcceptResult = new ScanOrderAcceptResultForTakeAway(2, uberTakeAwayOrder.getId(),0,"",11);
                                        mqttBean.setData(new ArrayList<ScanOrderAcceptResultForTakeAway>(Collections.singleton(deliveryAcceptResult)));
                                        MyMqttService.publish("orderReceipt", JsonUtil.toJson(mqttBean));
                                        return null;
                                    }
                                    ScanTakeAwayOrderDto scanTakeAwayOrderDto = uberTakeAwayOrder.convert2ScanTakeAwayOrderDto();
                                    // The auto-accept service starts only for a newly inserted
                                    // order.
                                    if (ScanTakeAwayOrderManager.INSTANCE.insertOrderIfNew(scanTakeAwayOrderDto)){
                                        MyMqttService.this.startService(TakeAwayThirdPartyAutoAcceptService.createIntent(MyMqttService.this,uberTakeAwayOrder.getId()));
                                    }
                                    return null;
                                }
                            });
                            break;
                        case "grabTakeawayOrder":
                            final TypeToken<MqttBean<MqttGrabTakeAwayOrder>> grabTakeAwayTypeToken = new TypeToken<MqttBean<MqttGrabTakeAwayOrder>>() {
                            };
                            MqttGrabTakeAwayOrder grabTakeAwayOrder = ((MqttBean<MqttGrabTakeAwayOrder>) JsonUtil.gson.fromJson(message, grabTakeAwayTypeToken.getType())).getData();
                            BillPrintUtil.checkSettlementToday(new Function1() {
                                @Override
                                public Object invoke(Object o) {
                                    boolean settlementToday = ((boolean) o);
                                    // Same settlement, store and branch check as the other
                                    // platform branches.
                                    if (settlementToday || (SessionState.getShop().isStore() && !SessionState.getShop().getEnableGrabTakeAway()) || (SessionState.getShop().isBranch() && !new ShopSettingModel().isPlatformTakeawayEnabled(grabTakeAwayOrder.getShopId(), "grabTakeawayOrder"))) {
                                        MqttBean<List<ScanOrderAcceptResultForTakeAway>> mqttBean = new MqttBean<>();
                                        mqttBean.setType("orderReceipt");
                                        ScanOrderAcceptResultForTakeAway deliveryAcceptResult = new ScanOrderAcceptResultForTakeAway(2, grabTakeAwayOrder.getId(),0,"",13);
                                        mqttBean.setData(new ArrayList<ScanOrderAcceptResultForTakeAway>(Collections.singleton(deliveryAcceptResult)));
                                        MyMqttService.publish("orderReceipt", JsonUtil.toJson(mqttBean));
                                        // Only this platform branch also logs the raw message when
                                        // the order is answered with a receipt instead of stored.
                                        AppLogger.logMessageList("收到Grab订单,但是没有接单:" + message, null);
                                        return null;
                                    }
                                    ScanTakeAwayOrderDto scanTakeAwayOrderDto = grabTakeAwayOrder.convert2ScanTakeAwayOrderDto();
                                    if (ScanTakeAwayOrderManager.INSTANCE.insertOrderIfNew(scanTakeAwayOrderDto)){
                                        MyMqttService.this.startService(TakeAwayThirdPartyAutoAcceptService.createIntent(MyMqttService.this,grabTakeAwayOrder.getId()));
                                    }
                                    return null;
                                }
                            });
                            break;
                        case "deliveryStatus":
                            final TypeToken<MqttBean<MqttTakeAwayOrderStatus>> typeToken = new TypeToken<MqttBean<MqttTakeAwayOrderStatus>>() {
                            };
                            MqttBean<MqttTakeAwayOrderStatus> statusBean = JsonUtil.gson.fromJson(message, typeToken.getType());
                            // A single delivery-status update is forwarded as-is. The list variant
                            // below applies each element through the same method.
                            ScanTakeAwayOrderManager.INSTANCE.updateDeliveryStatus(statusBean.getData());
                            break;
                        case "deliveryStatusList":
                            final TypeToken<MqttBean<List<MqttTakeAwayOrderStatus>>> statusListToken = new TypeToken<MqttBean<List<MqttTakeAwayOrderStatus>>>() {
                            };
                            MqttBean<List<MqttTakeAwayOrderStatus>> statusListBean = JsonUtil.gson.fromJson(message, statusListToken.getType());
                            // A null or empty list is skipped, and items are applied in the order
                            // received.
                            if (AppUtils.isNotEmpty(statusListBean.getData())) {
                                for (MqttTakeAwayOrderStatus status : statusListBean.getData()) {
                                    ScanTakeAwayOrderManager.INSTANCE.updateDeliveryStatus(status);
                                }
                            }
                            break;
                        case "devicesDefaultUpdate":
                            // Refreshing LAN devices needs a logged-in shop with a token; without
                            // one, the message is ignored.
                            if (SessionState.getShop() != null && SessionState.getShop().getToken() != null) {
                                LanDeviceManager.instance.updateLanDevices(SessionState.getShop().getToken());
                            }
                            break;
                        case "updateOrders":
                            TypeToken<MqttBean<UpdateOrders>> orderUpdateTypeToken = new TypeToken<MqttBean<UpdateOrders>>() {
                            };
                            // The two collections are written to separate DAOs. Only the ids of
                            // the first collection are posted to ShopTableOrderLiveData, so views
                            // are not notified for the second.
                            UpdateOrders updateOrders = ((MqttBean<UpdateOrders>) JsonUtil.gson.fromJson(message, orderUpdateTypeToken.getType())).getData();
                            if (AppUtils.isNotEmpty(updateOrders)) {
                                if (AppUtils.isNotEmpty(updateOrders.getOrderDtos())) {
                                    BaseDao.insertList(BaseDao.getDaoSession().getOrderDtoDao(), updateOrders.getOrderDtos());
                                    // Maps each OrderDto to its id, so observers receive ids
                                    // rather than the order objects.
                                    ShopTableOrderLiveData.INSTANCE.postOrderIds(CollectionsKt.map(updateOrders.getOrderDtos(), OrderDto::getId));
                                }
                                if (AppUtils.isNotEmpty(updateOrders.getColdOrderDtos())) {
                                    BaseDao.insertList(BaseDao.getDaoSession().getColdOrderDtoDao(), updateOrders.getColdOrderDtos());
                                }
                            }
                            break;
                        case "deleteOrdersByIds":
                            TypeToken<MqttBean<DeleteOrdersByKey>> deleteOrdersByIdsTypeToken = new TypeToken<MqttBean<DeleteOrdersByKey>>() {
                            };
                            // Each id list is deleted in its own transaction, and an empty list
                            // skips its DAO entirely.
                            DeleteOrdersByKey deleteOrdersByKey = ((MqttBean<DeleteOrdersByKey>) JsonUtil.gson.fromJson(message, deleteOrdersByIdsTypeToken.getType())).getData();
                            if (AppUtils.isNotEmpty(deleteOrdersByKey)) {
                                if (AppUtils.isNotEmpty(deleteOrdersByKey.getOrderIds())) {
                                    BaseDao.deleteByKeyInTx(BaseDao.getDaoSession().getOrderDtoDao(), deleteOrdersByKey.getOrderIds());
                                }
                                if (AppUtils.isNotEmpty(deleteOrdersByKey.getColdOrderIds())) {
                                    BaseDao.deleteByKeyInTx(BaseDao.getDaoSession().getColdOrderDtoDao(), deleteOrdersByKey.getColdOrderIds());
                                }
                            }
                            break;
                        case "updateDailySettings":
                            TypeToken<MqttBean<List<DailySettlementDto>>> dailyUpdateTypeToken = new TypeToken<MqttBean<List<DailySettlementDto>>>() {
                            };
                            // Parsed as a list of settlement rows and written in one insertList
                            // call. A null or empty list writes nothing.
                            List<DailySettlementDto> dailySettlementDtos = ((MqttBean<List<DailySettlementDto>>) JsonUtil.gson.fromJson(message, dailyUpdateTypeToken.getType())).getData();
                            if (AppUtils.isNotEmpty(dailySettlementDtos)) {
                                BaseDao.insertList(BaseDao.getDaoSession().getDailySettlementDtoDao(), dailySettlementDtos);
                            }
                            break;
                        case "getDBFile":
                            TypeToken<MqttBean<MqttUploadFileParams>> uploadFileTypeToken = new TypeToken<MqttBean<MqttUploadFileParams>>() {
                            };
                            MqttBean<MqttUploadFileParams> uploadFileParams = JsonUtil.gson.fromJson(message, uploadFileTypeToken.getType());
                            // The upload parameters are handed straight to UploadDataService,
                            // which is started with them.
                            UploadDataService.start(MyMqttService.this, uploadFileParams.getData());
                            break;
                        // Unknown types are ignored without logging.
                        default:
                            break;
                    }
                }
            } catch (Exception e) {
                // Any parse failure, null dereference or DAO error in a branch ends up here. It is
                // logged and the message is not retried.
                e.printStackTrace();
                AppLogger.logErrorWithThrowable("MQTT 接收信息错误: ", e);
            }
        }
    };

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        // Returns null, so the service cannot be bound and is only driven through startService and
        // the static helpers.
        return null;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the foreground notification first. disconnect then clears serviceRunning and
        // releases the client, so queued retries do nothing afterwards.
        stopForeground(true);
        disconnect(this, "MyMqttService 执行了 onDestroy");
    }

}
