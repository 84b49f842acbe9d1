package com.dramelio.recopos.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.app.mqtt.MyMqttService;
import com.dramelio.recopos.app.service.ScanOrderAutoAcceptService;
import com.dramelio.recopos.app.service.TakeAwayComingAutoAcceptService;
import com.dramelio.recopos.app.service.TakeAwayScanOrderAutoAcceptService;
import com.dramelio.recopos.app.service.TakeAwayThirdPartyAutoAcceptService;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.PreOrderPreparationDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanOrderDto;
import com.dramelio.recopos.databinding.ItemSettingOptionUnderlineBinding;
import com.dramelio.recopos.databinding.ItemTakeawayPlatformReconciliationBinding;
import com.dramelio.recopos.databinding.ItemTakeawayPlatformReconciliationDetailsBinding;
import com.dramelio.recopos.mvvm.model.bean.TakeawayReconciliationSearchResp;
import com.dramelio.recopos.mvvm.view.fragment.MoreFragment;
import com.dramelio.recopos.mvvm.view.fragment.SettingPreOrderFragment;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableFragment;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusScanOrderFragment;
import com.dramelio.recopos.mvvm.view.widget.CalendarView;
import com.dramelio.recopos.mvvm.viewmodel.TakeawayPlatformReconciliationViewModel;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.business.SessionState;
import app.report.settlement.NumberFormatUtil;
import app.report.settlement.ShopInfoStore;
import app.vip.model.ScanTakeAwayOrderManager;
import app.vip.pos.mvvm.model.PreOrderModel;
import app.util.DateUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import recopos.ProgramTest;

/**
 * Issue 17, jobs J40-J43 (jobs.md section 3, mqtt.md): online orders. The till's MQTT service
 * (MyMqttService, Paho) talks to the broker that ProgramTest runs on this machine; the test plays
 * the cloud's side of the broker, publishing to the till's topic and reading what the till
 * publishes. The takeaway, reconciliation and pre-order paths go to the stand-in cloud.
 */
public class OnlineOrderJobsTest extends ProgramTest {
    /** The cloud's side of the broker: what the till publishes on the topics it answers on. */
    private MqttClient cloudSide;
    private final List<JsonObject> published = new CopyOnWriteArrayList<>();

    @After
    public void closeConnections() throws Exception {
        MyMqttService.disconnect(app, "test ends");
        if (cloudSide != null && cloudSide.isConnected()) {
            cloudSide.disconnect();
        }
    }

