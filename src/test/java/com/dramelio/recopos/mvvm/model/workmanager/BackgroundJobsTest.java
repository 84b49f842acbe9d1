package com.dramelio.recopos.mvvm.model.workmanager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.dramelio.recopos.R;
import com.dramelio.recopos.app.mqtt.MyMqttService;
import com.dramelio.recopos.app.service.UploadDataService;
import com.dramelio.recopos.mvvm.model.bean.VersionUpdate;
import com.dramelio.recopos.mvvm.model.bean.sealed.AndServerStatus;
import com.dramelio.recopos.databinding.ItemListPresentationBindingImpl;
import com.dramelio.recopos.databinding.ItemOrderPayOptionBinding;
import com.dramelio.recopos.databinding.ItemOrderPayPaymentBinding;
import com.dramelio.recopos.databinding.PresentationSecondScreenBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.CategoryDto;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.DailySettlementDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ExceptionLog;
import com.dramelio.recopos.mvvm.model.dao.dto.HandoverDto;
import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;
import com.dramelio.recopos.mvvm.model.dao.dto.LanDeviceDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OperateRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableJobUserDto;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;
import com.dramelio.recopos.mvvm.model.lan.LanModel;
import com.dramelio.recopos.mvvm.model.lan.andserver.AndServerModel;
import com.dramelio.recopos.mvvm.model.workmanager.common.FinalWork;
import com.dramelio.recopos.mvvm.view.activity.LoginActivity;
import com.dramelio.recopos.mvvm.view.activity.MainActivity;
import com.dramelio.recopos.mvvm.view.activity.OrderPayActivity;
import com.dramelio.recopos.mvvm.view.activity.OrderSettlementActivity;
import com.dramelio.recopos.mvvm.view.activity.SettingSystemActivity;
import com.dramelio.recopos.mvvm.view.fragment.OrderingFragment;
import com.dramelio.recopos.mvvm.view.fragment.SettingSystemUpdateFragment;
import com.dramelio.recopos.mvvm.view.activity.StartActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvitix.tool.bean.Bean;
import com.tencent.mmkv.MMKV;

import app.bean.util.PosHelper;
import app.business.SessionState;
import app.business.StoragePaths;
import app.check.util.AppUtils;
import app.secondscreen.presentation.SecondScreenPresentation;
import app.util.DateUtils;
import app.vip.model.LanDeviceManager;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlin.Unit;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.greenrobot.greendao.AbstractDao;
import org.junit.After;
import org.junit.Test;
import org.robolectric.android.internal.DisplayConfig;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplayManager;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import recopos.ProgramTest;
import recopos.oss.OssStore;

/**
 * Issue 19, jobs J45-J47 (jobs.md section 3) against the stand-in cloud: the customer display,
 * the background uploads and housekeeping workers, the data upload (asked over the MQTT broker,
 * put in the stand-in object store recopos.oss.OssStore) and the self-update, on a master (a
 * secondary's in SecondaryUpdateJobsTest). Each test starts behind the licence (ProgramTest).
 */
public class BackgroundJobsTest extends ProgramTest {
    private static final long DAY = 86_400_000L;

    /** The cloud's side of the MQTT broker, in the tests that use it. */
    private MqttClient cloudSide;

    /** The login's progress dialog stays in PosHelper's static field after its screen is gone; MQTT is left connected. */
    @After
    public void forgetTheLoginProgressAndDisconnect() throws Exception {
        PosHelper.progressDialog = null;
        PosHelper.secondScreenView = null;
        if (cloudSide != null) {
            MyMqttService.disconnect(app, "test ends");
            cloudSide.disconnect();
        }
    }

