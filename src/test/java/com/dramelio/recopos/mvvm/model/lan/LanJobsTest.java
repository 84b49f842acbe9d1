package com.dramelio.recopos.mvvm.model.lan;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.work.WorkManager;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.BindOrderDeviceQRInfoBean;
import com.dramelio.recopos.mvvm.model.bean.OpenTableParam;
import com.dramelio.recopos.mvvm.model.bean.Order;
import com.dramelio.recopos.mvvm.model.bean.recoposorder.OrderDevice;
import com.dramelio.recopos.mvvm.model.bean.recoposorder.RegisterResult;
import com.dramelio.recopos.mvvm.model.bean.recoposorder.ShopTableResult;
import com.dramelio.recopos.mvvm.model.bean.sealed.AndServerStatus;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.DaoSession;
import com.dramelio.recopos.mvvm.model.dao.dto.HandoverDto;
import com.dramelio.recopos.mvvm.model.dao.dto.LanDeviceDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableMergeDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableMergeMapper;
import com.dramelio.recopos.mvvm.model.lan.andserver.AndServer;
import com.dramelio.recopos.mvvm.model.lan.andserver.AndServerModel;
import com.dramelio.recopos.mvvm.model.lan.andserver.LanRequsetApi;
import com.dramelio.recopos.mvvm.model.lan.andserver.ShopTableRequestApi;
import com.dramelio.recopos.mvvm.model.lan.data.Device;
import com.dramelio.recopos.mvvm.model.lan.data.EventType;
import com.dramelio.recopos.mvvm.model.lan.ptop.Command;
import com.dramelio.recopos.mvvm.model.lan.ptop.CommandBean;
import com.dramelio.recopos.mvvm.model.lan.ptop.CommandRunnable;
import com.dramelio.recopos.mvvm.model.lan.ptop.RegisterBean;
import com.dramelio.recopos.mvvm.model.lan.ptop.ShopTableBean;
import com.dramelio.recopos.mvvm.view.activity.LoginActivity;
import com.dramelio.recopos.mvvm.view.activity.MainActivity;
import com.dramelio.recopos.mvvm.view.activity.SettingSystemActivity;
import com.dramelio.recopos.mvvm.view.fragment.SettingSystemInformationFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.melvitix.tool.bean.Bean;
import com.melvitix.tool.widget.IPEditText;
import com.sun.net.httpserver.HttpServer;

import app.bean.util.PosHelper;
import app.business.SessionState;
import app.core.BaseApplication;
import app.ui.dialog.MasterConnectDialog;
import app.util.DeviceUtils;
import app.util.JsonUtil;
import app.vip.model.DeviceStatusStore;
import app.vip.model.LanDeviceManager;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import recopos.ProgramTest;

/**
 * Issue 18, jobs J33 and J44 (jobs.md section 3) on this machine: the till's AndServer on its LAN
 * address, port 1993, and the peer-to-peer command channel of LanCommManager. The other POS is
 * played by the test on another loopback address (PEER): as this master's secondary (through the
 * app's own LAN Retrofit clients) or as this secondary's master; the ordering handheld is a plain
 * HTTP client with its SN and app version headers.
 */
public class LanJobsTest extends ProgramTest {
    private static final String PEER = "127.0.0.2"; // the other POS: this till's secondary, or its master
    private static final String HANDHELD_VERSION = "3.0.1"; // a version cloud-data-lan.json supports
    private final List<String[]> peerGot = new CopyOnWriteArrayList<>();
    private HttpServer peer;
    private LanDeviceDto masterRowBefore;

