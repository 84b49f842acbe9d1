/*
 * Drives the till's online-order handling end to end under Robolectric. A Paho client connected to
 * the local broker plays the cloud's side: it publishes typed JSON messages to the till's
 * subscribed topic and collects what the till publishes on four topics into a shared list. Most
 * tests log in, connect MQTT, send orders or settings, run the started services, click through
 * screens, then check the local database, session state, the cloud's stored data and the receipts
 * the till published. Helpers build the order JSON, find list rows and their bindings, and open
 * the takeaway tab through the module settings. After each test, the data property and both MQTT
 * connections are torn down.
 */
package com.dramelio.recopos.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.app.mqtt.MyMqttService;
import com.dramelio.recopos.app.service.ScanOrderAutoAcceptService;
import com.dramelio.recopos.app.service.ScanPayStatusService;
import com.dramelio.recopos.app.service.TakeAwayComingAutoAcceptService;
import com.dramelio.recopos.app.service.TakeAwayScanOrderAutoAcceptService;
import com.dramelio.recopos.app.service.TakeAwayThirdPartyAutoAcceptService;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.PreOrderPreparationDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanOrderDto;
import com.dramelio.recopos.databinding.DialogListPickBinding;
import com.dramelio.recopos.databinding.ItemLossRecordResponsibleBinding;
import com.dramelio.recopos.databinding.ItemSettingModuleConfigBindingImpl;
import com.dramelio.recopos.databinding.ItemSettingOptionUnderlineBinding;
import com.dramelio.recopos.databinding.ItemTakeAwayDynamicListBinding;
import com.dramelio.recopos.databinding.ItemTakeawayPlatformReconciliationBinding;
import com.dramelio.recopos.databinding.ItemTakeawayPlatformReconciliationDetailsBinding;
import com.dramelio.recopos.mvvm.model.bean.TakeawayReconciliationSearchResp;
import com.dramelio.recopos.mvvm.model.bean.SettingModuleConfig;
import com.dramelio.recopos.mvvm.model.bean.order.AntiSettlement;
import com.dramelio.recopos.mvvm.view.adapter.SettingModuleConfigAdapter;
import com.dramelio.recopos.mvvm.view.fragment.MoreFragment;
import com.dramelio.recopos.mvvm.view.fragment.SettingModuleConfigFragment;
import com.dramelio.recopos.mvvm.view.fragment.SettingPreOrderFragment;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableFragment;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusScanOrderFragment;
import com.dramelio.recopos.mvvm.view.fragment.TakeAwayDynamicFragment;
import com.dramelio.recopos.mvvm.view.widget.CalendarView;
import com.dramelio.recopos.mvvm.viewmodel.TakeawayPlatformReconciliationViewModel;
import com.google.android.material.tabs.TabLayout;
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
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Stream;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import recopos.ProgramTest;
import recopos.cloud.CloudServer;

/**
 * Issue 17, jobs J40-J43 (jobs.md section 3, mqtt.md): online orders. The till's MQTT service
 * (MyMqttService, Paho) talks to the broker that ProgramTest runs on this machine; the test plays
 * the cloud's side of the broker, publishing to the till's topic and reading what the till
 * publishes. The takeaway, reconciliation and pre-order paths go to the stand-in cloud.
 */
public class OnlineOrderJobsTest extends ProgramTest {
    /** The cloud's side of the broker: what the till publishes on the topics it answers on. */
    private MqttClient cloudSide;
    /**
     * Every message the till published, each with its topic added under "topic". Paho's callback
     * thread fills it while the test thread reads it in await conditions, so a copy-on-write list
     * keeps the two apart. JUnit builds a new instance per test, so the list starts empty in each.
     */
    private final List<JsonObject> published = new CopyOnWriteArrayList<>();

    /**
     * Clears the data property that branchShop may set, so later tests load the default cloud
     * data, and disconnects the till's MQTT service.
     */
    @After
    public void closeConnections() throws Exception {
        System.clearProperty(CloudServer.DATA_PROPERTY);
        MyMqttService.disconnect(app, "test ends");
        // cloudSide stays null in tests that never call connectMqtt, and disconnect is attempted
        // only on a live connection.
        if (cloudSide != null && cloudSide.isConnected()) {
            cloudSide.disconnect();
        }
    }

