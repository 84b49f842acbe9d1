/*
 * Builds and manages the local SQLite schema for a set of greenDAO entity tables. The static
 * createAllTables and dropAllTables methods issue each table's DDL through its DAO class.
 * OpenHelper runs createAllTables when Android first creates the database file. DevOpenHelper
 * instead wipes and rebuilds every table whenever the stored version is older than SCHEMA_VERSION.
 * A DaoMaster instance wraps an open database, registers a configuration for each DAO class in its
 * constructor, and builds every DaoSession from those configurations. The expected order is: open
 * the database through a helper, construct DaoMaster on it, then call newSession.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import app.response.util.FormatUtils;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Keeps the open database in the inherited db field and the per-DAO configurations in
 * daoConfigMap. The constructor fills both, and newSession reads them for each session it builds.
 */
public class DaoMaster extends AbstractDaoMaster {
    /** The schema version for the current generated code. */
    public static final int SCHEMA_VERSION = 14704;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Tables are created one after another on the given connection. When reached through
        // onCreate, Android's open helper runs this inside its own transaction, so a failure
        // midway rolls back every table; a direct call gets no such protection from this method.
        // With ifNotExists false each DAO emits a plain CREATE TABLE, which throws if the table
        // already exists. Any entity added to the schema needs an entry here, in dropAllTables and
        // in the constructor's registration, so the three lists stay in step.
        AttendanceRecordDtoDao.createTable(db, ifNotExists);
        BargainPriceDiscountDtoDao.createTable(db, ifNotExists);
        BillFormatDtoDao.createTable(db, ifNotExists);
        BuyGiftDiscountDtoDao.createTable(db, ifNotExists);
        CashPayTypeDtoDao.createTable(db, ifNotExists);
        CashPaymentRecordDtoDao.createTable(db, ifNotExists);
        CategoryDtoDao.createTable(db, ifNotExists);
        ColdOrderDtoDao.createTable(db, ifNotExists);
        ComingTakeAwayOrderTableDao.createTable(db, ifNotExists);
        CommodityCategoryDtoDao.createTable(db, ifNotExists);
        CommodityDtoDao.createTable(db, ifNotExists);
        CommodityStockDtoDao.createTable(db, ifNotExists);
        CommodityUnitContainDtoDao.createTable(db, ifNotExists);
        CommodityUnitDtoDao.createTable(db, ifNotExists);
        CommodityUnitMaterialDtoDao.createTable(db, ifNotExists);
        CommonSendEmailDtoDao.createTable(db, ifNotExists);
        CustomMenuDtoDao.createTable(db, ifNotExists);
        CustomMenuProductDtoDao.createTable(db, ifNotExists);
        DailySettlementDtoDao.createTable(db, ifNotExists);
        DepartmentDtoDao.createTable(db, ifNotExists);
        DiscountFromServicesDtoDao.createTable(db, ifNotExists);
        ExceptionLogDao.createTable(db, ifNotExists);
        FormulaDtoDao.createTable(db, ifNotExists);
        FormulaMaterialMapperDtoDao.createTable(db, ifNotExists);
        HandoverDtoDao.createTable(db, ifNotExists);
        HardwareDtoDao.createTable(db, ifNotExists);
        LanDeviceDtoDao.createTable(db, ifNotExists);
        LanRecordDtoDao.createTable(db, ifNotExists);
        LossRecordDtoDao.createTable(db, ifNotExists);
        LossRecordMaterialMapperDtoDao.createTable(db, ifNotExists);
        MaterialCategoryDtoDao.createTable(db, ifNotExists);
        MaterialDeptStockDtoDao.createTable(db, ifNotExists);
        MaterialDtoDao.createTable(db, ifNotExists);
        MaterialInStorageDetailDtoDao.createTable(db, ifNotExists);
        MaterialOperationRecordDtoDao.createTable(db, ifNotExists);
        MemberCardDeviceDtoDao.createTable(db, ifNotExists);
        MemberCardTypeInfoDtoDao.createTable(db, ifNotExists);
        OperateRecordDtoDao.createTable(db, ifNotExists);
        OptionFormulaDtoDao.createTable(db, ifNotExists);
        OptionFormulaMaterialsMapperDtoDao.createTable(db, ifNotExists);
        OrderDeviceDtoDao.createTable(db, ifNotExists);
        OrderDtoDao.createTable(db, ifNotExists);
        OrderNumberDao.createTable(db, ifNotExists);
        OrderTableDao.createTable(db, ifNotExists);
        OrderTakeawayDtoDao.createTable(db, ifNotExists);
        PreOrderPreparationDtoDao.createTable(db, ifNotExists);
        PrintTaskDao.createTable(db, ifNotExists);
        ProductDtoDao.createTable(db, ifNotExists);
        PurchaseDetailDtoDao.createTable(db, ifNotExists);
        RawInventoryMaterialRecordDtoDao.createTable(db, ifNotExists);
        ScanOrderDtoDao.createTable(db, ifNotExists);
        ScanTakeAwayOrderDtoDao.createTable(db, ifNotExists);
        ScanTakeAwayOrderTableDao.createTable(db, ifNotExists);
        SellOutDtoDao.createTable(db, ifNotExists);
        SelloutDetailDtoDao.createTable(db, ifNotExists);
        SemiFinishedProductFormulaDtoDao.createTable(db, ifNotExists);
        SemiFinishedProductFormulaMaterialMapperDtoDao.createTable(db, ifNotExists);
        SemiFinishedProductMakeRecordDtoDao.createTable(db, ifNotExists);
        ShopTableAreaDtoDao.createTable(db, ifNotExists);
        ShopTableBookingRecordDtoDao.createTable(db, ifNotExists);
        ShopTableDtoDao.createTable(db, ifNotExists);
        ShopTableJobUserDtoDao.createTable(db, ifNotExists);
        ShopTableMergeDtoDao.createTable(db, ifNotExists);
        ShopTableMergeMapperDao.createTable(db, ifNotExists);
        ShopTablePayLockStatusDtoDao.createTable(db, ifNotExists);
        SoftwarePosFunsDtoDao.createTable(db, ifNotExists);
        SplitBillInfoTempDtoDao.createTable(db, ifNotExists);
        StockOperateEditDtoDao.createTable(db, ifNotExists);
        TakeAwayOrderRiderStatusDtoDao.createTable(db, ifNotExists);
        TransferProductRecordDtoDao.createTable(db, ifNotExists);
        TransferTableRecordDtoDao.createTable(db, ifNotExists);
        UserDaoDao.createTable(db, ifNotExists);
        UserModuleConfigDtoDao.createTable(db, ifNotExists);
        VipCreditSettlementDtoDao.createTable(db, ifNotExists);
        VipSettlementDtoDao.createTable(db, ifNotExists);
        VipSettlementRefundDtoDao.createTable(db, ifNotExists);
        VipStatementDtoDao.createTable(db, ifNotExists);
        WaitInventorySemiFinishedProductStockDtoDao.createTable(db, ifNotExists);
        WaitRawInventoryMaterialDtoDao.createTable(db, ifNotExists);
        WaitRawInventoryOptionMaterialDtoDao.createTable(db, ifNotExists);
        WaitRawInventoryOptionRecordDtoDao.createTable(db, ifNotExists);
        WaitRawInventoryRecordDtoDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // Mirrors createAllTables entry for entry. With ifExists true, a table that was never
        // created is skipped rather than making the DROP statement throw, which lets an upgrade
        // run on a database that lacks some tables. Dropping deletes every row, and nothing here
        // saves data first.
        AttendanceRecordDtoDao.dropTable(db, ifExists);
        BargainPriceDiscountDtoDao.dropTable(db, ifExists);
        BillFormatDtoDao.dropTable(db, ifExists);
        BuyGiftDiscountDtoDao.dropTable(db, ifExists);
        CashPayTypeDtoDao.dropTable(db, ifExists);
        CashPaymentRecordDtoDao.dropTable(db, ifExists);
        CategoryDtoDao.dropTable(db, ifExists);
        ColdOrderDtoDao.dropTable(db, ifExists);
        ComingTakeAwayOrderTableDao.dropTable(db, ifExists);
        CommodityCategoryDtoDao.dropTable(db, ifExists);
        CommodityDtoDao.dropTable(db, ifExists);
        CommodityStockDtoDao.dropTable(db, ifExists);
        CommodityUnitContainDtoDao.dropTable(db, ifExists);
        CommodityUnitDtoDao.dropTable(db, ifExists);
        CommodityUnitMaterialDtoDao.dropTable(db, ifExists);
        CommonSendEmailDtoDao.dropTable(db, ifExists);
        CustomMenuDtoDao.dropTable(db, ifExists);
        CustomMenuProductDtoDao.dropTable(db, ifExists);
        DailySettlementDtoDao.dropTable(db, ifExists);
        DepartmentDtoDao.dropTable(db, ifExists);
        DiscountFromServicesDtoDao.dropTable(db, ifExists);
        ExceptionLogDao.dropTable(db, ifExists);
        FormulaDtoDao.dropTable(db, ifExists);
        FormulaMaterialMapperDtoDao.dropTable(db, ifExists);
        HandoverDtoDao.dropTable(db, ifExists);
        HardwareDtoDao.dropTable(db, ifExists);
        LanDeviceDtoDao.dropTable(db, ifExists);
        LanRecordDtoDao.dropTable(db, ifExists);
        LossRecordDtoDao.dropTable(db, ifExists);
        LossRecordMaterialMapperDtoDao.dropTable(db, ifExists);
        MaterialCategoryDtoDao.dropTable(db, ifExists);
        MaterialDeptStockDtoDao.dropTable(db, ifExists);
        MaterialDtoDao.dropTable(db, ifExists);
        MaterialInStorageDetailDtoDao.dropTable(db, ifExists);
        MaterialOperationRecordDtoDao.dropTable(db, ifExists);
        MemberCardDeviceDtoDao.dropTable(db, ifExists);
        MemberCardTypeInfoDtoDao.dropTable(db, ifExists);
        OperateRecordDtoDao.dropTable(db, ifExists);
        OptionFormulaDtoDao.dropTable(db, ifExists);
        OptionFormulaMaterialsMapperDtoDao.dropTable(db, ifExists);
        OrderDeviceDtoDao.dropTable(db, ifExists);
        OrderDtoDao.dropTable(db, ifExists);
        OrderNumberDao.dropTable(db, ifExists);
        OrderTableDao.dropTable(db, ifExists);
        OrderTakeawayDtoDao.dropTable(db, ifExists);
        PreOrderPreparationDtoDao.dropTable(db, ifExists);
        PrintTaskDao.dropTable(db, ifExists);
        ProductDtoDao.dropTable(db, ifExists);
        PurchaseDetailDtoDao.dropTable(db, ifExists);
        RawInventoryMaterialRecordDtoDao.dropTable(db, ifExists);
        ScanOrderDtoDao.dropTable(db, ifExists);
        ScanTakeAwayOrderDtoDao.dropTable(db, ifExists);
        ScanTakeAwayOrderTableDao.dropTable(db, ifExists);
        SellOutDtoDao.dropTable(db, ifExists);
        SelloutDetailDtoDao.dropTable(db, ifExists);
        SemiFinishedProductFormulaDtoDao.dropTable(db, ifExists);
        SemiFinishedProductFormulaMaterialMapperDtoDao.dropTable(db, ifExists);
        SemiFinishedProductMakeRecordDtoDao.dropTable(db, ifExists);
        ShopTableAreaDtoDao.dropTable(db, ifExists);
        ShopTableBookingRecordDtoDao.dropTable(db, ifExists);
        ShopTableDtoDao.dropTable(db, ifExists);
        ShopTableJobUserDtoDao.dropTable(db, ifExists);
        ShopTableMergeDtoDao.dropTable(db, ifExists);
        ShopTableMergeMapperDao.dropTable(db, ifExists);
        ShopTablePayLockStatusDtoDao.dropTable(db, ifExists);
        SoftwarePosFunsDtoDao.dropTable(db, ifExists);
        SplitBillInfoTempDtoDao.dropTable(db, ifExists);
        StockOperateEditDtoDao.dropTable(db, ifExists);
        TakeAwayOrderRiderStatusDtoDao.dropTable(db, ifExists);
        TransferProductRecordDtoDao.dropTable(db, ifExists);
        TransferTableRecordDtoDao.dropTable(db, ifExists);
        UserDaoDao.dropTable(db, ifExists);
        UserModuleConfigDtoDao.dropTable(db, ifExists);
        VipCreditSettlementDtoDao.dropTable(db, ifExists);
        VipSettlementDtoDao.dropTable(db, ifExists);
        VipSettlementRefundDtoDao.dropTable(db, ifExists);
        VipStatementDtoDao.dropTable(db, ifExists);
        WaitInventorySemiFinishedProductStockDtoDao.dropTable(db, ifExists);
        WaitRawInventoryMaterialDtoDao.dropTable(db, ifExists);
        WaitRawInventoryOptionMaterialDtoDao.dropTable(db, ifExists);
        WaitRawInventoryOptionRecordDtoDao.dropTable(db, ifExists);
        WaitRawInventoryRecordDtoDao.dropTable(db, ifExists);
    }

    /**
     * Fixes the version handed to Android's open helper at SCHEMA_VERSION, so a brand-new file
     * triggers onCreate and a file stored at a lower version triggers onUpgrade. The class is
     * abstract, so it is used through a subclass such as DevOpenHelper, which supplies the upgrade
     * behaviour.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {

        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        /**
         * Same as the two-argument form but with a custom CursorFactory for the cursors that
         * queries return. Both constructors pin the version to SCHEMA_VERSION, so no caller can
         * open the file at another version through this class.
         */
        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Android calls onCreate only when the file has no stored version yet, that is, on
            // first creation.
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // ifNotExists is false because no table is expected on a new file. DevOpenHelper also
            // reaches here right after dropping every table, so the same assumption holds on that
            // path.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        /**
         * Opening through this helper means that any increase of SCHEMA_VERSION erases all stored
         * rows the next time the file is opened.
         */
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Worked example: a file stored at version 14703, opened while SCHEMA_VERSION is
            // 14704, gives onUpgrade(db, 14703, 14704). Every table is dropped, then onCreate
            // rebuilds them empty. oldVersion and newVersion are only logged, so a gap of one
            // version and a gap of many are handled the same way.
            dropAllTables(db, true);
            // This must come after the drop: createAllTables runs with ifNotExists false and would
            // throw on any table that still existed.
            onCreate(db);
        }
    }

    /**
     * Adapts a raw Android SQLiteDatabase into greenDAO's Database wrapper, so both constructors
     * share one registration path.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        // The base class keeps db and the schema version and holds the empty daoConfigMap that the
        // registrations below fill. Sessions can only be built after this constructor finishes.
        super(db, SCHEMA_VERSION);
        //注册全部 DAO
        FormatUtils.registerDaos(this,AttendanceRecordDtoDao.class,BargainPriceDiscountDtoDao.class,
                BillFormatDtoDao.class,BuyGiftDiscountDtoDao.class);
        // Registration runs in groups of four through FormatUtils, plus two direct calls at the
        // end. Together they cover every DAO whose table createAllTables creates. A DAO left out
        // here gets no entry in daoConfigMap, so sessions have no configuration for it.
        FormatUtils.registerDaos(this,CashPayTypeDtoDao.class,CashPaymentRecordDtoDao.class,CategoryDtoDao.class,
                ColdOrderDtoDao.class);
        FormatUtils.registerDaos(this,ComingTakeAwayOrderTableDao.class,CommodityCategoryDtoDao.class,
                CommodityDtoDao.class,CommodityStockDtoDao.class);
        FormatUtils.registerDaos(this,CommodityUnitContainDtoDao.class,CommodityUnitDtoDao.class,
                CommodityUnitMaterialDtoDao.class,CommonSendEmailDtoDao.class);
        FormatUtils.registerDaos(this, CustomMenuDtoDao.class,CustomMenuProductDtoDao.class,
                DailySettlementDtoDao.class,DepartmentDtoDao.class);
        FormatUtils.registerDaos(this,DiscountFromServicesDtoDao.class,ExceptionLogDao.class,
                FormulaDtoDao.class,FormulaMaterialMapperDtoDao.class);
        FormatUtils.registerDaos(this,HandoverDtoDao.class,HardwareDtoDao.class,
                LanDeviceDtoDao.class,LanRecordDtoDao.class);
        FormatUtils.registerDaos(this,LossRecordDtoDao.class,LossRecordMaterialMapperDtoDao.class,
                MaterialCategoryDtoDao.class,MaterialDeptStockDtoDao.class);
        FormatUtils.registerDaos(this,MaterialDtoDao.class,MaterialInStorageDetailDtoDao.class,
                MaterialOperationRecordDtoDao.class,MemberCardDeviceDtoDao.class);
        FormatUtils.registerDaos(this,MemberCardTypeInfoDtoDao.class,OperateRecordDtoDao.class,
                OptionFormulaDtoDao.class,OptionFormulaMaterialsMapperDtoDao.class);
        FormatUtils.registerDaos(this,OrderDeviceDtoDao.class,OrderDtoDao.class,OrderNumberDao.class,
                OrderTableDao.class);
        FormatUtils.registerDaos(this,OrderTakeawayDtoDao.class,PreOrderPreparationDtoDao.class,
                PrintTaskDao.class,ProductDtoDao.class);
        FormatUtils.registerDaos(this,PurchaseDetailDtoDao.class,RawInventoryMaterialRecordDtoDao.class,
                ScanOrderDtoDao.class,ScanTakeAwayOrderDtoDao.class);
        FormatUtils.registerDaos(this,ScanTakeAwayOrderTableDao.class,SellOutDtoDao.class,
                SelloutDetailDtoDao.class,SemiFinishedProductFormulaDtoDao.class);
        FormatUtils.registerDaos(this,SemiFinishedProductFormulaMaterialMapperDtoDao.class,
                SemiFinishedProductMakeRecordDtoDao.class,ShopTableAreaDtoDao.class,ShopTableBookingRecordDtoDao.class);
        FormatUtils.registerDaos(this,ShopTableDtoDao.class,ShopTableJobUserDtoDao.class,
                ShopTableMergeDtoDao.class,ShopTableMergeMapperDao.class);
        FormatUtils.registerDaos(this,ShopTablePayLockStatusDtoDao.class,SoftwarePosFunsDtoDao.class,
                SplitBillInfoTempDtoDao.class,StockOperateEditDtoDao.class);
        FormatUtils.registerDaos(this,TakeAwayOrderRiderStatusDtoDao.class,TransferProductRecordDtoDao.class,
                TransferTableRecordDtoDao.class,UserDaoDao.class);
        FormatUtils.registerDaos(this,UserModuleConfigDtoDao.class, VipCreditSettlementDtoDao.class,
                VipSettlementDtoDao.class,VipSettlementRefundDtoDao.class);
        FormatUtils.registerDaos(this,VipStatementDtoDao.class,WaitInventorySemiFinishedProductStockDtoDao.class,
                WaitRawInventoryMaterialDtoDao.class,WaitRawInventoryOptionMaterialDtoDao.class);
        // The last two DAOs fall outside the groups of four and go through this class's own public
        // registerDaoClass.
        registerDaoClass(WaitRawInventoryOptionRecordDtoDao.class);
        registerDaoClass(WaitRawInventoryRecordDtoDao.class);
    }

    // FormatUtils.registerDaos registers groups of DAO classes from outside this package.
    @Override
    public void registerDaoClass(Class<? extends AbstractDao<?, ?>> daoClass) {
        // This override only delegates. greenDAO's base method builds a configuration from the DAO
        // class against db and stores it in daoConfigMap, keyed by that class. Declaring the
        // method public is what makes it callable from outside the package.
        super.registerDaoClass(daoClass);
    }

    /**
     * The session uses IdentityScopeType.Session, so within one session, loading the same row
     * twice returns the same cached entity object. Each call builds a separate session from this
     * master's db and configurations.
     */
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    /**
     * Lets the caller choose the scope. IdentityScopeType.None turns off the per-session entity
     * cache, so each load builds a fresh object.
     */
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Opens a writable database through a {@link DevOpenHelper} and starts a new session on it.
     */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the file before the master is built. That runs onCreate
        // on a new file, or the destructive onUpgrade on a file stored at an older version.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        // Each call builds a new helper and DaoMaster, so repeated calls open separate connections
        // instead of reusing one.
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }

}
