/*
 * Maps MaterialDto objects to rows of the MATERIAL_DTO table through greenDAO's AbstractDao.
 * Static methods create and drop the table. bindValues writes the ten fields into statement slots
 * 1 to 10, and readEntity reads them back from cursor columns offset+0 to offset+9, so both must
 * keep the order of the Properties ordinals and the createTable columns. The "deep" methods build
 * a cached SELECT that left-joins SELLOUT_DETAIL_DTO on MATERIAL_ID = TYPE_ID. They read the
 * material columns first and the joined detail columns after them, then attach the detail with
 * setSelloutDetail. Deep loading and attachEntity rely on daoSession, which only the two-argument
 * constructor sets.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.identityscope.IdentityScope;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.internal.SqlUtils;

/**
 * DAO for table "MATERIAL_DTO".
*/
public class MaterialDtoDao extends AbstractDao<MaterialDto, String> {

    public static final String TABLENAME = "MATERIAL_DTO";

    /**
     * Properties of entity MaterialDto.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column's position in a row, and a statement slot is that
         * ordinal plus one; only MaterialId is flagged as the primary key, and its type String
         * matches the DAO's key type.
         */
        public final static Property MaterialId = new Property(0, String.class, "materialId", true, "MATERIAL_ID");
        public final static Property MaterialType = new Property(1, int.class, "materialType", false, "MATERIAL_TYPE");
        public final static Property MaterialName = new Property(2, String.class, "materialName", false, "MATERIAL_NAME");
        public final static Property MaterialSecondName = new Property(3, String.class, "materialSecondName", false, "MATERIAL_SECOND_NAME");
        public final static Property MaterialCategoryId = new Property(4, String.class, "materialCategoryId", false, "MATERIAL_CATEGORY_ID");
        public final static Property MeasureName = new Property(5, String.class, "measureName", false, "MEASURE_NAME");
        public final static Property StockQuantity = new Property(6, double.class, "stockQuantity", false, "STOCK_QUANTITY");
        public final static Property MeasureValue = new Property(7, double.class, "measureValue", false, "MEASURE_VALUE");
        public final static Property CostPrice = new Property(8, double.class, "costPrice", false, "COST_PRICE");
        public final static Property UpdateTime = new Property(9, long.class, "updateTime", false, "UPDATE_TIME");
    }

    /**
     * Stays null when the one-argument constructor is used; getSelectDeep and loadCurrentDeep
     * dereference it, so deep queries need the two-argument constructor.
     */
    private DaoSession daoSession;

    /**
     * Lazily built join SQL, cached for the lifetime of this DAO instance by getSelectDeep.
     */
    private String selectDeep;

    public MaterialDtoDao(DaoConfig config) {
        super(config);
    }
    
    public MaterialDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, running this against a database that already has the table does not
        // fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here fixes the cursor positions that readKey and readEntity read by
        // offset.
        db.execSQL("CREATE TABLE " + constraint + "\"MATERIAL_DTO\" (" + //
                "\"MATERIAL_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: materialId
                "\"MATERIAL_TYPE\" INTEGER NOT NULL ," + // 1: materialType
                "\"MATERIAL_NAME\" TEXT," + // 2: materialName
                "\"MATERIAL_SECOND_NAME\" TEXT," + // 3: materialSecondName
                "\"MATERIAL_CATEGORY_ID\" TEXT," + // 4: materialCategoryId
                "\"MEASURE_NAME\" TEXT," + // 5: measureName
                "\"STOCK_QUANTITY\" REAL NOT NULL ," + // 6: stockQuantity
                "\"MEASURE_VALUE\" REAL NOT NULL ," + // 7: measureValue
                "\"COST_PRICE\" REAL NOT NULL ," + // 8: costPrice
                "\"UPDATE_TIME\" INTEGER NOT NULL );"); // 9: updateTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MATERIAL_DTO\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, MaterialDto entity) {
        // Unbound SQLite parameters are NULL, so clearing first stops a null string field from
        // keeping the value bound for the previous entity.
        stmt.clearBindings();
 
        // Null strings are left unbound and stored as NULL, while primitive fields are always
        // bound because their columns are NOT NULL.
        String materialId = entity.getMaterialId();
        if (materialId != null) {
            stmt.bindString(1, materialId);
        }
        stmt.bindLong(2, entity.getMaterialType());
 
        String materialName = entity.getMaterialName();
        if (materialName != null) {
            stmt.bindString(3, materialName);
        }
 
        String materialSecondName = entity.getMaterialSecondName();
        if (materialSecondName != null) {
            stmt.bindString(4, materialSecondName);
        }
 
        String materialCategoryId = entity.getMaterialCategoryId();
        if (materialCategoryId != null) {
            stmt.bindString(5, materialCategoryId);
        }
 
        String measureName = entity.getMeasureName();
        if (measureName != null) {
            stmt.bindString(6, measureName);
        }
        stmt.bindDouble(7, entity.getStockQuantity());
        stmt.bindDouble(8, entity.getMeasureValue());
        stmt.bindDouble(9, entity.getCostPrice());
        stmt.bindLong(10, entity.getUpdateTime());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, MaterialDto entity) {
        // Same binding as the DatabaseStatement overload for a raw SQLiteStatement; the two must
        // change together.
        stmt.clearBindings();
 
        String materialId = entity.getMaterialId();
        if (materialId != null) {
            stmt.bindString(1, materialId);
        }
        stmt.bindLong(2, entity.getMaterialType());
 
        String materialName = entity.getMaterialName();
        if (materialName != null) {
            stmt.bindString(3, materialName);
        }
 
        String materialSecondName = entity.getMaterialSecondName();
        if (materialSecondName != null) {
            stmt.bindString(4, materialSecondName);
        }
 
        String materialCategoryId = entity.getMaterialCategoryId();
        if (materialCategoryId != null) {
            stmt.bindString(5, materialCategoryId);
        }
 
        String measureName = entity.getMeasureName();
        if (measureName != null) {
            stmt.bindString(6, measureName);
        }
        stmt.bindDouble(7, entity.getStockQuantity());
        stmt.bindDouble(8, entity.getMeasureValue());
        stmt.bindDouble(9, entity.getCostPrice());
        stmt.bindLong(10, entity.getUpdateTime());
    }

    @Override
    public final void attachEntity(MaterialDto entity) {
        super.attachEntity(entity);
        // Runs after the base attach so each entity loaded through this DAO carries the same
        // session.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of the row at this offset; a NULL column gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MaterialDto readEntity(Cursor cursor, int offset) {
        // The offset lets the same reader parse columns that start partway through a joined row;
        // numeric columns are read without null checks because they are NOT NULL.
        MaterialDto entity = new MaterialDto( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // materialId
            cursor.getInt(offset + 1), // materialType
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // materialName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // materialSecondName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // materialCategoryId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // measureName
            cursor.getDouble(offset + 6), // stockQuantity
            cursor.getDouble(offset + 7), // measureValue
            cursor.getDouble(offset + 8), // costPrice
            cursor.getLong(offset + 9) // updateTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MaterialDto entity, int offset) {
        // Refreshes an existing object in place instead of allocating a new one.
        entity.setMaterialId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setMaterialType(cursor.getInt(offset + 1));
        entity.setMaterialName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMaterialSecondName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMaterialCategoryId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMeasureName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStockQuantity(cursor.getDouble(offset + 6));
        entity.setMeasureValue(cursor.getDouble(offset + 7));
        entity.setCostPrice(cursor.getDouble(offset + 8));
        entity.setUpdateTime(cursor.getLong(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    public final String updateKeyAfterInsert(MaterialDto entity, long rowId) {
        // The key is the string id the entity already carries, so the SQLite rowId is not used.
        return entity.getMaterialId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(MaterialDto entity) {
        // A null entity yields a null key rather than throwing.
        if(entity != null) {
            return entity.getMaterialId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MaterialDto entity) {
        // Unlike getKey, this does not accept a null entity.
        return entity.getMaterialId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true allows the base class update methods to be used for this entity.
        return true;
    }

    public String getSelectDeep() {
        // Built once; the result has the shape "SELECT T.cols,T0.cols FROM MATERIAL_DTO T LEFT
        // JOIN ... ", with the material columns first.
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getSelloutDetailDtoDao().getAllColumns());
            builder.append(" FROM MATERIAL_DTO T");
            // A LEFT JOIN keeps materials that have no matching detail row; all T0 columns are
            // then NULL.
            builder.append(" LEFT JOIN SELLOUT_DETAIL_DTO T0 ON T.\"MATERIAL_ID\"=T0.\"TYPE_ID\"");
            // The trailing space lets callers append "WHERE ..." directly, as loadDeep and
            // queryDeep do.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    public MaterialDto loadCurrentDeep(Cursor cursor, boolean lock) {
        // The material occupies the first getAllColumns().length columns, which is 10 here, so
        // detail columns start at offset 10.
        MaterialDto entity = loadCurrent(cursor, 0, lock);
        int offset = getAllColumns().length;

        SelloutDetailDto selloutDetail = loadCurrentOther(daoSession.getSelloutDetailDtoDao(), cursor, offset);
        entity.setSelloutDetail(selloutDetail);

        return entity;    
    }

    public MaterialDto loadDeep(Long key) {
        // Checks that there is a single primary-key column before getPkColumns is used to build
        // the WHERE clause.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends an equality test with a placeholder for the primary-key column of alias T.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        // The key is bound as its decimal string form for the single placeholder.
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // No row returns null, and more than one row throws; a material joined to two detail
            // rows gives a count of 2 and throws.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            return loadCurrentDeep(cursor, true);
        } finally {
            // Closed on every path, including the exception above.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new MaterialDto objects. */
    public List<MaterialDto> loadAllDeepFromCursor(Cursor cursor) {
        int count = cursor.getCount();
        List<MaterialDto> list = new ArrayList<MaterialDto>(count);
        
        // An empty cursor returns the empty list without touching the identity scope.
        if (cursor.moveToFirst()) {
            IdentityScope<String, MaterialDto> identityScope = this.identityScope;
            if (identityScope != null) {
                // The scope is locked once for the whole batch and pre-sized for count entries, so
                // each row is loaded with lock=false.
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                if (identityScope != null) {
                    // Unlocking in finally keeps a failure partway through the rows from leaving
                    // the scope locked.
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    public List<MaterialDto> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            // The cursor is closed even if reading a row throws.
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<MaterialDto> queryDeep(String where, String... selectionArg) {
        // The where text is appended verbatim and must include the WHERE keyword, for example
        // queryDeep("WHERE T.\"MATERIAL_TYPE\"=?", "1").
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