    /**
     * Checks two QR table orders for t-1. so-1 is sent twice and must be stored once, giving two
     * rows with so-2. With auto-accept off, the service leaves both undeleted. Accepting at the
     * table publishes receipt type 1 for so-1, creates an OrderDto worth 2 × 25000 = 50000 and
     * flags the scan order deleted. Refusing so-2 through the confirm dialog publishes receipt
     * type 2, flags it deleted and creates no OrderDto.
     */
    @Test
    public void qrTableOrdersArriveByMqttWaitAtTheTableAndAreAcceptedOntoItsOrderOrRefused() throws Exception {
        MainActivity main = logIn("1001", "1234");
        connectMqtt();
        JsonObject order = qrCodeOrder("so-1", "t-1", product("p-1", "s-1", 25000, 2));
        send("qrCodeOrder", order);
        send("qrCodeOrder", order); // the cloud sends the same order again: it is kept once
        await(() -> BaseDao.getDaoSession().getScanOrderDtoDao().load("so-1") != null);
        runService(ScanOrderAutoAcceptService.class); // auto-accept is off: the order waits at the table
        // so-2's createTime comes from System.currentTimeMillis, and the pause makes it strictly
        // later than so-1's.
        Thread.sleep(5); // the second order is the later one
        send("qrCodeOrder", qrCodeOrder("so-2", "t-1", product("p-1", "s-1", 25000, 1)));
        await(() -> BaseDao.getDaoSession().getScanOrderDtoDao().load("so-2") != null);
        runService(ScanOrderAutoAcceptService.class);
        assertFalse(BaseDao.getDaoSession().getScanOrderDtoDao().load("so-1").getDelete());
        assertEquals(2, BaseDao.getDaoSession().getScanOrderDtoDao().loadAll().size());

        // Tab 1 brings up the table fragment under tag "moduleFragmentTag2". Its first table row
        // is clicked, and the scan-order fragment that opens is found by its class's simple name.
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
        // receipt() returns null until the till's orderReceipt publish has reached the cloud side,
        // so the wait ends once the accept has gone out.
        await(() -> receipt("so-1") != null);
        assertEquals(1, receipt("so-1").get("orderReceiptType").getAsInt());
        OrderDto placed = BaseDao.getDaoSession().getOrderDtoDao().load("so-1");
        assertEquals("t-1", placed.getTableUuid());
        assertEquals(50000.0, placed.getTotalSum(), 0.001);
        assertTrue(BaseDao.getDaoSession().getScanOrderDtoDao().load("so-1").getDelete());

        // The view model's list must shrink to so-2 alone before refuse is clicked, so the refusal
        // applies to so-2.
        await(() -> scan.getViewModel().scanOrders.getValue().size() == 1); // so-2 still waits at the table
        scan.binding.tableRefuse.performClick(); // it is refused, after a question
        // Refusing asks first; the dialog's confirm button completes it.
        ShadowDialog.getLatestDialog().findViewById(com.dramelio.recopos.R.id.confirm_button).performClick();
        await(() -> receipt("so-2") != null);
        assertEquals(2, receipt("so-2").get("orderReceiptType").getAsInt());
        assertTrue(BaseDao.getDaoSession().getScanOrderDtoDao().load("so-2").getDelete());
        assertEquals(null, BaseDao.getDaoSession().getOrderDtoDao().load("so-2"));
    }

    /**
     * An order arrives already paid, with settlementSum and actualSum both 50000. Its first stored
     * settlement must show 50000 actual and 0 change (50000 paid − 50000 due).
     */
    @Test
    public void aQrTableOrderPaidOnlineIsSettledWithNoChangeReturned() throws Exception {
        logIn("1001", "1234");
        connectMqtt();
        JsonObject order = qrCodeOrder("so-3", "t-1", product("p-1", "s-1", 25000, 2));
        order.addProperty("paid", 1);
        order.addProperty("settlementSum", 50000);
        order.addProperty("actualSum", 50000);
        send("qrCodeOrder", order);
        await(() -> BaseDao.getDaoSession().getScanOrderDtoDao().load("so-3") != null);
        AntiSettlement settlement = BaseDao.getDaoSession().getScanOrderDtoDao().load("so-3")
                .convert2ScanOrderDto().getAntiSettlements().get(0);
        assertEquals(50000.0, settlement.getActualSum(), 0.001);
        assertEquals(0.0, settlement.getChangeSum(), 0.001);
    }

    /**
     * An order with an empty payment list is inserted straight through BaseDao. A qrPaymentInfo
     * message naming it leads to ScanPayStatusService being started; the test runs it and checks
     * that the order still has no payments.
     */
    @Test
    public void aQrPaymentResultForAnOrderWithNoPaymentsYetLeavesTheOrderAsItIs() throws Exception {
        logIn("1001", "1234");
        connectMqtt();
        OrderDto order = new OrderDto();
        order.setId("o-qr");
        order.setShopId("shop-1001");
        order.setPayments(new ArrayList<>());
        BaseDao.insert(BaseDao.getDaoSession().getOrderDtoDao(), order);
        JsonObject result = new JsonObject();
        result.addProperty("paymentCode", 1);
        result.addProperty("orderUuid", "o-qr");
        send("qrPaymentInfo", result);
        // The service is started by the till's message handler, so the wait polls Robolectric's
        // record of started services until its class appears.
        await(() -> shadowOf(app).getAllStartedServices().stream()
                .anyMatch(i -> ScanPayStatusService.class.getName().equals(i.getComponent().getClassName())));
        runService(ScanPayStatusService.class);
        assertTrue(BaseDao.getDaoSession().getOrderDtoDao().load("o-qr").getPayments().isEmpty());
    }

