/*
 * Drives the till's stock and staff screens end to end under Robolectric. Each test logs in
 * through the base class, then checks its results in the local greenDAO tables and in the test
 * cloud's store, which is read back over HTTP. Where a job prints or talks to the LAN, it checks
 * the printed slip or the recent LAN history too. Most tests tap real views through the helpers at
 * the bottom: these lay a RecyclerView out at a fixed size so items can be found by their text,
 * and await polls for work the app finishes in the background. The @Before step empties every
 * table first, so each test sees only what the cloud sends at login plus what the test itself
 * inserts. The attendance test also installs two camera shadows that feed a generated JPEG to the
 * app.
 */
package com.dramelio.recopos.mvvm.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.DaoMaster;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDeptStockDto;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDeptStockDtoDao;
import com.dramelio.recopos.databinding.ActivityMaterialOperationStatisticsBindingImpl;
import com.dramelio.recopos.mvvm.model.bean.MaterialStatisticsCheckStorageAsList;
import com.dramelio.recopos.mvvm.model.bean.MaterialStatisticsInStorageAsList;
import com.dramelio.recopos.mvvm.model.bean.WaitInventoryProduct;
import com.dramelio.recopos.mvvm.model.dao.dto.AttendanceRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ExceptionLog;
import com.dramelio.recopos.mvvm.model.dao.dto.LossRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialOperationRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.RawInventoryMaterialRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductMakeRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductMakeRecordDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.WaitRawInventoryRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.WaitRawInventoryRecordDtoDao;
import com.dramelio.recopos.mvvm.view.adapter.RawInventoryPrepareAdapter;
import com.dramelio.recopos.mvvm.view.adapter.RawInventoryResultAdapter;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;
import com.dramelio.recopos.mvvm.view.fragment.AttendanceClockFragment;
import com.dramelio.recopos.mvvm.view.fragment.AttendanceClockLoginFragment;
import com.dramelio.recopos.mvvm.view.fragment.MaterialOperationStatisticsCheckFragment;
import com.dramelio.recopos.mvvm.view.fragment.MaterialOperationStatisticsStorageFragment;
import com.dramelio.recopos.mvvm.view.fragment.MoreFragment;
import com.dramelio.recopos.mvvm.view.widget.CalendarView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpServer;

import app.bean.util.PosHelper;
import app.business.SessionState;
import app.core.BaseApplication;
import app.report.settlement.HistoryBuffers;
import app.model.setting.SettingItem;
import app.ui.dialog.AttendanceTakePhotoDialog;
import app.vip.model.CommodityModel;
import app.vip.model.StockModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import org.greenrobot.greendao.database.Database;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraDeviceImpl;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowImageReader;
import org.robolectric.shadows.ShadowProcess;

import recopos.ProgramTest;
import recopos.oss.OssStore;
import recopos.printer.NetworkPrinter;

/**
 * Issue 16, jobs J34-J39 (jobs.md section 3): stock and staff modules of the More tab, against the
 * stand-in cloud's shop of cloud-data-stock.json (kitchen Dapur, materials mat-1..mat-4). Attendance
 * photos go through the OSS SDK to the stand-in object store (recopos.oss.OssStore); the till's
 * camera is Robolectric's camera shadows with the picture of CameraStandIn.
 */
public class StockJobsTest extends ProgramTest {
    /**
     * Started on first use by photoStore and kept in this static field, so every attendance test
     * reuses one object store and its port; photoStore clears it before each use.
     */
    private static OssStore oss;

    /** Robolectric keeps the app's static database session from test to test: each job starts on an empty till. */
    @Before
    public void emptyTill() {
        // The session's database is the one the app itself writes to, so dropping and recreating
        // here empties the app's own tables.
        Database db = BaseDao.getDaoSession().getDatabase();
        // Drops every generated table (true means tables that are absent are tolerated) and
        // recreates them empty, so rows a previous test left cannot satisfy this test's counts.
        DaoMaster.dropAllTables(db, true);
        DaoMaster.createAllTables(db, true);
        // Clearing the session's identity scope is needed as well: otherwise entities cached by
        // the previous test would still come back from load() after their rows are gone.
        BaseDao.getDaoSession().clear();
    }

    @Test
    public void purchasedMaterialsAreReceivedWithPricesAndRaiseTheKitchenStock() throws Exception {
        // Logs in as 1001 with PIN 1234; the later arithmetic shows the kitchen starts with rice
        // 20 kg, oil 10 l and eggs 60 from the cloud's data.
        MainActivity main = logIn("1001", "1234");
        MaterialInStorageRecordActivity records = openModule(main, R.string.title_material_in_storage_record, MaterialInStorageRecordActivity.class);

        // Purchase 10 kg of rice and 5 l of oil for the kitchen (the department picker offers it first).
        records.findViewById(R.id.ll_purchase_department).performClick();
        // The department dialog preselects its first entry, the kitchen, so confirming alone picks
        // it.
        confirmPick();
        // The purchase screen is taken from the started intents and built by hand with that
        // intent, since Robolectric does not launch it by itself.
        Intent purchaseIntent = started(PurchaseMaterialActivity.class);
        PurchaseMaterialActivity purchase = build(PurchaseMaterialActivity.class, purchaseIntent);
        // Each tap opens a quantity dialog that fillIn fills and confirms, which adds that
        // material to the purchase.
        tap(purchase.Binding.materialList, position(purchase.Binding.materialList, "Beras"));
        fillIn(R.id.in_storage_quantity_input, "10");
        tap(purchase.Binding.materialList, position(purchase.Binding.materialList, "Minyak Goreng"));
        fillIn(R.id.in_storage_quantity_input, "5");
        purchase.Binding.submitBtn.performClick();
        assertTrue(purchase.isFinishing());
        // Robolectric does not route a finished activity's result back to its caller, so RESULT_OK
        // is delivered here explicitly; idle then lets the records screen reload.
        shadowOf(records).receiveResult(purchaseIntent, Activity.RESULT_OK, null);
        idle();

        // The purchase record opens the in-storage screen for its materials.
        assertEquals(1, records.getViewModel().adapter.getItemCount());
        // The single record is the purchase just made; tapping it starts the in-storage screen for
        // it.
        tap(records.Binding.recyclerView, 0);
        MaterialInStorageActivity inStorage = open(MaterialInStorageActivity.class);
        RecyclerView materials = inStorage.Binding.secondList;
        // Only the two purchased materials are offered for receiving, not the kitchen's whole
        // material list.
        assertEquals(2, materials.getAdapter().getItemCount());
        tap(materials, position(materials, "Beras"));
        Dialog edit = ShadowDialog.getLatestDialog();
        fill(edit, R.id.in_storage_quantity_input, "0"); // nothing received: the dialog stays
        fill(edit, R.id.in_storage_total_price_input, "125000");
        // cancel_button is this dialog's confirm; with a quantity of 0 it refuses, so the dialog
        // stays open and nothing is prepared, as the next two asserts check.
        edit.findViewById(R.id.cancel_button).performClick();
        assertTrue(edit.isShowing());
        assertEquals(0, inStorage.getViewModel().prepareList.size());
        // With 10 kg typed, the same confirm closes the dialog and rice joins prepareList.
        fill(edit, R.id.in_storage_quantity_input, "10");
        edit.findViewById(R.id.cancel_button).performClick();
        assertFalse(edit.isShowing());
        tap(materials, position(materials, "Minyak Goreng"));
        // Oil is received as 5 l for a total of 90000; fillIn confirms the latest dialog, which is
        // the oil's.
        fill(ShadowDialog.getLatestDialog(), R.id.in_storage_quantity_input, "5");
        fillIn(R.id.in_storage_total_price_input, "90000");
        assertEquals(2, inStorage.getViewModel().prepareList.size());

        // The bottom button moves on to the result screen, whose submit books the receipt and
        // closes it.
        inStorage.findViewById(R.id.cl_button).performClick();
        MaterialInStorageResultActivity result = open(MaterialInStorageResultActivity.class);
        result.findViewById(R.id.tv_submit).performClick();
        assertTrue(result.isFinishing());

        // The kitchen's book stock rose by what was received, and the purchase is complete.
        assertEquals(30.0, stock("mat-1", "dept-1"), 1e-9);
        assertEquals(15.0, stock("mat-3", "dept-1"), 1e-9);
        assertEquals(60.0, stock("mat-2", "dept-1"), 1e-9);
        // The table holds only this receipt because the @Before step emptied it; its operation
        // type must be 6. The cost assertion below expects a value rounded to two places: 365000 /
        // 30 = 12166.666…
        MaterialOperationRecordDto record = BaseDao.getDaoSession().getMaterialOperationRecordDtoDao().loadAll().get(0);
        assertEquals(6, record.getOperationType());
        // Rice cost (20 kg at 12000 + 125000) / 30 kg.
        assertEquals(12166.67, BaseDao.getDaoSession().getMaterialDtoDao().load("mat-1").getCostPrice(), 1e-9);

        // The cloud got the record with its in-storage lines and the new stock.
        await(() -> cloudStock("mat-1", "dept-1") == 30.0 && cloudStock("mat-3", "dept-1") == 15.0 && stub("inventory").getAsJsonArray().size() == 1);
        assertEquals(30.0, cloudStock("mat-1", "dept-1"), 1e-9);
        assertEquals(15.0, cloudStock("mat-3", "dept-1"), 1e-9);
        // The uploaded record carries the same operation type and one in-storage line per received
        // material, two here.
        JsonObject uploaded = stub("inventory").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(6, uploaded.get("operationType").getAsInt());
        assertEquals(2, uploaded.getAsJsonArray("inStorageDetail").size());
    }

