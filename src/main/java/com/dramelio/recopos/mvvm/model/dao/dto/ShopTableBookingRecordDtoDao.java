/*
 * Stores ShopTableBookingRecordDto objects as rows of one SQLite table through greenDAO's
 * AbstractDao, keyed by the entity's String id. createTable and dropTable manage the schema.
 * bindValues copies an entity's fields into a prepared statement by 1-based parameter index, and
 * readEntity and readKey rebuild fields from a cursor at 0-based column offsets. The Properties
 * ordinals, the CREATE TABLE column order, the bind indexes and the cursor offsets must agree: the
 * column with ordinal n is bound at n + 1 and read at offset + n. The list of deposit payments
 * lives in a single text column, converted both ways by one PaymentConvert held by the DAO.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.dao.convert.PaymentConvert;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
* DAO for table "SHOP_TABLE_BOOKING_RECORD_DTO".
*/
public class ShopTableBookingRecordDtoDao extends AbstractDao<ShopTableBookingRecordDto, String> {

    /**
     * Matches the quoted name written out in createTable and dropTable, so renaming the table
     * means changing all three places together.
     */
    public static final String TABLENAME = "SHOP_TABLE_BOOKING_RECORD_DTO";

    /**
     * Properties of entity ShopTableBookingRecordDto.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first Property argument is the column ordinal that fixes the bind and read
         * positions, and the fourth marks the primary key; only Id passes true.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property CustomName = new Property(1, String.class, "customName", false, "CUSTOM_NAME");
        public final static Property CustomPhone = new Property(2, String.class, "customPhone", false, "CUSTOM_PHONE");
        public final static Property OriginShopTableId = new Property(3, String.class, "originShopTableId", false, "ORIGIN_SHOP_TABLE_ID");
        public final static Property ShopTableId = new Property(4, String.class, "shopTableId", false, "SHOP_TABLE_ID");
        public final static Property ShopTableName = new Property(5, String.class, "shopTableName", false, "SHOP_TABLE_NAME");
        public final static Property ShopTableAreaId = new Property(6, String.class, "shopTableAreaId", false, "SHOP_TABLE_AREA_ID");
        public final static Property ShopTableAreaName = new Property(7, String.class, "shopTableAreaName", false, "SHOP_TABLE_AREA_NAME");
        /**
         * Fields of primitive type such as this one map to NOT NULL columns, so bindValues always
         * binds them and readEntity reads them without an isNull check.
         */
        public final static Property PeopleNum = new Property(8, int.class, "peopleNum", false, "PEOPLE_NUM");
        public final static Property BookingDate = new Property(9, long.class, "bookingDate", false, "BOOKING_DATE");
        public final static Property Deposit = new Property(10, double.class, "deposit", false, "DEPOSIT");
        /**
         * Declared as String because the column holds the converter's text form, while the entity
         * itself holds a List of Payment.
         */
        public final static Property DepositPayments = new Property(11, String.class, "depositPayments", false, "DEPOSIT_PAYMENTS");
        public final static Property IsRefundedDeposit = new Property(12, int.class, "isRefundedDeposit", false, "IS_REFUNDED_DEPOSIT");
        public final static Property OrderId = new Property(13, String.class, "orderId", false, "ORDER_ID");
        public final static Property Remark = new Property(14, String.class, "remark", false, "REMARK");
        public final static Property ArrivalStatus = new Property(15, int.class, "arrivalStatus", false, "ARRIVAL_STATUS");
        public final static Property IsCanceled = new Property(16, int.class, "isCanceled", false, "IS_CANCELED");
        public final static Property ArrivalTime = new Property(17, long.class, "arrivalTime", false, "ARRIVAL_TIME");
        public final static Property UserId = new Property(18, String.class, "userId", false, "USER_ID");
        public final static Property CreateTime = new Property(19, long.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(20, long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property IsUploaded = new Property(21, int.class, "isUploaded", false, "IS_UPLOADED");
    }

    /**
     * One converter instance serves both bindValues overloads and both readEntity overloads, so
     * stored text and the loaded list always pass through the same conversion.
     */
    private final PaymentConvert depositPaymentsConverter = new PaymentConvert();

    /**
     * Builds the DAO from its greenDAO configuration alone, without a session.
     */
    public ShopTableBookingRecordDtoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the one-argument constructor, but also hands the DaoSession to AbstractDao.
     */
    public ShopTableBookingRecordDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With IF NOT EXISTS, calling this on a database that already has the table does nothing
        // instead of failing with an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must stay in step with the Properties ordinals and with the indexes in
        // bindValues and readEntity. Primitive fields get NOT NULL, while reference fields stay
        // nullable.
        db.execSQL("CREATE TABLE " + constraint + "\"SHOP_TABLE_BOOKING_RECORD_DTO\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"CUSTOM_NAME\" TEXT," + // 1: customName
                "\"CUSTOM_PHONE\" TEXT," + // 2: customPhone
                "\"ORIGIN_SHOP_TABLE_ID\" TEXT," + // 3: originShopTableId
                "\"SHOP_TABLE_ID\" TEXT," + // 4: shopTableId
                "\"SHOP_TABLE_NAME\" TEXT," + // 5: shopTableName
                "\"SHOP_TABLE_AREA_ID\" TEXT," + // 6: shopTableAreaId
                "\"SHOP_TABLE_AREA_NAME\" TEXT," + // 7: shopTableAreaName
                "\"PEOPLE_NUM\" INTEGER NOT NULL ," + // 8: peopleNum
                "\"BOOKING_DATE\" INTEGER NOT NULL ," + // 9: bookingDate
                "\"DEPOSIT\" REAL NOT NULL ," + // 10: deposit
                "\"DEPOSIT_PAYMENTS\" TEXT," + // 11: depositPayments
                "\"IS_REFUNDED_DEPOSIT\" INTEGER NOT NULL ," + // 12: isRefundedDeposit
                "\"ORDER_ID\" TEXT," + // 13: orderId
                "\"REMARK\" TEXT," + // 14: remark
                "\"ARRIVAL_STATUS\" INTEGER NOT NULL ," + // 15: arrivalStatus
                "\"IS_CANCELED\" INTEGER NOT NULL ," + // 16: isCanceled
                "\"ARRIVAL_TIME\" INTEGER NOT NULL ," + // 17: arrivalTime
                "\"USER_ID\" TEXT," + // 18: userId
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 19: createTime
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 20: updateTime
                "\"IS_UPLOADED\" INTEGER NOT NULL );"); // 21: isUploaded
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SHOP_TABLE_BOOKING_RECORD_DTO\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ShopTableBookingRecordDto entity) {
        // The statement may be reused across entities, and a null field skips its bind. Without
        // clearing, that slot would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        // If id is null its slot stays NULL, and SQLite rejects the row because ID is declared
        // PRIMARY KEY NOT NULL.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String customName = entity.getCustomName();
        if (customName != null) {
            stmt.bindString(2, customName);
        }
 
        String customPhone = entity.getCustomPhone();
        if (customPhone != null) {
            stmt.bindString(3, customPhone);
        }
 
        String originShopTableId = entity.getOriginShopTableId();
        if (originShopTableId != null) {
            stmt.bindString(4, originShopTableId);
        }
 
        String shopTableId = entity.getShopTableId();
        if (shopTableId != null) {
            stmt.bindString(5, shopTableId);
        }
 
        String shopTableName = entity.getShopTableName();
        if (shopTableName != null) {
            stmt.bindString(6, shopTableName);
        }
 
        String shopTableAreaId = entity.getShopTableAreaId();
        if (shopTableAreaId != null) {
            stmt.bindString(7, shopTableAreaId);
        }
 
        String shopTableAreaName = entity.getShopTableAreaName();
        if (shopTableAreaName != null) {
            stmt.bindString(8, shopTableAreaName);
        }
        // Index is ordinal plus one: PeopleNum has ordinal 8 and is bound at 9. The int value is
        // widened to long, since SQLite has one integer binding.
        stmt.bindLong(9, entity.getPeopleNum());
        stmt.bindLong(10, entity.getBookingDate());
        // Stored in a REAL column; the value goes in as a double, with no rounding here.
        stmt.bindDouble(11, entity.getDeposit());
 
        // A null list leaves column 12 NULL, and readEntity turns a NULL back into a null list
        // without calling the converter. A non-null list, even an empty one, is stored as the
        // converter's string.
        List<Payment> depositPayments = entity.getDepositPayments();
        if (depositPayments != null) {
            stmt.bindString(12, depositPaymentsConverter.convertToDatabaseValue(depositPayments));
        }
        stmt.bindLong(13, entity.getIsRefundedDeposit());
 
        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindString(14, orderId);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(15, remark);
        }
        stmt.bindLong(16, entity.getArrivalStatus());
        stmt.bindLong(17, entity.getIsCanceled());
        stmt.bindLong(18, entity.getArrivalTime());
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(19, userId);
        }
        stmt.bindLong(20, entity.getCreateTime());
        stmt.bindLong(21, entity.getUpdateTime());
        // Last parameter: IsUploaded has ordinal 21, so the statement needs exactly 22
        // placeholders.
        stmt.bindLong(22, entity.getIsUploaded());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ShopTableBookingRecordDto entity) {
        // Same bindings as the DatabaseStatement overload, but for Android's SQLiteStatement; any
        // change to one overload has to be made in the other.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String customName = entity.getCustomName();
        if (customName != null) {
            stmt.bindString(2, customName);
        }
 
        String customPhone = entity.getCustomPhone();
        if (customPhone != null) {
            stmt.bindString(3, customPhone);
        }
 
        String originShopTableId = entity.getOriginShopTableId();
        if (originShopTableId != null) {
            stmt.bindString(4, originShopTableId);
        }
 
        String shopTableId = entity.getShopTableId();
        if (shopTableId != null) {
            stmt.bindString(5, shopTableId);
        }
 
        String shopTableName = entity.getShopTableName();
        if (shopTableName != null) {
            stmt.bindString(6, shopTableName);
        }
 
        String shopTableAreaId = entity.getShopTableAreaId();
        if (shopTableAreaId != null) {
            stmt.bindString(7, shopTableAreaId);
        }
 
        String shopTableAreaName = entity.getShopTableAreaName();
        if (shopTableAreaName != null) {
            stmt.bindString(8, shopTableAreaName);
        }
        stmt.bindLong(9, entity.getPeopleNum());
        stmt.bindLong(10, entity.getBookingDate());
        stmt.bindDouble(11, entity.getDeposit());
 
        List<Payment> depositPayments = entity.getDepositPayments();
        if (depositPayments != null) {
            stmt.bindString(12, depositPaymentsConverter.convertToDatabaseValue(depositPayments));
        }
        stmt.bindLong(13, entity.getIsRefundedDeposit());
 
        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindString(14, orderId);
        }
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(15, remark);
        }
        stmt.bindLong(16, entity.getArrivalStatus());
        stmt.bindLong(17, entity.getIsCanceled());
        stmt.bindLong(18, entity.getArrivalTime());
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(19, userId);
        }
        stmt.bindLong(20, entity.getCreateTime());
        stmt.bindLong(21, entity.getUpdateTime());
        stmt.bindLong(22, entity.getIsUploaded());
    }

    @Override
    public final boolean isEntityUpdateable() {
        // True because the entity exposes setters, which the in-place readEntity below relies on
        // to refresh an existing object.
        return true;
    }
    
    @Override
    public final String updateKeyAfterInsert(ShopTableBookingRecordDto entity, long rowId) {
        // The key is the entity's own String id, so the SQLite rowId from the insert is ignored
        // and the entity is left unchanged.
        return entity.getId();
    }
    
    @Override
    public String getKey(ShopTableBookingRecordDto entity) {
        // Returns null for a null entity. hasKey below has no such check and throws
        // NullPointerException when given null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }
    
    @Override
    public boolean hasKey(ShopTableBookingRecordDto entity) {
        // An entity counts as having a key only when its id is non-null; the value is not checked
        // further, so an empty string also counts.
        return entity.getId() != null;
    }

    @Override
    public ShopTableBookingRecordDto readEntity(Cursor cursor, int offset) {
        // The offset lets these 22 columns start anywhere in the cursor row, for example after
        // another entity's columns. With offset 0, id comes from column 0 and remark from column
        // 14. Nullable columns are checked with isNull first, and primitive columns are read
        // directly.
        ShopTableBookingRecordDto entity = new ShopTableBookingRecordDto( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // customName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // customPhone
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // originShopTableId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // shopTableId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // shopTableName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // shopTableAreaId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // shopTableAreaName
            cursor.getInt(offset + 8), // peopleNum
            cursor.getLong(offset + 9), // bookingDate
            cursor.getDouble(offset + 10), // deposit
            cursor.isNull(offset + 11) ? null : depositPaymentsConverter.convertToEntityProperty(cursor.getString(offset + 11)), // depositPayments
            cursor.getInt(offset + 12), // isRefundedDeposit
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // orderId
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // remark
            cursor.getInt(offset + 15), // arrivalStatus
            cursor.getInt(offset + 16), // isCanceled
            cursor.getLong(offset + 17), // arrivalTime
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // userId
            cursor.getLong(offset + 19), // createTime
            cursor.getLong(offset + 20), // updateTime
            cursor.getInt(offset + 21) // isUploaded
        );
        // A fresh object built on each call; nothing is cached in this method.
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ShopTableBookingRecordDto entity, int offset) {
        // Refills an existing object in place with the same offsets as the constructor-based
        // overload. Every field is overwritten, including setting nullable ones back to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCustomName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCustomPhone(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOriginShopTableId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setShopTableId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setShopTableName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setShopTableAreaId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setShopTableAreaName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPeopleNum(cursor.getInt(offset + 8));
        entity.setBookingDate(cursor.getLong(offset + 9));
        entity.setDeposit(cursor.getDouble(offset + 10));
        // Converter is called only for a non-NULL column, so a stored NULL yields a null list
        // rather than an empty one.
        entity.setDepositPayments(cursor.isNull(offset + 11) ? null : depositPaymentsConverter.convertToEntityProperty(cursor.getString(offset + 11)));
        entity.setIsRefundedDeposit(cursor.getInt(offset + 12));
        entity.setOrderId(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setRemark(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setArrivalStatus(cursor.getInt(offset + 15));
        entity.setIsCanceled(cursor.getInt(offset + 16));
        entity.setArrivalTime(cursor.getLong(offset + 17));
        entity.setUserId(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setCreateTime(cursor.getLong(offset + 19));
        entity.setUpdateTime(cursor.getLong(offset + 20));
        entity.setIsUploaded(cursor.getInt(offset + 21));
     }
    
    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the id column at offset + 0, so the key can be had without building a whole
        // entity; a NULL id yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    
    

}
