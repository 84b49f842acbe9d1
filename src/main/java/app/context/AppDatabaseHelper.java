/*
 * Upgrades the app's greenDAO SQLite database from an older schema version to the current one, on
 * top of the generated DaoMaster open helper. On upgrade, the inherited step runs first. If the
 * old version is below 14303, AppHelper.migrateTables is then called on a fixed list of DAO
 * classes. Finally, a loop steps through every version after the old one up to the new one and
 * runs that version's step in ascending order, so later steps can rely on tables made by earlier
 * ones in the same run. Each step creates tables, adds columns, or rewrites rows in ORDER_DTO and
 * HARDWARE_DTO.
 */
package app.context;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.business.AppHelper;
import app.report.settlement.ShopInfoStore;
import app.check.util.AppUtils;
import app.response.util.FormatUtils;
import app.util.DeviceSerial;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.AttendanceRecordDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.BargainPriceDiscountDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.BillFormatDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.BuyGiftDiscountDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.CashPayTypeDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.CashPaymentRecordDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.CategoryDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ColdOrderDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ComingTakeAwayOrderTableDao;
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityCategoryDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityStockDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityUnitContainDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityUnitDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityUnitMaterialDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.CommonSendEmailDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.CustomMenuDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.CustomMenuProductDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.DailySettlementDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.DaoMaster;
import com.dramelio.recopos.mvvm.model.dao.dto.DepartmentDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.DiscountFromServicesDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ExceptionLogDao;
import com.dramelio.recopos.mvvm.model.dao.dto.FormulaDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.FormulaMaterialMapperDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.HandoverDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.LanDeviceDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.LanRecordDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.LossRecordDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.LossRecordMaterialMapperDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialCategoryDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDeptStockDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialInStorageDetailDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialOperationRecordDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.MemberCardDeviceDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.MemberCardTypeInfoDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OperateRecordDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OptionFormulaDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OptionFormulaMaterialsMapperDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDeviceDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderNumberDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderTableDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderTakeawayDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.PreOrderPreparationDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.PrintTaskDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.PurchaseDetailDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.RawInventoryMaterialRecordDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanOrderDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderTableDao;
import com.dramelio.recopos.mvvm.model.dao.dto.SellOutDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.SelloutDetailDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductFormulaDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductFormulaMaterialMapperDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.SemiFinishedProductMakeRecordDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableBookingRecordDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableJobUserDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableMergeDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableMergeMapperDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTablePayLockStatusDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.SoftwarePosFunsDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.SplitBillInfoTempDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.StockOperateEditDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.TakeAwayOrderRiderStatusDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.TransferProductRecordDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.TransferTableRecordDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.UserDaoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.UserModuleConfigDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.VipCreditSettlementDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.VipSettlementDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.VipSettlementRefundDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.VipStatementDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.WaitInventorySemiFinishedProductStockDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.WaitRawInventoryMaterialDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.WaitRawInventoryOptionMaterialDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.WaitRawInventoryOptionRecordDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.WaitRawInventoryRecordDtoDao;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.SqlUtils;

public class AppDatabaseHelper extends DaoMaster.OpenHelper {

    public static AppDatabaseHelper instance;

    /**
     * The schema version this helper opens with, and so the newVersion seen in onUpgrade, comes
     * from the inherited greenDAO OpenHelper constructor, which takes only the context and the
     * database file name here.
     */
    public AppDatabaseHelper(Context context, String name) {
        super(context, name);
        new ArrayList<>();
    }

    /**
     * Fetches the writable database and closes it, then closes the helper itself, but only when
     * that database was non-null. The method is synchronized, so concurrent close calls on the
     * same helper run one at a time. Any Exception thrown along the way is caught here and does
     * not reach the caller, so the helper may stay open after a failed close.
     */
    @Override
    public synchronized void close() {
        try {
            SQLiteDatabase database = getWritableDatabase();
            if (database != null) {
                database.close();
                super.close();
            }
        } catch (Exception e) {
            String msg = e.toString();
        }
    }

    @Override
    public void onOpen(SQLiteDatabase sqLiteDatabase) {
        super.onOpen(sqLiteDatabase);
    }

    /**
     * Delegates to the generated DaoMaster helper. Android calls onCreate only when the database
     * file does not yet exist, so a fresh install gets its tables here and never runs onUpgrade.
     */
    @Override
    public void onCreate(Database wrapper) {
        super.onCreate(wrapper);
    }