    /**
     * Checks the full life of two platform orders that arrive at status 100. gr-1 is accepted from
     * its detail screen (receipt 1, status 200) and leaves the new-orders tab. gr-2 is refused
     * with a reason (receipt 2, status 800). gr-1 then goes to 300 through the preparing tab's
     * button, 500 and 700 by delivery messages, and ends paid, deleted and copied to one cold
     * order. Status messages for 300, 500 and 700 must have been published.
     */
    @Test
    public void platformTakeawayOrdersAreListedOpenedAcceptedOrRefusedMarkedReadyThenPaidAndClosedByTheirDeliveryStatus() throws Exception {
        MainActivity main = logIn("1001", "1234");
        connectMqtt();
        // Grab takeaway is enabled, but auto-order stays off, as the next assertion checks, so
        // platform orders wait for the cashier.
        grabOrdersOn(); // accepted by hand
        assertFalse(SessionState.getShop().getScanCode().isTakeAwayAutoOrder());

        TakeAwayDynamicFragment takeaway = takeawayTab(main);
        send("grabTakeawayOrder", platformOrder("gr-1", product("p-1", "s-1", 25000, 2)));
        send("grabTakeawayOrder", platformOrder("gr-2", product("p-2", "s-2", 20000, 1)));
        // Each order has its own row once both messages are handled.
        await(() -> row(takeaway, "gr-1") >= 0 && row(takeaway, "gr-2") >= 0); // both wait in the new orders
        assertTrue(row(takeaway, "gr-2") >= 0);
        TakeAwayDynamicDetailActivity detail = openTakeaway(takeaway, "gr-1");
        assertEquals(View.VISIBLE, detail.Binding.primaryActionLayout.getVisibility());
        detail.Binding.acceptButton.performClick();
        await(() -> receipt("gr-1") != null);
        assertEquals(1, receipt("gr-1").get("orderReceiptType").getAsInt());
        // Accepting moves the stored order from 100 to 200.
        assertEquals(200, ScanTakeAwayOrderManager.INSTANCE.findById("gr-1").getDeliveryStatus());

        // An accepted order leaves the new-orders tab; its row must be gone before gr-2 is opened.
        await(() -> row(takeaway, "gr-1") < 0);
        assertEquals(-1, row(takeaway, "gr-1"));
        detail = openTakeaway(takeaway, "gr-2");
        detail.Binding.refuseButton.performClick();
        Dialog reason = ShadowDialog.getLatestDialog();
        // Saving with the reason field empty must not refuse: a toast asks for a reason and the
        // dialog stays up. Only the second save, after the text is set, refuses and finishes the
        // detail screen.
        reason.findViewById(com.dramelio.recopos.R.id.save_button).performClick(); // no reason given: refused
        assertEquals(detail.getString(com.dramelio.recopos.R.string.please_select_refuse_reson), toastText());
        assertTrue(reason.isShowing());
        ((TextView) reason.findViewById(com.dramelio.recopos.R.id.et_reason)).setText("Dapur tutup");
        reason.findViewById(com.dramelio.recopos.R.id.save_button).performClick();
        assertTrue(detail.isFinishing());
        await(() -> receipt("gr-2") != null);
        assertEquals(2, receipt("gr-2").get("orderReceiptType").getAsInt());
        assertEquals("Dapur tutup", receipt("gr-2").get("reason").getAsString());
        assertEquals(800, ScanTakeAwayOrderManager.INSTANCE.findById("gr-2").getDeliveryStatus());

        // Tab index 1 lists orders being prepared. The row's action button moves gr-1 to 300, and
        // the cloud records it under readyOrders, read back through cloudStore.
        takeaway.binding.tabLayout.getTabAt(1).select(); // preparing: the accepted order is marked ready
        await(() -> row(takeaway, "gr-1") >= 0);
        idle();
        this.<ItemTakeAwayDynamicListBinding>item(takeaway.binding.recyclerView, row(takeaway, "gr-1")).actionButton.performClick();
        await(() -> ScanTakeAwayOrderManager.INSTANCE.findById("gr-1").getDeliveryStatus() == 300);
        assertEquals(300, ScanTakeAwayOrderManager.INSTANCE.findById("gr-1").getDeliveryStatus());
        assertTrue(cloudStore("online").getAsJsonArray("readyOrders").asList().stream()
                .anyMatch(e -> "gr-1".equals(e.getAsJsonObject().get("orderId").getAsString())));

        // delivery() returns once the stored status is 500, so the switch to tab index 3 already
        // finds gr-1 there.
        delivery("gr-1", 500); // the rider has it
        takeaway.binding.tabLayout.getTabAt(3).select();
        await(() -> row(takeaway, "gr-1") >= 0);
        assertTrue(row(takeaway, "gr-1") >= 0);
        delivery("gr-1", 700); // delivered: the order is paid and closed
        // Closing at 700 flags the order deleted and adds a payment equal to its settlement sum,
        // 25000 × 2 = 50000. It also writes one cold order row, and the row leaves the tab.
        await(() -> ScanTakeAwayOrderManager.INSTANCE.findById("gr-1").getDelete());
        ScanTakeAwayOrderDto closed = ScanTakeAwayOrderManager.INSTANCE.findById("gr-1");
        assertEquals(700, closed.getDeliveryStatus());
        assertTrue(closed.getPaid());
        assertEquals(50000.0, closed.getPayments().get(0).getValue(), 0.001);
        assertEquals(1, BaseDao.getDaoSession().getColdOrderDtoDao().loadAll().size());
        await(() -> row(takeaway, "gr-1") < 0);
        assertEquals(-1, row(takeaway, "gr-1"));
        // Each of 300, 500 and 700 must appear in a takeawayOrderStatusConsume message from the
        // till; a missing one fails its anyMatch.
        for (int status : new int[]{300, 500, 700}) {
            assertTrue(published.stream().anyMatch(m -> "takeawayOrderStatusConsume".equals(m.get("topic").getAsString())
                    && m.getAsJsonObject("data").get("deliveryStatus").getAsInt() == status));
        }
    }

