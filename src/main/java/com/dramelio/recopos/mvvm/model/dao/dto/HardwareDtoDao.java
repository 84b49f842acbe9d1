/*
 * Maps HardwareDto entities to rows of the HARDWARE_DTO SQLite table so that greenDAO's
 * AbstractDao can create, read, insert and update them. Column position ties the class together.
 * Each Properties ordinal n is cursor column offset+n in both readEntity methods, SQL parameter
 * n+1 in both bindValues methods, and the n-th column in createTable. Scalar fields go straight to
 * TEXT, INTEGER or REAL columns. The ten list-valued fields pass through converter fields that
 * turn each list into TEXT and back. The primary key is the entity's own string id, not a SQLite
 * row id.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dramelio.recopos.mvvm.model.bean.printer.Bill;
import com.dramelio.recopos.mvvm.model.bean.printer.Paper;
import com.dramelio.recopos.mvvm.model.dao.convert.BillConvert;
import com.dramelio.recopos.mvvm.model.dao.convert.PaperWidthConvert;
import com.dramelio.recopos.mvvm.model.dao.convert.StringConvert;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;

/** 
 * DAO for table "HARDWARE_DTO".
*/
public class HardwareDtoDao extends AbstractDao<HardwareDto, String> {

    /**
     * Table name the library uses for this DAO; createTable and dropTable spell the same name as a
     * literal rather than using this constant, so a rename must touch all three places.
     */
    public static final String TABLENAME = "HARDWARE_DTO";

    /**
     * Properties of entity HardwareDto.
     */
    public static class Properties {
        /**
         * Each Property holds its ordinal, Java type, field name, primary-key flag and column
         * name; the ordinal must equal the column's place in createTable, so Id at ordinal 0 is
         * read at offset+0 and bound at parameter 1. Only Id has the primary-key flag set.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property HardwareId = new Property(1, String.class, "hardwareId", false, "HARDWARE_ID");
        public final static Property ShopId = new Property(2, String.class, "shopId", false, "SHOP_ID");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property HardwareDeviceID = new Property(4, String.class, "hardwareDeviceID", false, "HARDWARE_DEVICE_ID");
        public final static Property DeviceName = new Property(5, String.class, "deviceName", false, "DEVICE_NAME");
        public final static Property Model = new Property(6, String.class, "model", false, "MODEL");
        /**
         * Primitive int properties such as Type match INTEGER NOT NULL columns and are read with
         * getInt without an isNull check; Type at ordinal 7 is read at offset+7 and bound at
         * parameter 8.
         */
        public final static Property Type = new Property(7, int.class, "type", false, "TYPE");
        public final static Property Mode = new Property(8, int.class, "mode", false, "MODE");
        /**
         * Scale is the only double property, stored in a REAL NOT NULL column and bound with
         * bindDouble.
         */
        public final static Property Scale = new Property(9, double.class, "scale", false, "SCALE");
        public final static Property IpAddress = new Property(10, String.class, "ipAddress", false, "IP_ADDRESS");
        public final static Property FooterMargin = new Property(11, int.class, "footerMargin", false, "FOOTER_MARGIN");
        public final static Property IsDefault = new Property(12, int.class, "isDefault", false, "IS_DEFAULT");
        public final static Property PrintType = new Property(13, int.class, "printType", false, "PRINT_TYPE");
        public final static Property DeviceId = new Property(14, String.class, "deviceId", false, "DEVICE_ID");
        /**
         * From here on several properties are typed String because the column holds converted TEXT
         * while the entity field is a list; PaperTag and PaperBill hold List<Paper>, turned to and
         * from text by PaperWidthConvert.
         */
        public final static Property PaperTag = new Property(15, String.class, "paperTag", false, "PAPER_TAG");
        public final static Property PaperBill = new Property(16, String.class, "paperBill", false, "PAPER_BILL");
        /**
         * The bill columns at ordinals 17 to 20, 22 and 23 hold List<Bill> values, each encoded by
         * its own BillConvert instance.
         */
        public final static Property BillsAfterOrdering = new Property(17, String.class, "billsAfterOrdering", false, "BILLS_AFTER_ORDERING");
        public final static Property BillsAfterPayment = new Property(18, String.class, "billsAfterPayment", false, "BILLS_AFTER_PAYMENT");
        public final static Property BillsAfterRefund = new Property(19, String.class, "billsAfterRefund", false, "BILLS_AFTER_REFUND");
        public final static Property BillsAfterRefundTime = new Property(20, String.class, "billsAfterRefundTime", false, "BILLS_AFTER_REFUND_TIME");
        /**
         * ProductIds, like Area at ordinal 26, is a List<String> stored through a StringConvert.
         */
        public final static Property ProductIds = new Property(21, String.class, "productIds", false, "PRODUCT_IDS");
        public final static Property BillsTakeAwayAfterConfirm = new Property(22, String.class, "billsTakeAwayAfterConfirm", false, "BILLS_TAKE_AWAY_AFTER_CONFIRM");
        public final static Property BillsTakeAwayAfterPayment = new Property(23, String.class, "billsTakeAwayAfterPayment", false, "BILLS_TAKE_AWAY_AFTER_PAYMENT");
        public final static Property Status = new Property(24, int.class, "status", false, "STATUS");
        public final static Property AreaType = new Property(25, int.class, "areaType", false, "AREA_TYPE");
        public final static Property Area = new Property(26, String.class, "area", false, "AREA");
        /**
         * UpdateTime is the last column, ordinal 27, kept as INTEGER NOT NULL and read and bound
         * as a long.
         */
        public final static Property UpdateTime = new Property(27, long.class, "updateTime", false, "UPDATE_TIME");
    }

