/*
 * Clears one dining table, found by its uuid, as a Runnable. It reloads the table row from the
 * local database and does nothing if no row exists. On a master shop it settles the table locally,
 * posts SHOP_TABLE_COMPLETE and publishes a clearTable MQTT message carrying the table id. On any
 * other shop it passes the table to the LAN table model instead.
 */
package app.vip.model;

import app.business.SessionState;
import app.check.util.AppUtils;
import app.util.JsonUtil;

import com.dramelio.recopos.app.mqtt.MyMqttService;
import com.dramelio.recopos.mvvm.model.bean.MqttBean;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.eclipse.paho.client.mqttv3.MqttException;
import kotlin.collections.MapsKt;

public final class ClearTableTask implements Runnable {
    public final String tableUuid;

    public ClearTableTask(String tableUuid) {
        this.tableUuid = tableUuid;
    }

    @Override
    public final void run() {
        String tableUuid = this.tableUuid;
        Intrinsics.checkNotNullParameter(tableUuid, "$tableUuid");
        ShopTableRepository table = ShopTableRepository.getInstance();
        Intrinsics.checkNotNullExpressionValue(table, "getInstance()");
        // detachAll empties the DAO's identity cache, so the load below reads the row as it is now
        // stored rather than an entity cached earlier.
        table.shopTableDtoDao.detachAll();
        ShopTableDto shopTableDto = table.shopTableDtoDao.load(tableUuid);
        if (shopTableDto != null) {
            if (SessionState.getShop().isMaster()) {
                table.settleTable(shopTableDto);
                AppUtils.postEvent("SHOP_TABLE_COMPLETE");
                MqttBean bean = new MqttBean<>();
                bean.setType("clearTable");
                bean.setData(MapsKt.mapOf(new Pair<>("id", shopTableDto.getTableUuid())));
                String messageText = JsonUtil.toJson(bean);
                // Publishing is skipped when no MQTT client exists. Publish errors are only
                // printed, so the local settlement above stays in place even if no other device
                // receives the message.
                if (MyMqttService.client != null) {
                    try {
                        MyMqttService.publish("clearTable", messageText);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                LanShopTableModel.INSTANCE.getShopTable(shopTableDto, ShopTableNoOpHandler.INSTANCE);
            }
        }
    }
}
