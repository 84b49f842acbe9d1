/*
 * Defines the delivery-status codes of an order as int constants, in steps of 100, from 100 for
 * waiting to be accepted up to 900 for cancelled. The same values are repeated in a nested
 * Companion class, which is held as a single shared instance. The values match the codes that
 * DeliveryStatusEnmu maps to texts.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention means the annotation is discarded at compile time. The constants are
 * compile-time values copied into callers, so changing one requires recompiling its callers.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface DeliveryStatus {
    /**已接单*/
    int DELIVERY_STATUS_ALREADY_RECEIVE = 200;
    /**已用餐*/
    int DELIVERY_STATUS_ALREADY_DINE = 300;
    /**等待送达已取餐*/
    int DELIVERY_STATUS_RIDER_COMING = 400;
    /**骑手配送已取餐*/
    int DELIVERY_STATUS_RIDER_GET = 500;
    /**已送达*/
    int DELIVERY_STATUS_RIDER_ARRIVER = 600;
    /**订单完成*/
    int DELIVERY_STATUS_ORDER_FINISH = 700;
    /**订单拒绝*/
    int DELIVERY_STATUS_ORDER_REFUSED = 800;
    /**订单取消*/
    int DELIVERY_STATUS_ORDER_CANCELED = 900;
    /**等待接单*/
    int DELIVERY_STATUS_WAIT_RECEIVE = 100;

    /**伴生对象（qualified so that the nested class's instance is read, not this field）*/
    public static final Companion Companion = DeliveryStatus.Companion.$$INSTANCE;

    public static final class Companion {
        /**已接单*/
        public static final int DELIVERY_STATUS_ALREADY_RECEIVE = 200;
        /**已用餐*/
        public static final int DELIVERY_STATUS_ALREADY_DINE = 300;
        /**等待送达已取餐*/
        public static final int DELIVERY_STATUS_RIDER_COMING = 400;
        /**骑手配送已取餐*/
        public static final int DELIVERY_STATUS_RIDER_GET = 500;
        /**已送达*/
        public static final int DELIVERY_STATUS_RIDER_ARRIVER = 600;
        /**订单完成*/
        public static final int DELIVERY_STATUS_ORDER_FINISH = 700;
        /**订单拒绝*/
        public static final int DELIVERY_STATUS_ORDER_REFUSED = 800;
        /**订单取消*/
        public static final int DELIVERY_STATUS_ORDER_CANCELED = 900;
        /**等待接单*/
        public static final int DELIVERY_STATUS_WAIT_RECEIVE = 100;
        /**
         * Created once, when Companion is initialised; the private constructor below stops other
         * code from making more.
         */
        public static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