    @Test
    public void settledOrdersUploadOneByOneAndAnOfflineUploadGoesUpWithTheNextOrder() throws Exception {
        LoginActivity login = loginScreen();
        // The till last ran its daily housekeeping yesterday; an order of 100 days ago is still kept.
        MMKV.mmkvWithID("once_a_day_work").encode("lastWorkTime", System.currentTimeMillis() - DAY);
        ColdOrderDto old = coldOrder("old-1", System.currentTimeMillis() - 100 * DAY, 1);
        ColdOrderDto recent = coldOrder("kept-1", System.currentTimeMillis() - 10 * DAY, 1);
        BaseDao.insertList(BaseDao.getDaoSession().getColdOrderDtoDao(), List.of(old, recent));
        login.Binding.keypadView.keyListener.onKeyInput("1001");
        login.Binding.inputPassword.performClick();
        login.Binding.keypadView.keyListener.onKeyInput("1234");
        Set<UUID> before = work(FinalWork.class.getName());
        enter(login);
        awaitWork(FinalWork.class.getName(), before);
        assertFalse(stored(BaseDao.getDaoSession().getColdOrderDtoDao(), "old-1"));
        assertTrue(stored(BaseDao.getDaoSession().getColdOrderDtoDao(), "kept-1"));
        await(() -> isToday(MMKV.mmkvWithID("once_a_day_work").decodeLong("lastWorkTime", 0L)));
        assertTrue(isToday(MMKV.mmkvWithID("once_a_day_work").decodeLong("lastWorkTime", 0L)));

        // Two orders are settled while the till is offline: nothing goes up.
        BaseDao.insertList(BaseDao.getDaoSession().getColdOrderDtoDao(), List.of(
                coldOrder("o-1", System.currentTimeMillis() - 60_000, 0), coldOrder("o-2", System.currentTimeMillis(), 0)));
        online(false);
        AppUtils.postEvent("Order_Pay_Complete");
        Thread.sleep(500);
        idle();
        assertEquals("null", get("/_stub/orders"));
        // Back online, the next settled order takes both up, one call each.
        online(true);
        AppUtils.postEvent("Order_Pay_Complete");
        await(() -> uploaded("o-1") && uploaded("o-2"));
        assertTrue(uploaded("o-1"));
        assertTrue(uploaded("o-2"));
        String orders = get("/_stub/orders");
        assertTrue(orders, orders.indexOf("\"o-1\"") < orders.indexOf("\"o-2\""));
        assertFalse(orders.contains("kept-1"));
    }

    @Test
    public void atTheNextStartLogsAndOperationRecordsGoUpAndTheLaunchWorkersMendWhatTheyFind() throws Exception {
        BaseDao.setupDatabase(app); // the till's database of its earlier runs
        long now = System.currentTimeMillis();
        // Left from the day: two error logs, a printer deleted on this till, the back office's
        // printers hw-2 (older than its deletion) and hw-3 (changed on the till after it), an
        // order of a closed table and one of an open table, a waiter on a table that is gone.
        BaseDao.insertList(BaseDao.getDaoSession().getExceptionLogDao(), List.of(log("log-1", now - 5000), log("log-2", now - 4000)));
        OperateRecordDto deleted = new OperateRecordDto();
        deleted.setId("op-till-1");
        deleted.setDataId("hw-9");
        deleted.setShopId("shop-1001");
        deleted.setDeviceId("dev-1");
        deleted.setType(3);
        deleted.setMode(1);
        deleted.setStatus(0);
        deleted.setCreateTime(now - 3000);
        BaseDao.insert(BaseDao.getDaoSession().getOperateRecordDtoDao(), deleted);
        BaseDao.insertList(BaseDao.getDaoSession().getHardwareDtoDao(), List.of(
                printer("hw-2", 1735689600000L), printer("hw-3", 1767225600000L + DAY)));
        BaseDao.insertList(BaseDao.getDaoSession().getOrderDtoDao(), List.of(tableOrder("t-closed", now - 7200_000), tableOrder("t-open", 0)));
        ShopTableJobUserDto waiter = new ShopTableJobUserDto();
        waiter.setTableUuid("table-gone");
        waiter.setJobUserId("u-1003");
        BaseDao.insert(BaseDao.getDaoSession().getShopTableJobUserDtoDao(), waiter);

        Set<UUID> before = work(FixShopTableOrderWork());
        loginScreen();
        awaitWork(FixShopTableOrderWork(), before);
        assertTrue(stored(BaseDao.getDaoSession().getColdOrderDtoDao(), "t-closed"));
        assertFalse(stored(BaseDao.getDaoSession().getOrderDtoDao(), "t-closed"));
        assertTrue(stored(BaseDao.getDaoSession().getOrderDtoDao(), "t-open"));
        assertFalse(stored(BaseDao.getDaoSession().getShopTableJobUserDtoDao(), "table-gone"));

        await(() -> get("/_stub/exceptionLogs").contains("log-2") && get("/_stub/operateLogs").contains("\"op-till-1\""));
        String logs = get("/_stub/exceptionLogs");
        assertTrue(logs, logs.contains("\"log-1\"") && logs.contains("\"log-2\""));
        assertTrue(get("/_stub/operateLogs").contains("\"op-till-1\""));
        await(() -> !stored(BaseDao.getDaoSession().getExceptionLogDao(), "log-1"));
        assertFalse(stored(BaseDao.getDaoSession().getExceptionLogDao(), "log-1"));
        await(() -> !stored(BaseDao.getDaoSession().getHardwareDtoDao(), "hw-2"));
        assertFalse(stored(BaseDao.getDaoSession().getHardwareDtoDao(), "hw-2"));
        assertTrue(stored(BaseDao.getDaoSession().getHardwareDtoDao(), "hw-3"));
        assertEquals(1, ((OperateRecordDto) BaseDao.findOne(BaseDao.getDaoSession().getOperateRecordDtoDao(), "op-till-1")).getStatus());
        await(() -> !get("/_stub/operateLogs").contains("\"status\":0"));
        assertFalse(get("/_stub/operateLogs").contains("\"status\":0"));
    }