    /**
     * Runs in three stages: the inherited upgrade, the bulk migrateTables pass for databases older
     * than 14303, then the per-version loop. Steps that add columns must not fail when a table was
     * created from the current schema earlier in the same run. Cases 78 and 82 handle this by
     * testing oldVersion; case 70 catches the error; case 94 and every case numbered 14406 and
     * above check the live column first.
     */
    @Override
    public void onUpgrade(Database wrapper, int oldVersion, int newVersion) {
        // The inherited upgrade step runs before any of the app's own migration work, so
        // everything below sees the database as that step leaves it.
        super.onUpgrade(wrapper, oldVersion, newVersion);
        // Only databases whose stored version is below 14303 take this pass, whatever the new
        // version is. For example, a database at 110 upgrading to 14704 runs every migrateTables
        // call below and then the loop from 111 to 14704. A database at 14400 skips this block
        // entirely.
        if (oldVersion < 14303) {
            // Each call passes the open database and one DAO class. Because this pass runs before
            // the loop, it also runs for tables that a loop step may create later, such as
            // SHOP_TABLE_DTO or SCAN_ORDER_DTO on a very old database.
            AppHelper.migrateTables(wrapper, BillFormatDtoDao.class);
            AppHelper.migrateTables(wrapper, CategoryDtoDao.class);
            AppHelper.migrateTables(wrapper, DailySettlementDtoDao.class);
            AppHelper.migrateTables(wrapper, ExceptionLogDao.class);
            AppHelper.migrateTables(wrapper, HandoverDtoDao.class);
            AppHelper.migrateTables(wrapper, HardwareDtoDao.class);
            AppHelper.migrateTables(wrapper, OrderDtoDao.class);
            AppHelper.migrateTables(wrapper, OrderNumberDao.class);
            AppHelper.migrateTables(wrapper, OrderTableDao.class);
            AppHelper.migrateTables(wrapper, PrintTaskDao.class);
            AppHelper.migrateTables(wrapper, ProductDtoDao.class);
            AppHelper.migrateTables(wrapper, SellOutDtoDao.class);
            AppHelper.migrateTables(wrapper, UserDaoDao.class);
            AppHelper.migrateTables(wrapper, ScanTakeAwayOrderDtoDao.class);
            AppHelper.migrateTables(wrapper, OptionFormulaDtoDao.class);
            AppHelper.migrateTables(wrapper, OptionFormulaMaterialsMapperDtoDao.class);
            AppHelper.migrateTables(wrapper, WaitRawInventoryRecordDtoDao.class);
            AppHelper.migrateTables(wrapper, WaitRawInventoryMaterialDtoDao.class);
            AppHelper.migrateTables(wrapper, WaitRawInventoryOptionRecordDtoDao.class);
            AppHelper.migrateTables(wrapper, WaitRawInventoryOptionMaterialDtoDao.class);
            AppHelper.migrateTables(wrapper, OperateRecordDtoDao.class);
            AppHelper.migrateTables(wrapper, LanDeviceDtoDao.class);
            AppHelper.migrateTables(wrapper, LanRecordDtoDao.class);
            AppHelper.migrateTables(wrapper, MaterialDtoDao.class);
            AppHelper.migrateTables(wrapper, SelloutDetailDtoDao.class);
            AppHelper.migrateTables(wrapper, SemiFinishedProductFormulaDtoDao.class);
            AppHelper.migrateTables(wrapper, SemiFinishedProductFormulaMaterialMapperDtoDao.class);
            AppHelper.migrateTables(wrapper, SemiFinishedProductMakeRecordDtoDao.class);
            AppHelper.migrateTables(wrapper, WaitInventorySemiFinishedProductStockDtoDao.class);
            AppHelper.migrateTables(wrapper, LossRecordDtoDao.class);
            AppHelper.migrateTables(wrapper, LossRecordMaterialMapperDtoDao.class);
            AppHelper.migrateTables(wrapper, RawInventoryMaterialRecordDtoDao.class);
            AppHelper.migrateTables(wrapper, MaterialOperationRecordDtoDao.class);
            AppHelper.migrateTables(wrapper, DiscountFromServicesDtoDao.class);
            AppHelper.migrateTables(wrapper, OrderDeviceDtoDao.class);
            AppHelper.migrateTables(wrapper, BuyGiftDiscountDtoDao.class);
            AppHelper.migrateTables(wrapper, BargainPriceDiscountDtoDao.class);
            AppHelper.migrateTables(wrapper, MemberCardTypeInfoDtoDao.class);
            AppHelper.migrateTables(wrapper, MemberCardDeviceDtoDao.class);
            AppHelper.migrateTables(wrapper, VipStatementDtoDao.class);
            AppHelper.migrateTables(wrapper, CommonSendEmailDtoDao.class);
            AppHelper.migrateTables(wrapper, VipSettlementDtoDao.class);
            AppHelper.migrateTables(wrapper, VipSettlementRefundDtoDao.class);
            AppHelper.migrateTables(wrapper, DepartmentDtoDao.class);
            AppHelper.migrateTables(wrapper, MaterialDeptStockDtoDao.class);
            AppHelper.migrateTables(wrapper, MaterialInStorageDetailDtoDao.class);
            AppHelper.migrateTables(wrapper, CommodityDtoDao.class);
            AppHelper.migrateTables(wrapper, CommodityUnitDtoDao.class);
            AppHelper.migrateTables(wrapper, CommodityUnitContainDtoDao.class);
            AppHelper.migrateTables(wrapper, CommodityUnitMaterialDtoDao.class);
            AppHelper.migrateTables(wrapper, CommodityStockDtoDao.class);
            AppHelper.migrateTables(wrapper, StockOperateEditDtoDao.class);
            AppHelper.migrateTables(wrapper, PurchaseDetailDtoDao.class);
            AppHelper.migrateTables(wrapper, ShopTableDtoDao.class);
            AppHelper.migrateTables(wrapper, ShopTableJobUserDtoDao.class);
            AppHelper.migrateTables(wrapper, ShopTableBookingRecordDtoDao.class);
            AppHelper.migrateTables(wrapper, SplitBillInfoTempDtoDao.class);
            AppHelper.migrateTables(wrapper, ShopTablePayLockStatusDtoDao.class);
            AppHelper.migrateTables(wrapper, ScanOrderDtoDao.class);
            AppHelper.migrateTables(wrapper, PreOrderPreparationDtoDao.class);
            AppHelper.migrateTables(wrapper, ComingTakeAwayOrderTableDao.class);
            AppHelper.migrateTables(wrapper, CommodityCategoryDtoDao.class);
            AppHelper.migrateTables(wrapper, VipCreditSettlementDtoDao.class);
            AppHelper.migrateTables(wrapper, CustomMenuProductDtoDao.class);
        }

        // Visits every integer version from oldVersion + 1 through newVersion inclusive. For
        // oldVersion 72 and newVersion 78, i takes 73, 74, 75, 76, 77 and 78. Versions 75 and 77
        // match no case and do nothing. When oldVersion equals newVersion the loop does not run.
        // Large jumps, such as 118 to 14704, iterate over every number in between, most of which
        // match no case.
        for (int i = oldVersion + 1; i < newVersion + 1; i++) {
            // The case labels are not written in numeric order (84 comes after 89, 107 after
            // 14300, 14406 before 105). Execution order is set only by the loop counter, so steps
            // always run in ascending version order however the cases are arranged.
            switch (i) {
                case 68: {
                    // The second argument true makes greenDAO's generated createTable use CREATE
                    // TABLE IF NOT EXISTS. A table that is already there is left as is, so
                    // repeating the step is harmless.
                    ShopTableDtoDao.createTable(wrapper, true);
                    ShopTableAreaDtoDao.createTable(wrapper, true);
                    // 将结算状态为 0 的订单改为 2
                    String orderTable = "ORDER_DTO";
                    String tableStatus = OrderDtoDao.Properties.SettleStatus.columnName;
                    // greenDAO's SqlUtils.createSqlUpdate puts the first column array in the SET
                    // clause and the second in the WHERE clause, both as placeholders. Passing the
                    // settle-status column twice gives an update that sets that column where the
                    // same column equals a second value.
                    String sql = SqlUtils.createSqlUpdate(orderTable, new String[]{tableStatus}, new String[]{tableStatus});
                    // Bind values follow placeholder order: 2 fills the SET placeholder and 0
                    // fills the WHERE placeholder. Swapping them would instead turn status 2 rows
                    // into 0.
                    wrapper.execSQL(sql, new Object[]{2, 0});
                    break;
                }
                case 70: {
                    CustomMenuDtoDao.createTable(wrapper, true);
                    // When the upgrade starts below 68, case 68 has just created SHOP_TABLE_DTO
                    // from the current schema, which may already contain this column. The ALTER
                    // would then fail, and catching the exception here lets the rest of the loop
                    // continue instead of aborting the upgrade.
                    try {
                        String tableName = "SHOP_TABLE_DTO";
                        String columnName = ShopTableDtoDao.Properties.CustomMenuId.columnName;
                        // Because of DEFAULT '', rows already in SHOP_TABLE_DTO get an empty
                        // string in the new column rather than NULL.
                        String sql = "ALTER TABLE " + tableName + " ADD COLUMN " + columnName + " TEXT DEFAULT ''";
                        wrapper.execSQL(sql);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
                case 72: {
                    CustomMenuProductDtoDao.createTable(wrapper, true);
                    break;
                }
                case 73: {
                    ScanOrderDtoDao.createTable(wrapper, true);
                    break;
                }
                case 74: {
                    SoftwarePosFunsDtoDao.createTable(wrapper, true);
                    break;
                }
                case 76: {
                    // For each ORDER_DTO row with TYPE = 1, the subquery counts distinct
                    // CHANNEL_TYPE values across the row itself and every row whose PARENT_ID
                    // equals its ID. When exactly one distinct value exists, the flag becomes
                    // CHANNEL_TYPE + 1. For example, an order with CHANNEL_TYPE 0 whose child rows
                    // are all 0 gets CHANNEL_SOURCE_FLAG 1, and one with CHANNEL_TYPE 1 gets 2.
                    String sql3 =  "\n" +
                            "        UPDATE ORDER_DTO  \n" +
                            "SET CHANNEL_SOURCE_FLAG = CHANNEL_TYPE + 1\n" +
                            "WHERE\n" +
                            "\t(\n" +
                            "\t\tSELECT\n" +
                            "\t\t\tcount(DISTINCT CHANNEL_TYPE)\n" +
                            "\t\tFROM\n" +
                            "\t\t\tORDER_DTO o2\n" +
                            "\t\tWHERE\n" +
                            "\t\t\tORDER_DTO.ID = o2.PARENT_ID\n" +
                            "\t\tOR ORDER_DTO.ID = o2.ID\n" +
                            "\t) = 1 AND ORDER_DTO.TYPE = 1;\n" +
                            "            ";
                    // Covers the rows sql3 leaves alone: a TYPE = 1 order whose own row and child
                    // rows span exactly two distinct CHANNEL_TYPE values gets flag 3. For example,
                    // a parent with type 0 and a child with type 1 counts 2 and is set to 3. Rows
                    // with three or more distinct types, or with TYPE other than 1, are touched by
                    // neither statement.
                    String sql4 = "UPDATE ORDER_DTO\n" +
                            "SET CHANNEL_SOURCE_FLAG = 3\n" +
                            "WHERE\n" +
                            "\t(\n" +
                            "\t\tSELECT\n" +
                            "\t\t\tcount(DISTINCT CHANNEL_TYPE)\n" +
                            "\t\tFROM\n" +
                            "\t\t\tORDER_DTO o2\n" +
                            "\t\tWHERE\n" +
                            "\t\t\tORDER_DTO.ID = o2.PARENT_ID\n" +
                            "\t\tOR ORDER_DTO.ID = o2.ID\n" +
                            "\t) = 2 AND ORDER_DTO.TYPE = 1;";
                    // The two updates match disjoint rows, since a count of 1 and a count of 2
                    // cannot both hold. Neither statement changes CHANNEL_TYPE, PARENT_ID or TYPE,
                    // so running sql3 before sql4 gives the same result as the reverse order.
                    wrapper.execSQL(sql3);
                    wrapper.execSQL(sql4);
                    break;
                }
                case 78: {
                    CashPaymentRecordDtoDao.createTable(wrapper, true);
                    CashPayTypeDtoDao.createTable(wrapper, true);
                    // SCAN_ORDER_DTO is created by case 73. When the upgrade starts below 73,
                    // that step runs earlier in this same loop, and createTable builds the
                    // table from the current schema with these columns already in it. Adding them
                    // again would fail with a duplicate-column error, so this guard skips them.
                    if (oldVersion >= 73) {
                        String sql5 = "ALTER TABLE SCAN_ORDER_DTO ADD COLUMN " +
                                ScanOrderDtoDao.Properties.Paid.columnName + " INTEGER NOT NULL DEFAULT 0";
                        wrapper.execSQL(sql5);

                        String sql6 = "ALTER TABLE SCAN_ORDER_DTO ADD COLUMN " +
                                ScanOrderDtoDao.Properties.SettlementSum.columnName + " REAL NOT NULL DEFAULT 0";
                        wrapper.execSQL(sql6);

                        String sql7 = "ALTER TABLE SCAN_ORDER_DTO ADD COLUMN " +
                                ScanOrderDtoDao.Properties.ActualSum.columnName + " REAL NOT NULL DEFAULT 0";
                        wrapper.execSQL(sql7);
                        String sql8 = "ALTER TABLE SCAN_ORDER_DTO ADD COLUMN " +
                                ScanOrderDtoDao.Properties.ServiceChargeResults.columnName + " TEXT";
                        wrapper.execSQL(sql8);
                        String sql9 = "ALTER TABLE SCAN_ORDER_DTO ADD COLUMN " +
                                ScanOrderDtoDao.Properties.Payments.columnName + " TEXT";
                        wrapper.execSQL(sql9);
                        String sql10 = "ALTER TABLE SCAN_ORDER_DTO ADD COLUMN " +
                                ScanOrderDtoDao.Properties.Taxes.columnName + " TEXT";
                        wrapper.execSQL(sql10);
                    }
                    // These tables are created after the SCAN_ORDER_DTO column changes and, like
                    // every createTable(wrapper, true) call here, are skipped if they already
                    // exist. MATERIAL_DTO and several wait-inventory tables also appear in the
                    // earlier migrateTables pass.
                    FormulaMaterialMapperDtoDao.createTable(wrapper, true);
                    FormulaDtoDao.createTable(wrapper, true);
                    MaterialDtoDao.createTable(wrapper, true);
                    MaterialOperationRecordDtoDao.createTable(wrapper, true);
                    MaterialInStorageDetailDtoDao.createTable(wrapper, true);
                    WaitRawInventoryRecordDtoDao.createTable(wrapper, true);
                    WaitRawInventoryMaterialDtoDao.createTable(wrapper, true);
                    RawInventoryMaterialRecordDtoDao.createTable(wrapper, true);
                    MaterialCategoryDtoDao.createTable(wrapper, true);
                    break;
                }
                case 79: {
                    OrderTakeawayDtoDao.createTable(wrapper, true);
                    break;
                }
                // Versions 80 and 81 share one body. An upgrade that crosses both calls
                // createTable twice, and the second call finds the table present and does nothing.
                case 80:
                // Both labels lead here, so any upgrade that steps through version 80 or 81
                // reaches this body.
                case 81: {
                    UserModuleConfigDtoDao.createTable(wrapper, true);
                    break;
                }
                case 82: {
                    TransferTableRecordDtoDao.createTable(wrapper, true);
                    ShopTableMergeMapperDao.createTable(wrapper, true);
                    ShopTableMergeDtoDao.createTable(wrapper, true);
                    // Same rule as the SCAN_ORDER_DTO columns in case 78: SHOP_TABLE_DTO comes
                    // from case 68, so only databases already at 68 or later lack these two columns.
                    if (oldVersion >= 68) {
                        String sql11 = "ALTER TABLE SHOP_TABLE_DTO ADD COLUMN " +
                                ShopTableDtoDao.Properties.Virtual.columnName + " INTEGER NOT NULL DEFAULT 0";
                        wrapper.execSQL(sql11);
                        String sql12 = "ALTER TABLE SHOP_TABLE_DTO ADD COLUMN " +
                                ShopTableDtoDao.Properties.OriginTableUuid.columnName + " TEXT";
                        wrapper.execSQL(sql12);
                    }
                    break;
                }
                case 83: {
                    TransferProductRecordDtoDao.createTable(wrapper, true);
                    break;
                }
                // Versions 86, 87 and 89, and many later labels below, have empty bodies. Reaching
                // them does nothing, which is the same as a version with no case at all.
                case 86: {
                    break;
                }
                case 87: {
                    break;
                }
                case 89: {
                    break;
                }
                case 84: {
                    ScanTakeAwayOrderDtoDao.createTable(wrapper, true);
                    ScanTakeAwayOrderTableDao.createTable(wrapper, true);
                    break;
                }
                case 85: {
                    TakeAwayOrderRiderStatusDtoDao.createTable(wrapper, true);
                    break;
                }
                // The version numbers jump from the low hundreds to five-digit values such as
                // 14100. Every number in between is still visited by the loop and matches no case.
                case 14100: {
                    break;
                }
                case 14200: {
                    break;
                }
                case 14300: {
                    break;
                }
                case 107: {
                    break;
                }
                case 91: {
                    // Copies each hardware row's current Id into the HardwareDeviceID column. This
                    // has to happen before the Ids are replaced further down, or the old Id values
                    // would be lost.
                    String sqlMac = "UPDATE HARDWARE_DTO SET " + HardwareDtoDao.Properties.HardwareDeviceID.columnName + " = "
                            + HardwareDtoDao.Properties.Id.columnName;
                    wrapper.execSQL(sqlMac);

                    // Every hardware row gets the current shop's id, stored as a string, only when
                    // AppUtils.isNotEmpty accepts the current shop; otherwise ShopId is left as
                    // it was.
                    if (AppUtils.isNotEmpty(ShopInfoStore.getCurrentShop())) {
                        // The shop id is converted with String.valueOf and bound as a single
                        // parameter. Because there is no WHERE clause, every hardware row gets the
                        // same value.
                        String sqlShop = "UPDATE HARDWARE_DTO SET " + HardwareDtoDao.Properties.ShopId.columnName + " = ?";
                        wrapper.execSQL(sqlShop, new Object[]{String.valueOf(ShopInfoStore.getCurrentShop().getId())});
                    }

                    // 给本地数据库中所有硬件记录重新生成 id
                    String selectAllId = "SELECT " + HardwareDtoDao.Properties.Id.columnName + " FROM HARDWARE_DTO";
                    // A null selection-argument array is passed to rawQuery because the SELECT has
                    // no placeholders.
                    String[] params = null;

                    List<String> allId = new ArrayList<>();
                    // All Ids are read into a list, and the try-with-resources closes the cursor
                    // before any row is changed. The UPDATE statements therefore never run while
                    // the cursor is still iterating the same table.
                    try (Cursor allIdCursor = wrapper.rawQuery(selectAllId, params)) {
                        while (allIdCursor.moveToNext()) {
                            String id = allIdCursor.getString(0);
                            allId.add(id);
                        }
                    }
                    // When the table has no rows, AppUtils.isNotEmpty is expected to reject the
                    // empty list, and no update is issued.
                    if (AppUtils.isNotEmpty(allId)) {
                        for (String id : allId) {
                            // Each statement targets one row by its old Id. With three hardware
                            // rows, three separate UPDATEs run, and each row receives its own
                            // freshly generated value.
                            String changeIdSql = "UPDATE HARDWARE_DTO SET " + HardwareDtoDao.Properties.Id.columnName
                                    + " = ? WHERE " + HardwareDtoDao.Properties.Id.columnName + " = ?";
                            // The new Id is the String.valueOf of DeviceSerial.randomUuid(),
                            // called once per row, and the old Id is bound to the WHERE
                            // placeholder.
                            wrapper.execSQL(changeIdSql, new Object[]{String.valueOf(DeviceSerial.randomUuid()), id});
                        }
                    }
                    break;
                }
                case 92: {
                    break;
                }
                case 93: {
                    break;
                }
                case 94: {
                    // The statement is built before the existence check but is only executed when
                    // the check finds the column missing.
                    String sql13 = "ALTER TABLE SHOP_TABLE_DTO ADD COLUMN "
                            + ShopTableDtoDao.Properties.UpdateTime.columnName + " LONG NOT NULL DEFAULT 0";
                    // This checks the live table instead of inferring from oldVersion as cases 78
                    // and 82 do. It works whether SHOP_TABLE_DTO was created earlier in this run
                    // or existed already, and it does not fail when this step is repeated.
                    if (!BaseDao.checkColumnExists(wrapper, "SHOP_TABLE_DTO", ShopTableDtoDao.Properties.UpdateTime.columnName)) {
                        wrapper.execSQL(sql13);
                    }
                    break;
                }
                case 96: {
                    break;
                }
                case 97: {
                    break;
                }
                case 108: {
                    break;
                }
                case 109: {
                    break;
                }
                case 98: {
                    break;
                }
                case 99: {
                    break;
                }
                case 100: {
                    break;
                }
                case 101: {
                    break;
                }
                case 102: {
                    break;
                }
                case 103: {
                    break;
                }
                case 104: {
                    break;
                }
                case 106: {
                    break;
                }
                case 14400: {
                    // Creates COLD_ORDER_DTO if it is absent. Case 14600 later checks that table
                    // for its validity-period column, so this step must come first in any run that
                    // crosses both.
                    ColdOrderDtoDao.createTable(wrapper, true);
                    break;
                }
                case 14406: {
                    // Adds a TEXT second-name column to both the material table and the
                    // semi-finished formula material mapper. Each column is guarded on its own, so
                    // one table that already has it does not stop the other from being altered.
                    // Existing rows get NULL.
                    Property materialSecondName = MaterialDtoDao.Properties.MaterialSecondName;
                    if (!BaseDao.checkColumnExists(wrapper, "MATERIAL_DTO", materialSecondName.columnName)) {
                        wrapper.execSQL("ALTER TABLE MATERIAL_DTO ADD COLUMN " + materialSecondName.columnName + " TEXT");
                    }
                    Property mapperSecondName = SemiFinishedProductFormulaMaterialMapperDtoDao.Properties.MaterialSecondName;
                    if (!BaseDao.checkColumnExists(wrapper, "SEMI_FINISHED_PRODUCT_FORMULA_MATERIAL_MAPPER_DTO",
                            mapperSecondName.columnName)) {
                        wrapper.execSQL("ALTER TABLE SEMI_FINISHED_PRODUCT_FORMULA_MATERIAL_MAPPER_DTO ADD COLUMN "
                                + mapperSecondName.columnName + " TEXT");
                    }
                    break;
                }
                case 14500: {
                    // SQLite only allows ADD COLUMN with NOT NULL when a non-null default is
                    // given. DEFAULT 0 therefore both satisfies that rule and fills 0 into every
                    // existing row of each of the five tables changed in this step.
                    Property selloutDetailCount = SelloutDetailDtoDao.Properties.CompatSellOutCount;
                    if (!BaseDao.checkColumnExists(wrapper, "SELLOUT_DETAIL_DTO", selloutDetailCount.columnName)) {
                        wrapper.execSQL("ALTER TABLE SELLOUT_DETAIL_DTO ADD COLUMN "
                                + selloutDetailCount.columnName + " REAL NOT NULL DEFAULT 0");
                    }

                    Property recordCount = WaitRawInventoryRecordDtoDao.Properties.CompatCount;
                    if (!BaseDao.checkColumnExists(wrapper, "WAIT_RAW_INVENTORY_RECORD_DTO", recordCount.columnName)) {
                        wrapper.execSQL("ALTER TABLE WAIT_RAW_INVENTORY_RECORD_DTO ADD COLUMN "
                                + recordCount.columnName + " REAL NOT NULL DEFAULT 0");
                    }
                    Property optionRecordCount = WaitRawInventoryOptionRecordDtoDao.Properties.CompatCount;
                    if (!BaseDao.checkColumnExists(wrapper, "WAIT_RAW_INVENTORY_OPTION_RECORD_DTO", optionRecordCount.columnName)) {
                        wrapper.execSQL("ALTER TABLE WAIT_RAW_INVENTORY_OPTION_RECORD_DTO ADD COLUMN "
                                + optionRecordCount.columnName + " REAL NOT NULL DEFAULT 0");
                    }
                    Property materialCount = WaitRawInventoryMaterialDtoDao.Properties.CompatCount;
                    if (!BaseDao.checkColumnExists(wrapper, "WAIT_RAW_INVENTORY_MATERIAL_DTO", materialCount.columnName)) {
                        wrapper.execSQL("ALTER TABLE WAIT_RAW_INVENTORY_MATERIAL_DTO ADD COLUMN "
                                + materialCount.columnName + " REAL NOT NULL DEFAULT 0");
                    }
                    Property optionMaterialCount = WaitRawInventoryOptionMaterialDtoDao.Properties.CompatCount;
                    if (!BaseDao.checkColumnExists(wrapper, "WAIT_RAW_INVENTORY_OPTION_MATERIAL_DTO", optionMaterialCount.columnName)) {
                        wrapper.execSQL("ALTER TABLE WAIT_RAW_INVENTORY_OPTION_MATERIAL_DTO ADD COLUMN "
                                + optionMaterialCount.columnName + " REAL NOT NULL DEFAULT 0");
                    }

                    break;
                }
                case 105: {
                    break;
                }
                case 110: {
                    break;
                }
                case 14600: {
                    // Adds price-includes-tax and rounding columns to both scan order tables, then
                    // a validity-period column to ORDER_DTO and COLD_ORDER_DTO. Every ADD COLUMN
                    // is guarded on its own. INTEGER flags and REAL amounts default to 0 for rows
                    // already present.
                    Property orderPriceIncludesTax = ScanOrderDtoDao.Properties.PriceIncludesTax;
                    if (!BaseDao.checkColumnExists(wrapper, "SCAN_ORDER_DTO", orderPriceIncludesTax.columnName)) {
                        wrapper.execSQL("ALTER TABLE SCAN_ORDER_DTO ADD COLUMN "
                                + orderPriceIncludesTax.columnName + " INTEGER NOT NULL DEFAULT 0");
                    }
                    Property takeAwayPriceIncludesTax = ScanTakeAwayOrderDtoDao.Properties.PriceIncludesTax;
                    if (!BaseDao.checkColumnExists(wrapper, "SCAN_TAKE_AWAY_ORDER_DTO", takeAwayPriceIncludesTax.columnName)) {
                        wrapper.execSQL("ALTER TABLE SCAN_TAKE_AWAY_ORDER_DTO ADD COLUMN "
                                + takeAwayPriceIncludesTax.columnName + " INTEGER NOT NULL DEFAULT 0");
                    }
                    Property orderRounding = ScanOrderDtoDao.Properties.Rounding;
                    if (!BaseDao.checkColumnExists(wrapper, "SCAN_ORDER_DTO", orderRounding.columnName)) {
                        wrapper.execSQL("ALTER TABLE SCAN_ORDER_DTO ADD COLUMN "
                                + orderRounding.columnName + " REAL NOT NULL DEFAULT 0");
                    }
                    Property takeAwayRounding = ScanTakeAwayOrderDtoDao.Properties.Rounding;
                    if (!BaseDao.checkColumnExists(wrapper, "SCAN_TAKE_AWAY_ORDER_DTO", takeAwayRounding.columnName)) {
                        wrapper.execSQL("ALTER TABLE SCAN_TAKE_AWAY_ORDER_DTO ADD COLUMN "
                                + takeAwayRounding.columnName + " REAL NOT NULL DEFAULT 0");
                    }
                    Property orderValidityPeriod = OrderDtoDao.Properties.ValidityPeriod;
                    if (!BaseDao.checkColumnExists(wrapper, "ORDER_DTO", orderValidityPeriod.columnName)) {
                        wrapper.execSQL("ALTER TABLE ORDER_DTO ADD COLUMN "
                                + orderValidityPeriod.columnName + " INTEGER NOT NULL DEFAULT 0");
                    }
                    // COLD_ORDER_DTO comes from case 14400. When that case ran earlier in this
                    // same upgrade, the table was created from the current schema and this check
                    // skips the ALTER.
                    Property coldOrderValidityPeriod = ColdOrderDtoDao.Properties.ValidityPeriod;
                    if (!BaseDao.checkColumnExists(wrapper, "COLD_ORDER_DTO", coldOrderValidityPeriod.columnName)) {
                        wrapper.execSQL("ALTER TABLE COLD_ORDER_DTO ADD COLUMN "
                                + coldOrderValidityPeriod.columnName + " INTEGER NOT NULL DEFAULT 0");
                    }

                    break;
                }
                case 111: {
                    break;
                }
                case 14603: {
                    // Adds the channel source type to SCAN_ORDER_DTO, with existing scan orders
                    // taking 0, unless the column is already there.
                    Property channelSourceType = ScanOrderDtoDao.Properties.ChannelSourceType;
                    if (!BaseDao.checkColumnExists(wrapper, "SCAN_ORDER_DTO", channelSourceType.columnName)) {
                        wrapper.execSQL("ALTER TABLE SCAN_ORDER_DTO ADD COLUMN "
                                + channelSourceType.columnName + " INTEGER NOT NULL DEFAULT 0");
                    }
                    break;
                }
                case 112: {
                    break;
                }
                case 113: {
                    break;
                }
                case 14704:{
                    // Adds CreateTime to USER_DAO with 0 for existing users, then creates the
                    // attendance record table. The two changes are independent, so the table is
                    // created even when the column already existed.
                    Property createTime = UserDaoDao.Properties.CreateTime;
                    if (!BaseDao.checkColumnExists(wrapper, "USER_DAO", createTime.columnName)){
                        String sql = "ALTER TABLE USER_DAO ADD COLUMN " +
                                createTime.columnName + " INTEGER NOT NULL DEFAULT 0";
                        wrapper.execSQL(sql);
                    }
                    AttendanceRecordDtoDao.createTable(wrapper,true);
                    break;
                }
                // Versions 114 through 118 have empty bodies. Upgrades through them change
                // nothing, and versions above 118 other than 14704 and the other five-digit cases
                // likewise match no step.
                case 114: {
                    break;
                }
                case 115: {
                    break;
                }
                case 116: {
                    break;
                }
                case 117: {
                    break;
                }
                case 118: {
                    break;
                }
            }
        }
    }

}