    @After
    public void forgetThePeers() {
        if (peer != null) peer.stop(0);
        LanModel.INSTANCE.setHasConnectMaster(false);
        // The server, the device list and the database outlive the test in the sandbox; the peers,
        // the role, the open tables, orders, merges, handhelds and shift of this test do not.
        WorkManager.getInstance(app).cancelAllWork();
        DeviceStatusStore.instance.getDevices().clear();
        DaoSession db = BaseDao.getDaoSession();
        if (masterRowBefore != null) db.getLanDeviceDtoDao().insertOrReplace(masterRowBefore);
        List<ShopTableDto> tables = db.getShopTableDtoDao().loadAll();
        for (ShopTableDto table : tables) {
            table.setStatus(0);
            table.setNumberOfPeople(0);
        }
        db.getShopTableDtoDao().updateInTx(tables);
        db.getOrderDtoDao().deleteAll();
        db.getShopTableMergeDtoDao().deleteAll();
        db.getShopTableMergeMapperDao().deleteAll();
        db.getOrderDeviceDtoDao().deleteAll();
        db.getHandoverDtoDao().deleteByKey("shift-1");
        PosHelper.progressDialog = null; // the login's progress dialog, gone with its screen
    }

    @Test
    public void masterTakesASecondarysRegistrationTableOrderAndMergeAndSendsItsTablesBack() throws Exception {
        loginScreen();
        shiftOpen();
        String master = masterServer();
        startPeer(request -> "{\"code\":200,\"data\":{\"msg\":\"receive data success!!\"}}"); // as the secondary's Control answers
        LanRequsetApi lan = BaseApplication.getRetrofit().create(LanRequsetApi.class);
        ShopTableRequestApi tables = BaseApplication.getRetrofit().create(ShopTableRequestApi.class);

        // The secondary registers as LanModel.register does; the master keeps it and sends its tables.
        Device pos2 = new Device(PEER, "POS 2", "SN-POS-2");
        CommandBean register = new CommandBean(PEER, master, JsonUtil.toJson(new RegisterBean(0L, pos2)), EventType.COMMAND_REGISTER);
        Bean<RegisterResult> registered = onPeer(() -> lan.registerToMaster(master, register).blockingFirst());
        assertEquals(200, registered.getCode());
        assertEquals(Boolean.TRUE, DeviceStatusStore.instance.getDevices().get(pos2));
        List<ShopTableDto> free = new ArrayList<>();
        for (ShopTableDto table : registered.getData().getShopTableList()) if (table.getStatus() == 0) free.add(table);
        ShopTableDto chosen = free.get(0);
        String tableId = chosen.getTableUuid();

        Bean<ShopTableResult> opened = onPeer(() -> suspend(c -> tables.openTableFromMaster(master, new OpenTableParam(chosen, 2, null, null), c)));
        assertEquals(0, opened.getCode());
        assertEquals(1, table(tableId).getStatus());
        assertEquals(2, table(tableId).getNumberOfPeople());

        Bean<ShopTableResult> placed = onPeer(() -> suspend(c -> tables.placeAnOrderFromMaster(master, order(tableId, menuProduct("p-1"), 2), c)));
        assertEquals(placed.getMsg(), 0, placed.getCode());
        List<OrderDto> orders = ordersOf(tableId);
        assertEquals(1, orders.size());
        assertEquals("p-1", orders.get(0).getProducts().get(0).getId());
        assertEquals(2.0, orders.get(0).getProducts().get(0).getCompatCount(), 0);

        // A table nobody opened takes no order.
        String freeId = free.get(1).getTableUuid();
        Bean<ShopTableResult> refused = onPeer(() -> suspend(c -> tables.placeAnOrderFromMaster(master, order(freeId, menuProduct("p-1"), 1), c)));
        assertEquals(500, refused.getCode());
        assertEquals(app.getString(R.string.http_error_order_fail_wrong_table_status), refused.getMsg());
        assertTrue(ordersOf(freeId).isEmpty());

        // The secondary's table merge (t-5 into t-4) reaches the master's merge records.
        ShopTableBean merge = new ShopTableBean(Collections.emptyList(),
                Collections.singletonList(new ShopTableMergeDto("m-1", null, "t-4", "t-4", "B1", null, System.currentTimeMillis())),
                Collections.singletonList(new ShopTableMergeMapper("m-1", "t-4", "t-5")));
        Bean<Map<String, String>> merged = onPeer(() -> lan.uploadShopTableMerge(master, JsonUtil.toJson(merge)).blockingFirst());
        assertEquals(200, merged.getCode());
        assertEquals("t-5", BaseDao.getDaoSession().getShopTableMergeMapperDao().loadAll().get(0).getChildTableId());

        // The master's fan-out reaches the secondary's routes: its tables with the opened one in use, and the merge.
        await(() -> sentTables(tableId, 1) != null && sentTables(tableId, 1).getAsJsonArray("shopTableMerges").size() == 1);
        assertNotNull(sentTables(tableId, 1));
        assertEquals("m-1", sentTables(tableId, 1).getAsJsonArray("shopTableMerges").get(0).getAsJsonObject().get("uuid").getAsString());
    }