    @Test
    public void qrTableOrdersArriveByMqttWaitAtTheTableAndAreAcceptedOntoItsOrderOrRefused() throws Exception {
        MainActivity main = logIn("1001", "1234");
        connectMqtt();
        JsonObject order = qrCodeOrder("so-1", "t-1", product("p-1", "s-1", 25000, 2));
        send("qrCodeOrder", order);
        send("qrCodeOrder", order); // the cloud sends the same order again: it is kept once
        await(() -> BaseDao.getDaoSession().getScanOrderDtoDao().load("so-1") != null);
        runService(ScanOrderAutoAcceptService.class); // auto-accept is off: the order waits at the table
        Thread.sleep(5); // the second order is the later one
        send("qrCodeOrder", qrCodeOrder("so-2", "t-1", product("p-1", "s-1", 25000, 1)));
        await(() -> BaseDao.getDaoSession().getScanOrderDtoDao().load("so-2") != null);
        runService(ScanOrderAutoAcceptService.class);
        assertFalse(BaseDao.getDaoSession().getScanOrderDtoDao().load("so-1").getDelete());
        assertEquals(2, BaseDao.getDaoSession().getScanOrderDtoDao().loadAll().size());

        main.Binding.mainTabs.getTabAt(1).select();
        idle();
        ShopTableFragment tables = (ShopTableFragment) main.getSupportFragmentManager().findFragmentByTag("moduleFragmentTag2");
        RecyclerView list = tables.getChildFragmentManager().findFragmentById(com.dramelio.recopos.R.id.table_info_list_layout)
                .getView().findViewById(com.dramelio.recopos.R.id.recycler_view);
        idle();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        ShopTableInfoStatusScanOrderFragment scan = (ShopTableInfoStatusScanOrderFragment) tables.getChildFragmentManager()
                .findFragmentByTag(ShopTableInfoStatusScanOrderFragment.class.getSimpleName());
        assertNotNull(scan);
        scan.binding.tableAccept.performClick();
        await(() -> receipt("so-1") != null);
        assertEquals(1, receipt("so-1").get("orderReceiptType").getAsInt());
        OrderDto placed = BaseDao.getDaoSession().getOrderDtoDao().load("so-1");
        assertEquals("t-1", placed.getTableUuid());
        assertEquals(50000.0, placed.getTotalSum(), 0.001);
        assertTrue(BaseDao.getDaoSession().getScanOrderDtoDao().load("so-1").getDelete());

        await(() -> scan.getViewModel().scanOrders.getValue().size() == 1); // so-2 still waits at the table
        scan.binding.tableRefuse.performClick(); // it is refused, after a question
        ShadowDialog.getLatestDialog().findViewById(com.dramelio.recopos.R.id.confirm_button).performClick();
        await(() -> receipt("so-2") != null);
        assertEquals(2, receipt("so-2").get("orderReceiptType").getAsInt());
        assertTrue(BaseDao.getDaoSession().getScanOrderDtoDao().load("so-2").getDelete());
        assertEquals(null, BaseDao.getDaoSession().getOrderDtoDao().load("so-2"));
    }

    @Test
    public void platformTakeawayOrderIsAutoAcceptedOnceTheCloudTurnsItOnThenPaidAndClosedByItsDeliveryStatus() throws Exception {
        logIn("1001", "1234");
        connectMqtt();
        JsonObject setting = new JsonObject();
        for (String flag : new String[]{"takeawayIsAutoOrder", "enableScanTakeAway", "enableGrabTakeAway"}) setting.addProperty(flag, 1);
        setting.addProperty("updateTime", System.currentTimeMillis());
        send("takeOutUpdate", setting); // takeaway settings from the cloud
        await(() -> SessionState.getShop().getScanCode().isTakeAwayAutoOrder());
        assertTrue(ShopInfoStore.getCurrentShop().getEnableGrabTakeAway()); // kept in the shop file

        JsonObject grab = platformOrder("gb-1", product("p-1", "s-1", 25000, 2));
        send("grabTakeawayOrder", grab);
        send("grabTakeawayOrder", grab); // the platform sends it again: it is taken once
        await(() -> ScanTakeAwayOrderManager.INSTANCE.findById("gb-1") != null);
        runService(TakeAwayThirdPartyAutoAcceptService.class);
        for (Intent more; (more = shadowOf(app).getNextStartedService()) != null; ) {
            assertFalse(more.getComponent().getClassName().endsWith("TakeAwayThirdPartyAutoAcceptService"));
        }
        await(() -> receipt("gb-1") != null);
        assertEquals(1, receipt("gb-1").get("orderReceiptType").getAsInt());
        assertEquals(200, ScanTakeAwayOrderManager.INSTANCE.findById("gb-1").getDeliveryStatus());

        // Scan-code takeaway: an order naming a dish the shop does not have waits for the cashier;
        // one it has is accepted.
        send("qrCodeTakeawayOrder", pickupOrder("st-1", 0, product("p-x", "s-x", 10000, 1)));
        await(() -> ScanTakeAwayOrderManager.INSTANCE.findById("st-1") != null);
        runService(TakeAwayScanOrderAutoAcceptService.class);
        send("qrCodeTakeawayOrder", pickupOrder("st-2", 0, product("p-1", "s-1", 25000, 1)));
        await(() -> ScanTakeAwayOrderManager.INSTANCE.findById("st-2") != null);
        runService(TakeAwayScanOrderAutoAcceptService.class);
        await(() -> receipt("st-2") != null);
        assertEquals(1, receipt("st-2").get("orderReceiptType").getAsInt());
        assertEquals(null, receipt("st-1"));
        assertEquals(200, ScanTakeAwayOrderManager.INSTANCE.findById("st-2").getDeliveryStatus());
        assertTrue(ScanTakeAwayOrderManager.INSTANCE.findById("st-1").getDeliveryStatus() < 200);

        JsonObject delivered = new JsonObject();
        delivered.addProperty("id", "gb-1");
        delivered.addProperty("deliveryStatus", 700);
        delivered.addProperty("updateTime", System.currentTimeMillis());
        send("deliveryStatus", delivered); // the rider has delivered: the order is paid and closed
        await(() -> ScanTakeAwayOrderManager.INSTANCE.findById("gb-1").getDelete());
        ScanTakeAwayOrderDto closed = ScanTakeAwayOrderManager.INSTANCE.findById("gb-1");
        assertEquals(700, closed.getDeliveryStatus());
        assertTrue(closed.getPaid());
        assertEquals(closed.getTotal(), closed.getPayments().get(0).getValue(), 0.001);
        assertEquals(1, BaseDao.getDaoSession().getColdOrderDtoDao().loadAll().size());
        await(() -> published.stream().anyMatch(m -> "takeawayOrderStatusConsume".equals(m.get("topic").getAsString())
                && m.getAsJsonObject("data").get("deliveryStatus").getAsInt() == 700));
    }

