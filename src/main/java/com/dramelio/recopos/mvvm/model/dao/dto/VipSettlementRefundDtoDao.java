/*
 * Maps VipSettlementRefundDto objects to and from rows of one SQLite table through greenDAO's
 * AbstractDao, keyed by a text id. Writes go through one of the two bindValues overloads, which
 * fill numbered statement slots from the entity. Reads go through readKey and the readEntity
 * methods, which take columns from a cursor at a given offset. Three list fields are stored as
 * single TEXT columns by converter objects that the write and read paths share. Column order is
 * fixed by the ordinals in Properties, and createTable, the bind indexes and the cursor offsets
 * must all follow that same order.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dramelio.recopos.mvvm.model.bean.PaymentData;
import com.dramelio.recopos.mvvm.model.bean.RefundOrderData;
import com.dramelio.recopos.mvvm.model.bean.RefundProductData;
import com.dramelio.recopos.mvvm.model.dao.convert.PaymentDataConvert;
import com.dramelio.recopos.mvvm.model.dao.convert.RefundOrderDataConvert;
import com.dramelio.recopos.mvvm.model.dao.convert.RefundProductDataConvert;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table VIP_SETTLEMENT_REFUND_DTO.
 */
public class VipSettlementRefundDtoDao extends AbstractDao<VipSettlementRefundDto, String> {

    /**
     * The same table name is written out again, quoted, in createTable and dropTable, so a rename
     * has to change all three places.
     */
    public static final String TABLENAME = "VIP_SETTLEMENT_REFUND_DTO";