    /** The master till asks the cloud for back-office stock operations while the cloud is out of reach. */
    @Test
    public void aStockOperationDownloadThatFailsIsLoggedAndTheTillRunsOn() throws Exception {
        logIn("1001", "1234");
        // Only a master till downloads back-office operations, so the test first checks that this
        // login makes the till master.
        assertTrue(SessionState.getShop().isMaster());
        int port;
        // Binding port 0 takes a free port from the system, and closing the socket at once leaves
        // that port with nothing listening, so every request to it is refused.
        try (ServerSocket gone = new ServerSocket(0)) {
            port = gone.getLocalPort();
        }
        // Points the app's Retrofit client at the dead port, keeping the /pos/ path the cloud
        // uses.
        BaseApplication.initRetrofit("http://127.0.0.1:" + port + "/pos/");
        try {
            StockModel.INSTANCE.downloadAndDealWithStockOperate();
            // The download fails in the background; the wait ends once an exception log message
            // contains ":" plus the port, which picks out the failed request.
            await(() -> failure(":" + port) != null);
        } finally {
            // Restored in finally so later tests reach the cloud again even when the wait times
            // out.
            BaseApplication.initRetrofit(cloud.baseUrl());
        }
        // The logged failure must not be a crash entry, whose message would start with "Crash",
        // and the process must not have been killed.
        assertFalse(failure(":" + port).getMessage(), failure(":" + port).getMessage().startsWith("Crash"));
        assertFalse("the till is not restarted", ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    /** The master till deals with a back-office stock operation (one more bottle delivery) and tells the LAN the stock it leaves. */
    @Test
    public void aStockOperationFromTheBackOfficeIsAppliedAndItsStockSentToTheLan() throws Exception {
        logIn("1001", "1234");
        // Waits until the login sync has stored the bottle's stock in the default store, so the
        // operation has a row to change.
        await(() -> CommodityModel.INSTANCE.findStock("dept-0", "u-btl") != null); // 1 bottle in Gudang
        // Holds the back office's answer to getOperateRecord until the test has cleared the
        // session cache; one countDown releases it.
        CountDownLatch asked = new CountDownLatch(1);
        // A local HTTP server plays the back office; port 0 lets the system pick a free port.
        HttpServer backOffice = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        backOffice.createContext("/", ex -> {
            String data = "\"success\"";
            // Every path answers code 200 with data "success", except getOperateRecord, which
            // waits on the latch and then returns one operation for the bottle in dept-0 with
            // quantity 5.
            if (ex.getRequestURI().getPath().endsWith("/getOperateRecord")) {
                try {
                    asked.await();
                } catch (InterruptedException e) {
                    // The handler may only throw IOException, so an interrupt while waiting is
                    // wrapped in one.
                    throw new IOException(e);
                }
                data = "[{\"id\": \"op-1\", \"shopId\": \"shop-1001\", \"operateId\": \"u-btl\", \"type\": 2, \"deptId\": \"dept-0\","
                        + " \"operateType\": 3, \"quantityType\": 1, \"quantity\": 5, \"totalPrice\": 12500, \"channel\": 1}]";
            }
            // Wraps the data in the {code, data} envelope; the length sent in the headers is the
            // byte count of the UTF-8 reply.
            byte[] reply = ("{\"code\": 200, \"data\": " + data + "}").getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, reply.length);
            ex.getResponseBody().write(reply);
            // Closing the exchange ends the response so the client receives the whole body.
            ex.close();
        });
        backOffice.start();
        BaseApplication.initRetrofit("http://127.0.0.1:" + backOffice.getAddress().getPort() + "/pos/");
        // Looks through the recently sent LAN messages for one whose text carries the new stock: 1
        // bottle plus the 5 delivered gives 6.0.
        BooleanSupplier sentToTheLan = () -> HistoryBuffers.recentStack.toList().stream().anyMatch(sent -> sent.getSecond().contains("\"stockQuantity\":6.0"));
        try {
            StockModel.INSTANCE.downloadAndDealWithStockOperate();
            // The stock sent at once is dropped from this session's cache before the back office
            // answers: CommodityModel applies the operation through the session of the class's
            // first test, which it keeps.
            BaseDao.getDaoSession().clear();
            // Releases the back office only after the clear, so its answer arrives once the cache
            // is empty.
            asked.countDown();
            await(sentToTheLan);
        } finally {
            BaseApplication.initRetrofit(cloud.baseUrl());
            // Stops the server with no delay, after the app has been pointed back at the cloud.
            backOffice.stop(0);
        }
        // The stored stock is 1 + 5 = 6.
        assertEquals(6.0, CommodityModel.INSTANCE.findStock("dept-0", "u-btl").getStockQuantity(), 1e-9);
        assertTrue("the LAN gets the stock left", sentToTheLan.getAsBoolean());
    }

    /**
     * Scans every exception log row and returns the first whose message contains the text, or null
     * when none does; rows with a null message are skipped.
     */
    private static ExceptionLog failure(String text) {
        for (ExceptionLog log : BaseDao.getDaoSession().getExceptionLogDao().loadAll()) {
            if (log.getMessage() != null && log.getMessage().contains(text)) return log;
        }
        return null;
    }

    @Test
    public void stocktakeCountsTheMaterialsOfSoldDishesAndBooksTheDifferences() throws Exception {
        MainActivity main = logIn("1001", "1234");
        // Ten fried rice sold in the kitchen wait for their rice and eggs to be counted (cloud-data-stock.json).
        await(() -> BaseDao.getDaoSession().getWaitRawInventoryMaterialDtoDao().count() == 2);
        SettingWaitRawInventoryActivity waiting = openModule(main, R.string.title_raw_inventory, SettingWaitRawInventoryActivity.class);
        // With sold dishes waiting, this view shows the department name, Dapur.
        assertEquals("Dapur", waiting.Binding.emptyText.getText().toString());
        WaitInventoryProduct sold = waiting.getViewModel().productAdapter.products.get(0);
        assertEquals("Nasi Goreng", sold.getPeroductName());
        assertEquals(10.0, sold.getCount(), 1e-9);

        // countText starts the count screen.
        waiting.Binding.countText.performClick();
        RawInventoryActivity count = open(RawInventoryActivity.class);
        // A tapped material joins the prepared list only when a sold dish used it: rice does, oil
        // does not, so one line is prepared.
        tap(count.Binding.materialList, position(count.Binding.materialList, "Beras"));
        tap(count.Binding.materialList, position(count.Binding.materialList, "Minyak Goreng")); // no dish used oil: not counted
        List<RawInventoryPrepareAdapter.MaterialRawInventroyPrepare> prepared = count.getViewModel().prepareAdapter.items;
        assertEquals(1, prepared.size());
        count.Binding.button.performClick(); // select all: the counted materials in the list's order, eggs and rice
        // Select-all fills the list in the background, so the test waits for both lines.
        await(() -> prepared.size() == 2);
        assertEquals(2, prepared.size());
        // Eggs are expected at 50, which is 60 less what the dishes used, and rice at 18.
        assertEquals(50.0, prepared.get(0).getMarginCount(), 1e-9);
        assertEquals(18.0, prepared.get(1).getMarginCount(), 1e-9); // 20 kg less the 2 kg the dishes used

        // Position 1 is rice; tapping it opens its keypad dialog.
        tap(count.Binding.prepareList, 1);
        Dialog keypad = ShadowDialog.getLatestDialog();
        keypad.findViewById(R.id.cancel_button).performClick(); // nothing typed: the expected count stays
        assertEquals(18.0, prepared.get(1).getMarginCount(), 1e-9);
        tap(count.Binding.prepareList, 1);
        keypad = ShadowDialog.getLatestDialog();
        // The keypad's listener is driven directly, key by key, as if 17.5 were typed.
        NumericKeypadView.OnKeyActionListener keys = ((NumericKeypadView) keypad.findViewById(R.id.keypad)).keyListener;
        for (String key : new String[]{"1", "7", ".", "5"}) keys.onKeyInput(key);
        // The dialog's confirm, with the cancel_button id, sets rice's counted quantity to 17.5.
        keypad.findViewById(R.id.cancel_button).performClick();
        assertEquals(17.5, prepared.get(1).getMarginCount(), 1e-9);

        // middleLayout moves on to the result screen.
        count.Binding.middleLayout.performClick();
        RawInventoryResultActivity result = open(RawInventoryResultActivity.class);
        List<?> lines = ((RawInventoryResultAdapter) result.Binding.resultList.getAdapter()).items;
        // The result lines follow the prepared order: eggs at 0, rice at 1.
        RawInventoryMaterialRecordDto rice = (RawInventoryMaterialRecordDto) lines.get(1);
        assertEquals("mat-1", rice.getMaterialId());
        // Rice: 20 before and 2 expected use; counted 17.5, so actual use is 20 − 17.5 = 2.5 and
        // the difference is 2.5 − 2 = 0.5.
        assertEquals(20.0, rice.getBeforeStockQuantity(), 1e-9);
        assertEquals(2.0, rice.getShouldQuantity(), 1e-9);
        assertEquals(0.5, rice.getQuantityDifferent(), 1e-9); // half a kilo more went than the dishes used
        assertEquals(0.0, ((RawInventoryMaterialRecordDto) lines.get(0)).getQuantityDifferent(), 1e-9);
        // Confirming the result books the stocktake and closes the screen.
        result.Binding.middleLayout.performClick();
        assertTrue(result.isFinishing());

        // Book stock becomes the counted figures; eggs, counted as expected, stay at 50.
        assertEquals(17.5, stock("mat-1", "dept-1"), 1e-9);
        assertEquals(50.0, stock("mat-2", "dept-1"), 1e-9);
        // The waiting dishes are cleared, so their count drops to 0.
        assertEquals(0, BaseDao.getDaoSession().getWaitRawInventoryRecordDtoDao().loadAll().get(0).getCount());
        // Waits for all three uploads: the new rice stock, one inventory record and the zeroed
        // waiting count.
        await(() -> cloudStock("mat-1", "dept-1") == 17.5 && stub("inventory").getAsJsonArray().size() == 1
                && stub("waitRawInventory").getAsJsonArray().get(0).getAsJsonObject().get("count").getAsInt() == 0);
        assertEquals(17.5, cloudStock("mat-1", "dept-1"), 1e-9);
        JsonObject uploaded = stub("inventory").getAsJsonArray().get(0).getAsJsonObject();
        // The uploaded record carries operation type 2 and one material record per counted
        // material.
        assertEquals(2, uploaded.get("operationType").getAsInt());
        assertEquals(2, uploaded.getAsJsonArray("materialRecords").size());
        assertEquals(0, stub("waitRawInventory").getAsJsonArray().get(0).getAsJsonObject().get("count").getAsInt());
    }

    @Test
    public void dishesLeftWaitingWithoutADepartmentWaitInTheDefaultStoreWithItsOwn() throws Exception {
        // An older till kept 3 sold fried rice with no department, under the recipe's id alone; the
        // default store (Gudang, dept-0) has 2 of its own waiting.
        WaitRawInventoryRecordDtoDao waiting = BaseDao.getDaoSession().getWaitRawInventoryRecordDtoDao();
        // The first row has no department; the default store's row is keyed by the recipe id plus
        // the department id, "f-1dept-0".
        waiting.insert(new WaitRawInventoryRecordDto("f-1", "f-1", 3, 3.0, "", "", System.currentTimeMillis(), "shop-1001"));
        waiting.insert(new WaitRawInventoryRecordDto("f-1dept-0", "f-1", 2, 2.0, "dept-0", "Gudang", System.currentTimeMillis(), "shop-1001"));
        // These rows are inserted before login so the startup sync finds them.
        logIn("1001", "1234"); // the start's sync puts them in order
        // The waiting material count reaching 2 is taken as the sign the sync has run.
        await(() -> BaseDao.getDaoSession().getWaitRawInventoryMaterialDtoDao().count() == 2);
        // detachAll drops cached entities so the loads below read the rows the sync wrote.
        waiting.detachAll();
        assertNull(waiting.load("f-1"));
        // 3 + 2 merged into the default store's row gives 5, both as compat count and as count,
        // and the row without a department is gone.
        assertEquals(5.0, waiting.load("f-1dept-0").getCompatCount(), 1e-9);
        assertEquals(5, waiting.load("f-1dept-0").getCount());
    }

    @Test
    public void aStocktakeLineTappedOffTwiceQuicklyIsRemovedOnce() throws Exception {
        MainActivity main = logIn("1001", "1234");
        await(() -> BaseDao.getDaoSession().getWaitRawInventoryMaterialDtoDao().count() == 2);
        // Opens the stocktake module and goes straight to its count screen.
        openModule(main, R.string.title_raw_inventory, SettingWaitRawInventoryActivity.class).Binding.countText.performClick();
        RawInventoryActivity count = open(RawInventoryActivity.class);
        tap(count.Binding.materialList, position(count.Binding.materialList, "Beras"));
        // The remove icon of the only prepared line is looked up once, so both clicks go to the
        // same view, whose holder is stale after the first removal.
        View remove = holder(count.Binding.prepareList, 0).itemView.findViewById(R.id.iconView);
        remove.performClick();
        remove.performClick(); // before the list is laid out again
        idle();
        // Only one removal takes effect: the list ends empty, and the second click raised nothing.
        assertEquals(0, count.getViewModel().prepareAdapter.items.size());
    }

    @Test
    public void statisticsShowTheCountsAndTheInStorageOfAPeriodPerMaterial() throws Exception {
        // Another till of the shop booked rice in ten and three days ago and counted it yesterday.
        long day = 24 * 3600 * 1000L, now = System.currentTimeMillis();
        // Records are posted to the cloud before login so the login sync downloads them as another
        // till's data: rice 10 kg ten days ago, and rice 5 kg with eggs 30 three days ago.
        upload(inStorage("in-1", now - 10 * day, "\"mat-1\", \"Beras\", \"kg\", 10.0"));
        upload(inStorage("in-2", now - 3 * day, "\"mat-1\", \"Beras\", \"kg\", 5.0", "\"mat-2\", \"Telur\", \"butir\", 30.0"));
        // The count record spans eight days ago to yesterday, with rice at 20 before, 17.5 after,
        // 2 expected and 2.5 actual use.
        upload(String.format("{\"id\": \"chk-1\", \"operationType\": 2, \"createTime\": %d, \"updateTime\": %d, \"deptId\": \"dept-1\", \"deptName\": \"Dapur\", "
                + "\"materialRecords\": [{\"id\": 1, \"operationRecordId\": \"chk-1\", \"materialId\": \"mat-1\", \"materialName\": \"Beras\", \"startTime\": %d, \"endTime\": %d, "
                + "\"beforeStockQuantity\": 20.0, \"afterStockQuantity\": 17.5, \"shouldQuantity\": 2.0, \"actuallyQuantity\": 2.5, \"quantityDifferent\": 0.5, "
                + "\"deptId\": \"dept-1\", \"deptName\": \"Dapur\"}]}", now - day, now - day, now - 8 * day, now - day));
        MainActivity main = logIn("1001", "1234");
        // Three operation records locally means all three uploads were downloaded.
        await(() -> BaseDao.getDaoSession().getMaterialOperationRecordDtoDao().count() == 3);
        MaterialOperationStatisticsActivity stats = openModule(main, R.string.title_material_operate_record, MaterialOperationStatisticsActivity.class);

        // The counts of the last week come first.
        MaterialOperationStatisticsCheckFragment counts = (MaterialOperationStatisticsCheckFragment) stats.getSupportFragmentManager().findFragmentById(R.id.filterButton);
        // The default period's check list has only rice, the one material with a count line.
        List<MaterialStatisticsCheckStorageAsList> counted = counts.getCheckViewModel().storageAdapter.getCurrentList();
        assertEquals(1, counted.size());
        assertEquals("Beras", counted.get(0).getMaterialName());
        assertEquals(17.5, counted.get(0).getCheckStorage(), 1e-9);
        assertEquals(2.0, counted.get(0).getShouldUsage(), 1e-9);
        assertEquals(2.5, counted.get(0).getActuallyUsage(), 1e-9);
        assertRowsShown(first(counts.requireView(), RecyclerView.class));

        // The in-storage of the last week: only the record of three days ago.
        ActivityMaterialOperationStatisticsBindingImpl binding = (ActivityMaterialOperationStatisticsBindingImpl) stats.Binding;
        // secondButton switches to the in-storage tab; clicking filterTextView applies the current
        // period.
        binding.secondButton.performClick();
        stats.findViewById(R.id.filterTextView).performClick();
        idle();
        // Only the record of three days ago falls in the last week: rice 5 and eggs 30.
        assertEquals(List.of("Beras 5.0", "Telur 30.0"), inStorage(stats));

        // A day picked and then cancelled leaves the period as it was.
        stats.findViewById(R.id.select_time).performClick();
        CalendarView calendar = ShadowDialog.getLatestDialog().findViewById(R.id.cardView);
        // Picking a single day and then cancelling must leave the period unchanged.
        tapDay(calendar, now - 14 * day);
        ShadowDialog.getLatestDialog().findViewById(R.id.cancelButton).performClick();
        stats.findViewById(R.id.filterTextView).performClick();
        idle();
        assertEquals(List.of("Beras 5.0", "Telur 30.0"), inStorage(stats));

        // Two weeks up to today take in the rice of ten days ago too.
        stats.findViewById(R.id.select_time).performClick();
        calendar = ShadowDialog.getLatestDialog().findViewById(R.id.cardView);
        // Fourteen days ago up to today takes in the ten-day-old record as well: rice 10 + 5 = 15,
        // eggs still 30.
        tapDay(calendar, now - 14 * day);
        tapDay(calendar, now);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmButton).performClick();
        stats.findViewById(R.id.filterTextView).performClick();
        idle();
        assertEquals(List.of("Beras 15.0", "Telur 30.0"), inStorage(stats));
        assertRowsShown(first(stats.getSupportFragmentManager().findFragmentById(R.id.filterButton).requireView(), RecyclerView.class));

        // The rice picked from the materials narrows the in-storage to it.
        stats.findViewById(R.id.select_material).performClick();
        MaterialOperationStatisticsSelectMaterialActivity picker = open(MaterialOperationStatisticsSelectMaterialActivity.class);
        // The picker's material list is found by searching its window's views.
        RecyclerView materials = first(picker.getWindow().getDecorView(), RecyclerView.class);
        assertRowsShown(materials);
        tap(materials, position(materials, "Beras"));
        picker.findViewById(R.id.cancel_button).performClick(); // its confirm
        // The picker's result is handed back by hand, with the code and intent the picker set.
        shadowOf(stats).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        stats.findViewById(R.id.filterTextView).performClick();
        idle();
        // With rice chosen, only its line stays.
        assertEquals(List.of("Beras 15.0"), inStorage(stats));
    }