    /**
     * An order set to 300 by a delivery message, not by the till's button, still shows its action
     * button in the preparing tab, visible but disabled.
     */
    @Test
    public void aPlatformOrderMarkedReadyShowsItsDoneButtonInThePreparingTab() throws Exception {
        MainActivity main = logIn("1001", "1234");
        connectMqtt();
        grabOrdersOn();
        TakeAwayDynamicFragment takeaway = takeawayTab(main);
        send("grabTakeawayOrder", platformOrder("gr-9", product("p-1", "s-1", 25000, 1)));
        await(() -> row(takeaway, "gr-9") >= 0);
        delivery("gr-9", 300); // marked ready
        takeaway.binding.tabLayout.getTabAt(1).select();
        await(() -> row(takeaway, "gr-9") >= 0);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the row
        // is scrolled into view and the looper idled first.
        takeaway.binding.recyclerView.scrollToPosition(row(takeaway, "gr-9")); // orders of earlier tests come first
        idle();
        ItemTakeAwayDynamicListBinding item = this.<ItemTakeAwayDynamicListBinding>item(takeaway.binding.recyclerView, row(takeaway, "gr-9"));
        assertEquals(View.VISIBLE, item.actionButton.getVisibility());
        assertFalse(item.actionButton.isEnabled());
    }

    /**
     * Two takeOutUpdate messages turn the settings on. The first enables grab takeaway; the second
     * adds auto-order and scan takeaway, and the shop file keeps the result. gb-1 is sent twice,
     * stored once and auto-accepted with receipt 1 and status 200, and the service is not started
     * again. A scan-takeaway order st-1 for product p-x gets no receipt and stays below 200, while
     * st-2 for p-1 is accepted.
     */
    @Test
    public void takeawayOrdersAreAutoAcceptedOnceTheCloudTurnsItOnAndAScanOrderLackingADishWaits() throws Exception {
        logIn("1001", "1234");
        connectMqtt();
        JsonObject setting = new JsonObject();
        setting.addProperty("enableGrabTakeAway", 1);
        setting.addProperty("updateTime", System.currentTimeMillis() - 60_000); // the cloud's clock runs a minute behind the till's
        send("takeOutUpdate", setting);
        await(() -> SessionState.getShop().getEnableGrabTakeAway());
        for (String flag : new String[]{"takeawayIsAutoOrder", "enableScanTakeAway", "enableGrabTakeAway"}) setting.addProperty(flag, 1);
        // This updateTime is 30 000 ms later than the first message's, so the second setting is
        // the newer by the cloud's clock although both lie behind the till's.
        setting.addProperty("updateTime", System.currentTimeMillis() - 30_000);
        send("takeOutUpdate", setting); // takeaway settings from the cloud, later by its clock
        await(() -> SessionState.getShop().getScanCode().isTakeAwayAutoOrder());
        assertTrue(SessionState.getShop().getScanCode().isTakeAwayAutoOrder());
        assertTrue(ShopInfoStore.getCurrentShop().getEnableGrabTakeAway()); // kept in the shop file

        JsonObject grab = platformOrder("gb-1", product("p-1", "s-1", 25000, 2));
        send("grabTakeawayOrder", grab);
        send("grabTakeawayOrder", grab); // the platform sends it again: it is taken once
        await(() -> ScanTakeAwayOrderManager.INSTANCE.findById("gb-1") != null);
        runService(TakeAwayThirdPartyAutoAcceptService.class);
        // Drains Robolectric's queue of started services; the assertion fails if any further start
        // of the third-party auto-accept service was queued.
        for (Intent more; (more = shadowOf(app).getNextStartedService()) != null; ) {
            assertFalse(more.getComponent().getClassName().endsWith("TakeAwayThirdPartyAutoAcceptService"));
        }
        await(() -> receipt("gb-1") != null);
        assertEquals(1, receipt("gb-1").get("orderReceiptType").getAsInt());
        assertEquals(200, ScanTakeAwayOrderManager.INSTANCE.findById("gb-1").getDeliveryStatus());

        // Scan-code takeaway: an order naming a dish the shop does not have waits for the cashier;
        // one it has is accepted.
        send("qrCodeTakeawayOrder", pickupOrder("st-1", 0, product("p-x", "s-x", 10000, 1)));
        // A pick-up time of 0 is passed for these scan-takeaway orders.
        await(() -> ScanTakeAwayOrderManager.INSTANCE.findById("st-1") != null);
        runService(TakeAwayScanOrderAutoAcceptService.class);
        send("qrCodeTakeawayOrder", pickupOrder("st-2", 0, product("p-1", "s-1", 25000, 1)));
        await(() -> ScanTakeAwayOrderManager.INSTANCE.findById("st-2") != null);
        runService(TakeAwayScanOrderAutoAcceptService.class);
        await(() -> receipt("st-2") != null);
        assertEquals(1, receipt("st-2").get("orderReceiptType").getAsInt());
        // st-1 has no receipt and a status under 200, so it is still waiting for the cashier.
        assertEquals(null, receipt("st-1"));
        assertEquals(200, ScanTakeAwayOrderManager.INSTANCE.findById("st-2").getDeliveryStatus());
        assertTrue(ScanTakeAwayOrderManager.INSTANCE.findById("st-1").getDeliveryStatus() < 200);
    }