    @Test
    public void preOrderSettingIsKeptAndAnAcceptedPickupOrderIsScheduledForPreparation() throws Exception {
        MainActivity main = logIn("1001", "1234");
        connectMqtt();
        long pickUp = System.currentTimeMillis() + 2 * 3600_000L;
        send("qrCodePickupOrder", pickupOrder("pk-0", pickUp, product("p-1", "s-1", 25000, 1)));
        await(() -> receipt("pk-0") != null); // pre-orders are off: it goes back refused
        assertEquals(2, receipt("pk-0").get("orderReceiptType").getAsInt());
        assertEquals(null, ScanTakeAwayOrderManager.INSTANCE.findById("pk-0"));

        main.Binding.mainTabs.getTabAt(4).select();
        idle();
        MoreFragment more = (MoreFragment) main.getSupportFragmentManager().findFragmentByTag("moduleFragmentTag-1");
        more.binding.recyclerSettings.findViewHolderForAdapterPosition(more.settingAdapter.getItemCount() - 1)
                .itemView.findViewById(com.dramelio.recopos.R.id.image_view).performClick();
        BasicSettingsActivity settings = open(BasicSettingsActivity.class);
        int page = Arrays.asList(settings.menuIds).indexOf(com.dramelio.recopos.R.string.pre_order_setting);
        this.<ItemSettingOptionUnderlineBinding>item(settings.Binding.recyclerView, page).container.performClick();
        idle();
        SettingPreOrderFragment preOrder = (SettingPreOrderFragment) settings.fragments.get(page);
        preOrder.binding.secondSwitch.getChildAt(0).performClick(); // pre-orders on
        preOrder.binding.firstSwitch.getChildAt(0).performClick(); // accepted without asking
        await(() -> cloudSetting().get("storeDeliveries").getAsInt() == 1 && cloudSetting().get("autoReceivingOrder").getAsInt() == 1);
        assertTrue(PreOrderModel.INSTANCE.getPreOrderSetting().isAutoReceivingOrder());

        send("qrCodePickupOrder", pickupOrder("pk-1", pickUp, product("p-1", "s-1", 25000, 1)));
        await(() -> ScanTakeAwayOrderManager.INSTANCE.findById("pk-1") != null);
        runService(TakeAwayComingAutoAcceptService.class);
        await(() -> receipt("pk-1") != null);
        assertEquals(1, receipt("pk-1").get("orderReceiptType").getAsInt());
        List<PreOrderPreparationDto> preparations = PreOrderModel.INSTANCE.getPrepareDao().loadAll();
        assertEquals(1, preparations.size());
        assertEquals("pk-1", preparations.get(0).getOrderId());
        assertEquals(pickUp - 30 * 60_000L, preparations.get(0).getBeginPrepareTime()); // the setting's 30 minutes before pick-up
    }

