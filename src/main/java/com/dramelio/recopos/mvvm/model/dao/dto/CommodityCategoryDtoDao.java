/*
 * Maps CommodityCategoryDto objects to a SQLite table of six TEXT columns through greenDAO.
 * Properties ties each field to an ordinal and a column, and createTable and dropTable manage the
 * schema. bindValues copies an entity into a prepared statement, and readKey and readEntity
 * rebuild one from a cursor row. The category id string is the primary key, so the key survives an
 * insert unchanged. Every column except the key may hold NULL, and each binding and read step
 * treats null on both sides.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "COMMODITY_CATEGORY_DTO". */
public class CommodityCategoryDtoDao extends AbstractDao<CommodityCategoryDto, String> {

    public static final String TABLENAME = "COMMODITY_CATEGORY_DTO";

    /**
     * Properties of entity CommodityCategoryDto.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the true flag marks the primary key. Each ordinal equals the cursor
         * offset and the column's position in CREATE TABLE, and it is one less than its bind
         * index; for example, sort has ordinal 2 and bind index 3.
         */
        public final static Property CommodityCategoryId = new Property(0, String.class, "commodityCategoryId", true, "COMMODITY_CATEGORY_ID");
        public final static Property CommodityCategoryName = new Property(1, String.class, "commodityCategoryName", false, "COMMODITY_CATEGORY_NAME");
        public final static Property Sort = new Property(2, String.class, "sort", false, "SORT");
        public final static Property ParentId = new Property(3, String.class, "parentId", false, "PARENT_ID");
        public final static Property Type = new Property(4, String.class, "type", false, "TYPE");
        public final static Property CategoryType = new Property(5, String.class, "categoryType", false, "CATEGORY_TYPE");
    }

    public CommodityCategoryDtoDao(DaoConfig config) {
        super(config);
    }
    
    public CommodityCategoryDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Adds IF NOT EXISTS only when asked, so a repeated call on an existing table is harmless.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"COMMODITY_CATEGORY_DTO\" (" + //
                "\"COMMODITY_CATEGORY_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: commodityCategoryId
                "\"COMMODITY_CATEGORY_NAME\" TEXT," + // 1: commodityCategoryName
                "\"SORT\" TEXT," + // 2: sort
                "\"PARENT_ID\" TEXT," + // 3: parentId
                "\"TYPE\" TEXT," + // 4: type
                "\"CATEGORY_TYPE\" TEXT);"); // 5: categoryType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMMODITY_CATEGORY_DTO\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CommodityCategoryDto entity) {
        // Clearing resets all six parameters to NULL; because every field is bound only when
        // non-null, a null field then stores NULL instead of a value left over from an earlier
        // entity.
        stmt.clearBindings();
 
        String commodityCategoryId = entity.getCommodityCategoryId();
        // A null id leaves parameter 1 NULL, which the NOT NULL primary key rejects.
        if (commodityCategoryId != null) {
            stmt.bindString(1, commodityCategoryId);
        }
 
        String commodityCategoryName = entity.getCommodityCategoryName();
        if (commodityCategoryName != null) {
            stmt.bindString(2, commodityCategoryName);
        }
 
        String sort = entity.getSort();
        if (sort != null) {
            stmt.bindString(3, sort);
        }
 
        String parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindString(4, parentId);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(5, type);
        }
 
        String categoryType = entity.getCategoryType();
        if (categoryType != null) {
            stmt.bindString(6, categoryType);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, CommodityCategoryDto entity) {
        // Mirrors the DatabaseStatement overload for the raw Android statement; keep the two in
        // step.
        stmt.clearBindings();
 
        String commodityCategoryId = entity.getCommodityCategoryId();
        if (commodityCategoryId != null) {
            stmt.bindString(1, commodityCategoryId);
        }
 
        String commodityCategoryName = entity.getCommodityCategoryName();
        if (commodityCategoryName != null) {
            stmt.bindString(2, commodityCategoryName);
        }
 
        String sort = entity.getSort();
        if (sort != null) {
            stmt.bindString(3, sort);
        }
 
        String parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindString(4, parentId);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(5, type);
        }
 
        String categoryType = entity.getCategoryType();
        if (categoryType != null) {
            stmt.bindString(6, categoryType);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the primary key from the first column of this entity's block, giving null when
        // that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public CommodityCategoryDto readEntity(Cursor cursor, int offset) {
        // All six columns are nullable TEXT, so each one is guarded by isNull and a NULL column
        // becomes a null field.
        CommodityCategoryDto entity = new CommodityCategoryDto( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // commodityCategoryId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // commodityCategoryName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sort
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // parentId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // type
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // categoryType
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CommodityCategoryDto entity, int offset) {
        // Refills an existing instance in place with the same offsets as the constructor path.
        entity.setCommodityCategoryId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCommodityCategoryName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSort(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setParentId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCategoryType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    public final String updateKeyAfterInsert(CommodityCategoryDto entity, long rowId) {
        return entity.getCommodityCategoryId();
    }
    
    @Override
    public String getKey(CommodityCategoryDto entity) {
        // Returns null for a null entity; hasKey below, by contrast, requires a non-null entity.
        if(entity != null) {
            return entity.getCommodityCategoryId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CommodityCategoryDto entity) {
        return entity.getCommodityCategoryId() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }

}
