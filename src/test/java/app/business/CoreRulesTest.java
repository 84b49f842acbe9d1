/*
 * Robolectric tests of rules held in static app state: the session's cached shop and material map,
 * order and table counters stored through greenDAO, table migration, the cancel/confirm dialog,
 * and how reply codes are classed. Tests that read a session cache first clear that cache, because
 * getShop and getMaterialCache go to storage only when it is empty. Counter tests set
 * SessionState.shop directly, since the shop's opening time decides when a business day begins.
 */
package app.business;

import static com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt.isServerError;
import static com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt.isSuccess;
import static com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt.isSuccessWithData;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dramelio.recopos.databinding.DialogTipsCancelConfirmBinding;
import com.dramelio.recopos.mvvm.model.bean.Shop;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderNumber;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderNumberDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderTable;
import com.melvitix.tool.bean.Bean;

import app.bean.util.PosHelper;
import app.report.settlement.ShopInfoStore;
import app.ui2.ViewDialog;
import app.util.JsonUtil;

import java.io.File;
import java.util.Date;

import org.greenrobot.greendao.database.Database;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules that SessionState, AppHelper and the reply envelope Bean carry for the whole app. */
@RunWith(RobolectricTestRunner.class)
public class CoreRulesTest {

    @Before
    public void openDatabase() {
        // Runs before each test, so every test has a DAO session on the Robolectric application.
        BaseDao.setupDatabase(RuntimeEnvironment.getApplication());
    }

    @Test
    public void sessionReadsTheShopFileUntilItHasAShopAndCachesTheMaterials() {
        // With the cached shop and the shop file both cleared, getShop has nothing to read and
        // returns null.
        SessionState.shop = null;
        ShopInfoStore.clearShop();
        assertNull(SessionState.getShop());
        Shop shop = new Shop();
        shop.setName("Warung Rina");
        // The storage folder must exist before saveShop writes the file into it.
        new File(StoragePaths.activeDir).mkdirs();
        ShopInfoStore.saveShop(shop);
        assertEquals("Warung Rina", SessionState.getShop().getName());
        // Once read, the session keeps the shop even when the file is gone.
        ShopInfoStore.clearShop();
        assertEquals("Warung Rina", SessionState.getShop().getName());

        // The material map is built once from the database, keyed by material id.
        SessionState.materialCache = null;
        // The first getMaterialCache call after the reset reads m-1 from the database; m-2 is
        // inserted afterwards and stays out because the map is not rebuilt.
        BaseDao.insert(BaseDao.getDaoSession().getMaterialDtoDao(), material("m-1"));
        assertEquals("name m-1", SessionState.getMaterialCache().get("m-1").getMaterialName());
        BaseDao.insert(BaseDao.getDaoSession().getMaterialDtoDao(), material("m-2"));
        assertFalse(SessionState.getMaterialCache().containsKey("m-2"));
    }

    @Test
    public void orderAndTableNumbersCountUpPadAndStartAgain() {
        Shop shop = new Shop();
        // With a 00:00 opening, today's business day starts at midnight, so a reset time of now
        // lies inside it and the counter continues.
        shop.setBeginTime("00:00");
        SessionState.shop = shop;
        OrderNumberDao numbers = BaseDao.getDaoSession().getOrderNumberDao();
        Date now = new Date();
        // Min 1, max 9999 and last number 41 give 42, written as 0042; both this case and the
        // table case pad to as many digits as max has.
        BaseDao.insert(numbers, new OrderNumber("order_number", 1, 9999, 41, now));
        assertEquals("0042", AppHelper.nextOrderNumber());
        assertEquals("0043", AppHelper.nextOrderNumber());
        // restoreOrderNumber returns the counter as advanced in memory and stores it; detachAll
        // drops greenDAO's cached entities, so load really reads 43 from the table.
        assertEquals(43, AppHelper.restoreOrderNumber().getNum());
        numbers.detachAll();
        assertEquals(43, numbers.load("order_number").getNum());
        // Last reset before today's opening: a new business day starts again at min.
        BaseDao.insert(numbers, new OrderNumber("order_number", 1, 9999, 43, new Date(now.getTime() - 2 * 86400000L)));
        // Two days ago lies before today's 00:00 opening, so this gives 0001 instead of 0044.
        assertEquals("0001", AppHelper.nextOrderNumber());
        AppHelper.restoreOrderNumber();

        // Table numbers carry their prefix and start again after max.
        AppHelper.saveOrderTable(new OrderTable("order_table", false, "A", 1, 999, 6, now));
        // Prefix A and last number 6 give A007.
        assertEquals("A007", AppHelper.nextTableOrderNumber());
        AppHelper.saveOrderTable(new OrderTable("order_table", false, "A", 1, 999, 999, now));
        // Past max 999 the count wraps to min 1, giving A001.
        assertEquals("A001", AppHelper.nextTableOrderNumber());
        // Writes the in-memory table counter; after detachAll, the row read back from the table
        // holds 1.
        AppHelper.saveCachedOrderTable();
        BaseDao.getDaoSession().getOrderTableDao().detachAll();
        assertEquals(1, BaseDao.getDaoSession().getOrderTableDao().loadAll().get(0).getNum());
    }