    @Test
    public void reconciliationSumsThePlatformOrdersOfAPeriodAndOpensTheirOrders() throws Exception {
        logIn("1001", "1234");
        TakeawayPlatformReconciliationActivity screen = Robolectric.buildActivity(TakeawayPlatformReconciliationActivity.class).setup().get();
        TakeawayPlatformReconciliationViewModel model = screen.getViewModel();
        await(() -> model.getAdapter().getItemCount() == 2); // the last 30 days: Rappi yesterday, DiDi 10 days ago
        TakeawayReconciliationSearchResp.RowInfo rappi = model.getAdapter().getCurrentList().get(0);
        assertEquals(8, rappi.getChannelType());
        assertEquals(100000.0, rappi.getOrderAmount(), 0.001);
        assertEquals(80000.0, rappi.getShopIncome(), 0.001);
        assertEquals(NumberFormatUtil.formatNumberTwoDecimals(105500.0), model.getTotalAmount().getValue());

        screen.Binding.tvTime.performClick();
        Dialog calendar = ShadowDialog.getLatestDialog();
        CalendarView days = calendar.findViewById(com.dramelio.recopos.R.id.cardView);
        days.setSelectedRange(DateUtils.addDays(new Date(), -120), new Date());
        calendar.findViewById(com.dramelio.recopos.R.id.rightButton).performClick(); // more than 90 days back: refused
        assertEquals(screen.getString(com.dramelio.recopos.R.string.toast_req_range_of_time_no_more_then_three_month_ou_platform_reconciliation), toastText());
        assertTrue(calendar.isShowing());
        days.setSelectedRange(DateUtils.addDays(new Date(), -3), new Date());
        calendar.findViewById(com.dramelio.recopos.R.id.rightButton).performClick();
        assertFalse(calendar.isShowing());
        screen.Binding.tvSearch.performClick();
        await(() -> model.getAdapter().getItemCount() == 1);
        assertEquals(NumberFormatUtil.formatNumberTwoDecimals(80000.0), model.getTotalAmount().getValue());

        idle();
        this.<ItemTakeawayPlatformReconciliationBinding>item(screen.Binding.recyclerView, 0).ll.performClick();
        TakeawayPlatformReconciliationDetailsActivity details = open(TakeawayPlatformReconciliationDetailsActivity.class);
        RecyclerView orders = details.Binding.detailsList;
        await(() -> orders.getAdapter().getItemCount() == 2);
        this.<ItemTakeawayPlatformReconciliationDetailsBinding>item(orders, 1).ll.performClick();
        await(() -> SessionState.lastOrder != null && "rp-2".equals(SessionState.lastOrder.getId()));
        assertEquals(40000.0, SessionState.lastOrder.getTotalSum(), 0.001);
        assertNotNull(started(ReportDetailsNormalActivity.class));
    }