    @Test
    public void secondaryTillConnectsThroughTheMasterIpDialogAndServesTheMastersFanOut() throws Exception {
        loginScreen();
        becomeSecondary(); // its master answers at PEER
        startPeer(request -> request[0].equals("/pos/register") ? mastersTables() : "{\"code\":200,\"data\":null}");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        idle();

        // No master answers at the address the till has kept: it keeps trying until the person cancels, or gives
        // up after 50 tries 5 s apart on the looper's clock, which takes no time here, so they may be over by now.
        await(() -> MasterConnectDialog.dialog != null);
        if (MasterConnectDialog.dialog.isShowing()) MasterConnectDialog.dialog.dialog.findViewById(R.id.cancel_button).performClick();
        assertFalse(LanModel.INSTANCE.getHasConnectMaster());

        login.Binding.masterSet.performClick();
        Dialog masterIp = ShadowDialog.getLatestDialog();
        IPEditText address = masterIp.findViewById(R.id.ip_edit_text);
        String[] parts = PEER.split("\\.");
        for (int i = 0, part = 0; i < address.getChildCount(); i++) {
            if (address.getChildAt(i) instanceof EditText) ((EditText) address.getChildAt(i)).setText(parts[part++]);
        }
        while (shadowOf(app).getNextStartedService() != null) ; // the services the till has started so far
        masterIp.findViewById(R.id.second_button).performClick();
        // The till registers there and, once the cloud has its device list, again (LanModel.init); after each
        // answer it rewrites its tables in the background and then starts its server: the fan-out waits for both.
        int[] synced = {0};
        await(() -> {
            for (Intent s; (s = shadowOf(app).getNextStartedService()) != null; ) if (s.getComponent().getClassName().equals(AndServer.class.getName())) synced[0]++;
            return synced[0] == 2 && LanModel.INSTANCE.getHasConnectMaster();
        });
        assertEquals(1, table("t-1").getStatus());
        assertEquals(PEER, SessionState.getShop().getMasterIp());
        assertEquals(4, table("t-1").getNumberOfPeople());
        RegisterBean registered = null;
        for (String[] request : peerGot) {
            if (request[0].equals("/pos/register")) registered = JsonUtil.fromJson(JsonUtil.fromJson(request[1], CommandBean.class).getData(), RegisterBean.class);
        }
        assertEquals(DeviceUtils.getDeviceIp(), registered.getDevice().getIp());

        // The master's fan-out reaches this till's routes at the address it registered: a table list and an order.
        String till = registered.getDevice().getIp();
        LanRequsetApi lan = BaseApplication.getRetrofit().create(LanRequsetApi.class);
        List<ShopTableDto> tables = BaseDao.getDaoSession().getShopTableDtoDao().loadAll();
        for (ShopTableDto table : tables) if (table.getTableUuid().equals("t-2")) table.setStatus(1);
        String tableJson = JsonUtil.toJson(new ShopTableBean(tables, null, null));
        assertEquals(200, onPeer(() -> lan.uploadShopTable(till, tableJson).execute().body()).getCode());
        assertEquals(1, table("t-2").getStatus());
        Order order = onPeer(() -> order("t-1", menuProduct("p-3"), 1));
        order.setId("order-from-master");
        order.setType(1);
        String orderJson = JsonUtil.toJson(PosHelper.wrapBean(order));
        assertEquals(0, onPeer(() -> lan.uploadOrderToLanSync(till, orderJson).execute().body()).getCode());
        assertEquals("p-3", BaseDao.getDaoSession().getOrderDtoDao().load("order-from-master").getProducts().get(0).getId());
    }