    @Test
    public void aNewerVersionDownloadsAndAMandatoryOneIsInstalledAtTheNextStart() throws Exception {
        File apk = release(true);

        logIn("1001", "1234");
        DownloadManager.Request first = awaitDownload();
        assertEquals(cloud.baseUrl().replace("/pos/", "/download/RecoPos-1.4.7.24.apk"), shadowOf(first).getUri().toString());
        File target = new File(shadowOf(first).getDestination().getPath());
        assertEquals("RecoPos-1.4.7.24.apk", target.getName());
        // The download fails: the next start finds no APK and goes on to the login screen.
        shadowOf(first).setStatus(DownloadManager.STATUS_FAILED);
        await(() -> downloads().getRequest(shadowOf(first).getId()) == null);
        assertFalse(target.exists());

        logIn("1001", "1234");
        DownloadManager.Request second = awaitDownload();
        download(second);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.install_button) != null);
        assertEquals(app.getString(R.string.updateApkCancelMessage),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString());
        assertEquals(apk.length(), target.length());

        Robolectric.buildActivity(StartActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        assertInstaller(installer());
    }

    @Test
    public void theUpdateTabChecksForTheCloudsReleaseDownloadsAndInstallsIt() throws Exception {
        MainActivity main = logIn("1001", "1234");
        release(false);
        main.Binding.tvUserName.performClick();
        SettingSystemActivity system = open(SettingSystemActivity.class);
        system.Binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick(); // the update tab
        idle();
        SettingSystemUpdateFragment update = (SettingSystemUpdateFragment) system.fragments.get(1);
        update.requireView().findViewById(R.id.update_title_right).performClick(); // check
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        await(() -> Integer.valueOf(0).equals(update.dialogBinding.dialogRightBt.getTag(R.id.tag_first))); // a newer version
        update.dialogBinding.dialogRightBt.performClick(); // download it
        download(awaitDownload());
        Intent[] install = {null};
        await(() -> (install[0] = installer()) != null);
        assertInstaller(install[0]);
    }

    @Test
    public void theUpdateTabsTitleTakesATapBeforeAnyCheck() throws Exception {
        MainActivity main = logIn("1001", "1234");
        main.Binding.tvUserName.performClick();
        SettingSystemActivity system = open(SettingSystemActivity.class);
        system.Binding.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick(); // the update tab
        idle();
        SettingSystemUpdateFragment update = (SettingSystemUpdateFragment) system.fragments.get(1);
        update.binding.updateTitleText.performClick(); // no check has shown its dialog yet
        idle();
        assertEquals(View.VISIBLE, update.binding.progressBar.getVisibility());
    }

    /** Publishes release 1.4.7.24 on the stand-in cloud, its APK a file on this machine. */
    private static File release(boolean mandatory) throws Exception {
        File apk = new File(Files.createTempDirectory("release").toFile(), "RecoPos-1.4.7.24.apk");
        Files.write(apk.toPath(), "PK\u0003\u0004 recopos 1.4.7.24".getBytes(StandardCharsets.ISO_8859_1));
        post("/_release", "{\"versionCode\":53,\"versionName\":\"1.4.7.24\",\"isMandatory\":" + mandatory + ",\"file\":\"" + apk.getAbsolutePath() + "\"}");
        return apk;
    }

    /** The package installer among the screens started since, or null. */
    private Intent installer() {
        Intent install = null;
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (Intent.ACTION_VIEW.equals(next.getAction())) install = next;
        }
        return install;
    }

    private static void assertInstaller(Intent install) {
        assertNotNull("no installer started", install);
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.dramelio.recopos.fileProvider", install.getData().getAuthority());
        assertTrue(install.getData().getPath(), install.getData().getPath().endsWith("/RecoPos-1.4.7.24.apk"));
    }

    @Test
    public void theCustomerDisplayShowsTheShopsIdleAdvertsOnTheSecondScreen() throws Exception {
        int display = customerDisplay();
        MainActivity main = logIn("1001", "1234");
        SecondScreenPresentation screen = PosHelper.secondScreenView;
        assertNotNull("no customer display", screen);
        assertTrue(screen.isShowing());
        assertEquals(display, screen.getDisplay().getDisplayId());
        // The shop's idle advert (type 0) plays its two pictures; the type-1 one waits for a
        // settlement and the type-2 one is of no use to the display.
        PresentationSecondScreenBinding binding = (PresentationSecondScreenBinding) screen.binding;
        assertEquals(0, screen.adIndex);
        assertEquals(List.of("https://img.pos.example/ad/idle-1.png", "https://img.pos.example/ad/idle-2.png"), screen.idleAdvertisement.getImgList());
        assertEquals(List.of("https://img.pos.example/ad/pay-1.png"), screen.settlementAdvertisement.getImgList());
        ViewPager pages = (ViewPager) binding.banner.getChildAt(0);
        assertEquals(2, pages.getAdapter().getCount());
        assertEquals(View.VISIBLE, binding.timeLayout.getVisibility());
        assertEquals(Gravity.BOTTOM | Gravity.END, ((FrameLayout.LayoutParams) binding.timeLayout.getLayoutParams()).gravity);
        assertEquals(View.GONE, binding.settlementLayout.getVisibility());
        main.finish();
    }

    @Test
    public void theCustomerDisplayShowsTheOrderBeingSettledAndItsPaymentsThenGoesBackToItsAdverts() throws Exception {
        customerDisplay();
        MainActivity main = logIn("1001", "1234");
        PresentationSecondScreenBinding display = (PresentationSecondScreenBinding) PosHelper.secondScreenView.binding;
        // The cashier's shift is open, as the shop asks before a sale.
        HandoverDto shift = handover("h-open", System.currentTimeMillis(), 0);
        shift.setHandoverStatus(0);
        BaseDao.insert(BaseDao.getDaoSession().getHandoverDtoDao(), shift);

        // A counter order of Ayam Bakar and Teh Manis goes to its settlement: the display shows
        // its items, the shop's 10% tax and the total with the count of items.
        OrderingFragment ordering = (OrderingFragment) main.getSupportFragmentManager().findFragmentByTag("moduleFragmentTag1");
        tap(ordering, "Hidangan", "Ayam Bakar");
        tap(ordering, "Minum", "Teh Manis");
        ordering.binding.settleBtn.performClick();
        // The settlement and pay screens cover the main screen, as on the till.
        ReflectionHelpers.callInstanceMethod(Activity.class, main, "performPause");
        ReflectionHelpers.callInstanceMethod(Activity.class, main, "performStop", ClassParameter.from(boolean.class, true), ClassParameter.from(String.class, "stop()"));
        OrderSettlementActivity settle = open(OrderSettlementActivity.class);
        String settling = "Ayam Bakar | 1 | 35,000\nTeh Manis | 1 | 6,000\nPPN(10.0%) |  | 4,100\n"
                + app.getString(R.string.Total) + ": " + app.getString(R.string.s_x_y, 2.0, "IDR 45,100") + "\n";
        await(() -> settling.equals(shown(display)));
        assertEquals(settling, shown(display));
        assertEquals(View.VISIBLE, display.settlementLayout.getVisibility());
        assertEquals(1, PosHelper.secondScreenView.adIndex); // the shop's settlement advert

        // Paid with 20,000 by card and 50,000 in cash: the display adds the payments and the change.
        settle.Binding.cashBtn.performClick();
        OrderPayActivity pay = payScreen();
        String id = pay.order.getId();
        ((ItemOrderPayOptionBinding) DataBindingUtil.getBinding(pay.Binding.listTwo.findViewHolderForAdapterPosition(1).itemView)).optionView.performClick();
        idle();
        pay.Binding.keypadView.keyListener.onKeyInput("20000");
        idle();
        ((ItemOrderPayPaymentBinding) DataBindingUtil.getBinding(pay.Binding.listFive.findViewHolderForAdapterPosition(0).itemView)).itemLayout.performClick();
        idle();
        pay.Binding.keypadView.keyListener.onKeyInput("50000");
        idle();
        pay.Binding.subtitleText.performClick();
        await(() -> display.paymentText.length() > 0);
        ColdOrderDto paid = GreenDaoUtil.queryColdOrderByIdFromColdData(id);
        assertNotNull(paid);
        assertEquals("Ayam Bakar | 1 | 35,000\nTeh Manis | 1 | 6,000\nPPN(10.0%) |  | 4,100\n"
                + app.getString(R.string.Total) + ": " + app.getString(R.string.total2) + ":\nIDR 45,100\n"
                + app.getString(R.string.second_screen_pay_more_than_one_total_msg, paid.getPayments().get(0).getName(), "2", "70,000", "24,900"),
                shown(display));

        // Five seconds after the payment the display is idle again, with its idle adverts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.GONE, display.settlementLayout.getVisibility());
        assertEquals(0, PosHelper.secondScreenView.adIndex);
        assertEquals(2, ((ViewPager) display.banner.getChildAt(0)).getAdapter().getCount());
        main.finish();
    }

    @Test
    public void theCloudsGetDbFileMessageZipsTheTillsDataIntoTheObjectStoreAndNamesItOnPosPush() throws Exception {
        logIn("1001", "1234");
        List<JsonObject> heard = new CopyOnWriteArrayList<>();
        cloudSide = cloudSideOfTheBroker(heard, "posPush");
        OssStore store = OssStore.start(0);
        try {
            // The first request names an object store that does not answer: nothing is announced.
            int closed;
            try (ServerSocket socket = new ServerSocket(0)) {
                closed = socket.getLocalPort();
            }
            send("getDBFile", uploadParams("http://127.0.0.1:" + closed));
            runUploadDataService();
            File zip = new File(app.getExternalCacheDir(), "data.zip");
            assertTrue(zip.length() > 0);
            Thread.sleep(300);
            assertTrue(heard.toString(), heard.isEmpty());

            send("getDBFile", uploadParams(store.endpoint()));
            runUploadDataService();
            await(() -> !heard.isEmpty());
            assertEquals(1, heard.size());
            JsonObject push = heard.get(0);
            assertEquals("filePush", push.get("type").getAsString());
            String key = push.getAsJsonObject("data").get("url").getAsString();
            assertTrue(key, key.matches(SessionState.getShop().getShopNumber() + "_" + StoragePaths.getBaseDir() + "_\\d+\\.zip"));
            assertEquals(List.of("recopos-data/" + key), store.paths());
            Set<String> entries = new HashSet<>();
            try (ZipInputStream archive = new ZipInputStream(new ByteArrayInputStream(store.get("recopos-data/" + key)))) {
                for (ZipEntry entry; (entry = archive.getNextEntry()) != null; ) entries.add(entry.getName());
            }
            File[] databases = new File(StoragePaths.activeDir).listFiles((dir, name) -> name.endsWith(".db"));
            assertTrue(databases.length > 0);
            for (File db : databases) assertTrue(entries + "", entries.contains(db.getName()));
        } finally {
            store.stop();
        }
    }

    @Test
    public void unsentHandoversAndDailySettlementsGoUpWithTheNextClosingAndAnOfflineUploadIsRetried() throws Exception {
        BaseDao.setupDatabase(app); // the till's database of its earlier runs
        long now = System.currentTimeMillis();
        // Two closed shifts and a settled day not yet uploaded; a shift and a day that went up before.
        BaseDao.insertList(BaseDao.getDaoSession().getHandoverDtoDao(), List.of(
                handover("h-sent", now - 3 * DAY, 1), handover("h-1", now - 2 * DAY, 0), handover("h-2", now - DAY, 0)));
        BaseDao.insertList(BaseDao.getDaoSession().getDailySettlementDtoDao(), List.of(
                daily("d-sent", now - 2 * DAY, 1), daily("d-1", now - DAY, 0)));
        logIn("1001", "1234");

        // Offline, the next shift's start and the day's settlement, as the closing screens announce
        // them, take nothing up: the records stay unsent.
        online(false);
        AppUtils.postEvent("Handover_Start_Success");
        AppUtils.postEvent("Daily_Settlement_Success");
        Thread.sleep(500);
        idle();
        assertEquals("null", get("/_stub/handovers"));
        assertEquals("null", get("/_stub/dailySettlements"));
        assertEquals(List.of("h-1", "h-2"), unsentHandovers());
        assertEquals(List.of("d-1"), unsentDays());

        // Back online, the shift's end takes both shifts up and the next settlement the day.
        online(true);
        AppUtils.postEvent("Handover_End_Success");
        AppUtils.postEvent("Daily_Settlement_Success");
        await(() -> unsentHandovers().isEmpty() && unsentDays().isEmpty());
        assertEquals(List.of(), unsentHandovers());
        assertEquals(List.of(), unsentDays());
        String handovers = get("/_stub/handovers");
        assertTrue(handovers, handovers.contains("\"h-1\"") && handovers.contains("\"h-2\""));
        assertFalse(handovers, handovers.contains("h-sent"));
        String days = get("/_stub/dailySettlements");
        assertTrue(days, days.contains("\"d-1\""));
        assertFalse(days, days.contains("d-sent"));
    }

    @Test
    public void theMasterOffersASecondaryItsVersionAndServesItsApkOnItsFileRoute() throws Exception {
        loginScreen();
        await(() -> AndServerModel.INSTANCE.getStatus() instanceof AndServerStatus.Running);
        // The shop's device list names the master by the LAN address its server runs on.
        String master = AndServerModel.INSTANCE.getAddressWithPort().replace(":1993", "");
        LanDeviceDto masterRow = LanDeviceManager.instance.getAllDevices().get(0);
        masterRow.setIntranetIp(master);
        BaseDao.update(BaseDao.getDaoSession().getLanDeviceDtoDao(), masterRow);
        // Before this master has the APK of its version, it names no place to fetch it.
        VersionUpdate none = versionOfTheMaster();
        assertEquals("1.4.7.23", none.getVersionName());
        assertEquals("", none.getUrl());
        assertEquals(0, none.getSize());

        // The APK this master was updated with, where its update put it.
        byte[] apk = "PK\u0003\u0004 recopos 1.4.7.23".getBytes(StandardCharsets.ISO_8859_1);
        Files.write(new File(StoragePaths.tempDir, "RecoPos-1.4.7.23.apk").toPath(), apk);
        VersionUpdate offered = versionOfTheMaster();
        assertEquals(52, offered.getVersionCode());
        assertTrue(offered.isMandatory());
        assertEquals(apk.length, offered.getSize());
        assertEquals("http://" + master + ":1993/file/apk?apkName=RecoPos-1.4.7.23.apk", offered.getUrl());
        // What a secondary's download of that address gets.
        FutureTask<byte[]> fetch = new FutureTask<>(() -> {
            try (InputStream in = new URL(offered.getUrl()).openStream()) {
                return in.readAllBytes();
            }
        });
        new Thread(fetch).start();
        await(fetch::isDone);
        assertArrayEquals(apk, fetch.get(1, TimeUnit.SECONDS));
    }

    /** A till with a customer display: a second screen of the presentation kind. Returns its id. */
    private static int customerDisplay() throws Exception {
        ShadowBuild.setManufacturer("SUNMI");
        ShadowSettings.setCanDrawOverlays(true);
        int display = ShadowDisplayManager.addDisplay("w800dp-h480dp");
        Method change = ShadowDisplayManager.class.getDeclaredMethod("changeDisplay", int.class, Consumer.class);
        change.setAccessible(true);
        change.invoke(null, display, (Consumer<DisplayConfig>) config -> {
            config.type = Display.TYPE_EXTERNAL;
            config.flags = Display.FLAG_PRESENTATION;
        });
        return display;
    }

    /** What the customer display shows of an order: its item and charge rows, then its total and payment lines. */
    private static String shown(PresentationSecondScreenBinding display) {
        StringBuilder text = new StringBuilder();
        for (RecyclerView list : List.of(display.itemList, display.chargeList)) {
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
                if (row == null) return text + "(row " + i + " not shown)";
                ItemListPresentationBindingImpl cells = DataBindingUtil.getBinding(row.itemView);
                text.append(cells.mboundView1.getText()).append(" | ").append(cells.mboundView2.getText()).append(" | ").append(cells.mboundView3.getText()).append('\n');
            }
        }
        return text.append(display.totalLabel.getText()).append(' ').append(display.totalText.getText()).append('\n').append(display.paymentText.getText()).toString();
    }

    /** Taps a category of the ordering screen, then a product of it. */
    private static void tap(OrderingFragment ordering, String category, String product) {
        idle();
        for (int i = 0; i < ordering.binding.categoryRv.getAdapter().getItemCount(); i++) {
            if (category.equals(((CategoryDto) ordering.categoryAdapter.getItem(i)).getName())) {
                ordering.binding.categoryRv.scrollToPosition(i);
                idle();
                ordering.binding.categoryRv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.category_item).performClick();
                break;
            }
        }
        idle();
        for (int i = 0; i < ordering.productAdapter.productDtos.size(); i++) {
            if (product.equals(ordering.productAdapter.productDtos.get(i).getName())) {
                ordering.binding.productRv.findViewHolderForAdapterPosition(i).itemView.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no product " + product);
    }

    private static boolean isToday(long time) {
        return DateUtils.isToday(new java.util.Date(time));
    }

    private static String FixShopTableOrderWork() {
        return com.dramelio.recopos.mvvm.model.workmanager.atlauncherwork.FixShopTableOrderWork.class.getName();
    }

    private Set<UUID> work(String tag) {
        Set<UUID> ids = new HashSet<>();
        try {
            for (WorkInfo info : WorkManager.getInstance(app).getWorkInfosByTag(tag).get()) ids.add(info.getId());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return ids;
    }

    /** Waits for work of this tag enqueued since {@code before} to finish and asserts that it succeeded. */
    private void awaitWork(String tag, Set<UUID> before) throws Exception {
        WorkInfo[] found = {null};
        await(() -> {
            try {
                for (WorkInfo info : WorkManager.getInstance(app).getWorkInfosByTag(tag).get()) {
                    if (!before.contains(info.getId())) found[0] = info;
                }
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            return found[0] != null && found[0].getState().isFinished();
        });
        assertNotNull(tag + " not enqueued", found[0]);
        assertEquals(tag, WorkInfo.State.SUCCEEDED, found[0].getState());
    }

    /** Whether the database holds the row (greenDAO's session cache may still hold deleted ones). */
    private static boolean stored(AbstractDao<?, ?> dao, String id) {
        return !dao.queryRaw("WHERE T." + dao.getPkProperty().columnName + " = ?", id).isEmpty();
    }

    private static boolean uploaded(String id) {
        ColdOrderDto order = (ColdOrderDto) BaseDao.findOne(BaseDao.getDaoSession().getColdOrderDtoDao(), id);
        return order != null && order.getUploadStatus() == 1;
    }

    private static ColdOrderDto coldOrder(String id, long createTime, int uploadStatus) {
        ColdOrderDto order = new ColdOrderDto();
        order.setId(id);
        order.setShopId("shop-1001");
        order.setOrderNumber(id);
        order.setCreateTime(createTime);
        order.setSettlementSum(25000);
        order.setType(0);
        order.setUploadStatus(uploadStatus);
        return order;
    }

    private static OrderDto tableOrder(String id, long tableCloseTime) {
        OrderDto order = new OrderDto();
        order.setId(id);
        order.setShopId("shop-1001");
        order.setOrderNumber(id);
        order.setType(1);
        order.setCreateTime(System.currentTimeMillis() - 3 * 3600_000);
        order.setTableUuid("table-" + id);
        order.setTableCloseTime(tableCloseTime);
        return order;
    }

    private static ExceptionLog log(String id, long time) {
        ExceptionLog log = new ExceptionLog();
        log.setId(id);
        log.setTime(time);
        log.setShopId("shop-1001");
        log.setMessage("printer offline " + id);
        return log;
    }

    private static HardwareDto printer(String id, long updateTime) {
        HardwareDto printer = new HardwareDto();
        printer.setId(id);
        printer.setHardwareId(id);
        printer.setShopId("shop-1001");
        printer.setDeviceId("dev-1");
        printer.setName("Printer " + id);
        printer.setMode(2);
        printer.setUpdateTime(updateTime);
        return printer;
    }

    /** The version check of a secondary (LanModel.versionCheck), sent to the shop's master: here this till itself. */
    private static VersionUpdate versionOfTheMaster() throws Exception {
        List<Bean<VersionUpdate>> answers = new CopyOnWriteArrayList<>();
        LanModel.INSTANCE.versionCheck((ok, bean) -> {
            assertTrue((Boolean) ok);
            answers.add(bean);
            return Unit.INSTANCE;
        });
        await(() -> !answers.isEmpty());
        assertEquals(1, answers.size());
        return answers.get(0).getData();
    }

    /**
     * The cloud's side of the broker, listening on these topics. MainActivity starts the MQTT
     * service a few seconds after it opens; the till is reachable once it announces itself online.
     */
    private MqttClient cloudSideOfTheBroker(List<JsonObject> heard, String... topics) throws Exception {
        MqttClient side = new MqttClient(System.getProperty("recopos.mqtt"), "cloud-side", new MemoryPersistence());
        side.connect();
        boolean[] online = {false};
        side.subscribe("topic_notice_online", 1, (topic, message) -> online[0] |= new String(message.getPayload(), StandardCharsets.UTF_8).contains("\"status\": 1"));
        for (String topic : topics) {
            side.subscribe(topic, 1, (t, message) -> heard.add(JsonParser.parseString(new String(message.getPayload(), StandardCharsets.UTF_8)).getAsJsonObject()));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        runService(MyMqttService.class);
        await(() -> online[0]);
        assertTrue("the till's MQTT service is not online", online[0]);
        return side;
    }

    /** A message of this type to the till's own topic, as the cloud sends it. */
    private void send(String type, JsonObject data) throws Exception {
        JsonObject message = new JsonObject();
        message.addProperty("type", type);
        message.add("data", data);
        cloudSide.publish(MyMqttService.subscribeTopic, message.toString().getBytes(StandardCharsets.UTF_8), 1, false);
    }

    /** The cloud's upload parameters (STS key and token) for the object store at this endpoint. */
    private static JsonObject uploadParams(String endpoint) {
        JsonObject params = new JsonObject();
        params.addProperty("accessKeyId", "STS.stand-in");
        params.addProperty("accessKeySecret", "stand-in-secret");
        params.addProperty("securityToken", UUID.randomUUID().toString());
        params.addProperty("requestId", UUID.randomUUID().toString());
        params.addProperty("endpoint", endpoint);
        params.addProperty("bucketName", "recopos-data");
        return params;
    }

    /** Waits for the MQTT message to start the upload service and runs it. */
    private void runUploadDataService() throws Exception {
        await(() -> shadowOf(app).getAllStartedServices().stream().anyMatch(i -> UploadDataService.class.getName().equals(i.getComponent().getClassName())));
        runService(UploadDataService.class);
    }

    private static HandoverDto handover(String id, long startTime, int uploadStatus) {
        HandoverDto shift = new HandoverDto();
        shift.setId(id);
        shift.setShopId("shop-1001");
        shift.setStartTime(startTime);
        shift.setEndTime(startTime + 8 * 3600_000);
        shift.setStartUserId("u-1");
        shift.setEndUserId("u-1");
        shift.setStartAmount("100000.00");
        shift.setCashPayAmount("150000.0");
        shift.setHandoverStatus(1);
        shift.setUploadStatus(uploadStatus);
        return shift;
    }

    private static DailySettlementDto daily(String id, long startTime, int uploadStatus) {
        DailySettlementDto day = new DailySettlementDto();
        day.setId(id);
        day.setShopId("shop-1001");
        day.setStartTime(startTime);
        day.setEndTime(startTime + 14 * 3600_000);
        day.setCreateTime(startTime + 14 * 3600_000);
        day.setUserId("u-1");
        day.setOrderTotal(3);
        day.setPriceTotal(75000);
        day.setUploadStatus(uploadStatus);
        return day;
    }

    /** The shifts and days that the database holds as not yet uploaded, as the upload loops find them. */
    private static List<String> unsentHandovers() {
        return GreenDaoUtil.queryHandoverByUpload(100).stream().map(HandoverDto::getId).collect(Collectors.toList());
    }

    private static List<String> unsentDays() {
        return GreenDaoUtil.queryDailySettlementByUpload(100).stream().map(DailySettlementDto::getId).collect(Collectors.toList());
    }

    private void online(boolean on) {
        ConnectivityManager network = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        if (on) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), caps);
    }

    static ShadowDownloadManager downloads() {
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(DownloadManager.class));
    }

    static DownloadManager.Request awaitDownload() throws Exception {
        DownloadManager.Request[] found = {null};
        await(() -> (found[0] = pendingDownload()) != null);
        assertNotNull("no download requested", found[0]);
        return found[0];
    }

    static DownloadManager.Request pendingDownload() {
        for (long id = 0; id < 100; id++) {
            DownloadManager.Request r = downloads().getRequest(id);
            if (r != null && shadowOf(r).getStatus() != DownloadManager.STATUS_SUCCESSFUL && shadowOf(r).getStatus() != DownloadManager.STATUS_FAILED) return r;
        }
        return null;
    }

    /** What the platform's download service does with a request: fetch it to its destination. */
    static void download(DownloadManager.Request request) throws Exception {
        File target = new File(shadowOf(request).getDestination().getPath());
        target.getParentFile().mkdirs();
        try (InputStream in = new URL(shadowOf(request).getUri().toString()).openStream()) {
            Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
    }

    static String post(String path, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + cloud.port() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static String get(String path) {
        try (InputStream in = new URL("http://127.0.0.1:" + cloud.port() + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
