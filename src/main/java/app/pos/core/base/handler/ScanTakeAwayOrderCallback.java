/*
 * Reacts to the answer of the settlement check for one scan-code takeaway order: the callback is
 * built with a context and the MQTT order, then invoked once with whether today is settled. Both
 * branches use the order converted to its stored form, so the conversion happens first. A settled
 * day sends a single refusal result back on the orderReceipt topic and stores nothing; an open day
 * stores the order and starts the auto-accept service for it.
 */
package app.pos.core.base.handler;

import android.content.Context;
import android.content.Intent;

import com.dramelio.recopos.app.mqtt.MyMqttService;
import com.dramelio.recopos.app.service.TakeAwayScanOrderAutoAcceptService;
import com.dramelio.recopos.mvvm.model.bean.MqttBean;
import com.dramelio.recopos.mvvm.model.bean.MqttScanTakeAwayOrder;
import com.dramelio.recopos.mvvm.model.bean.ScanOrderAcceptResultForTakeAway;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util.JsonUtil;
import app.vip.model.ScanTakeAwayOrderManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Handles a scan-code takeaway order from MQTT once it is known whether today is already settled:
 * after the daily settlement the order is refused (orderReceipt type 2), otherwise a new order is
 * stored and handed to TakeAwayScanOrderAutoAcceptService.
 */
public final class ScanTakeAwayOrderCallback implements Function1<Boolean, Unit> {
    public final Context service;
    public final MqttScanTakeAwayOrder order;

    public ScanTakeAwayOrderCallback(Context service, MqttScanTakeAwayOrder order) {
        this.service = service;
        this.order = order;
    }

    @Override
    public Unit invoke(Boolean settlementToday) {
        // Converted before branching because the refusal needs its channel type and the open path
        // stores it.
        ScanTakeAwayOrderDto dto = order.convert2ScanTakeAwayOrderDto();
        if (settlementToday) {
            MqttBean<List<ScanOrderAcceptResultForTakeAway>> mqttBean = new MqttBean<>();
            mqttBean.setType("orderReceipt");
            // MqttBean's data is a List, so the single result for this order id is wrapped in a
            // one-element list.
            mqttBean.setData(new ArrayList<>(Collections.singleton(new ScanOrderAcceptResultForTakeAway(2, order.getId(), 0, "", dto.getChannelType()))));
            MyMqttService.publish("orderReceipt", JsonUtil.toJson(mqttBean));
            return Unit.INSTANCE;
        }
        // The service starts, with the order id as its "id" extra, only when insertOrderIfNew
        // returns true; a false result starts nothing.
        if (ScanTakeAwayOrderManager.INSTANCE.insertOrderIfNew(dto)) {
            service.startService(new Intent(service, TakeAwayScanOrderAutoAcceptService.class).putExtra("id", order.getId()));
        }
        return Unit.INSTANCE;
    }
}
