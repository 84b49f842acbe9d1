package com.dramelio.recopos.mvvm.model.workmanager;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.VersionUpdate;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.LanDeviceDto;
import com.dramelio.recopos.mvvm.model.lan.LanModel;
import com.dramelio.recopos.mvvm.model.lan.data.EventType;
import com.dramelio.recopos.mvvm.model.lan.data.LanCommConfig;
import com.dramelio.recopos.mvvm.model.lan.ptop.CommandBean;
import com.dramelio.recopos.mvvm.view.activity.LoginActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import app.bean.util.PosHelper;
import app.business.StoragePaths;
import app.check.util.AppUtils;
import app.report.settlement.BillPrintUtil;
import app.util.JsonUtil;
import app.vip.model.LanDeviceManager;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import recopos.ProgramTest;

/**
 * Issue 19, job J47 on a secondary till: it takes the version that its master runs. The master is
 * another POS on this machine (MASTER), whose command channel (port 1994) and LAN server (port
 * 1993) the test plays. A till's own command receiver listens on port 1994 of every address here,
 * so the master holds its port before the till starts (a secondary answers no command in this
 * job); hence this class of one test, in a JVM of its own.
 */
public class SecondaryUpdateJobsTest extends ProgramTest {
    private static final String MASTER = "127.0.0.2";
    /** The version the master runs, as its answer to a version check names it. */
    private volatile VersionUpdate mastersVersion;
    private final List<Integer> masterGot = new CopyOnWriteArrayList<>();
    private ServerSocket commands;
    private HttpServer lan;

    @After
    public void stopTheMaster() throws Exception {
        if (commands != null) commands.close();
        if (lan != null) lan.stop(0);
        PosHelper.progressDialog = null; // the login's progress dialog, gone with its screen
    }

    @Test
    public void aSecondaryTakesItsMastersVersionAndFetchesThatVersionsApkByItsName() throws Exception {
        // The cloud holds 1.4.7.24 and, newest, 1.4.7.25.
        File releases = Files.createTempDirectory("release").toFile();
        for (String name : new String[]{"1.4.7.24", "1.4.7.25"}) {
            File apk = new File(releases, "RecoPos-" + name + ".apk");
            Files.write(apk.toPath(), ("PK\u0003\u0004 recopos " + name).getBytes(ISO_8859_1));
            BackgroundJobsTest.post("/_release", "{\"versionCode\":" + (name.endsWith("24") ? 53 : 54) + ",\"versionName\":\"" + name
                    + "\",\"isMandatory\":true,\"file\":\"" + apk.getAbsolutePath() + "\"}");
        }
        mastersVersion = version(52, "1.4.7.23");
        startTheMaster();
        loginScreen();
        // The shop's device list names the other till (SN-POS-1, at MASTER) its master.
        LanDeviceDto masterRow = LanDeviceManager.instance.getAllDevices().get(0);
        masterRow.setDevicesSn("SN-POS-1");
        masterRow.setIntranetIp(MASTER);
        BaseDao.update(BaseDao.getDaoSession().getLanDeviceDtoDao(), masterRow);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        await(LanModel.INSTANCE::getHasConnectMaster);
        login.Binding.keypadView.keyListener.onKeyInput("1001");
        login.Binding.inputPassword.performClick();
        login.Binding.keypadView.keyListener.onKeyInput("1234");
        enter(login);

        // The main screen asks the master for its version: the one this till runs, nothing to fetch.
        await(() -> masterGot.contains(EventType.COMMAND_CHECK_VERSION_UPDATE));
        assertTrue(masterGot.toString(), masterGot.contains(EventType.COMMAND_CHECK_VERSION_UPDATE));
        Thread.sleep(300);
        idle();
        assertNull(BackgroundJobsTest.pendingDownload());

        // The master is updated to 1.4.7.24 and the cloud's versionPush has the till check again.
        mastersVersion = version(53, "1.4.7.24");
        AppUtils.postEvent("Check_Version_Update");
        DownloadManager.Request request = BackgroundJobsTest.awaitDownload();
        assertEquals(cloud.baseUrl().replace("/pos/", "/download/RecoPos-1.4.7.24.apk"), shadowOf(request).getUri().toString());
        File target = new File(shadowOf(request).getDestination().getPath());
        assertEquals(new File(StoragePaths.tempDir, "RecoPos-1.4.7.24.apk"), target);
        BackgroundJobsTest.download(request);
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.install_button) != null);
        assertEquals("1.4.7.24", BillPrintUtil.pendingVersionUpdate.getVersionName());
        assertEquals(BillPrintUtil.pendingVersionUpdate.getSize(), target.length());
    }

    /** What a master of this version answers a version check: its APK at its LAN server. */
    private static VersionUpdate version(int code, String name) {
        VersionUpdate update = new VersionUpdate();
        update.setVersionCode(code);
        update.setVersionName(name);
        update.setUrl("http://" + MASTER + ":1993/file/apk?apkName=RecoPos-" + name + ".apk");
        update.setSize(64);
        update.setMandatory(true);
        return update;
    }

    /** The master's command channel (it keeps the event types it gets) and its LAN server, which takes registrations. */
    private void startTheMaster() throws Exception {
        commands = new ServerSocket();
        commands.bind(new InetSocketAddress(MASTER, LanCommConfig.COMMAND_PORT));
        Thread channel = new Thread(() -> {
            while (!commands.isClosed()) {
                try (Socket connection = commands.accept()) {
                    CommandBean got = JsonUtil.fromJson(new String(connection.getInputStream().readAllBytes(), UTF_8), CommandBean.class);
                    masterGot.add(got.getEventType());
                    if (got.getEventType() == EventType.COMMAND_CHECK_VERSION_UPDATE) {
                        CommandBean answer = new CommandBean(MASTER, got.getSenderIp(), JsonUtil.toJson(PosHelper.wrapBean(mastersVersion)), EventType.COMMAND_RESULT, 200);
                        connection.getOutputStream().write(JsonUtil.toJson(answer).getBytes(UTF_8));
                    }
                } catch (IOException closed) {
                    // the test ends
                }
            }
        });
        channel.setDaemon(true);
        channel.start();
        lan = HttpServer.create(new InetSocketAddress(MASTER, 1993), 0);
        lan.createContext("/", exchange -> {
            exchange.getRequestBody().readAllBytes();
            byte[] reply = (exchange.getRequestURI().getPath().equals("/pos/register") ? registered() : "{\"code\":200,\"data\":null}").getBytes(UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        lan.start();
    }

    /** The master's answer to a registration: the shop's tables as they are, no merges, orders or records. */
    private static String registered() {
        JsonObject result = new JsonObject();
        result.add("shopTableList", JsonParser.parseString(JsonUtil.toJson(BaseDao.getDaoSession().getShopTableDtoDao().loadAll())));
        for (String list : new String[]{"shopTableMergeDtoList", "shopTableMergeMapperList", "orderList", "scanOrders", "scanTakeAwayOrderList", "attendanceList"}) {
            result.add(list, new JsonArray());
        }
        return "{\"code\":200,\"data\":" + result + "}";
    }
}