    /** The master's answer to a registration: its tables (t-1 in use by 4), no merges, orders or records. */
    private static String mastersTables() {
        List<ShopTableDto> tables = BaseDao.getDaoSession().getShopTableDtoDao().loadAll();
        for (ShopTableDto table : tables) {
            if (table.getTableUuid().equals("t-1")) {
                table.setStatus(1);
                table.setNumberOfPeople(4);
            }
        }
        JsonObject result = new JsonObject();
        result.add("shopTableList", JsonParser.parseString(JsonUtil.toJson(tables)));
        for (String list : new String[]{"shopTableMergeDtoList", "shopTableMergeMapperList", "orderList", "scanOrders", "scanTakeAwayOrderList", "attendanceList"}) {
            result.add(list, new JsonArray());
        }
        return "{\"code\":200,\"data\":" + result + "}";
    }

    @Test
    public void handheldBoundFromTheMastersQrCodeReadsTheMenuAndTablesAndOrders() throws Exception {
        MainActivity main = logIn("1001", "1234");
        shiftOpen();
        masterServer();
        main.Binding.tvUserName.performClick();
        SettingSystemActivity system = open(SettingSystemActivity.class);
        idle();
        system.Binding.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle();
        SettingSystemInformationFragment info = null;
        for (Object f : system.getSupportFragmentManager().getFragments()) if (f instanceof SettingSystemInformationFragment) info = (SettingSystemInformationFragment) f;
        info.binding.firstInfoText.performClick();
        BindOrderDeviceQRInfoBean scanned = JsonUtil.fromJson(scan(ShadowDialog.getLatestDialog().findViewById(R.id.deviceIcon)), BindOrderDeviceQRInfoBean.class);
        assertEquals("shop-1001", scanned.getShopId());
        String master = scanned.getHostAddress();

        // Until it is bound, the handheld is refused.
        String sn = "HH-" + UUID.randomUUID();
        JsonObject unbound = handheld(master, sn, "/order/getShopTableInfo", "", null);
        assertEquals(401, unbound.get("code").getAsInt());
        assertEquals(app.getString(R.string.un_bind_master), unbound.get("msg").getAsString());

        JsonObject bound = handheld(master, sn, "/order/bindShop", JsonUtil.toJson(new OrderDevice("Handheld 1", "127.0.0.3", sn)), null);
        assertEquals(0, bound.get("code").getAsInt());
        assertEquals("Handheld 1", handheldName(sn));
        assertTrue(cloudStore("posOrderDevices").toString().contains(sn));

        JsonObject menu = handheld(master, sn, "/order/getProductInfo", "", null).getAsJsonObject("data");
        assertEquals(BaseDao.getDaoSession().getProductDtoDao().count(), menu.getAsJsonArray("productList").size());
        JsonArray tableList = handheld(master, sn, "/order/getShopTableInfo", "", null).getAsJsonObject("data").getAsJsonArray("shopTableList");
        assertEquals(BaseDao.getDaoSession().getShopTableDtoDao().count(), tableList.size());
        JsonObject free = null; // a free table that seats three (t-4 and t-5 seat two)
        for (JsonElement t : tableList) if (t.getAsJsonObject().get("status").getAsInt() == 0 && t.getAsJsonObject().get("maxNum").getAsInt() >= 3) free = t.getAsJsonObject();
        String tableId = free.get("tableUuid").getAsString();

        JsonObject param = new JsonObject();
        param.add("shopTab", free);
        param.addProperty("numberOfPeople", 3);
        assertEquals(0, handheld(master, sn, "/order/openTable", param.toString(), "u-1").get("code").getAsInt());
        assertEquals(1, table(tableId).getStatus());
        JsonObject mieAyam = null;
        for (JsonElement p : menu.getAsJsonArray("productList")) if ("p-2".equals(p.getAsJsonObject().get("id").getAsString())) mieAyam = p.getAsJsonObject();
        JsonObject placed = handheld(master, sn, "/order/placeAnOrder", JsonUtil.toJson(order(tableId, mieAyam, 1)), "u-1");
        assertEquals(placed.toString(), 0, placed.get("code").getAsInt());
        assertEquals("p-2", ordersOf(tableId).get(0).getProducts().get(0).getId());
    }