    /**
     * A pickup order two hours ahead is refused and not stored while pre-orders are off.
     * Pre-orders are then switched on in basic settings with auto-accept and the second stock
     * option. The cloud's preOrderSetting must read 1, 1 and 2, and the local setting must be
     * auto-receiving. A second pickup order is then auto-accepted, and one preparation is
     * scheduled 30 minutes before its pick-up.
     */
    @Test
    public void preOrderSettingIsKeptAndAnAcceptedPickupOrderIsScheduledForPreparation() throws Exception {
        MainActivity main = logIn("1001", "1234");
        connectMqtt();
        // 2 × 3 600 000 ms = 7 200 000 ms, two hours from now.
        long pickUp = System.currentTimeMillis() + 2 * 3600_000L;
        send("qrCodePickupOrder", pickupOrder("pk-0", pickUp, product("p-1", "s-1", 25000, 1)));
        await(() -> receipt("pk-0") != null); // pre-orders are off: it goes back refused
        assertEquals(2, receipt("pk-0").get("orderReceiptType").getAsInt());
        assertEquals(null, ScanTakeAwayOrderManager.INSTANCE.findById("pk-0"));

        main.Binding.mainTabs.getTabAt(4).select();
        idle();
        MoreFragment more = (MoreFragment) main.getSupportFragmentManager().findFragmentByTag("moduleFragmentTag-1");
        // Walks the settings list to the basic-settings entry. If that entry is absent, the loop
        // runs past the list's end and the test fails with an index error.
        int basic = 0;
        while (more.settingAdapter.items.get(basic).titleRes != com.dramelio.recopos.R.string.title_basic_setting) basic++;
        more.binding.recyclerSettings.findViewHolderForAdapterPosition(basic)
                .itemView.findViewById(com.dramelio.recopos.R.id.image_view).performClick();
        BasicSettingsActivity settings = open(BasicSettingsActivity.class);
        // The page index comes from the activity's menuIds, so it follows any reordering of the
        // menu. indexOf gives -1 for a missing page, and the row lookup then fails.
        int page = Arrays.asList(settings.menuIds).indexOf(com.dramelio.recopos.R.string.pre_order_setting);
        this.<ItemSettingOptionUnderlineBinding>item(settings.Binding.recyclerView, page).container.performClick();
        idle();
        SettingPreOrderFragment preOrder = (SettingPreOrderFragment) settings.fragments.get(page);
        preOrder.binding.secondSwitch.getChildAt(0).performClick(); // pre-orders on
        preOrder.binding.firstSwitch.getChildAt(0).performClick(); // accepted without asking
        preOrder.binding.secondRadio.performClick(); // and when a dish is short of stock
        // Each click is sent to the cloud separately, so the wait holds until all three values are
        // stored there.
        await(() -> cloudSetting().get("storeDeliveries").getAsInt() == 1 && cloudSetting().get("autoReceivingOrder").getAsInt() == 1
                && cloudSetting().get("inventoryInsufficient").getAsInt() == 2);
        assertTrue(PreOrderModel.INSTANCE.getPreOrderSetting().isAutoReceivingOrder());

        send("qrCodePickupOrder", pickupOrder("pk-1", pickUp, product("p-1", "s-1", 25000, 1)));
        await(() -> ScanTakeAwayOrderManager.INSTANCE.findById("pk-1") != null);
        runService(TakeAwayComingAutoAcceptService.class);
        await(() -> receipt("pk-1") != null);
        assertEquals(1, receipt("pk-1").get("orderReceiptType").getAsInt());
        List<PreOrderPreparationDto> preparations = PreOrderModel.INSTANCE.getPrepareDao().loadAll();
        assertEquals(1, preparations.size());
        assertEquals("pk-1", preparations.get(0).getOrderId());
        // Worked: with pickUp = now + 7 200 000 ms, the expected begin time is pickUp − 1 800 000
        // ms.
        assertEquals(pickUp - 30 * 60_000L, preparations.get(0).getBeginPrepareTime()); // the setting's 30 minutes before pick-up
    }

    /**
     * No MQTT here. A preparation stored locally is uploaded, and the cloud's stored list is
     * polled for its id. The local table is then emptied, and a download must restore the
     * preparation with the same order id and begin time.
     */
    @Test
    public void preparationsOnTheCloudAreStoredOnATillThatHasNotGotThem() throws Exception {
        logIn("1001", "1234");
        PreOrderModel model = PreOrderModel.INSTANCE;
        long begin = System.currentTimeMillis() + 3600_000L;
        model.getPrepareDao().insert(new PreOrderPreparationDto("prep-1", "pk-9", begin, System.currentTimeMillis(), 0, 0));
        // The upload takes a Kotlin function-typed callback, so the lambda returns Unit.INSTANCE.
        model.uploadPreOrderPrepareToServer(() -> kotlin.Unit.INSTANCE);
        await(() -> cloudStore("online").getAsJsonArray("preparations").toString().contains("prep-1"));
        model.getPrepareDao().deleteAll(); // as on another till of the shop
        model.getPreOrderPrepareFromServer(false);
        await(() -> model.getPrepareDao().load("prep-1") != null);
        PreOrderPreparationDto preparation = model.getPrepareDao().load("prep-1");
        assertNotNull(preparation);
        assertEquals("pk-9", preparation.getOrderId());
        assertEquals(begin, preparation.getBeginPrepareTime());
    }

