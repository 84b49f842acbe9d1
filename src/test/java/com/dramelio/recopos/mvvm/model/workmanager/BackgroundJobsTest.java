package com.dramelio.recopos.mvvm.model.workmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.dramelio.recopos.R;
import com.dramelio.recopos.app.service.UploadDataService;
import com.dramelio.recopos.mvvm.model.bean.MqttUploadFileParams;
import com.dramelio.recopos.databinding.PresentationSecondScreenBinding;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ExceptionLog;
import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OperateRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableJobUserDto;
import com.dramelio.recopos.mvvm.model.workmanager.common.FinalWork;
import com.dramelio.recopos.mvvm.view.activity.LoginActivity;
import com.dramelio.recopos.mvvm.view.activity.MainActivity;
import com.dramelio.recopos.mvvm.view.activity.StartActivity;
import com.tencent.mmkv.MMKV;

import app.bean.util.PosHelper;
import app.business.StoragePaths;
import app.check.util.AppUtils;
import app.secondscreen.presentation.SecondScreenPresentation;
import app.util.DateUtils;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.zip.ZipFile;

import org.greenrobot.greendao.AbstractDao;
import org.junit.After;
import org.junit.Test;
import org.robolectric.android.internal.DisplayConfig;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplayManager;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowSettings;

import recopos.ProgramTest;

/**
 * Issue 19, jobs J45-J47 (jobs.md section 3) against the stand-in cloud: the customer display,
 * the background uploads and housekeeping workers, and the self-update. Each test starts behind
 * the licence (ProgramTest).
 */
public class BackgroundJobsTest extends ProgramTest {
    private static final long DAY = 86_400_000L;

    /** The login's progress dialog stays in PosHelper's static field after its screen is gone. */
    @After
    public void forgetTheLoginProgress() {
        PosHelper.progressDialog = null;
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
        File apk = new File(Files.createTempDirectory("release").toFile(), "RecoPos-1.4.7.24.apk");
        Files.write(apk.toPath(), "PK\u0003\u0004 recopos 1.4.7.24".getBytes(StandardCharsets.ISO_8859_1));
        post("/_release", "{\"versionCode\":53,\"versionName\":\"1.4.7.24\",\"isMandatory\":true,\"file\":\"" + apk.getAbsolutePath() + "\"}");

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
        Intent install = null;
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (Intent.ACTION_VIEW.equals(next.getAction())) install = next;
        }
        assertNotNull("no installer started", install);
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.dramelio.recopos.fileProvider", install.getData().getAuthority());
        assertTrue(install.getData().getPath(), install.getData().getPath().endsWith("/RecoPos-1.4.7.24.apk"));
    }

    @Test
    public void theCustomerDisplayShowsTheShopsIdleAdvertsOnTheSecondScreen() throws Exception {
        // A till with a customer display: a second screen of the presentation kind.
        ShadowBuild.setManufacturer("SUNMI");
        ShadowSettings.setCanDrawOverlays(true);
        int display = ShadowDisplayManager.addDisplay("w800dp-h480dp");
        Method change = ShadowDisplayManager.class.getDeclaredMethod("changeDisplay", int.class, Consumer.class);
        change.setAccessible(true);
        change.invoke(null, display, (Consumer<DisplayConfig>) config -> {
            config.type = Display.TYPE_EXTERNAL;
            config.flags = Display.FLAG_PRESENTATION;
        });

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
    public void theDataUploadZipsTheTillsDataFolder() throws Exception {
        logIn("1001", "1234");
        int closed;
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        // MQTT's getDBFile hands over the OSS upload parameters; no OSS store listens here yet.
        UploadDataService.start(app, new MqttUploadFileParams("key-id", "sts-token", "http://127.0.0.1:" + closed,
                "key-secret", "req-1", "recopos-data"));
        UploadDataService service = runService(UploadDataService.class);
        File zip = new File(service.getExternalCacheDir(), "data.zip");
        await(() -> zip.length() > 0);
        Set<String> entries = new HashSet<>();
        try (ZipFile archive = new ZipFile(zip)) {
            archive.stream().forEach(entry -> entries.add(entry.getName()));
        }
        File[] databases = new File(StoragePaths.activeDir).listFiles((dir, name) -> name.endsWith(".db"));
        assertTrue(databases.length > 0);
        for (File db : databases) assertTrue(entries + "", entries.contains(db.getName()));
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

    private void online(boolean on) {
        ConnectivityManager network = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        if (on) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), caps);
    }

    private ShadowDownloadManager downloads() {
        return shadowOf(app.getSystemService(DownloadManager.class));
    }

    private DownloadManager.Request awaitDownload() throws Exception {
        DownloadManager.Request[] found = {null};
        await(() -> (found[0] = pendingDownload()) != null);
        assertNotNull("no download requested", found[0]);
        return found[0];
    }

    private DownloadManager.Request pendingDownload() {
        for (long id = 0; id < 100; id++) {
            DownloadManager.Request r = downloads().getRequest(id);
            if (r != null && shadowOf(r).getStatus() != DownloadManager.STATUS_SUCCESSFUL && shadowOf(r).getStatus() != DownloadManager.STATUS_FAILED) return r;
        }
        return null;
    }

    /** What the platform's download service does with a request: fetch it to its destination. */
    private static void download(DownloadManager.Request request) throws Exception {
        File target = new File(shadowOf(request).getDestination().getPath());
        target.getParentFile().mkdirs();
        try (InputStream in = new URL(shadowOf(request).getUri().toString()).openStream()) {
            Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
    }

    private static String post(String path, String body) throws Exception {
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