    /**
     * Properties of entity VipSettlementRefundDto.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property holds an ordinal, a Java type, a field name, a primary-key flag and a
         * column name. Ordinal n is bind slot n + 1 and cursor column offset + n, so reordering or
         * inserting a property means updating both bindValues methods and both readEntity methods
         * too.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Amount = new Property(1, double.class, "amount", false, "AMOUNT");
        public final static Property SettlementAmount = new Property(2, double.class, "settlementAmount", false, "SETTLEMENT_AMOUNT");
        public final static Property PaymentModeList = new Property(3, String.class, "paymentModeList", false, "PAYMENT_MODE_LIST");
        public final static Property OrderList = new Property(4, String.class, "orderList", false, "ORDER_LIST");
        public final static Property ProductList = new Property(5, String.class, "productList", false, "PRODUCT_LIST");
        public final static Property MemberId = new Property(6, String.class, "memberId", false, "MEMBER_ID");
        public final static Property ShopUuid = new Property(7, String.class, "shopUuid", false, "SHOP_UUID");
        public final static Property UserUuid = new Property(8, String.class, "userUuid", false, "USER_UUID");
        /**
         * A boolean field that is stored as an INTEGER column holding 1 or 0.
         */
        public final static Property UploadStatus = new Property(9, boolean.class, "uploadStatus", false, "UPLOAD_STATUS");
        public final static Property CreateTime = new Property(10, long.class, "createTime", false, "CREATE_TIME");
    }

    /**
     * One converter per list column. Each is created once per DAO and is used both when binding,
     * to turn a list into TEXT, and when reading, to turn that TEXT back into a list, so the two
     * directions must stay in step.
     */
    private final PaymentDataConvert paymentModeListConverter = new PaymentDataConvert();
    private final RefundOrderDataConvert orderListConverter = new RefundOrderDataConvert();
    private final RefundProductDataConvert productListConverter = new RefundProductDataConvert();

    public VipSettlementRefundDtoDao(DaoConfig config) {
        super(config);
    }

    /**
     * This variant also passes the DaoSession to the base class. The first constructor passes only
     * the config.
     */
    public VipSettlementRefundDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, calling this on a database that already has the table does
        // nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // ID is the only TEXT column declared NOT NULL. The two amounts, UPLOAD_STATUS and
        // CREATE_TIME are NOT NULL because they come from primitive fields. The three list columns
        // and the three string columns allow NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"VIP_SETTLEMENT_REFUND_DTO\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"AMOUNT\" REAL NOT NULL ," + // 1: amount
                "\"SETTLEMENT_AMOUNT\" REAL NOT NULL ," + // 2: settlementAmount
                "\"PAYMENT_MODE_LIST\" TEXT," + // 3: paymentModeList
                "\"ORDER_LIST\" TEXT," + // 4: orderList
                "\"PRODUCT_LIST\" TEXT," + // 5: productList
                "\"MEMBER_ID\" TEXT," + // 6: memberId
                "\"SHOP_UUID\" TEXT," + // 7: shopUuid
                "\"USER_UUID\" TEXT," + // 8: userUuid
                "\"UPLOAD_STATUS\" INTEGER NOT NULL ," + // 9: uploadStatus
                "\"CREATE_TIME\" INTEGER NOT NULL );"); // 10: createTime
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist throws an error from SQLite.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIP_SETTLEMENT_REFUND_DTO\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, VipSettlementRefundDto entity) {
        // The statement may be reused for many entities. Clearing first makes any slot skipped
        // below for a null field bind as NULL, and not keep the previous entity's value.
        stmt.clearBindings();

        // The key is never generated here, and ID is NOT NULL, so the caller must set an id before
        // inserting. A null id leaves slot 1 as NULL.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        stmt.bindDouble(2, entity.getAmount());
        stmt.bindDouble(3, entity.getSettlementAmount());

        // A converter runs only on a non-null list. A null list leaves the column NULL, and
        // readEntity turns that back into null, not into an empty list.
        List<PaymentData> paymentModeList = entity.getPaymentModeList();
        if (paymentModeList != null) {
            stmt.bindString(4, paymentModeListConverter.convertToDatabaseValue(paymentModeList));
        }

        List<RefundOrderData> orderList = entity.getOrderList();
        if (orderList != null) {
            stmt.bindString(5, orderListConverter.convertToDatabaseValue(orderList));
        }

        List<RefundProductData> productList = entity.getProductList();
        if (productList != null) {
            stmt.bindString(6, productListConverter.convertToDatabaseValue(productList));
        }

        String memberId = entity.getMemberId();
        if (memberId != null) {
            stmt.bindString(7, memberId);
        }

        String shopUuid = entity.getShopUuid();
        if (shopUuid != null) {
            stmt.bindString(8, shopUuid);
        }

        String userUuid = entity.getUserUuid();
        if (userUuid != null) {
            stmt.bindString(9, userUuid);
        }
        // true is written as 1 and false as 0.
        stmt.bindLong(10, entity.getUploadStatus() ? 1L : 0L);
        // createTime is written unchanged as a long; no unit or time zone conversion happens here.
        stmt.bindLong(11, entity.getCreateTime());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, VipSettlementRefundDto entity) {
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        stmt.bindDouble(2, entity.getAmount());
        stmt.bindDouble(3, entity.getSettlementAmount());

        List<PaymentData> paymentModeList = entity.getPaymentModeList();
        if (paymentModeList != null) {
            stmt.bindString(4, paymentModeListConverter.convertToDatabaseValue(paymentModeList));
        }

        List<RefundOrderData> orderList = entity.getOrderList();
        if (orderList != null) {
            stmt.bindString(5, orderListConverter.convertToDatabaseValue(orderList));
        }

        List<RefundProductData> productList = entity.getProductList();
        if (productList != null) {
            stmt.bindString(6, productListConverter.convertToDatabaseValue(productList));
        }

        String memberId = entity.getMemberId();
        if (memberId != null) {
            stmt.bindString(7, memberId);
        }

        String shopUuid = entity.getShopUuid();
        if (shopUuid != null) {
            stmt.bindString(8, shopUuid);
        }

        String userUuid = entity.getUserUuid();
        if (userUuid != null) {
            stmt.bindString(9, userUuid);
        }
        stmt.bindLong(10, entity.getUploadStatus() ? 1L : 0L);
        stmt.bindLong(11, entity.getCreateTime());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns. offset is where those columns begin in
        // the cursor row, so it is not always 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public VipSettlementRefundDto readEntity(Cursor cursor, int offset) {
        // Reads the 11 columns at offset through offset + 10 in Properties order. For example,
        // with offset 3 the id comes from column 3 and createTime from column 13. A column that is
        // NULL gives a null field only for the nullable columns; the primitive columns are read
        // directly.
        VipSettlementRefundDto entity = new VipSettlementRefundDto( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
                cursor.getDouble(offset + 1), // amount
                cursor.getDouble(offset + 2), // settlementAmount
                cursor.isNull(offset + 3) ? null : paymentModeListConverter.convertToEntityProperty(cursor.getString(offset + 3)), // paymentModeList
                cursor.isNull(offset + 4) ? null : orderListConverter.convertToEntityProperty(cursor.getString(offset + 4)), // orderList
                cursor.isNull(offset + 5) ? null : productListConverter.convertToEntityProperty(cursor.getString(offset + 5)), // productList
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // memberId
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // shopUuid
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // userUuid
                cursor.getShort(offset + 9) != 0, // uploadStatus
                cursor.getLong(offset + 10) // createTime
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, VipSettlementRefundDto entity, int offset) {
        // Fills an existing instance instead of building a new one, with the same column mapping
        // as the method above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setAmount(cursor.getDouble(offset + 1));
        entity.setSettlementAmount(cursor.getDouble(offset + 2));
        entity.setPaymentModeList(cursor.isNull(offset + 3) ? null : paymentModeListConverter.convertToEntityProperty(cursor.getString(offset + 3)));
        entity.setOrderList(cursor.isNull(offset + 4) ? null : orderListConverter.convertToEntityProperty(cursor.getString(offset + 4)));
        entity.setProductList(cursor.isNull(offset + 5) ? null : productListConverter.convertToEntityProperty(cursor.getString(offset + 5)));
        entity.setMemberId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setShopUuid(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUserUuid(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        // Any non-zero stored value reads as true, not just 1.
        entity.setUploadStatus(cursor.getShort(offset + 9) != 0);
        entity.setCreateTime(cursor.getLong(offset + 10));
    }

    /**
     * @inheritdoc
     */
    @Override
    public final String updateKeyAfterInsert(VipSettlementRefundDto entity, long rowId) {
        // rowId is ignored: the key is the entity's own text id, so an insert leaves it as it was.
        return entity.getId();
    }

    /**
     * @inheritdoc
     */
    @Override
    public String getKey(VipSettlementRefundDto entity) {
        // A null entity gives a null key here.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(VipSettlementRefundDto entity) {
        // An entity counts as keyed as soon as its id is non-null, whether or not a row exists for
        // it yet.
        return entity.getId() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true allows entities of this type to be updated in place, not only inserted.
        return true;
    }

}