    @Test
    public void migrateTablesKeepsRowsAcrossASchemaChange() {
        Database db = BaseDao.getDaoSession().getDatabase();
        OrderNumberDao numbers = BaseDao.getDaoSession().getOrderNumberDao();
        // An older ORDER_NUMBER without the NUM and RESET_TIME columns.
        db.execSQL("DROP TABLE IF EXISTS \"ORDER_NUMBER\"");
        // Only ID, MIN and MAX exist, so the migration must add NUM and RESET_TIME and copy the
        // row across.
        db.execSQL("CREATE TABLE \"ORDER_NUMBER\" (\"ID\" TEXT PRIMARY KEY NOT NULL, \"MIN\" INTEGER NOT NULL, \"MAX\" INTEGER NOT NULL)");
        db.execSQL("INSERT INTO \"ORDER_NUMBER\" VALUES ('order_number', 5, 99)");
        AppHelper.migrateTables(db, OrderNumberDao.class);
        OrderNumber kept = numbers.load("order_number");
        assertEquals(5, kept.getMin());
        assertEquals(99, kept.getMax());
        // The added columns come back as 0 for the number and null for the reset time.
        assertEquals(0, kept.getNum());
        assertNull(kept.getResetTime());
        // A missing table is created.
        db.execSQL("DROP TABLE \"ORDER_NUMBER\"");
        AppHelper.migrateTables(db, OrderNumberDao.class);
        // The recreated table starts with no rows.
        assertEquals(0, numbers.count());
    }

    @Test
    public void cancelConfirmDialogShowsOneButtonThatClosesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewDialog dialog = AppHelper.showCancelConfirmDialog(activity, "Sync", "Orders sent", "OK");
        assertTrue(dialog.isShowing());
        DialogTipsCancelConfirmBinding binding = DataBindingUtil.getBinding(dialog.contentView);
        assertEquals("Sync", binding.tvTitle.getText().toString());
        assertEquals("Orders sent", binding.tvMessage.getText().toString());
        // Given only a cancel label, the dialog hides the confirm button and puts the label on the
        // cancel button.
        assertEquals(View.GONE, binding.btnConfirm.getVisibility());
        assertEquals("OK", binding.btnCancel.getText().toString());
        // A click on cancel dismisses the dialog.
        binding.btnCancel.performClick();
        assertFalse(dialog.isShowing());

        // dismissDialog accepts null without throwing.
        AppHelper.dismissDialog(null);
        // Null title, message and label still build a dialog, and dismissDialog closes it.
        ViewDialog other = AppHelper.showCancelConfirmDialog(activity, null, null, null);
        AppHelper.dismissDialog(other);
        assertFalse(other.isShowing());
    }

    @Test
    public void replyCodesZeroAnd200AreSuccessAnd500IsAServerError() {
        // A LAN reply as Control builds it, read back as its callers read it.
        Bean<?> lan = JsonUtil.fromJson(JsonUtil.toJson(PosHelper.wrapBeanWithCode("ok", 200, null)), Bean.class);
        // Code 200 with data "ok" survives the JSON round trip and counts both as success and as
        // success with data.
        assertTrue(isSuccess(lan) && isSuccessWithData(lan));
        Bean<?> cloud = JsonUtil.fromJson("{\"code\":0,\"msg\":\"\"}", Bean.class);
        assertTrue(isSuccess(cloud));
        // Code 0 without data is success, but not success with data.
        assertFalse(isSuccessWithData(cloud));
        Bean<?> failed = JsonUtil.fromJson("{\"code\":500,\"msg\":\"dispatch fail\",\"data\":\"x\"}", Bean.class);
        // Code 500 is a server error and fails, even though data is set.
        assertTrue(isServerError(failed));
        assertFalse(isSuccess(failed) || isSuccessWithData(failed));
        // Licence and business codes (1011, ...) are failures but no server error; no reply is neither.
        Bean<?> refused = JsonUtil.fromJson("{\"code\":1011,\"msg\":\"licence\"}", Bean.class);
        assertFalse(isSuccess(refused) || isServerError(refused));
        // A null reply is neither a success nor a server error.
        assertFalse(isSuccess(null) || isServerError(null));
    }

    private static MaterialDto material(String id) {
        // The name is "name " plus the id, which is the text the cache test reads back.
        MaterialDto material = new MaterialDto();
        material.setMaterialId(id);
        material.setMaterialName("name " + id);
        return material;
    }
}