    @Test
    public void handheldOfAnUnsupportedVersionGetsOnlyTheRoutesThatSkipTheVersionCheck() throws Exception {
        loginScreen();
        String master = masterServer();
        String sn = "HH-" + UUID.randomUUID();
        JsonObject bound = handheld(master, sn, "/order/bindShop", JsonUtil.toJson(new OrderDevice("Handheld 2", "127.0.0.3", sn)), null, "2.0.0");
        assertEquals(0, bound.get("code").getAsInt());
        JsonObject old = handheld(master, sn, "/order/getShopInfo", "", null, "2.0.0");
        assertEquals(555, old.get("code").getAsInt());
        assertEquals(app.getString(R.string.version_is_not_support), old.get("msg").getAsString());
        assertEquals(555, handheld(master, sn, "/order/getShopInfo", "", null, null).get("code").getAsInt());
        assertEquals("master is online", get(master, "/order/checkMasterIsOnline").get("data").getAsString());
    }

    @Test
    public void peerCommandsGetTheAnswersOfTheTillsRole() throws Exception {
        loginScreen();
        String master = masterServer();
        // A secondary asks its master (Shop.masterIp) for order numbers: the master draws them in turn.
        String[] numbers = new String[2];
        for (int i = 0; i < 2; i++) {
            int at = i;
            LanModel.INSTANCE.getOrderNumber(number -> {
                numbers[at] = number;
                return Unit.INSTANCE;
            });
            await(() -> numbers[at] != null);
        }
        assertEquals(Integer.parseInt(numbers[0]) + 1, Integer.parseInt(numbers[1]));
        assertEquals(Integer.parseInt(numbers[1]), BaseDao.getDaoSession().getOrderNumberDao().loadAll().get(0).getNum());
        // A master answers no heartbeat, and registration goes over HTTP, not this channel.
        assertNull(command(EventType.KEEP_ALIVE));
        assertNull(command(EventType.COMMAND_REGISTER));

        // As a secondary, this till answers heartbeats and refuses what only a master does.
        becomeSecondary();
        CommandBean alive = command(EventType.KEEP_ALIVE);
        assertEquals(EventType.COMMAND_RESULT, alive.getEventType());
        assertEquals(200, alive.getCode());
        assertEquals("Get it", alive.getData());
        assertEquals(404, get(master, "/order/checkMasterIsOnline").get("code").getAsInt());
        CommandBean register = new CommandBean(PEER, master, JsonUtil.toJson(new RegisterBean(0L, new Device(PEER, "POS 2", "SN-POS-2"))), EventType.COMMAND_REGISTER);
        assertEquals(500, post(master, "/pos/register", JsonUtil.toJson(register)).get("code").getAsInt());
    }

    /** Another till (SN-POS-1) becomes the shop's master: this one is a secondary. */
    private void becomeSecondary() {
        LanDeviceDto masterRow = LanDeviceManager.instance.getAllDevices().get(0);
        masterRowBefore = JsonUtil.fromJson(JsonUtil.toJson(masterRow), LanDeviceDto.class);
        masterRow.setDevicesSn("SN-POS-1");
        BaseDao.update(BaseDao.getDaoSession().getLanDeviceDtoDao(), masterRow);
    }

