/*
 * Maps VipSettlementDto objects to and from the VIP_SETTLEMENT_DTO SQLite table through greenDAO's
 * AbstractDao, keyed by a String id. createTable and dropTable manage the schema. The two
 * bindValues overloads write an entity into an insert or update statement, and the readEntity
 * methods rebuild an entity from a cursor row. All of them rely on one column order: the
 * Properties ordinals 0 to 14, the CREATE TABLE column list, the 1-based bind indexes 1 to 15 and
 * the cursor offsets offset+0 to offset+14 must stay in step, so adding or moving a field means
 * editing every one of them. The three list fields are stored as TEXT through the converter
 * fields.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dramelio.recopos.mvvm.model.bean.DiscountData;
import com.dramelio.recopos.mvvm.model.bean.PaymentData;
import com.dramelio.recopos.mvvm.model.bean.ProductData;
import com.dramelio.recopos.mvvm.model.dao.convert.DiscountDataConvert;
import com.dramelio.recopos.mvvm.model.dao.convert.PaymentDataConvert;
import com.dramelio.recopos.mvvm.model.dao.convert.ProductDataConvert;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.Property;

public class VipSettlementDtoDao extends AbstractDao<VipSettlementDto, String> {

    public static final String TABLENAME = "VIP_SETTLEMENT_DTO";

    /**
     * Column metadata for greenDAO queries: the first argument is the column's position, the
     * boolean marks the primary key (true only for Id), and the last argument is the column name
     * used in the CREATE TABLE statement.
     */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property AuthMode = new Property(1, int.class, "authMode", false, "AUTH_MODE");
        public final static Property OrderNumber = new Property(2, String.class, "orderNumber", false, "ORDER_NUMBER");
        public final static Property OrderId = new Property(3, String.class, "orderId", false, "ORDER_ID");
        public final static Property OrderParentId = new Property(4, String.class, "orderParentId", false, "ORDER_PARENT_ID");
        public final static Property Amount = new Property(5, double.class, "amount", false, "AMOUNT");
        public final static Property SettlementAmount = new Property(6, double.class, "settlementAmount", false, "SETTLEMENT_AMOUNT");
        public final static Property DiscountList = new Property(7, String.class, "discountList", false, "DISCOUNT_LIST");
        public final static Property ProductList = new Property(8, String.class, "productList", false, "PRODUCT_LIST");
        public final static Property PaymentModeList = new Property(9, String.class, "paymentModeList", false, "PAYMENT_MODE_LIST");
        public final static Property MemberId = new Property(10, String.class, "memberId", false, "MEMBER_ID");
        public final static Property ShopUuid = new Property(11, String.class, "shopUuid", false, "SHOP_UUID");
        public final static Property UserUuid = new Property(12, String.class, "userUuid", false, "USER_UUID");
        public final static Property UploadStatus = new Property(13, boolean.class, "uploadStatus", false, "UPLOAD_STATUS");
        public final static Property CreateTime = new Property(14, long.class, "createTime", false, "CREATE_TIME");
    }

    /**
     * One converter per list column, shared by both bindValues overloads and both readEntity
     * methods; each turns a list into the TEXT stored in its column and turns that text back into
     * a list.
     */
    private final DiscountDataConvert discountListConverter = new DiscountDataConvert();
    private final ProductDataConvert productListConverter = new ProductDataConvert();
    private final PaymentDataConvert paymentModeListConverter = new PaymentDataConvert();


    public VipSettlementDtoDao(DaoConfig config) {
        super(config);
    }
    
    public VipSettlementDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }


    /**
     * Builds the table definition from a fixed column list; with ifNotExists true the statement
     * reads CREATE TABLE IF NOT EXISTS "VIP_SETTLEMENT_DTO" (...), so calling it when the table
     * already exists does nothing instead of failing. Primitive fields map to NOT NULL columns,
     * while String and list fields may be NULL.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"VIP_SETTLEMENT_DTO\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + 
                "\"AUTH_MODE\" INTEGER NOT NULL ," +
                "\"ORDER_NUMBER\" TEXT," +
                "\"ORDER_ID\" TEXT," + 
                "\"ORDER_PARENT_ID\" TEXT," + 
                "\"AMOUNT\" REAL NOT NULL ," +
                "\"SETTLEMENT_AMOUNT\" REAL NOT NULL ," + 
                "\"DISCOUNT_LIST\" TEXT," + 
                "\"PRODUCT_LIST\" TEXT," + 
                "\"PAYMENT_MODE_LIST\" TEXT," +
                "\"MEMBER_ID\" TEXT," + 
                "\"SHOP_UUID\" TEXT," + 
                "\"USER_UUID\" TEXT," + 
                "\"UPLOAD_STATUS\" INTEGER NOT NULL ," +
                "\"CREATE_TIME\" INTEGER NOT NULL );");
    }

    /**
     * With ifExists false, dropping a table that does not exist makes execSQL fail; with true the
     * statement becomes DROP TABLE IF EXISTS and does nothing in that case.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIP_SETTLEMENT_DTO\"";
        db.execSQL(sql);
    }

    /**
     * Writes each field at its 1-based bind index, which is its Properties ordinal plus one; for
     * example authMode has ordinal 1 and goes to index 2. This must be kept identical to the
     * SQLiteStatement overload below.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, VipSettlementDto entity) {
        // The statement is reused between entities, so the old values are cleared first; a null
        // field is then simply not bound and goes in as NULL, not as the previous entity's value.
        stmt.clearBindings();
 
        String id = entity.getId();
        // The ID column is declared NOT NULL, so an insert needs a non-null id; a null id leaves
        // index 1 unbound, which means NULL.
        if (id != null) {
            stmt.bindString(1, id);
        }
        stmt.bindLong(2, entity.getAuthMode());
 
        String orderNumber = entity.getOrderNumber();
        if (orderNumber != null) {
            stmt.bindString(3, orderNumber);
        }
 
        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindString(4, orderId);
        }
 
        String orderParentId = entity.getOrderParentId();
        if (orderParentId != null) {
            stmt.bindString(5, orderParentId);
        }
        stmt.bindDouble(6, entity.getAmount());
        stmt.bindDouble(7, entity.getSettlementAmount());
 
        // A null list stores NULL; a non-null list, including an empty one, is passed to the
        // converter and stored as whatever text the converter returns.
        List<DiscountData> discountList = entity.getDiscountList();
        if (discountList != null) {
            stmt.bindString(8, discountListConverter.convertToDatabaseValue(discountList));
        }
 
        List<ProductData> productList = entity.getProductList();
        if (productList != null) {
            stmt.bindString(9, productListConverter.convertToDatabaseValue(productList));
        }
 
        List<PaymentData> paymentModeList = entity.getPaymentModeList();
        if (paymentModeList != null) {
            stmt.bindString(10, paymentModeListConverter.convertToDatabaseValue(paymentModeList));
        }
 
        String memberId = entity.getMemberId();
        if (memberId != null) {
            stmt.bindString(11, memberId);
        }
 
        String shopUuid = entity.getShopUuid();
        if (shopUuid != null) {
            stmt.bindString(12, shopUuid);
        }
 
        String userUuid = entity.getUserUuid();
        if (userUuid != null) {
            stmt.bindString(13, userUuid);
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0; readEntity reverses
        // this with a non-zero test.
        stmt.bindLong(14, entity.getUploadStatus() ? 1L: 0L);
        stmt.bindLong(15, entity.getCreateTime());
    }

    /**
     * Same bindings as the DatabaseStatement version, for callers that pass a plain Android
     * SQLiteStatement; any change to one overload has to be made to the other.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, VipSettlementDto entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        stmt.bindLong(2, entity.getAuthMode());
 
        String orderNumber = entity.getOrderNumber();
        if (orderNumber != null) {
            stmt.bindString(3, orderNumber);
        }
 
        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindString(4, orderId);
        }
 
        String orderParentId = entity.getOrderParentId();
        if (orderParentId != null) {
            stmt.bindString(5, orderParentId);
        }
        stmt.bindDouble(6, entity.getAmount());
        stmt.bindDouble(7, entity.getSettlementAmount());
 
        List<DiscountData> discountList = entity.getDiscountList();
        if (discountList != null) {
            stmt.bindString(8, discountListConverter.convertToDatabaseValue(discountList));
        }
 
        List<ProductData> productList = entity.getProductList();
        if (productList != null) {
            stmt.bindString(9, productListConverter.convertToDatabaseValue(productList));
        }
 
        List<PaymentData> paymentModeList = entity.getPaymentModeList();
        if (paymentModeList != null) {
            stmt.bindString(10, paymentModeListConverter.convertToDatabaseValue(paymentModeList));
        }
 
        String memberId = entity.getMemberId();
        if (memberId != null) {
            stmt.bindString(11, memberId);
        }
 
        String shopUuid = entity.getShopUuid();
        if (shopUuid != null) {
            stmt.bindString(12, shopUuid);
        }
 
        String userUuid = entity.getUserUuid();
        if (userUuid != null) {
            stmt.bindString(13, userUuid);
        }
        stmt.bindLong(14, entity.getUploadStatus() ? 1L: 0L);
        stmt.bindLong(15, entity.getCreateTime());
    }

    /**
     * The key is the first of this entity's columns. Offset is where those columns start in the
     * cursor row, so with offset 3 the id is read from column 3.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }
    
    /**
     * Reads the 15 columns from offset onward in Properties order; with offset 0, createTime comes
     * from column 14. Nullable columns are checked with isNull first, and a NULL list column
     * yields a null list without calling its converter. Primitive columns are read directly
     * because the table declares them NOT NULL.
     */
    @Override
    public VipSettlementDto readEntity(Cursor cursor, int offset) {
        VipSettlementDto entity = new VipSettlementDto(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.getInt(offset + 1), // authMode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // orderNumber
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // orderId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // orderParentId
            cursor.getDouble(offset + 5), // amount
            cursor.getDouble(offset + 6), // settlementAmount
            cursor.isNull(offset + 7) ? null : discountListConverter.convertToEntityProperty(cursor.getString(offset + 7)), // discountList
            cursor.isNull(offset + 8) ? null : productListConverter.convertToEntityProperty(cursor.getString(offset + 8)), // productList
            cursor.isNull(offset + 9) ? null : paymentModeListConverter.convertToEntityProperty(cursor.getString(offset + 9)), // paymentModeList
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // memberId
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // shopUuid
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // userUuid
            cursor.getShort(offset + 13) != 0, // uploadStatus
            cursor.getLong(offset + 14) // createTime
        );
        return entity;
    }
     
    /**
     * Fills an existing instance instead of creating a new one, using the same column layout as
     * the constructor-based readEntity; the two methods must stay in step.
     */
    @Override
    public void readEntity(Cursor cursor, VipSettlementDto entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setAuthMode(cursor.getInt(offset + 1));
        entity.setOrderNumber(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOrderId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOrderParentId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAmount(cursor.getDouble(offset + 5));
        entity.setSettlementAmount(cursor.getDouble(offset + 6));
        entity.setDiscountList(cursor.isNull(offset + 7) ? null : discountListConverter.convertToEntityProperty(cursor.getString(offset + 7)));
        entity.setProductList(cursor.isNull(offset + 8) ? null : productListConverter.convertToEntityProperty(cursor.getString(offset + 8)));
        entity.setPaymentModeList(cursor.isNull(offset + 9) ? null : paymentModeListConverter.convertToEntityProperty(cursor.getString(offset + 9)));
        entity.setMemberId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setShopUuid(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setUserUuid(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setUploadStatus(cursor.getShort(offset + 13) != 0);
        entity.setCreateTime(cursor.getLong(offset + 14));
     }
    
    /**
     * The key is the entity's own String id, not SQLite's row id, so the rowId from the insert is
     * ignored and the id is returned unchanged.
     */
    @Override
    public final String updateKeyAfterInsert(VipSettlementDto entity, long rowId) {
        return entity.getId();
    }
    
    /**
     * Unlike hasKey, this method accepts a null entity and returns null for it.
     */
    @Override
    public String getKey(VipSettlementDto entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Calls getId directly, so the entity must not be null; a null id means the entity has no key
     * yet.
     */
    @Override
    public boolean hasKey(VipSettlementDto entity) {
        return entity.getId() != null;
    }

    /**
     * Marks entities of this type as updatable, so rows can be updated through this DAO and not
     * only inserted and read.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
