/*
 * Maps each numeric delivery-status code to a display text, pairing the code with a string looked
 * up through AppHelper when the enum constants are created. getDeliveryStatusMsg, reached either
 * statically or through the Companion instance, scans the constants for a matching code.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import com.dramelio.recopos.R;
import app.business.AppHelper;

public enum DeliveryStatusEnmu {
    // string resource ids of the status texts
    DELIVERY_STATUS_WAIT_RECEIVE(100, AppHelper.getStringById(R.string.take_away_order_wait_receive)),
    DELIVERY_STATUS_ALREADY_RECEIVE(200, AppHelper.getStringById(R.string.take_away_order_already_receive)),
    DELIVERY_STATUS_ALREADY_DINE(300, AppHelper.getStringById(R.string.take_away_dynamic_already_dine)),
    DELIVERY_STATUS_RIDER_COMING(400, AppHelper.getStringById(R.string.take_away_dynamic_rider_coming)),
    DELIVERY_STATUS_RIDER_GET(500, AppHelper.getStringById(R.string.take_away_dynamic_rider_get)),
    DELIVERY_STATUS_RIDER_ARRIVER(600, AppHelper.getStringById(R.string.take_away_dynamic_order_arriver)),
    DELIVERY_STATUS_ORDER_FINISH(700, AppHelper.getStringById(R.string.take_away_dynamic_order_finish)),
    DELIVERY_STATUS_ORDER_REFUSED(800, AppHelper.getStringById(R.string.take_away_dynamic_order_refuse)),
    DELIVERY_STATUS_ORDER_CANCELED(900, AppHelper.getStringById(R.string.take_away_dynamic_order_canceled)),
    ;

    private final int status;
    /**
     * The text is looked up once, when the enum class is initialised, and stays fixed in this
     * final field for the life of the process.
     */
    private final String statusString;

    public final int getStatus() {
        return status;
    }

    DeliveryStatusEnmu(int status, String statusString) {
        this.status = status;
        this.statusString = statusString;
    }

    public static final Companion Companion = new Companion();

    public static final String getDeliveryStatusMsg(int status) {
        return Companion.getDeliveryStatusMsg(status);
    }

    public static final class Companion {

        public final String getDeliveryStatusMsg(int status) {
            // Linear scan over a fresh copy of the values array. For code 500 it returns the
            // RIDER_GET text. For a code that no constant has, such as 150, the loop ends and an
            // empty string is returned rather than null.
            for (DeliveryStatusEnmu value : DeliveryStatusEnmu.values()) {
                if (value.getStatus() == status) {
                    return value.statusString;
                }
            }
            return "";
        }

        private Companion() {
        }

    }

}
