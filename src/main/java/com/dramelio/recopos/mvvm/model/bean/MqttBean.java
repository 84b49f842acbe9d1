/*
 * Generic envelope for MQTT messages that carries a type string naming the kind of payload, the
 * payload itself and a version string. The constants list the known type values, and receivers
 * compare them against getType. getType returns an empty string when no type was set, so comparing
 * it with a constant fails quietly instead of throwing.
 */
package com.dramelio.recopos.mvvm.model.bean;

/**
 * qrPaymentInfo：二维码支付信息
 * qrCodeOrder：二维码下单
 * qrRechargePaymentInfo: 二维码支付（充值信息）
 * versionPush:系统版本更新推送
 */
public class MqttBean<T> {
    //扫码支付结果 MQTT
    public static final String MQTT_TYPE_QR_SCAN_PAY_RESULT = "qrPaymentInfo";
    //扫码充值支付结果 MQTT
    public static final String MQTT_TYPE_QR_SCAN_PAY_RECHARGE_RESULT = "qrRechargePaymentInfo";
    //二维码自提mqtt
    public static final String MQTT_TYPE_COMING_TAKE_AWAY_ORDER="qrCodePickupOrder";
    //DIDI外卖订单mqtt
    public static final String MQTT_TYPE_DIDI_TAKE_AWAY_ORDER="didTakeawayOrder";
    //UBER外卖订单mqtt
    public static final String MQTT_TYPE_UBER_TAKE_AWAY_ORDER="uberTakeawayOrder";
    //Rappi外卖订单mqtt
    public static final String MQTT_TYPE_RAPPI_TAKE_AWAY_ORDER="rappiTakeawayOrder";
    //自取码外卖订单mqtt
    public static final String MQTT_TYPE_QR_CODE_TAKE_AWAY_ORDER="qrCodeTakeawayOrder";
    //Grab外卖订单mqtt
    public static final String MQTT_TYPE_GRAB_TAKE_AWAY_ORDER="grabTakeawayOrder";
    //外卖订单状态消费
    public static final String MQTT_TYPE_UPLOAD_RECEIVER_STATUS = "takeawayOrderStatusConsume";
    //外卖设置(订单)更新通知MQTT
    public static final String MQTT_TYPE_TAKE_AWAY_SETTING_UPDATE = "takeOutUpdate";
    //外卖设置（聚合配置）更新通知MQTT
    public static final String MQTT_TYPE_TAKE_AWAY_AGGREGATION_SETTING_UPDATE = "chainTakeOutUpdate";
    //饭堂二维码点餐订单MQTT
    public static final String MQTT_TYPE_QR_CODE_ORDER = "qrCodeOrder";
    //饭堂日结参数设置更新MQTT
    public static final String MQTT_TYPE_UPDATE_DAILYSETTINGS = "updateDailySettings";
    //系统版本更新推送
    public static final String VERSION_PUSH = "versionPush";
    //订单更新
    public static final String MQTT_TYPE_UPDATE_ORDERS = "updateOrders";
    //根据id删除订单
    public static final String MQTT_TYPE_DELETE_ORDERS_BY_IDS = "deleteOrdersByIds";
    //设备更新mqtt
    public static final String MQTT_TYPE_DEVICES_DEFAULT_UPDATE = "devicesDefaultUpdate";
    //上传数据库文件
    public static final String MQTT_TYPE_GET_DB_FILE = "getDBFile";
    //订单状态更新
    public static final String MQTT_TYPE_UPDATE_TAKE_AWAY_STATUS = "deliveryStatus";
    /**
     * Type value for a batch of delivery status updates, paired with the single-update value above
     * it.
     */
    public static final String MQTT_TYPE_UPDATE_TAKE_AWAY_STATUS_LIST = "deliveryStatusList";

    private String type;
    private T data;
    /**
     * Default version used by the no-argument constructor. The three-argument constructor
     * overwrites it, and no getter or setter exposes it here.
     */
    private String version = "1.4.7.23";

    /**
     * Leaves type and data null until setType and setData are called.
     */
    public MqttBean() {
    }

    public MqttBean(String type, String version, T data) {
        this.type = type;
        this.version = version;
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The output leaves out version and prints data through its own toString, wrapped in quotes
     * even when it is not a string. For example, type qrCodeOrder with null data gives
     * MqttBean{type='qrCodeOrder', data='null'}.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MqttBean{");
        sb.append("type='").append(type).append('\'');
        sb.append(", data='").append(data).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