    @Test
    public void aSemiFinishedBatchUsesTheRecipesMaterialsAndAddsTheProduct() throws Exception {
        MainActivity main = logIn("1001", "1234");
        MakeSemiFinishedProductMainActivity making = openModule(main, R.string.title_make_semi_finished_product, MakeSemiFinishedProductMainActivity.class);
        // A fresh till has no batches yet.
        assertEquals(0, making.productAdapter.getItemCount());
        making.Binding.primaryButton.performClick();
        // The primary button opens a department dialog; its list is found in the dialog's own
        // window.
        RecyclerView departments = first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class);
        holder(departments, 0).itemView.findViewById(R.id.tv_name).performClick(); // Dapur
        ToMakingSemiFinishedProductActivity make = open(ToMakingSemiFinishedProductActivity.class);
        idle();
        // For a new batch the buttons read the making and cancel strings.
        assertEquals(make.getString(R.string.title_making), make.Binding.confirmButton.getText().toString()); // a new batch
        assertEquals(make.getString(R.string.cancel), make.Binding.cancelButton.getText().toString());

        NumericKeypadView.OnKeyActionListener keys = make.Binding.keypad.keyListener;
        keys.onKeyInput("5"); // no recipe picked yet: the keypad does nothing
        idle();
        // The total stays 0 while no recipe is chosen.
        assertEquals(0.0, make.getViewModel().totalAmount.getValue(), 0);
        tap(make.Binding.productList, 0); // the fried rice paste (recipe sf-1, per kg: 0.5 l oil and 4 eggs)
        // 2 kg of paste needs 2 × 0.5 = 1 l of oil and 2 × 4 = 8 eggs.
        keys.onKeyInput("2"); // kg of paste
        idle();
        make.Binding.confirmButton.performClick();
        idle();
        // Oil 10 − 1 = 9 and eggs 60 − 8 = 52; the paste itself stays at 2 until the batch is
        // marked made.
        assertEquals(9.0, stock("mat-3", "dept-1"), 1e-9);
        assertEquals(52.0, stock("mat-2", "dept-1"), 1e-9);
        assertEquals(2.0, stock("mat-4", "dept-1"), 1e-9); // still being made

