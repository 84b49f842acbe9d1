package com.dramelio.recopos.mvvm.model.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dramelio.recopos.mvvm.model.bean.Hardware;
import com.dramelio.recopos.mvvm.model.bean.Package;
import com.dramelio.recopos.mvvm.model.bean.Shop;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDto;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;
import com.dramelio.recopos.mvvm.model.lan.CommonContextProvider;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.business.SessionState;
import app.check.util.AppUtils;
import app.report.settlement.ShopSyncHelper;
import app.vip.model.HardwareSync;
import app.vip.model.OrderDtoKt;
import app.vip.model.OrderRepository;
import app.vip.model.ShopTableRepository;
import kotlin.collections.CollectionsKt;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The greenDAO data layer under the app's own Application: the stand-in cloud's shop package is
 * parsed with Gson (as Retrofit does) and applied the way LicenceActivity does after pos/data,
 * then read back and queried through the program's own DAO helpers and repositories.
 */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    private static final long DAY = 1735689600000L; // 2025-01-01 00:00 UTC
    private static final long HOUR = 3600000L;
    private JsonObject cloud;

    @Before
    public void openDatabaseAndApplyThePackage() throws Exception {
        cloud = JsonParser.parseString(new String(Files.readAllBytes(
                Paths.get("stubs/recopos/cloud/cloud-data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        // Android creates the manifest's providers at process start; Robolectric leaves it to us.
        Robolectric.setupContentProvider(CommonContextProvider.class);
        BaseDao.setupDatabase(RuntimeEnvironment.getApplication());
        Shop local = new Shop();
        local.setLicence("LIC-1");
        local.setToken("tok-1");
        ShopSyncHelper.applySyncPackage(new Gson().fromJson(cloud.get("package"), Package.class), local);
        assertTrue(ShopSyncHelper.initShop());
    }

    @Test
    public void packageIsStoredAndReadBackThroughTheProgramQueries() {
        // Shop file: cloud settings with the local licence and token, taxes and pay types.
        Shop shop = SessionState.getShop();
        assertEquals("shop-1001", shop.getId());
        assertEquals("LIC-1", shop.getLicence());
        assertEquals("tok-1", shop.getToken());
        assertEquals("PB1", shop.getTaxes().get(0).getName());
        assertEquals(10.0, shop.getTaxes().get(0).getDoubleValue(), 0);
        assertEquals(Arrays.asList("Tunai", "Kartu"), CollectionsKt.map(shop.getPayments(), p -> p.getName()));

        // Categories and products, ordered as the menu shows them; specs carry their product id.
        assertEquals(Arrays.asList("cat-1", "cat-2"),
                CollectionsKt.sorted(CollectionsKt.map(GreenDaoUtil.queryNormalCategoryList(), c -> c.getId())));
        assertEquals(Arrays.asList("p-1", "p-2", "p-3"),
                CollectionsKt.map(GreenDaoUtil.queryProductListByCategoryId("cat-1"), p -> p.getId()));
        assertEquals("p-4", GreenDaoUtil.findProduct("p-4").getSpecs().get(0).getProductId());

        // Table areas and their tables.
        ShopTableRepository tables = ShopTableRepository.getInstance();
        List<ShopTableAreaDto> areas = tables.getTableAreas();
        assertEquals(Arrays.asList("Dalam", "Teras"), CollectionsKt.map(areas, a -> a.getAreaName()));
        assertEquals(Arrays.asList("A1", "A2", "A3"),
                CollectionsKt.map(tables.queryTables(areas.get(0), null), t -> t.getTableName()));

        // LoginActivity: the user by number, then the md5 of the PIN against the stored password.
        assertEquals(AppUtils.md5Hex("1234"), GreenDaoUtil.queryUserByUserNumber("1001").getPassword());
        assertEquals(AppUtils.md5Hex("2222"), GreenDaoUtil.queryUserByUserNumber("1002").getPassword());
        assertNotEquals(AppUtils.md5Hex("1234"), GreenDaoUtil.queryUserByUserNumber("1002").getPassword());
        assertNull(GreenDaoUtil.queryUserByUserNumber("9999"));

        // Hardware from pos/getHardwareList, merged as DownHardwareCoroutine does; an IP printer
        // is keyed by its IP (SettingHardwareAddActivity).
        JsonObject printer = cloud.getAsJsonArray("hardware").get(0).getAsJsonObject();
        new HardwareSync().mergeHardware(Arrays.asList(new Gson().fromJson(printer, Hardware.class).convertToDto()));
        assertEquals("hw-1", GreenDaoUtil.findHardwareByIsDefault(1).getId());
        assertEquals("Printer kasir", GreenDaoUtil.queryHardwareByHardwareDeviceId("127.0.0.1").get(0).getName());
    }

    @Test
    public void orderQueriesSelectATablesOpenOrdersAndADaysSettledOrders() {
        SessionState.currentUser = GreenDaoUtil.queryUserByUserNumber("1001"); // logged in, as LoginActivity
        // Open orders of table t-1: not cleared (TableCloseTime 0), whether parent or child.
        BaseDao.insertList(BaseDao.getDaoSession().getOrderDtoDao(), Arrays.asList(
                order("open", "t-1", null, 0, 0, 0, 0, 0),
                order("open-child", "t-1", "open", 2, 0, 0, 0, 0),
                order("cleared", "t-1", null, 0, 0, 0, 0, DAY),
                order("other-table", "t-2", null, 0, 0, 0, 0, 0)));
        assertEquals(Arrays.asList("open", "open-child"), CollectionsKt.sorted(CollectionsKt.map(
                OrderRepository.getInstance().listByTableUuidOnOpen("t-1"), o -> o.getId())));

        // A day's settled orders, stored as cold orders: table orders by close time, takeaway
        // orders by create time with their children except refunds (OrderType 3), this shop only.
        List<OrderDto> paid = Arrays.asList(
                order("table", "t-1", null, 0, 0, HOUR, DAY + 3 * HOUR, DAY),
                order("table-next-day", "t-2", null, 0, 0, 2 * HOUR, DAY + 24 * HOUR, DAY),
                order("takeaway", null, null, 1, 0, 4 * HOUR, 0, 0),
                order("takeaway-child", null, "takeaway", 2, 1, 5 * HOUR, 0, 0),
                order("takeaway-refund", null, "takeaway", 2, 3, 6 * HOUR, 0, 0),
                order("other-shop", "t-3", null, 0, 0, HOUR, DAY + 2 * HOUR, DAY));
        paid.get(5).setShopId("shop-2002");
        BaseDao.insertList(BaseDao.getDaoSession().getColdOrderDtoDao(), CollectionsKt.map(paid, OrderDtoKt::toColdOrderDto));
        assertEquals(Arrays.asList("table", "takeaway", "takeaway-child"), CollectionsKt.map(
                GreenDaoUtil.querySettlementOrderFromColdData(DAY, DAY + 24 * HOUR - 1), o -> o.getId()));
    }

    private static OrderDto order(String id, String table, String parent, int type, int orderType,
            long created, long closed, long tableClosed) {
        OrderDto order = new OrderDto();
        order.setId(id);
        order.setTableUuid(table);
        order.setParentId(parent);
        order.setType(type);
        order.setOrderType(orderType);
        order.setCreateTime(DAY + created);
        order.setCloseTime(closed);
        order.setTableCloseTime(tableClosed);
        return order;
    }
}