    /**
     * With branch data, the screen loads two shops and five rows for the last 30 days. The growth
     * reads 25% because (125000 − 100000) / 100000 = 0.25. A 120-day range is refused with a toast
     * while a 3-day one closes the calendar. Narrowing to shop-1001 leaves one row totalling
     * 80000. Opening that row's details and its second order loads rp-2, worth 40000, into
     * SessionState.lastOrder and starts the report detail screen.
     */
    @Test
    public void branchReconciliationSumsThePlatformOrdersOfItsShopsForAPeriodAndOpensTheirOrders() throws Exception {
        // Must run before logIn, so the login already reads the branch data.
        branchShop();
        logIn("1001", "1234");
        TakeawayPlatformReconciliationActivity screen = Robolectric.buildActivity(TakeawayPlatformReconciliationActivity.class).setup().get();
        TakeawayPlatformReconciliationViewModel model = screen.getViewModel();
        // A branch shop loads its shops, all picked; the last 30 days: Rappi yesterday, DiDi 10
        // days ago, and Rappi two days ago, yesterday and today at the other shop.
        await(() -> model.getAdapter().getItemCount() == 5);
        assertEquals(2, model.getShopList().getValue().size());
        // The platforms' orders are the "others": today 125000, 25% up on yesterday's 80000 + 20000
        // (the screen shows the yesterday of the first two types only).
        assertEquals(NumberFormatUtil.formatNumberTwoDecimals(125000.0), screen.Binding.statusText.getText().toString());
        assertEquals(NumberFormatUtil.formatNumberTwoDecimals(100000.0), model.getYesterdayIncome3().getValue());
        assertEquals(screen.getString(com.dramelio.recopos.R.string.order_growth_others) + "\u2191 25.00% ", screen.Binding.headerTimeText.getText().toString());
        TakeawayReconciliationSearchResp.RowInfo rappi = model.getAdapter().getCurrentList().get(0);
        assertEquals(9, rappi.getChannelType());
        assertEquals(15.0, rappi.getPlatformExtraction(), 0.001); // Rappi's rate, in percent
        assertEquals(100000.0, rappi.getOrderAmount(), 0.001);
        assertEquals(80000.0, rappi.getShopIncome(), 0.001);
        assertEquals("shop-1002", model.getAdapter().getCurrentList().get(2).getShopUuid());
        assertEquals(NumberFormatUtil.formatNumberTwoDecimals(267500.0), model.getTotalAmount().getValue());

        screen.Binding.tvTime.performClick();
        Dialog calendar = ShadowDialog.getLatestDialog();
        CalendarView days = calendar.findViewById(com.dramelio.recopos.R.id.cardView);
        days.setSelectedRange(DateUtils.addDays(new Date(), -120), new Date());
        calendar.findViewById(com.dramelio.recopos.R.id.rightButton).performClick(); // more than 90 days back: refused
        assertEquals(screen.getString(com.dramelio.recopos.R.string.toast_req_range_of_time_no_more_then_three_month_ou_platform_reconciliation), toastText());
        assertTrue(calendar.isShowing());
        // A three-day range lies within the limit, so the calendar closes.
        days.setSelectedRange(DateUtils.addDays(new Date(), -3), new Date());
        calendar.findViewById(com.dramelio.recopos.R.id.rightButton).performClick();
        assertFalse(calendar.isShowing());
        screen.Binding.tvMerchants.performClick(); // only this shop
        DialogListPickBinding pick = DataBindingUtil.findBinding(ShadowDialog.getLatestDialog().findViewById(com.dramelio.recopos.R.id.dialogConfirmButton));
        idle();
        // All shops start picked; after clicking row 1 and confirming, only shop-1001 remains
        // checked.
        this.<ItemLossRecordResponsibleBinding>item(pick.recyclerView, 1).tvName.performClick();
        pick.confirmButton.performClick();
        assertEquals(Arrays.asList("shop-1001"), model.getCheckedShopListIds().getValue());
        screen.Binding.tvSearch.performClick();
        // The narrowed selection takes effect only when search is clicked.
        await(() -> model.getAdapter().getItemCount() == 1);
        assertEquals(NumberFormatUtil.formatNumberTwoDecimals(80000.0), model.getTotalAmount().getValue());

        idle();
        this.<ItemTakeawayPlatformReconciliationBinding>item(screen.Binding.recyclerView, 0).ll.performClick();
        TakeawayPlatformReconciliationDetailsActivity details = open(TakeawayPlatformReconciliationDetailsActivity.class);
        RecyclerView orders = details.Binding.detailsList;
        await(() -> orders.getAdapter().getItemCount() == 2);
        this.<ItemTakeawayPlatformReconciliationDetailsBinding>item(orders, 1).ll.performClick();
        // lastOrder is polled until its id is rp-2, since it is set once the order has loaded.
        await(() -> SessionState.lastOrder != null && "rp-2".equals(SessionState.lastOrder.getId()));
        assertEquals(40000.0, SessionState.lastOrder.getTotalSum(), 0.001);
        assertNotNull(started(ReportDetailsNormalActivity.class));
    }