    /** The cashier's shift is open (job J17, SettingHandoverFragment): a shop that hands over takes orders only then. */
    private static void shiftOpen() {
        HandoverDto shift = new HandoverDto();
        shift.setId("shift-1");
        shift.setShopId(SessionState.getShop().getId());
        shift.setStartTime(System.currentTimeMillis());
        shift.setStartUserId("u-1");
        shift.setStartAmount("0.00");
        BaseDao.insert(BaseDao.getDaoSession().getHandoverDtoDao(), shift);
    }

    /** The master till's LAN server, running once the till has shown its login screen; answers its address. */
    private String masterServer() throws Exception {
        await(() -> AndServerModel.INSTANCE.getStatus() instanceof AndServerStatus.Running);
        Intent service;
        do service = shadowOf(app).getNextStartedService();
        while (service != null && !service.getComponent().getClassName().equals(AndServer.class.getName()));
        assertNotNull("the LAN server's service was not started", service);
        String address = AndServerModel.INSTANCE.getAddressWithPort();
        assertTrue(address, address.endsWith(":1993"));
        return address.substring(0, address.lastIndexOf(':'));
    }

    /** The other POS on this machine: it keeps what arrives (path, body) and answers it. */
    private void startPeer(Function<String[], String> answer) throws Exception {
        peer = HttpServer.create(new InetSocketAddress(PEER, 1993), 0);
        peer.createContext("/", exchange -> {
            String[] request = {exchange.getRequestURI().getPath(), new String(exchange.getRequestBody().readAllBytes(), UTF_8)};
            peerGot.add(request);
            byte[] reply = answer.apply(request).getBytes(UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply);
            }
        });
        peer.start();
    }

    /** The last table list sent to the secondary's /pos/shopTable in which the table has that status. */
    private JsonObject sentTables(String tableUuid, int status) {
        JsonObject found = null;
        for (String[] request : peerGot) {
            if (!request[0].equals("/pos/shopTable")) continue;
            JsonObject bean = JsonParser.parseString(request[1]).getAsJsonObject();
            for (JsonElement t : bean.getAsJsonArray("shopTables")) {
                JsonObject table = t.getAsJsonObject();
                if (table.get("tableUuid").getAsString().equals(tableUuid) && table.get("status").getAsInt() == status) found = bean;
            }
        }
        return found;
    }

    /** A waiter's order of one menu product (a ProductDto as JSON) with its specs, as an ordering client makes it. */
    private static Order order(String tableUuid, JsonObject menuProduct, int count) {
        JsonObject line = new JsonObject();
        for (String key : new String[]{"id", "name", "categoryId", "price", "specs"}) line.add(key, menuProduct.get(key));
        line.add("originalPrice", menuProduct.get("price"));
        line.addProperty("count", count);
        JsonObject order = new JsonObject();
        order.addProperty("tableUuid", tableUuid);
        order.addProperty("userId", "u-1"); // the waiter who orders: user 1001
        order.addProperty("userName", "Admin");
        order.add("products", new JsonArray());
        order.getAsJsonArray("products").add(line);
        return JsonUtil.fromJson(order.toString(), Order.class);
    }

    /** A product of this till's menu, as JSON. */
    private static JsonObject menuProduct(String id) {
        return JsonParser.parseString(JsonUtil.toJson(BaseDao.getDaoSession().getProductDtoDao().load(id))).getAsJsonObject();
    }

    private static ShopTableDto table(String tableUuid) {
        ShopTableDtoDao dao = BaseDao.getDaoSession().getShopTableDtoDao();
        dao.detachAll();
        return dao.load(tableUuid);
    }

    private static List<OrderDto> ordersOf(String tableUuid) {
        OrderDtoDao dao = BaseDao.getDaoSession().getOrderDtoDao();
        dao.detachAll();
        return dao.queryBuilder().where(OrderDtoDao.Properties.TableUuid.eq(tableUuid)).list();
    }

    private static String handheldName(String sn) {
        for (com.dramelio.recopos.mvvm.model.dao.dto.OrderDeviceDto d : BaseDao.getDaoSession().getOrderDeviceDtoDao().loadAll()) {
            if (sn.equals(d.getDevicesSn())) return d.getDevicesName();
        }
        return null;
    }

    /** A command from the peer's end of the channel to this till (Shop.masterIp); its answer, or null. */
    private static CommandBean command(int eventType) throws Exception {
        String till = SessionState.getShop().getMasterIp();
        CommandBean[] answer = {null};
        Command command = new Command().setDestIp(till).setData(new CommandBean(PEER, till, "", eventType)).setCallback(new Command.Callback() {
            @Override public void onSuccess() {}
            @Override public void onReceived(CommandBean bean) { answer[0] = bean; }
            @Override public void onError(Exception e) { throw new AssertionError(e); }
        });
        onPeer(() -> {
            new CommandRunnable(command).run();
            return null;
        });
        return answer[0];
    }

    /** A handheld's call: its SN, its app version (OrderVersion) and the acting user, as its client sends them. */
    private static JsonObject handheld(String master, String sn, String path, String body, String userId) throws Exception {
        return handheld(master, sn, path, body, userId, HANDHELD_VERSION);
    }

    private static JsonObject handheld(String master, String sn, String path, String body, String userId, String version) throws Exception {
        return post(master, path, body, "SN", sn, "OrderVersion", version, "userId", userId);
    }

    /** A POST to the till's LAN server with these headers (name, value; a null value is left out). */
    private static JsonObject post(String master, String path, String body, String... headers) throws Exception {
        return onPeer(() -> {
            HttpURLConnection http = (HttpURLConnection) new URL("http://" + master + ":1993" + path).openConnection();
            http.setRequestMethod("POST");
            http.setRequestProperty("Content-Type", "application/json");
            for (int i = 0; i < headers.length; i += 2) if (headers[i + 1] != null) http.setRequestProperty(headers[i], headers[i + 1]);
            http.setDoOutput(true);
            try (OutputStream out = http.getOutputStream()) {
                out.write(body.getBytes(UTF_8));
            }
            return read(http);
        });
    }

    private static JsonObject get(String master, String path) throws Exception {
        return onPeer(() -> read((HttpURLConnection) new URL("http://" + master + ":1993" + path).openConnection()));
    }

    private static JsonObject read(HttpURLConnection http) throws Exception {
        try (InputStream in = http.getResponseCode() < 400 ? http.getInputStream() : http.getErrorStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), UTF_8)).getAsJsonObject();
        }
    }

    private JsonElement cloudStore(String key) throws Exception {
        return onPeer(() -> {
            HttpURLConnection http = (HttpURLConnection) new URL("http://127.0.0.1:" + cloud.port() + "/_stub/" + key).openConnection();
            try (InputStream in = http.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), UTF_8));
            }
        });
    }

    /** What the handheld's camera reads from the QR code on the screen. */
    private static String scan(ImageView qrCode) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) qrCode.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }

    @SuppressWarnings("unchecked")
    private static <T> T suspend(SuspendCall call) throws Exception {
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> call.invoke((Continuation<Object>) (Continuation<?>) continuation));
        return (T) result;
    }

    private interface SuspendCall {
        Object invoke(Continuation<Object> continuation);
    }

    /** Runs a peer's call on its own thread while the till's main looper goes on. */
    private static <T> T onPeer(Callable<T> call) throws Exception {
        FutureTask<T> task = new FutureTask<>(call);
        new Thread(task).start();
        await(task::isDone);
        return task.get(1, TimeUnit.SECONDS);
    }
}
