/*
 * Maps BillFormatDto objects to rows of the BILL_FORMAT_DTO SQLite table through greenDAO's
 * AbstractDao, with the text id as primary key. Properties gives each field a column ordinal, and
 * createTable declares the columns in that same order. The bindValues overloads bind the field
 * with ordinal N to statement parameter N+1, and both readEntity forms read it from cursor column
 * offset+N. Those orderings must stay aligned: adding or moving a column means changing the
 * ordinal, the CREATE TABLE text, the bind index and the cursor offset together. No key is
 * generated here; the id already on the entity is the key.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class BillFormatDtoDao extends AbstractDao<BillFormatDto, String> {
    public static final String TABLENAME = "BILL_FORMAT_DTO";

    /**
     * Each Property gives the ordinal, Java type, field name, primary-key flag and column name,
     * and the ordinal doubles as the column position used in reads and binds. Only Id is marked as
     * the primary key.
     */
    public static class Properties {
        public static final Property BillType;
        public static final Property CustomFormat;
        public static final Property DefaultFormat;
        public static final Property Id = new Property(0, String.class, "id", true, "ID");
        public static final Property IsShowGroup;
        public static final Property IsShowGroupName;
        public static final Property IsShowRefundedProduct;
        public static final Property IsShowUnmappedProduct;
        public static final Property ShopId = new Property(1, String.class, "shopId", false, "SHOP_ID");
        /**
         * Long.TYPE is the primitive long class, which matches the long field and the INTEGER NOT
         * NULL column.
         */
        public static final Property UpdateTime = new Property(9, Long.TYPE, "updateTime", false, "UPDATE_TIME");

        static {
            // Integer.TYPE is the primitive int class, shared by the five int-valued properties
            // below. Static initialization runs the block in text order with the inline
            // initializers, so all ten fields are set before Properties is first used.
            Class<Integer> intType = Integer.TYPE;
            BillType = new Property(2, intType, "billType", false, "BILL_TYPE");
            IsShowGroup = new Property(3, intType, "isShowGroup", false, "IS_SHOW_GROUP");
            IsShowGroupName = new Property(4, intType, "isShowGroupName", false, "IS_SHOW_GROUP_NAME");
            IsShowUnmappedProduct = new Property(5, intType, "isShowUnmappedProduct", false, "IS_SHOW_UNMAPPED_PRODUCT");
            IsShowRefundedProduct = new Property(6, intType, "isShowRefundedProduct", false, "IS_SHOW_REFUNDED_PRODUCT");
            CustomFormat = new Property(7, String.class, "customFormat", false, "CUSTOM_FORMAT");
            DefaultFormat = new Property(8, String.class, "defaultFormat", false, "DEFAULT_FORMAT");
        }
    }

    public BillFormatDtoDao(DaoConfig config) {
        super(config);
    }

    /**
     * The session argument is simply handed to AbstractDao along with the config.
     */
    public BillFormatDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Column order here matches the Property ordinals 0 to 9. Primitive-backed columns are NOT
     * NULL because int and long fields cannot hold null. Text columns other than ID allow NULL,
     * which matches the null checks in bindValues and readEntity. With ifNotExists true, the
     * statement does nothing when the table already exists.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"BILL_FORMAT_DTO\" ("
                + "\"ID\" TEXT PRIMARY KEY NOT NULL ," + "\"SHOP_ID\" TEXT,"
                + "\"BILL_TYPE\" INTEGER NOT NULL ," + "\"IS_SHOW_GROUP\" INTEGER NOT NULL ,"
                + "\"IS_SHOW_GROUP_NAME\" INTEGER NOT NULL ," + "\"IS_SHOW_UNMAPPED_PRODUCT\" INTEGER NOT NULL ,"
                + "\"IS_SHOW_REFUNDED_PRODUCT\" INTEGER NOT NULL ," + "\"CUSTOM_FORMAT\" TEXT,"
                + "\"DEFAULT_FORMAT\" TEXT," + "\"UPDATE_TIME\" INTEGER NOT NULL );");
    }

    /**
     * With ifExists false, the drop fails when the table is absent.
     */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BILL_FORMAT_DTO\"");
    }

    /**
     * Parameter indexes are the Property ordinal plus one, because SQL parameters start at 1. For
     * example, customFormat has ordinal 7 and binds to index 8.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, BillFormatDto billFormatDto) {
        // Clearing first matters because null strings are skipped below. Their parameters stay
        // unbound, which SQLite treats as NULL, instead of keeping a value left from the previous
        // entity that used this statement.
        stmt.clearBindings();
        String id = billFormatDto.getId();
        // ID is declared NOT NULL, so an entity written with a null id leaves this parameter NULL
        // and the table rejects the row.
        if (id != null) {
            stmt.bindString(1, id);
        }
        String shopId = billFormatDto.getShopId();
        if (shopId != null) {
            stmt.bindString(2, shopId);
        }
        // The int fields widen to long for bindLong, and no null check is needed for primitives.
        stmt.bindLong(3, billFormatDto.getBillType());
        stmt.bindLong(4, billFormatDto.getIsShowGroup());
        stmt.bindLong(5, billFormatDto.getIsShowGroupName());
        stmt.bindLong(6, billFormatDto.getIsShowUnmappedProduct());
        stmt.bindLong(7, billFormatDto.getIsShowRefundedProduct());
        String customFormat = billFormatDto.getCustomFormat();
        if (customFormat != null) {
            stmt.bindString(8, customFormat);
        }
        String defaultFormat = billFormatDto.getDefaultFormat();
        if (defaultFormat != null) {
            stmt.bindString(9, defaultFormat);
        }
        stmt.bindLong(10, billFormatDto.getUpdateTime());
    }

    @Override
    public String getKey(BillFormatDto billFormatDto) {
        // A null entity yields a null key instead of throwing.
        if (billFormatDto != null) {
            return billFormatDto.getId();
        }
        return null;
    }

    @Override
    public boolean hasKey(BillFormatDto billFormatDto) {
        // Unlike getKey, this dereferences the entity, so the argument must be non-null.
        return billFormatDto.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Adding offset lets the id be read when this table's columns begin part-way along a wider
        // cursor row, such as in a joined query.
        int idIndex = offset + 0;
        if (cursor.isNull(idIndex)) {
            return null;
        }
        return cursor.getString(idIndex);
    }

    /**
     * Builds a new entity from columns offset to offset+9 in ordinal order. SQL NULL in a text
     * column becomes Java null. The int and long columns are read directly with getInt and
     * getLong, relying on their NOT NULL declarations.
     */
    @Override
    public BillFormatDto readEntity(Cursor cursor, int offset) {
        String id;
        int idIndex = offset + 0;
        if (cursor.isNull(idIndex)) {
            id = null;
        } else {
            id = cursor.getString(idIndex);
        }
        int shopIdIndex = offset + 1;
        String shopId = cursor.isNull(shopIdIndex) ? null : cursor.getString(shopIdIndex);
        int billType = cursor.getInt(offset + 2);
        int isShowGroup = cursor.getInt(offset + 3);
        int isShowGroupName = cursor.getInt(offset + 4);
        int isShowUnmappedProduct = cursor.getInt(offset + 5);
        int isShowRefundedProduct = cursor.getInt(offset + 6);
        int customFormatIndex = offset + 7;
        String customFormat = cursor.isNull(customFormatIndex) ? null : cursor.getString(customFormatIndex);
        int defaultFormatIndex = offset + 8;
        String defaultFormat = cursor.isNull(defaultFormatIndex) ? null : cursor.getString(defaultFormatIndex);
        // Column offset+9 is updateTime, and it is passed straight as the last constructor
        // argument.
        return new BillFormatDto(id, shopId, billType, isShowGroup, isShowGroupName, isShowUnmappedProduct, isShowRefundedProduct, customFormat, defaultFormat, cursor.getLong(offset + 9));
    }

    /**
     * Overwrites every field of the given entity from the cursor row, including setting text
     * fields to null when the column is NULL, so no value from the entity's earlier state
     * survives.
     */
    @Override
    public void readEntity(Cursor cursor, BillFormatDto billFormatDto, int offset) {
        String id;
        int idIndex = offset + 0;
        // shopId starts as null and is replaced only when the column holds a value, so a NULL
        // column clears the field.
        String shopId = null;
        if (cursor.isNull(idIndex)) {
            id = null;
        } else {
            id = cursor.getString(idIndex);
        }
        billFormatDto.setId(id);
        int shopIdIndex = offset + 1;
        if (!cursor.isNull(shopIdIndex)) {
            shopId = cursor.getString(shopIdIndex);
        }
        billFormatDto.setShopId(shopId);
        billFormatDto.setBillType(cursor.getInt(offset + 2));
        billFormatDto.setIsShowGroup(cursor.getInt(offset + 3));
        billFormatDto.setIsShowGroupName(cursor.getInt(offset + 4));
        billFormatDto.setIsShowUnmappedProduct(cursor.getInt(offset + 5));
        billFormatDto.setIsShowRefundedProduct(cursor.getInt(offset + 6));
        int customFormatIndex = offset + 7;
        billFormatDto.setCustomFormat(cursor.isNull(customFormatIndex) ? null : cursor.getString(customFormatIndex));
        int defaultFormatIndex = offset + 8;
        billFormatDto.setDefaultFormat(cursor.isNull(defaultFormatIndex) ? null : cursor.getString(defaultFormatIndex));
        billFormatDto.setUpdateTime(cursor.getLong(offset + 9));
    }

    /**
     * Keys are the entity's own text id and not the SQLite rowid, so the rowid argument is ignored
     * and the key stays as it was before the insert.
     */
    @Override
    public final String updateKeyAfterInsert(BillFormatDto billFormatDto, long rowId) {
        return billFormatDto.getId();
    }

    /**
     * Same binding as the DatabaseStatement overload, for callers holding a raw Android
     * SQLiteStatement. Any change to parameter order must be made in both.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, BillFormatDto billFormatDto) {
        stmt.clearBindings();
        String id = billFormatDto.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        String shopId = billFormatDto.getShopId();
        if (shopId != null) {
            stmt.bindString(2, shopId);
        }
        stmt.bindLong(3, billFormatDto.getBillType());
        stmt.bindLong(4, billFormatDto.getIsShowGroup());
        stmt.bindLong(5, billFormatDto.getIsShowGroupName());
        stmt.bindLong(6, billFormatDto.getIsShowUnmappedProduct());
        stmt.bindLong(7, billFormatDto.getIsShowRefundedProduct());
        String customFormat = billFormatDto.getCustomFormat();
        if (customFormat != null) {
            stmt.bindString(8, customFormat);
        }
        String defaultFormat = billFormatDto.getDefaultFormat();
        if (defaultFormat != null) {
            stmt.bindString(9, defaultFormat);
        }
        stmt.bindLong(10, billFormatDto.getUpdateTime());
    }
}