        SemiFinishedProductMakingDetailsActivity batch = open(SemiFinishedProductMakingDetailsActivity.class);
        assertEquals(1, batch.getDetailsAdapter().getItemCount());
        SemiFinishedProductMakeRecordDtoDao records = BaseDao.getDaoSession().getSemiFinishedProductMakeRecordDtoDao();
        // Waits for the batch row's upload status 1 before marking it made.
        await(() -> records.queryBuilder().where(SemiFinishedProductMakeRecordDtoDao.Properties.UploadStatus.eq(1)).count() == 1); // the cloud has the batch
        // Marking the batch made adds its 2 kg, 2 + 2 = 4; the oil is not taken a second time.
        batch.Binding.statusText.performClick(); // made
        assertEquals(4.0, stock("mat-4", "dept-1"), 1e-9);
        assertEquals(9.0, stock("mat-3", "dept-1"), 1e-9);
        // detachAll so loadAll reads the updated row instead of a cached entity.
        records.detachAll();
        SemiFinishedProductMakeRecordDto made = records.loadAll().get(0);
        // The status is stored as the string "2"; the count is the 2 kg made.
        assertEquals("2", made.getStatus());
        assertEquals(2.0, made.getCount(), 1e-9);

        // The cloud must show the same stock, and one batch record with status "2".
        await(() -> cloudStock("mat-4", "dept-1") == 4.0 && cloudStock("mat-3", "dept-1") == 9.0
                && stub("semiFinishedCook").getAsJsonArray().size() == 1
                && "2".equals(stub("semiFinishedCook").getAsJsonArray().get(0).getAsJsonObject().get("status").getAsString()));
        assertEquals(52.0, cloudStock("mat-2", "dept-1"), 1e-9);
        // The cloud's stockNumber field reads 4 as well.
        assertEquals(4.0, cloudStockNumber("mat-4", "dept-1"), 1e-9);
        assertEquals("mat-4", stub("semiFinishedCook").getAsJsonArray().get(0).getAsJsonObject().get("materialId").getAsString());
        // The module lists the batch.
        making = openModule(main, R.string.title_make_semi_finished_product, MakeSemiFinishedProductMainActivity.class);
        assertEquals(1, making.productAdapter.getItemCount());