    /**
     * Each converted property has its own converter instance, even where two share a class; what
     * text a list becomes is decided inside PaperWidthConvert, BillConvert and StringConvert, and
     * the same instance both writes and reads its column.
     */
    private final PaperWidthConvert paperTagConverter = new PaperWidthConvert();
    private final PaperWidthConvert paperBillConverter = new PaperWidthConvert();
    private final BillConvert billsAfterOrderingConverter = new BillConvert();
    private final BillConvert billsAfterPaymentConverter = new BillConvert();
    private final BillConvert billsAfterRefundConverter = new BillConvert();
    private final BillConvert billsAfterRefundTimeConverter = new BillConvert();
    private final StringConvert productIdsConverter = new StringConvert();
    private final BillConvert billsTakeAwayAfterConfirmConverter = new BillConvert();
    private final BillConvert billsTakeAwayAfterPaymentConverter = new BillConvert();
    private final StringConvert areaConverter = new StringConvert();

    /**
     * Builds the DAO from a table configuration alone, passing no DaoSession to the superclass.
     */
    public HardwareDtoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the one-argument form, but also passes the DaoSession on to AbstractDao.
     */
    public HardwareDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the "HARDWARE_DTO" table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement gains IF NOT EXISTS, so running it against a
        // database that already has the table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Columns are listed in Properties ordinal order, which the readers and binders depend on;
        // only primitive-typed fields get NOT NULL, matching readers that fetch them with getInt,
        // getDouble or getLong and no isNull check, while every TEXT column except ID may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"HARDWARE_DTO\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," +
                "\"HARDWARE_ID\" TEXT," +
                "\"SHOP_ID\" TEXT," +
                "\"NAME\" TEXT," +
                "\"HARDWARE_DEVICE_ID\" TEXT," +
                "\"DEVICE_NAME\" TEXT," +
                "\"MODEL\" TEXT," +
                "\"TYPE\" INTEGER NOT NULL ," +
                "\"MODE\" INTEGER NOT NULL ," +
                "\"SCALE\" REAL NOT NULL ," +
                "\"IP_ADDRESS\" TEXT," +
                "\"FOOTER_MARGIN\" INTEGER NOT NULL ," +
                "\"IS_DEFAULT\" INTEGER NOT NULL ," +
                "\"PRINT_TYPE\" INTEGER NOT NULL ," +
                "\"DEVICE_ID\" TEXT," +
                "\"PAPER_TAG\" TEXT," +
                "\"PAPER_BILL\" TEXT," +
                "\"BILLS_AFTER_ORDERING\" TEXT," +
                "\"BILLS_AFTER_PAYMENT\" TEXT," +
                "\"BILLS_AFTER_REFUND\" TEXT," +
                "\"BILLS_AFTER_REFUND_TIME\" TEXT," +
                "\"PRODUCT_IDS\" TEXT," +
                "\"BILLS_TAKE_AWAY_AFTER_CONFIRM\" TEXT," +
                "\"BILLS_TAKE_AWAY_AFTER_PAYMENT\" TEXT," +
                "\"STATUS\" INTEGER NOT NULL ," +
                "\"AREA_TYPE\" INTEGER NOT NULL ," +
                "\"AREA\" TEXT," +
                "\"UPDATE_TIME\" INTEGER NOT NULL );");
    }

    /** Drops the "HARDWARE_DTO" table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there succeeds quietly; with false
        // SQLite reports an error.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HARDWARE_DTO\"");
    }

    @Override
    public String getKey(HardwareDto entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override 
    public boolean hasKey(HardwareDto entity) {
        // Unlike getKey this dereferences entity, so callers must pass a non-null entity; an
        // entity whose id is null counts as having no key.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Reports that HardwareDto instances may be updated in place; being final, subclasses
        // cannot change that answer.
        return true;
    }
    
    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is the cursor index of the ID column, so the key can be read even when these
        // columns do not start at index 0, as in a query that selects other columns first; a SQL
        // NULL key comes back as null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public HardwareDto readEntity(Cursor cursor, int offset) {
        // Reads the 28 columns in ordinal order straight into the constructor: nullable TEXT
        // columns are checked with isNull so SQL NULL becomes Java null, converted columns reach
        // their converter only when not NULL, and primitive columns are read directly; with offset
        // 3, for example, type comes from cursor column 10 and updateTime from column 30.
        HardwareDto entity = new HardwareDto( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // hardwareId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // shopId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // hardwareDeviceID
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // deviceName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // model
            cursor.getInt(offset + 7), // type
            cursor.getInt(offset + 8), // mode
            cursor.getDouble(offset + 9), // scale
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // ipAddress
            cursor.getInt(offset + 11), // footerMargin
            cursor.getInt(offset + 12), // isDefault
            cursor.getInt(offset + 13), // printType
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // deviceId
            cursor.isNull(offset + 15) ? null : paperTagConverter.convertToEntityProperty(cursor.getString(offset + 15)), // paperTag
            cursor.isNull(offset + 16) ? null : paperBillConverter.convertToEntityProperty(cursor.getString(offset + 16)), // paperBill
            cursor.isNull(offset + 17) ? null : billsAfterOrderingConverter.convertToEntityProperty(cursor.getString(offset + 17)), // billsAfterOrdering
            cursor.isNull(offset + 18) ? null : billsAfterPaymentConverter.convertToEntityProperty(cursor.getString(offset + 18)), // billsAfterPayment
            cursor.isNull(offset + 19) ? null : billsAfterRefundConverter.convertToEntityProperty(cursor.getString(offset + 19)), // billsAfterRefund
            cursor.isNull(offset + 20) ? null : billsAfterRefundTimeConverter.convertToEntityProperty(cursor.getString(offset + 20)), // billsAfterRefundTime
            cursor.isNull(offset + 21) ? null : productIdsConverter.convertToEntityProperty(cursor.getString(offset + 21)), // productIds
            cursor.isNull(offset + 22) ? null : billsTakeAwayAfterConfirmConverter.convertToEntityProperty(cursor.getString(offset + 22)), // billsTakeAwayAfterConfirm
            cursor.isNull(offset + 23) ? null : billsTakeAwayAfterPaymentConverter.convertToEntityProperty(cursor.getString(offset + 23)), // billsTakeAwayAfterPayment
            cursor.getInt(offset + 24), // status
            cursor.getInt(offset + 25), // areaType
            cursor.isNull(offset + 26) ? null : areaConverter.convertToEntityProperty(cursor.getString(offset + 26)), // area
            cursor.getLong(offset + 27) // updateTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, HardwareDto entity, int offset) {
        // Rewrites every field of an existing entity, id included, from the same column positions
        // as the constructing readEntity, so the two methods must change together whenever a
        // column is added or moved.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setHardwareId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setShopId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setHardwareDeviceID(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDeviceName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setModel(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setType(cursor.getInt(offset + 7));
        entity.setMode(cursor.getInt(offset + 8));
        entity.setScale(cursor.getDouble(offset + 9));
        entity.setIpAddress(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setFooterMargin(cursor.getInt(offset + 11));
        entity.setIsDefault(cursor.getInt(offset + 12));
        entity.setPrintType(cursor.getInt(offset + 13));
        entity.setDeviceId(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        // A NULL paper or bill column sets the field to null, so the converter is never handed a
        // null string from here.
        entity.setPaperTag(cursor.isNull(offset + 15) ? null : paperTagConverter.convertToEntityProperty(cursor.getString(offset + 15)));
        entity.setPaperBill(cursor.isNull(offset + 16) ? null : paperBillConverter.convertToEntityProperty(cursor.getString(offset + 16)));
        entity.setBillsAfterOrdering(cursor.isNull(offset + 17) ? null : billsAfterOrderingConverter.convertToEntityProperty(cursor.getString(offset + 17)));
        entity.setBillsAfterPayment(cursor.isNull(offset + 18) ? null : billsAfterPaymentConverter.convertToEntityProperty(cursor.getString(offset + 18)));
        entity.setBillsAfterRefund(cursor.isNull(offset + 19) ? null : billsAfterRefundConverter.convertToEntityProperty(cursor.getString(offset + 19)));
        entity.setBillsAfterRefundTime(cursor.isNull(offset + 20) ? null : billsAfterRefundTimeConverter.convertToEntityProperty(cursor.getString(offset + 20)));
        entity.setProductIds(cursor.isNull(offset + 21) ? null : productIdsConverter.convertToEntityProperty(cursor.getString(offset + 21)));
        entity.setBillsTakeAwayAfterConfirm(cursor.isNull(offset + 22) ? null : billsTakeAwayAfterConfirmConverter.convertToEntityProperty(cursor.getString(offset + 22)));
        entity.setBillsTakeAwayAfterPayment(cursor.isNull(offset + 23) ? null : billsTakeAwayAfterPaymentConverter.convertToEntityProperty(cursor.getString(offset + 23)));
        entity.setStatus(cursor.getInt(offset + 24));
        entity.setAreaType(cursor.getInt(offset + 25));
        entity.setArea(cursor.isNull(offset + 26) ? null : areaConverter.convertToEntityProperty(cursor.getString(offset + 26)));
        entity.setUpdateTime(cursor.getLong(offset + 27));
     }
    
    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, HardwareDto entity) {
        // Bindings are cleared first because a reused statement would otherwise keep the previous
        // entity's value at any parameter skipped below; after clearing, a skipped parameter is
        // written as SQL NULL.
        stmt.clearBindings();
 
        // Parameter indexes are ordinal plus one because SQL parameters count from 1, so id at
        // ordinal 0 binds at 1.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String hardwareId = entity.getHardwareId();
        if (hardwareId != null) {
            stmt.bindString(2, hardwareId);
        }
 
        String shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindString(3, shopId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String hardwareDeviceID = entity.getHardwareDeviceID();
        if (hardwareDeviceID != null) {
            stmt.bindString(5, hardwareDeviceID);
        }
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(6, deviceName);
        }
 
        String model = entity.getModel();
        if (model != null) {
            stmt.bindString(7, model);
        }
        // Primitive fields are bound unconditionally, with int values widened to long, since their
        // columns are NOT NULL.
        stmt.bindLong(8, entity.getType());
        stmt.bindLong(9, entity.getMode());
        stmt.bindDouble(10, entity.getScale());
 
        String ipAddress = entity.getIpAddress();
        if (ipAddress != null) {
            stmt.bindString(11, ipAddress);
        }
        stmt.bindLong(12, entity.getFooterMargin());
        stmt.bindLong(13, entity.getIsDefault());
        stmt.bindLong(14, entity.getPrintType());
 
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(15, deviceId);
        }
 
        // A null list is left unbound and so stored as NULL, which reads back as null; an empty
        // list is not null, so it goes through the converter and is stored as whatever text that
        // returns.
        List<Paper> paperTag = entity.getPaperTag();
        if (paperTag != null) {
            stmt.bindString(16, paperTagConverter.convertToDatabaseValue(paperTag));
        }
 
        List<Paper> paperBill = entity.getPaperBill();
        if (paperBill != null) {
            stmt.bindString(17, paperBillConverter.convertToDatabaseValue(paperBill));
        }
 
        List<Bill> billsAfterOrdering = entity.getBillsAfterOrdering();
        if (billsAfterOrdering != null) {
            stmt.bindString(18, billsAfterOrderingConverter.convertToDatabaseValue(billsAfterOrdering));
        }
 
        List<Bill> billsAfterPayment = entity.getBillsAfterPayment();
        if (billsAfterPayment != null) {
            stmt.bindString(19, billsAfterPaymentConverter.convertToDatabaseValue(billsAfterPayment));
        }
 
        List<Bill> billsAfterRefund = entity.getBillsAfterRefund();
        if (billsAfterRefund != null) {
            stmt.bindString(20, billsAfterRefundConverter.convertToDatabaseValue(billsAfterRefund));
        }
 
        List<Bill> billsAfterRefundTime = entity.getBillsAfterRefundTime();
        if (billsAfterRefundTime != null) {
            stmt.bindString(21, billsAfterRefundTimeConverter.convertToDatabaseValue(billsAfterRefundTime));
        }
 
        // Product ids use the StringConvert field, as area does at parameter 27.
        List<String> productIds = entity.getProductIds();
        if (productIds != null) {
            stmt.bindString(22, productIdsConverter.convertToDatabaseValue(productIds));
        }
 
        List<Bill> billsTakeAwayAfterConfirm = entity.getBillsTakeAwayAfterConfirm();
        if (billsTakeAwayAfterConfirm != null) {
            stmt.bindString(23, billsTakeAwayAfterConfirmConverter.convertToDatabaseValue(billsTakeAwayAfterConfirm));
        }
 
        List<Bill> billsTakeAwayAfterPayment = entity.getBillsTakeAwayAfterPayment();
        if (billsTakeAwayAfterPayment != null) {
            stmt.bindString(24, billsTakeAwayAfterPaymentConverter.convertToDatabaseValue(billsTakeAwayAfterPayment));
        }
        stmt.bindLong(25, entity.getStatus());
        stmt.bindLong(26, entity.getAreaType());
 
        List<String> area = entity.getArea();
        if (area != null) {
            stmt.bindString(27, areaConverter.convertToDatabaseValue(area));
        }
        // updateTime fills parameter 28, the last of the table's 28 columns.
        stmt.bindLong(28, entity.getUpdateTime());
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, HardwareDto entity) {
        // Binds the same values at the same indexes as the SQLiteStatement overload, through the
        // library's DatabaseStatement wrapper; any change to one overload must be mirrored in the
        // other.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String hardwareId = entity.getHardwareId();
        if (hardwareId != null) {
            stmt.bindString(2, hardwareId);
        }
 
        String shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindString(3, shopId);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String hardwareDeviceID = entity.getHardwareDeviceID();
        if (hardwareDeviceID != null) {
            stmt.bindString(5, hardwareDeviceID);
        }
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(6, deviceName);
        }
 
        String model = entity.getModel();
        if (model != null) {
            stmt.bindString(7, model);
        }
        stmt.bindLong(8, entity.getType());
        stmt.bindLong(9, entity.getMode());
        stmt.bindDouble(10, entity.getScale());
 
        String ipAddress = entity.getIpAddress();
        if (ipAddress != null) {
            stmt.bindString(11, ipAddress);
        }
        stmt.bindLong(12, entity.getFooterMargin());
        stmt.bindLong(13, entity.getIsDefault());
        stmt.bindLong(14, entity.getPrintType());
 
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(15, deviceId);
        }
 
        List<Paper> paperTag = entity.getPaperTag();
        if (paperTag != null) {
            stmt.bindString(16, paperTagConverter.convertToDatabaseValue(paperTag));
        }
 
        List<Paper> paperBill = entity.getPaperBill();
        if (paperBill != null) {
            stmt.bindString(17, paperBillConverter.convertToDatabaseValue(paperBill));
        }
 
        List<Bill> billsAfterOrdering = entity.getBillsAfterOrdering();
        if (billsAfterOrdering != null) {
            stmt.bindString(18, billsAfterOrderingConverter.convertToDatabaseValue(billsAfterOrdering));
        }
 
        List<Bill> billsAfterPayment = entity.getBillsAfterPayment();
        if (billsAfterPayment != null) {
            stmt.bindString(19, billsAfterPaymentConverter.convertToDatabaseValue(billsAfterPayment));
        }
 
        List<Bill> billsAfterRefund = entity.getBillsAfterRefund();
        if (billsAfterRefund != null) {
            stmt.bindString(20, billsAfterRefundConverter.convertToDatabaseValue(billsAfterRefund));
        }
 
        List<Bill> billsAfterRefundTime = entity.getBillsAfterRefundTime();
        if (billsAfterRefundTime != null) {
            stmt.bindString(21, billsAfterRefundTimeConverter.convertToDatabaseValue(billsAfterRefundTime));
        }
 
        List<String> productIds = entity.getProductIds();
        if (productIds != null) {
            stmt.bindString(22, productIdsConverter.convertToDatabaseValue(productIds));
        }
 
        List<Bill> billsTakeAwayAfterConfirm = entity.getBillsTakeAwayAfterConfirm();
        if (billsTakeAwayAfterConfirm != null) {
            stmt.bindString(23, billsTakeAwayAfterConfirmConverter.convertToDatabaseValue(billsTakeAwayAfterConfirm));
        }
 
        List<Bill> billsTakeAwayAfterPayment = entity.getBillsTakeAwayAfterPayment();
        if (billsTakeAwayAfterPayment != null) {
            stmt.bindString(24, billsTakeAwayAfterPaymentConverter.convertToDatabaseValue(billsTakeAwayAfterPayment));
        }
        stmt.bindLong(25, entity.getStatus());
        stmt.bindLong(26, entity.getAreaType());
 
        List<String> area = entity.getArea();
        if (area != null) {
            stmt.bindString(27, areaConverter.convertToDatabaseValue(area));
        }
        stmt.bindLong(28, entity.getUpdateTime());
    }

    @Override
    public final String updateKeyAfterInsert(HardwareDto entity, long rowId) {
        // The key is the entity's own string id, so the rowId SQLite assigns on insert is ignored;
        // an entity inserted without an id reports a null key here.
        return entity.getId();
    }
 

}