    /** The pre-order setting that the stand-in cloud keeps for the shop. */
    private static JsonObject cloudSetting() {
        try (InputStream in = new URL(cloud.baseUrl().replace("/pos/", "/_stub/online")).openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonObject("preOrderSetting");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The binding of the list's row at this position, as the screen shows it. */
    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T item(RecyclerView list, int position) {
        return (T) DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /**
     * MainActivity starts the MQTT service a few seconds after it opens; it connects to the broker,
     * subscribes to its own topic and announces itself online. The cloud's side listens first.
     */
    private void connectMqtt() throws Exception {
        cloudSide = new MqttClient(System.getProperty("recopos.mqtt"), "cloud-side", new MemoryPersistence());
        MqttConnectOptions options = new MqttConnectOptions();
        options.setCleanSession(true);
        cloudSide.connect(options);
        for (String topic : new String[]{"topic_notice_online", "orderReceipt", "scanOrderUpdate", "takeawayOrderStatusConsume"}) {
            cloudSide.subscribe(topic, 1, (t, message) -> {
                JsonObject json = JsonParser.parseString(new String(message.getPayload(), StandardCharsets.UTF_8)).getAsJsonObject();
                json.addProperty("topic", t);
                published.add(json);
            });
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        runService(MyMqttService.class);
        await(() -> published.stream().anyMatch(m -> "topic_notice_online".equals(m.get("topic").getAsString())
                && MyMqttService.clientId.equals(m.get("clientId").getAsString()) && m.get("status").getAsInt() == 1));
        assertTrue(MyMqttService.client.isConnected());
    }

    /** Publishes a message of this type to the till's own topic, as the cloud does. */
    private void send(String type, JsonElement data) throws Exception {
        JsonObject message = new JsonObject();
        message.addProperty("type", type);
        message.add("data", data);
        cloudSide.publish(MyMqttService.subscribeTopic, message.toString().getBytes(StandardCharsets.UTF_8), 1, false);
        idle();
    }

    /** The receipt that the till published for this order, or null. */
    private JsonObject receipt(String orderId) {
        for (JsonObject message : published) {
            if (!"orderReceipt".equals(message.get("topic").getAsString())) continue;
            for (JsonElement e : message.getAsJsonArray("data")) {
                if (orderId.equals(e.getAsJsonObject().get("orderReceiptId").getAsString())) return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject product(String id, String specId, double price, int count) {
        JsonObject spec = new JsonObject();
        spec.addProperty("id", specId);
        spec.addProperty("price", price);
        spec.addProperty("isDefault", 1);
        JsonArray specs = new JsonArray();
        specs.add(spec);
        JsonObject product = new JsonObject();
        product.addProperty("id", id);
        product.addProperty("price", price);
        product.addProperty("count", count);
        product.add("specs", specs);
        product.add("products", new JsonArray());
        return product;
    }

    private static JsonObject platformOrder(String id, JsonObject... products) {
        JsonObject order = new JsonObject();
        order.addProperty("id", id);
        order.addProperty("shopId", "shop-1001");
        order.addProperty("createTime", System.currentTimeMillis());
        order.addProperty("deliveryStatus", 100);
        order.addProperty("deliveryType", 2);
        for (String text : new String[]{"remarks", "customerName", "phoneNumber", "address", "deliveryOrderNumber", "externalId"}) {
            order.addProperty(text, "");
        }
        JsonArray list = new JsonArray();
        for (JsonObject p : products) list.add(p);
        order.add("products", list);
        order.add("payments", new JsonArray());
        return order;
    }

    private static JsonObject pickupOrder(String id, long pickUpTime, JsonObject... products) {
        JsonObject order = platformOrder(id, products);
        order.addProperty("pickUpTime", pickUpTime);
        for (String text : new String[]{"memberId", "memberCardTypeId", "cardName", "memberName", "cardNumber"}) {
            order.addProperty(text, "");
        }
        for (String empty : new String[]{"taxes", "serviceChargeResults", "orderTips"}) {
            order.add(empty, new JsonArray());
        }
        return order;
    }

    private static JsonObject qrCodeOrder(String id, String table, JsonObject... products) {
        JsonObject order = new JsonObject();
        order.addProperty("id", id);
        order.addProperty("tableUuid", table);
        order.addProperty("shopId", "shop-1001");
        order.addProperty("createTime", System.currentTimeMillis());
        order.addProperty("tableNumberOfPeople", 2);
        order.addProperty("remarks", "");
        JsonArray list = new JsonArray();
        for (JsonObject p : products) list.add(p);
        order.add("products", list);
        for (String empty : new String[]{"serviceChargeResults", "payments", "taxes", "orderTips"}) {
            order.add(empty, new JsonArray());
        }
        return order;
    }
}