    /**
     * The takeaway module is one of the shop's modules but not on the tab bar: the cashier puts it
     * there in the basic settings' module page, then opens its tab.
     */
    private TakeAwayDynamicFragment takeawayTab(MainActivity main) throws Exception {
        // The last tab opens MoreFragment under tag "moduleFragmentTag-1"; its basic-settings row
        // is found by title, as in the pre-order test.
        TabLayout tabs = main.Binding.mainTabs;
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        idle();
        MoreFragment more = (MoreFragment) main.getSupportFragmentManager().findFragmentByTag("moduleFragmentTag-1");
        int basic = 0;
        while (more.settingAdapter.items.get(basic).titleRes != com.dramelio.recopos.R.string.title_basic_setting) basic++;
        more.binding.recyclerSettings.findViewHolderForAdapterPosition(basic)
                .itemView.findViewById(com.dramelio.recopos.R.id.image_view).performClick();
        // The activity is built from the intent the click started, so whatever that intent carries
        // reaches it; setup() takes it through create, start and resume.
        ActivityController<BasicSettingsActivity> controller = Robolectric.buildActivity(BasicSettingsActivity.class, started(BasicSettingsActivity.class)).setup();
        BasicSettingsActivity settings = controller.get();
        idle();
        int page = Arrays.asList(settings.menuIds).indexOf(com.dramelio.recopos.R.string.setting_module_config);
        this.<ItemSettingOptionUnderlineBinding>item(settings.Binding.recyclerView, page).container.performClick();
        idle();
        RecyclerView modules = ((SettingModuleConfigFragment) settings.fragments.get(page)).binding.moduleList;
        List<SettingModuleConfig> configs = ((SettingModuleConfigAdapter) modules.getAdapter()).getCurrentList();
        int row = 0;
        while (configs.get(row).getId() != 14) row++;
        modules.scrollToPosition(row);
        idle();
        ItemSettingModuleConfigBindingImpl takeawayRow = item(modules, row);
        assertEquals(settings.getString(com.dramelio.recopos.R.string.title_takeaway), takeawayRow.titleView.getText().toString());
        takeawayRow.stickRadio.performClick();
        // After the settings screen is destroyed, the tab bar is searched by each tab's
        // SettingModuleConfig tag for id 14, and that tab is selected.
        controller.pause().stop().destroy(); // leaving the settings keeps the module choice
        idle();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (((SettingModuleConfig) tabs.getTabAt(i).getTag()).getId() == 14) tabs.getTabAt(i).select();
        }
        idle();
        TakeAwayDynamicFragment takeaway = (TakeAwayDynamicFragment) main.getSupportFragmentManager().findFragmentByTag("moduleFragmentTag14");
        assertNotNull(takeaway);
        return takeaway;
    }

    /** Opens the order's row of the takeaway list in its detail screen. */
    private TakeAwayDynamicDetailActivity openTakeaway(TakeAwayDynamicFragment takeaway, String id) throws InterruptedException {
        idle();
        this.<ItemTakeAwayDynamicListBinding>item(takeaway.binding.recyclerView, row(takeaway, id)).itemLayout.performClick();
        return open(TakeAwayDynamicDetailActivity.class);
    }

    /** The order's position in the takeaway list's selected tab, or -1. */
    private static int row(TakeAwayDynamicFragment takeaway, String id) {
        // Reads the adapter's submitted list, not the views, so a row counts even when it is
        // scrolled off screen.
        List<ScanTakeAwayOrderDto> rows = takeaway.getAdapter().getCurrentList();
        for (int i = 0; i < rows.size(); i++) {
            if (id.equals(rows.get(i).getId())) return i;
        }
        return -1;
    }

    /** The rider's delivery status of a platform order, as the cloud passes it on. */
    private void delivery(String id, int status) throws Exception {
        JsonObject message = new JsonObject();
        message.addProperty("id", id);
        message.addProperty("deliveryStatus", status);
        // Each call stamps the current time, so a later status message in a test carries a later
        // updateTime than an earlier one.
        message.addProperty("updateTime", System.currentTimeMillis());
        send("deliveryStatus", message);
        // Returns only once the till has stored the status. findById must already find the order;
        // a null here throws inside the condition.
        await(() -> ScanTakeAwayOrderManager.INSTANCE.findById(id).getDeliveryStatus() == status);
    }

    /**
     * The stand-in cloud's data with the shop a branch shop (category 4), for this test: its data
     * files and one more part beside them, which also places Rappi orders of the other shop
     * yesterday and today.
     */
    private static void branchShop() throws IOException {
        // Copies every .json data file into a fresh temporary directory so the extra part can be
        // written beside them without touching the originals.
        Path dir = Files.createTempDirectory("branch");
        try (Stream<Path> files = Files.list(Paths.get("stubs/recopos/cloud"))) {
            // Casting the stream's iterator method to Iterable allows a for-each loop, while
            // try-with-resources closes the directory stream.
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".json"))::iterator) {
                Files.copy(file, dir.resolve(file.getFileName()));
            }
        }
        // Two orders are added: cb-2, one day back, with amount 40000, subsidy 14000 and income
        // 20000; and cb-3, today, with 150000, 2500 and 125000.
        Files.writeString(dir.resolve("cloud-data-zbranch.json"), "{\"package\": {\"shopInfo\": {\"category\": 4}}, \"online\": {\"platformOrders\": ["
                + rappiOrder("cb-2", 1, 40000, 14000, 20000) + ", " + rappiOrder("cb-3", 0, 150000, 2500, 125000) + "]}}");
        // The property points at the copied cloud-data.json and is set before cloud.reset();
        // closeConnections clears it after the test.
        System.setProperty(CloudServer.DATA_PROPERTY, dir.resolve("cloud-data.json").toString());
        cloud.reset();
    }

    /** A Rappi order of the other shop, daysAgo days back: its amount, the shop's subsidy and income. */
    private static String rappiOrder(String id, int daysAgo, double amount, double subsidy, double income) {
        // Locale.ROOT keeps %d in ASCII digits whatever the default locale. The doubles go through
        // %s, so 40000 is written as 40000.0.
        return String.format(Locale.ROOT, "{\"orderUuid\": \"%s\", \"orderNumber\": \"%s\", \"shopUuid\": \"shop-1002\", \"shopName\": \"Warung Cabang\","
                + " \"channelType\": 9, \"channelTypeName\": \"Rappi\", \"paymentName\": \"Rappi\", \"daysAgo\": %d, \"orderAmount\": %s,"
                + " \"subsidePrice\": %s, \"platformExtraction\": 15.0, \"shopIncome\": %s}", id, id, daysAgo, amount, subsidy, income);
    }

    /** The cloud turns Grab orders on. */
    private void grabOrdersOn() throws Exception {
        JsonObject setting = new JsonObject();
        setting.addProperty("enableGrabTakeAway", 1);
        // Stamped with the current time, so this setting is newer than any sent before it.
        setting.addProperty("updateTime", System.currentTimeMillis());
        send("takeOutUpdate", setting);
        await(() -> SessionState.getShop().getEnableGrabTakeAway());
    }

    /** The pre-order setting that the stand-in cloud keeps for the shop. */
    private static JsonObject cloudSetting() {
        return cloudStore("online").getAsJsonObject("preOrderSetting");
    }

    /** A part of the stand-in cloud's store. */
    private static JsonObject cloudStore(String key) {
        // The cloud's base URL has its /pos/ segment replaced by /_stub/ plus the key. An
        // IOException is rethrown unchecked so the method can be called inside await lambdas.
        try (InputStream in = new URL(cloud.baseUrl().replace("/pos/", "/_stub/" + key)).openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The binding of the list's row at this position, as the screen shows it. */
    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T item(RecyclerView list, int position) {
        // The cast is unchecked; the caller's type parameter decides the binding class. A row not
        // laid out gives a null holder and a NullPointerException here, so callers idle or scroll
        // first.
        return (T) DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /**
     * MainActivity starts the MQTT service a few seconds after it opens; it connects to the broker,
     * subscribes to its own topic and announces itself online. The cloud's side listens first.
     */
    private void connectMqtt() throws Exception {
        // The broker address comes from the recopos.mqtt system property. The client id is fixed,
        // and memory persistence writes nothing to disk.
        cloudSide = new MqttClient(System.getProperty("recopos.mqtt"), "cloud-side", new MemoryPersistence());
        MqttConnectOptions options = new MqttConnectOptions();
        // A clean session means no subscriptions or queued messages from an earlier connection
        // under the same client id carry over.
        options.setCleanSession(true);
        cloudSide.connect(options);
        // Subscribing with QoS 1 before the till's service runs ensures its online announcement is
        // not missed.
        for (String topic : new String[]{"topic_notice_online", "orderReceipt", "scanOrderUpdate", "takeawayOrderStatusConsume"}) {
            cloudSide.subscribe(topic, 1, (t, message) -> {
                JsonObject json = JsonParser.parseString(new String(message.getPayload(), StandardCharsets.UTF_8)).getAsJsonObject();
                // The topic is written into the payload so receipt() and the tests' filters can
                // tell messages apart.
                json.addProperty("topic", t);
                published.add(json);
            });
        }
        // Advances the main looper's clock by five seconds so MainActivity's delayed service start
        // is posted before the service is run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        runService(MyMqttService.class);
        // The announcement must carry the till's own clientId and status 1; the Paho client must
        // then report itself connected.
        await(() -> published.stream().anyMatch(m -> "topic_notice_online".equals(m.get("topic").getAsString())
                && MyMqttService.clientId.equals(m.get("clientId").getAsString()) && m.get("status").getAsInt() == 1));
        assertTrue(MyMqttService.client.isConnected());
    }

    /** Publishes a message of this type to the till's own topic, as the cloud does. */
    private void send(String type, JsonElement data) throws Exception {
        JsonObject message = new JsonObject();
        message.addProperty("type", type);
        message.add("data", data);
        // QoS 1 and not retained, so the message is delivered once to the current subscription and
        // is not replayed to a later one.
        cloudSide.publish(MyMqttService.subscribeTopic, message.toString().getBytes(StandardCharsets.UTF_8), 1, false);
        // Lets main-thread work queued while the message is handled run before the caller checks
        // results.
        idle();
    }

    /** The receipt that the till published for this order, or null. */
    private JsonObject receipt(String orderId) {
        for (JsonObject message : published) {
            // Each orderReceipt message carries an array under "data"; the first entry, in publish
            // order, whose orderReceiptId matches is returned.
            if (!"orderReceipt".equals(message.get("topic").getAsString())) continue;
            for (JsonElement e : message.getAsJsonArray("data")) {
                if (orderId.equals(e.getAsJsonObject().get("orderReceiptId").getAsString())) return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Builds a product with one default spec of the same price and no sub-products; count
     * multiplies the price in platformOrder's sum.
     */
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

    /**
     * Builds a takeaway order at status 100 with empty text fields and no payments. settlementSum
     * is the sum of price × count, e.g. product(25000, 2) gives 50000.
     */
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
        double sum = 0;
        for (JsonObject p : products) {
            list.add(p);
            sum += p.get("price").getAsDouble() * p.get("count").getAsInt();
        }
        order.add("products", list);
        order.addProperty("settlementSum", sum);
        order.add("payments", new JsonArray());
        return order;
    }

    /**
     * Extends a platform order with a pick-up time and empty member fields and lists; the
     * auto-accept test passes 0 as the pick-up time.
     */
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

    /**
     * Builds a table order for two people with no settlementSum. The paid-order test adds paid,
     * settlementSum and actualSum to the result itself.
     */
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