        // Two packs of the paste for sale (commodity c-2, 0.25 kg a pack), packed in the kitchen.
        making.Binding.secondaryButton.performClick();
        departments = first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class);
        holder(departments, 0).itemView.findViewById(R.id.tv_name).performClick(); // Dapur
        SemiFinishedPacketActivity packet = open(SemiFinishedPacketActivity.class);
        // The ViewPager2's first child is its RecyclerView of keypad pages; page 0 carries the
        // letters.
        RecyclerView pages = (RecyclerView) packet.Binding.vp2.getChildAt(0);
        // Types BUMBU and then the search key, whose label comes from the app's strings.
        for (String key : new String[]{"B", "U", "M", "B", "U", packet.getString(R.string.search)}) {
            ((NumericKeypadView) pages.findViewHolderForAdapterPosition(0).itemView).keyListener.onKeyInput(key); // the letters
        }
        assertRowsShown(packet.Binding.recyclerView);
        // Tapping the first result's quantity field turns the pager to the digits page; idleFor
        // runs the main looper a second ahead so the turn completes.
        packet.Binding.recyclerView.getChildAt(0).findViewById(R.id.txt_compose_quantity).performClick(); // the digits page turns up
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        ((NumericKeypadView) pages.findViewHolderForAdapterPosition(1).itemView).keyListener.onKeyInput("2");
        // The pack button asks for confirmation; that dialog's binding is found from one of its
        // views.
        packet.Binding.btnPacket.performClick();
        ((com.dramelio.recopos.databinding.DialogConfirmBinding) androidx.databinding.DataBindingUtil.findBinding(
                ShadowDialog.getLatestDialog().findViewById(R.id.messageText))).confirmButton.performClick();
        assertTrue(packet.isFinishing());
        // Two packs of 0.25 kg take 0.5 kg of paste, 4 − 0.5 = 3.5, and the pack unit u-pak's
        // commodity stock becomes 2.
        assertEquals(3.5, stock("mat-4", "dept-1"), 1e-9);
        assertEquals(2.0, BaseDao.getDaoSession().getCommodityStockDtoDao().queryBuilder()
                .where(com.dramelio.recopos.mvvm.model.dao.dto.CommodityStockDtoDao.Properties.CommodityUnitId.eq("u-pak")).unique().getStockQuantity(), 1e-9);
    }

    @Test
    public void aLossWithItsResponsiblePersonLowersTheStockIsListedDetailedAndUploaded() throws Exception {
        MainActivity main = logIn("1001", "1234");
        NetworkPrinter printer = shopPrinter(); // the loss is printed when it is added
        // submitButton starts a new loss, and confirmPick takes the preselected kitchen.
        LossRecordActivity losses = openModule(main, R.string.title_loss_record, LossRecordActivity.class);
        losses.Binding.submitButton.performClick();
        confirmPick(); // the kitchen
        AddLossRecordActivity add = open(AddLossRecordActivity.class);

        // A tenth of the kitchen's 60 eggs broken, and a kilo of the semi-finished fried rice paste.
        Fragment materials = add.getSupportFragmentManager().findFragmentByTag("MaterialFragment");
        // Ten percent of 60 eggs is 6, shown in the dialog as the amount with its unit in
        // capitals.
        Dialog eggs = loseWithKeypad(first(materials.getView(), RecyclerView.class), "Telur", true, "10");
        assertTrue(((TextView) eggs.findViewById(R.id.lossAmountValue)).getText().toString().endsWith("6.0BUTIR"));
        add.Binding.rbSemiFinishedProduct.performClick();
        idle();
        Fragment semiFinished = add.getSupportFragmentManager().findFragmentByTag("SemiFinishedProductFragment");
        // The paste is entered as an amount, 1 kg, not as a percent.
        loseWithKeypad(first(semiFinished.getView(), RecyclerView.class), "Bumbu Nasi Goreng", false, "1");
        // The view model sums the amounts by material id: 6 eggs and 1 kg of paste.
        assertEquals(Map.of("mat-2", 6.0, "mat-4", 1.0), add.getViewModel().amountsByMaterial.getValue());
        add.Binding.m.setText("Jatuh");

        add.Binding.v.performClick(); // no one responsible yet: refused
        assertEquals(add.getString(R.string.wrong_please_select_responsible_first), toastText());
        assertFalse(add.isFinishing());
        // u opens the dialog for choosing the responsible people.
        add.Binding.u.performClick();
        idle();
        Dialog people = ShadowDialog.getLatestDialog();
        RecyclerView users = first(people.getWindow().getDecorView(), RecyclerView.class);
        holder(users, position(users, "Kasir")).itemView.findViewById(R.id.tv_name).performClick();
        people.findViewById(R.id.confirm_button).performClick();
        assertEquals("Kasir", add.Binding.tvResponsible.getText().toString());
        add.Binding.v.performClick();
        // With a responsible person chosen, the same submit saves the loss and closes the screen.
        assertTrue(add.isFinishing());

        // Eggs 60 − 6 = 54; paste 2 − 1 = 1.
        assertEquals(54.0, stock("mat-2", "dept-1"), 1e-9);
        assertEquals(1.0, stock("mat-4", "dept-1"), 1e-9);
        LossRecordDto saved = BaseDao.getDaoSession().getLossRecordDtoDao().loadAll().get(0);
        // The responsible person chosen, Kasir, is stored by id, u-2.
        assertEquals("u-2", saved.getResponsibleIds());
        assertEquals(42000.0, saved.getLossMoney(), 1e-9); // 6 x 2000 + 1 x 30000
        String total = app.getString(R.string.printer_loss_total_money);
        // Waits until the printed slip shows the total next to its label in the app's price
        // format.
        await(() -> labelled(printer.printedText(), total, PosHelper.formatPrice(42000.0)));
        String slip = printer.printedText();
        assertTrue(slip, labelled(slip, total, PosHelper.formatPrice(42000.0)));
        assertTrue(slip, labelled(slip, app.getString(R.string.printer_loss_responsible), "Kasir"));
        // The slip must show labels, not the record's raw field names.
        assertFalse("no field names: " + slip, slip.contains("lossMoney") || slip.contains("responsibleIds"));

        // Listed and detailed.
        losses = openModule(main, R.string.title_loss_record, LossRecordActivity.class);
        assertEquals(1, losses.adapter.getItemCount());
        tap(first(losses.getWindow().getDecorView(), RecyclerView.class), 0);
        LossRecordDetailActivity detail = open(LossRecordDetailActivity.class);
        assertEquals(2, detail.lossMaterialAdapter.getItemCount());
        // Back on the list, a later loss fetched from the cloud comes in on top: the first one is numbered 2.
        BaseDao.insert(BaseDao.getDaoSession().getLossRecordDtoDao(), new LossRecordDto("loss-2", saved.getTime() + 1000, "u-2", "", 2000.0, "u-1", saved.getTime() + 1000, 1, "dept-1", "Dapur"));
        losses.getViewModel().currentPage.postValue(1); // as its onResume does
        RecyclerView rows = first(losses.getWindow().getDecorView(), RecyclerView.class);
        await(() -> rows.getAdapter().getItemCount() == 2);
        // The first loss, now at position 1, shows row number 2.
        assertEquals("2", first(holder(rows, 1).itemView, TextView.class).getText().toString()); // the row number

        // Uploaded with its materials, and the cloud's stock follows.
        await(() -> stub("lossRecords").getAsJsonArray().size() == 1 && cloudStock("mat-2", "dept-1") == 54.0);
        JsonObject uploaded = stub("lossRecords").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("u-2", uploaded.get("responsibleIds").getAsString());
        assertEquals("Jatuh", uploaded.get("lossReason").getAsString());
        // The upload carries the reason typed earlier and both lost materials.
        assertEquals(2, uploaded.getAsJsonArray("lossMaterials").size());
        assertEquals(1.0, cloudStock("mat-4", "dept-1"), 1e-9);
    }

    @Test
    @Config(shadows = {CameraStandIn.class, CameraDeviceStandIn.class})
    public void staffClockInAndOutWithAPhotoAndTheRecordsListByDayAndUpload() throws Exception {
        // Starts or clears the photo store before the app needs it.
        OssStore photos = photoStore();
        // The till has a front camera and takes its time from the network.
        CameraCharacteristics front = ShadowCameraCharacteristics.newCameraCharacteristics();
        // Registers camera "1" as front-facing so the app has a camera to open.
        shadowOf(front).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT);
        shadowOf(app.getSystemService(CameraManager.class)).addCamera("1", front);
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.AUTO_TIME, 1);
        MainActivity main = logIn("1001", "1234");
        AttendanceClockIndexActivity index = openModule(main, R.string.title_employee_clock_in_index, AttendanceClockIndexActivity.class);
        RecyclerView staff = first(index.getWindow().getDecorView(), RecyclerView.class);
        tap(staff, position(staff, "Kasir"));
        AttendanceClockActivity clock = open(AttendanceClockActivity.class);

        AttendanceClockLoginFragment pin = (AttendanceClockLoginFragment) clock.getSupportFragmentManager().findFragmentByTag("AttendanceClockLoginFragment");
        for (String key : new String[]{"1", "2", "3", "4"}) pin.binding.keypad.keyListener.onKeyInput(key); // the admin's PIN, not Kasir's
        pin.binding.btnLogin.performClick();
        idle();
        // A wrong PIN keeps the login page showing.
        assertEquals("AttendanceClockLoginFragment", clock.getViewModel().currentPage.getValue());
        // Clears the typed digits before Kasir's PIN, 2222.
        pin.binding.keypad.keyListener.clear();
        for (String key : new String[]{"2", "2", "2", "2"}) pin.binding.keypad.keyListener.onKeyInput(key);
        Thread.sleep(600); // the login button takes one tap each half second
        pin.binding.btnLogin.performClick();
        idle();
        AttendanceClockFragment clockFragment = (AttendanceClockFragment) clock.getSupportFragmentManager().findFragmentByTag("AttendanceClockFragment");

        // Clock-in opens the camera dialog, which takePhoto drives through.
        clockFragment.binding.btnClockIn.performClick();
        takePhoto(clockFragment.cameraDialog);
        // The clock-in URL is set only once the photo has been stored.
        await(() -> clock.getViewModel().record != null && clock.getViewModel().record.getClockInUrl() != null);
        clockFragment.cameraDialog.binding.r.performClick(); // close
        // Waits past the half-second guard again before the next button.
        Thread.sleep(600);
        clockFragment.binding.btnClockOut.performClick();
        takePhoto(clockFragment.cameraDialog);
        await(() -> clock.getViewModel().record.getClockOutUrl() != null);

        AttendanceRecordDto day = clock.getViewModel().record;
        assertEquals("u-2", day.getUserId());
        // The clock-out time is not earlier than the clock-in time.
        assertTrue(day.getClockInTime() > 0 && day.getClockOutTime() >= day.getClockInTime());
        // Both photos are in the object store, under the names the records point at.
        assertEquals(2, photos.paths().size());
        for (String url : new String[]{day.getClockInUrl(), day.getClockOutUrl()}) {
            // The object name is the URL's last path segment; the store keeps it under the
            // recopos-pos/ prefix.
            String name = url.substring(url.lastIndexOf('/') + 1);
            assertTrue(name + " not stored", photos.paths().contains("recopos-pos/" + name));
            assertTrue(photos.get("recopos-pos/" + name).length > 0);
        }
        assertTrue(day.getClockInUrl().endsWith("_in.jpg") && day.getClockOutUrl().endsWith("_out.jpg"));

        // The day's records list, and the record reached the cloud with both photos.
        index.findViewById(R.id.btnRecordList).performClick();
        AttendanceRecordListActivity list = open(AttendanceRecordListActivity.class);
        // One record for the day.
        assertEquals(1, list.getViewModel().recordAdapter.getItemCount());
        await(() -> stub("attendance").getAsJsonArray().size() == 1
                && stub("attendance").getAsJsonArray().get(0).getAsJsonObject().get("clockOutUrl") instanceof JsonPrimitive); // the clock-in may land first
        JsonObject uploaded = stub("attendance").getAsJsonArray().get(0).getAsJsonObject();
        // The cloud's record has the same id and clock-in URL as the local one.
        assertEquals(day.getId(), uploaded.get("id").getAsString());
        assertEquals(day.getClockInUrl(), uploaded.get("clockInUrl").getAsString());
    }

    // ---- helpers of these jobs ----

    /** Taps the More tab's entry of this title and opens the screen it starts. */
    private <T extends Activity> T openModule(MainActivity main, int title, Class<T> screen) throws InterruptedException {
        // The More tab is the last tab.
        TabLayout tabs = main.Binding.mainTabs;
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        idle();
        // MoreFragment is looked up by the tag "moduleFragmentTag-1".
        MoreFragment more = (MoreFragment) main.getSupportFragmentManager().findFragmentByTag("moduleFragmentTag-1");
        RecyclerView list = more.binding.recyclerSettings;
        // at stays -1 when no item has the title, and the lookup below then finds no holder; if
        // several items share the title, the last one wins.
        int at = -1;
        for (int i = 0; i < more.settingAdapter.items.size(); i++) {
            if (((SettingItem) more.settingAdapter.items.get(i)).titleRes == title) at = i;
        }
        // Scrolls and idles so the item's holder exists before it is looked up.
        list.scrollToPosition(at);
        idle();
        list.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.image_view).performClick();
        idle();
        return open(screen);
    }

    private static <T extends Activity> T build(Class<T> type, Intent intent) {
        // setup takes the activity through create, start and resume; idle then runs what it posted
        // to the main looper.
        T activity = org.robolectric.Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Confirms the list picker's preselected first entry. */
    private static void confirmPick() {
        // The confirm button's id is dialogConfirmButton here, unlike the input dialogs.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogConfirmButton).performClick();
        idle();
    }

    /** Types into a field of the latest dialog and confirms it with its confirm button. */
    private static void fillIn(int field, String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fills the field before confirming, because the confirm reads the field.
        fill(dialog, field, text);
        dialog.findViewById(R.id.cancel_button).performClick(); // the dialogs' confirm
        idle();
    }

    private static void fill(Dialog dialog, int field, String text) {
        ((TextView) dialog.findViewById(field)).setText(text);
    }

    /** The position of the list item whose text begins with this name. */
    private static int position(RecyclerView list, String name) {
        // Builds a holder for each position in turn; the first item whose text contains the name
        // wins, so a name that is part of an earlier item's text matches that item.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = holder(list, i);
            if (text(holder.itemView).contains(name)) return i;
        }
        // Fails the test when no item contains the name.
        throw new AssertionError(name + " not listed");
    }

    private static RecyclerView.ViewHolder holder(RecyclerView list, int position) {
        // A RecyclerView in a test has no size until measured, so it gets a width of exactly 1366
        // and a height of at most 4000, then a layout, and only then creates holders; scrolling
        // brings the position into range.
        list.measure(View.MeasureSpec.makeMeasureSpec(1366, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1366, list.getMeasuredHeight());
        list.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Fails with the position when no holder appears.
        assertNotNull("no item " + position, holder);
        return holder;
    }

    private static void tap(RecyclerView list, int position) {
        // Clicks the whole item view, then idles so its effects run.
        holder(list, position).itemView.performClick();
        idle();
    }

    /** The first view of this type in the tree. */
    private static <T extends View> T first(View view, Class<T> type) {
        // Depth-first: the view itself first, then each child in order; null when nothing in the
        // tree matches.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = first(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String text(View view) {
        // A TextView's own text ends the recursion; a group joins its children's text with
        // newlines; any other view gives "".
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder all = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) all.append(text(group.getChildAt(i))).append('\n');
        }
        return all.toString();
    }

    /** An in-storage record of the kitchen; each line: "materialId", "name", "unit", quantity. */
    private static String inStorage(String id, long time, String... lines) {
        StringBuilder details = new StringBuilder();
        for (String line : lines) {
            // Each line must split on ", " into exactly four fields: id, name and unit are already
            // quoted JSON strings and go in as they are, so names must not contain ", ".
            String[] f = line.split(", ");
            // The separator is added only before the second and later lines.
            details.append(details.length() == 0 ? "" : ", ").append(String.format("{\"id\": 0, \"materialId\": %s, \"materialName\": %s, \"materialUnit\": %s, "
                    + "\"inStorageQuantity\": %s, \"inStorageTotalPrice\": 1000.0, \"type\": 0, \"departmentId\": \"dept-1\", \"departmentName\": \"Dapur\"}", f[0], f[1], f[2], f[3]));
        }
        // Operation type 1 in the kitchen, with create and update time both set to the given time;
        // every line is priced 1000.0.
        return String.format("{\"id\": \"%s\", \"operationType\": 1, \"createTime\": %d, \"updateTime\": %d, \"deptId\": \"dept-1\", \"deptName\": \"Dapur\", "
                + "\"inStorageDetail\": [%s]}", id, time, time, details);
    }

    /** Sends a record to the stand-in cloud as another till of the shop does. */
    private static void upload(String record) throws Exception {
        // Posts the record, wrapped in a data array, to the cloud's inventory endpoint as JSON;
        // the response code must be 200.
        HttpURLConnection post = (HttpURLConnection) new URL("http://127.0.0.1:" + cloud.port() + "/pos/inventory").openConnection();
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/json");
        post.getOutputStream().write(("{\"data\": [" + record + "]}").getBytes(StandardCharsets.UTF_8));
        assertEquals(200, post.getResponseCode());
    }

    /** The in-storage figures shown: "name quantity" per material. */
    private static List<String> inStorage(MaterialOperationStatisticsActivity stats) {
        // The fragment in that container is the in-storage one once its tab is selected.
        MaterialOperationStatisticsStorageFragment storage = (MaterialOperationStatisticsStorageFragment) stats.getSupportFragmentManager().findFragmentById(R.id.filterButton);
        List<String> shown = new ArrayList<>();
        for (MaterialStatisticsInStorageAsList line : storage.getStorageViewModel().storageAdapter.getCurrentList()) {
            // The quantity is a double, so it prints as "Beras 5.0".
            shown.add(line.getMaterialName() + " " + line.getInStorageQuantity());
        }
        return shown;
    }

    /** Taps the calendar's day of this time. */
    private static void tapDay(CalendarView calendar, long time) {
        // Uses the default time zone to turn the time into a calendar date.
        Calendar date = Calendar.getInstance();
        date.setTimeInMillis(time);
        // Calendar.MONTH counts from 0, so +1 gives the month counted from 1 that getDayPosition
        // takes; March gives 3.
        int position = calendar.getDayPosition(date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH));
        // Lays the day list out through holder, then clicks the day's date text.
        holder(calendar.binding.dayList, position).itemView.findViewById(R.id.date_text).performClick();
        idle();
    }

    /** Taps the named item of a loss list and enters the amount on the dialog's keypad. */
    private static Dialog loseWithKeypad(RecyclerView list, String name, boolean percent, String typed) {
        // Opens the named item's loss dialog.
        tap(list, position(list, name));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The amount entry must be ticked when the dialog opens.
        assertTrue("the amount entry is ticked on open", ((RadioButton) dialog.findViewById(R.id.quantity_radio)).isChecked());
        dialog.findViewById(R.id.ratio_radio).performClick(); // the percent entry in place of the amount
        // In percent mode the count text is hidden.
        assertEquals(View.GONE, dialog.findViewById(R.id.lossCountText).getVisibility());
        if (!percent) dialog.findViewById(R.id.quantity_radio).performClick(); // then the amount again
        NumericKeypadView.OnKeyActionListener keys = ((NumericKeypadView) dialog.findViewById(R.id.numericKeypadLayout)).keyListener;
        // Each character is one key press: "10" is "1" then "0".
        for (char key : typed.toCharArray()) keys.onKeyInput(String.valueOf(key));
        dialog.findViewById(R.id.dialogConfirmButton).performClick();
        idle();
        return dialog;
    }

    /** The object store of the attendance photos, named to the cloud by its property. */
    private static OssStore photoStore() throws Exception {
        // Port 0 lets the store bind any free port.
        if (oss == null) oss = OssStore.start(0);
        oss.clear();
        // The app reads the endpoint from the system property recopos.oss, so it is set on every
        // call.
        System.setProperty("recopos.oss", oss.endpoint());
        return oss;
    }

    /**
     * Takes a photo in the camera dialog as a person does, with Robolectric's camera shadows as the
     * till's camera: the preview surface comes up, the shutter is pressed, the camera hands the
     * image reader its picture (CameraStandIn), and the photo is confirmed.
     */
    private static void takePhoto(AttendanceTakePhotoDialog camera) throws Exception {
        idle();
        TextureView preview = camera.binding.v;
        // Under Robolectric the TextureView gets no surface by itself, so one is made from texture
        // name 0 and the listener is told by hand at 640 × 480, which starts the camera.
        if (preview.getSurfaceTexture() == null) {
            SurfaceTexture texture = new SurfaceTexture(0);
            preview.setSurfaceTexture(texture);
            preview.getSurfaceTextureListener().onSurfaceTextureAvailable(texture, 640, 480);
        }
        // The capture session opens on the main looper, through the handler CameraDeviceStandIn
        // supplies.
        await(() -> camera.getCameraData().getSession() != null);
        camera.binding.o.performClick(); // shutter
        // Posting a canvas to the image reader's surface delivers a frame, and the reader then
        // hands out CameraStandIn's JPEG.
        Surface frame = camera.getCameraData().getImageReader().getSurface();
        frame.unlockCanvasAndPost(frame.lockCanvas(null));
        // Waits until the bitmap is decoded and the confirm button is visible.
        await(() -> camera.getCapturedBitmap() != null && camera.binding.m.getVisibility() == View.VISIBLE);
        camera.binding.m.performClick(); // use this photo
    }

    /** A camera device calls a capture session back on the caller's thread when it is given no handler. */
    @Implements(className = "android.hardware.camera2.impl.CameraDeviceImpl", isInAndroidSdk = false)
    public static class CameraDeviceStandIn extends ShadowCameraDeviceImpl {
        @Implementation
        @Override
        protected void createCaptureSession(List<Surface> outputs, CameraCaptureSession.StateCallback callback, Handler handler) throws CameraAccessException {
            // Given no handler, uses one on the calling thread's looper, so the session callbacks
            // run when that looper is idled.
            super.createCaptureSession(outputs, callback, handler != null ? handler : new Handler(Looper.myLooper()));
        }
    }

    /** The till's camera: a JPEG of a plain picture is what its image reader gets. */
    @Implements(ImageReader.class)
    public static class CameraStandIn extends ShadowImageReader {
        @Implementation
        protected Image acquireNextImage() {
            // A 64 × 48 bitmap filled with one colour is compressed to JPEG at quality 90.
            Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            picture.eraseColor(Color.rgb(200, 120, 40));
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            picture.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
            ByteBuffer bytes = ByteBuffer.wrap(jpeg.toByteArray());
            // A JPEG image has one plane with no row or pixel stride, so both are 0 and the buffer
            // holds the whole file.
            Image.Plane plane = new Image.Plane() {
                @Override public int getRowStride() { return 0; }
                @Override public int getPixelStride() { return 0; }
                @Override public ByteBuffer getBuffer() { return bytes; }
            };
            // Width and height match the bitmap, the timestamp comes from nanoTime, and close does
            // nothing because nothing is held.
            return new Image() {
                @Override public int getFormat() { return ImageFormat.JPEG; }
                @Override public int getWidth() { return 64; }
                @Override public int getHeight() { return 48; }
                @Override public long getTimestamp() { return System.nanoTime(); }
                @Override public int getTransform() { return 0; }
                @Override public int getScalingMode() { return 0; }
                @Override public Plane[] getPlanes() { return new Plane[]{plane}; }
                @Override public void close() { }
            };
        }
    }

    private static double stock(String materialId, String deptId) {
        // Queries the local stock rows for the pair of material and department.
        List<MaterialDeptStockDto> rows = BaseDao.getDaoSession().getMaterialDeptStockDtoDao().queryBuilder()
                .where(MaterialDeptStockDtoDao.Properties.MaterialId.eq(materialId), MaterialDeptStockDtoDao.Properties.DeptId.eq(deptId)).list();
        // There must be exactly one stock row per material and department; none or duplicates
        // fail.
        assertEquals(1, rows.size());
        return rows.get(0).getStockQuantity();
    }

    /** A part of the stand-in cloud's store. */
    private static JsonElement stub(String key) {
        // A GET of /_stub/{key} on the cloud returns that part as JSON; any failure becomes an
        // AssertionError.
        try (InputStream in = new URL("http://127.0.0.1:" + cloud.port() + "/_stub/" + key).openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static double cloudStock(String materialId, String deptId) {
        return cloudStock(materialId, deptId, "stockQuantity");
    }

    private static double cloudStockNumber(String materialId, String deptId) {
        return cloudStock(materialId, deptId, "stockNumber");
    }

    private static double cloudStock(String materialId, String deptId, String field) {
        // Reads the materialDeptStockList of the cloud's "package" part and returns the given
        // field of the matching row.
        for (JsonElement e : stub("package").getAsJsonObject().getAsJsonArray("materialDeptStockList")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("materialId").getAsString().equals(materialId) && o.get("deptId").getAsString().equals(deptId)) return o.get(field).getAsDouble();
        }
        // NaN when no row matches: NaN equals nothing, so await conditions stay false until the
        // row appears.
        return Double.NaN;
    }
}
