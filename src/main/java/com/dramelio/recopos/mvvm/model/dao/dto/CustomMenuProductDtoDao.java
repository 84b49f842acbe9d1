/*
 * Maps CustomMenuProductDto objects to rows of the CUSTOM_MENU_PRODUCT_DTO table through
 * greenDAO's AbstractDao, keyed by the string id. bindValues writes the seven columns in
 * Properties order, and readEntity reads them back in that order, with the specs list stored as
 * text through SpecsConvert. The deep methods run one SELECT that left-joins the product and
 * category tables, then split each row into the entity and its two related objects by column
 * offset. attachEntity passes the session on, so the entity's relation getters and its delete,
 * refresh and update calls can work.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.dramelio.recopos.mvvm.model.dao.convert.SpecsConvert;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.identityscope.IdentityScope;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.internal.SqlUtils;

public class CustomMenuProductDtoDao extends AbstractDao<CustomMenuProductDto, String> {

    public static final String TABLENAME = "CUSTOM_MENU_PRODUCT_DTO";
    /**
     * One converter instance serves both directions: list to text in bindValues, and text back to
     * list in both readEntity methods.
     */
    private final SpecsConvert specsConverter = new SpecsConvert();

    /**
     * Property ordinals 0 to 6 are the column offsets used in readEntity and, plus one, the bind
     * indexes used in bindValues, so they must follow the column order of createTable.
     */
    public static class Properties {
        public static final Property Id = new Property(0, String.class, "id", true, "ID");
        public static final Property ProductUuid = new Property(1, String.class, "productUuid", false, "PRODUCT_UUID");
        public static final Property CategoryId = new Property(2, String.class, "categoryId", false, "CATEGORY_ID");
        public static final Property ProductType = new Property(3, int.class, "productType", false, "PRODUCT_TYPE");
        public static final Property CustomPrice = new Property(4, double.class, "customPrice", false, "CUSTOM_PRICE");
        public static final Property Specs = new Property(5, String.class, "specs", false, "SPECS");
        public static final Property Sort = new Property(6, int.class, "sort", false, "SORT");
    }

    /**
     * Set only by the constructor that takes a session; getSelectDeep, loadCurrentDeep and
     * attachEntity all read it, so deep queries and lazy relations need that constructor.
     */
    private DaoSession daoSession;


    public CustomMenuProductDtoDao(DaoConfig config) {
        super(config);
    }
    
    public CustomMenuProductDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        StringBuilder builder = new StringBuilder("CREATE TABLE ").append(constraint)
                .append("\"CUSTOM_MENU_PRODUCT_DTO\" (").append("\"ID\" TEXT PRIMARY KEY NOT NULL ,")
                .append("\"PRODUCT_UUID\" TEXT,");
        // The int and double fields map to NOT NULL columns because their Java types cannot hold
        // null, while the string columns and SPECS accept NULL.
        builder.append("\"CATEGORY_ID\" TEXT,")
                .append("\"PRODUCT_TYPE\" INTEGER NOT NULL ,")
                .append("\"CUSTOM_PRICE\" REAL NOT NULL ,")
                .append("\"SPECS\" TEXT,");
        builder.append("\"SORT\" INTEGER NOT NULL );");
        db.execSQL(builder.toString());
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CUSTOM_MENU_PRODUCT_DTO\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CustomMenuProductDto entity) {
        // The same statement may serve many entities, and null strings are skipped rather than
        // bound, so clearing first leaves those slots NULL instead of holding the previous
        // entity's values.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String productUuid = entity.getProductUuid();
        if (productUuid != null) {
            stmt.bindString(2, productUuid);
        }
 
        String categoryId = entity.getCategoryId();
        if (categoryId != null) {
            stmt.bindString(3, categoryId);
        }
        stmt.bindLong(4, entity.getProductType());
        stmt.bindDouble(5, entity.getCustomPrice());
 
        // A null specs list leaves SPECS NULL, and readEntity turns NULL back into null rather
        // than an empty list.
        List<Specs> specs = entity.getSpecs();
        if (specs != null) {
            stmt.bindString(6, specsConverter.convertToDatabaseValue(specs));
        }
        stmt.bindLong(7, entity.getSort());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, CustomMenuProductDto entity) {
        // Same bindings as the DatabaseStatement version; both must change together when a column
        // is added.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String productUuid = entity.getProductUuid();
        if (productUuid != null) {
            stmt.bindString(2, productUuid);
        }
 
        String categoryId = entity.getCategoryId();
        if (categoryId != null) {
            stmt.bindString(3, categoryId);
        }
        stmt.bindLong(4, entity.getProductType());
        stmt.bindDouble(5, entity.getCustomPrice());
 
        List<Specs> specs = entity.getSpecs();
        if (specs != null) {
            stmt.bindString(6, specsConverter.convertToDatabaseValue(specs));
        }
        stmt.bindLong(7, entity.getSort());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CustomMenuProductDto readEntity(Cursor cursor, int offset) {
        // Uses the constructor that takes the stored id, so the key is kept as read instead of
        // being rebuilt from categoryId and productUuid as the six-argument constructor does.
        CustomMenuProductDto entity = new CustomMenuProductDto( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // productUuid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // categoryId
            cursor.getInt(offset + 3), // productType
            cursor.getDouble(offset + 4), // customPrice
            cursor.isNull(offset + 5) ? null : specsConverter.convertToEntityProperty(cursor.getString(offset + 5)), // specs
            cursor.getInt(offset + 6) // sort
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CustomMenuProductDto entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setProductUuid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCategoryId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setProductType(cursor.getInt(offset + 3));
        entity.setCustomPrice(cursor.getDouble(offset + 4));
        entity.setSpecs(cursor.isNull(offset + 5) ? null : specsConverter.convertToEntityProperty(cursor.getString(offset + 5)));
        entity.setSort(cursor.getInt(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    public final String updateKeyAfterInsert(CustomMenuProductDto entity, long rowId) {
        // The primary key is the TEXT id, not SQLite's row id, so rowId is ignored and the
        // entity's own id is returned.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(CustomMenuProductDto entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public boolean hasKey(CustomMenuProductDto entity) {
        return entity.getId() != null;
    }

    @Override
    public final void attachEntity(CustomMenuProductDto entity) {
        // The base class runs first, then the session is handed over, so getProductDto,
        // getCategoryDto, delete, refresh and update no longer throw DaoException.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }


    private String selectDeep;

    public String getSelectDeep() {
        // Built once and cached; the column blocks come in the order T, T0, T1, and
        // loadCurrentDeep depends on that order.
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getProductDtoDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T1", daoSession.getCategoryDtoDao().getAllColumns());
            // LEFT JOIN keeps rows with no matching product or category; their joined columns come
            // back NULL.
            builder.append(" FROM CUSTOM_MENU_PRODUCT_DTO T");
            builder.append(" LEFT JOIN PRODUCT_DTO T0 ON T.\"PRODUCT_UUID\"=T0.\"ID\"");
            builder.append(" LEFT JOIN CATEGORY_DTO T1 ON T.\"CATEGORY_ID\"=T1.\"ID\"");
            // The trailing space lets loadDeep and queryDeep append their WHERE clause directly.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    public CustomMenuProductDto loadCurrentDeep(Cursor cursor, boolean lock) {
        CustomMenuProductDto entity = loadCurrent(cursor, 0, lock);
        // Example: with this table's 7 columns, product columns start at index 7 and category
        // columns at 7 plus the product table's column count.
        int offset = getAllColumns().length;

        ProductDto productDto = loadCurrentOther(daoSession.getProductDtoDao(), cursor, offset);
        // setProductDto also sets productUuid from the loaded product's id, or null when none is
        // passed, and marks it resolved, so later getProductDto calls skip the database.
        entity.setProductDto(productDto);
        offset += daoSession.getProductDtoDao().getAllColumns().length;

        CategoryDto categoryDto = loadCurrentOther(daoSession.getCategoryDtoDao(), cursor, offset);
        entity.setCategoryDto(categoryDto);

        return entity;    
    }

    public CustomMenuProductDto loadDeep(Long key) {
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        // The key's decimal string fills the single ? placeholder written for the ID column.
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // No row gives null; more than one row throws with the actual count.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            return loadCurrentDeep(cursor, true);
        } finally {
            cursor.close();
        }
    }
    

    /** Reads all available rows from the given cursor and returns a list of new CustomMenuProductDto objects. */
    public List<CustomMenuProductDto> loadAllDeepFromCursor(Cursor cursor) {
        int count = cursor.getCount();
        List<CustomMenuProductDto> list = new ArrayList<>(count);
        
        // An empty cursor returns an empty list without touching the identity scope; the cursor
        // stays open for the caller.
        if (cursor.moveToFirst()) {
            // The scope is locked once for the whole loop with room reserved for count entries,
            // which is why each row is loaded with lock false; finally unlocks it even if a row
            // fails.
            IdentityScope<String, CustomMenuProductDto> identityScope = this.identityScope;
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    public List<CustomMenuProductDto> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<CustomMenuProductDto> queryDeep(String where, String... selectionArg) {
        // where goes right after the deep select, so it must begin with a keyword such as WHERE
        // and may use the aliases T, T0 and T1; selectionArg fills its ? placeholders.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
