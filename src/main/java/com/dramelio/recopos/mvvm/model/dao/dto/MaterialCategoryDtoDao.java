/*
 * Maps MaterialCategoryDto objects to the MATERIAL_CATEGORY_DTO SQLite table through greenDAO's
 * AbstractDao, keyed by the string category id. Properties, createTable, the two bindValues
 * overloads and the two readEntity overloads all share one column order (id, name, sort). Because
 * of that shared order, property ordinal n is always bind index n+1 and cursor column offset+n. On
 * writes, values go from the entity's getters into a bound statement; on reads, cursor columns go
 * into a new or an existing entity. The caller supplies the key, so an insert never changes the
 * entity's id.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "MATERIAL_CATEGORY_DTO". */
public class MaterialCategoryDtoDao extends AbstractDao<MaterialCategoryDto, String> {

    public static final String TABLENAME = "MATERIAL_CATEGORY_DTO";

    /**
     * Properties of entity MaterialCategoryDto.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is flagged as the primary key, and every ordinal must stay in step with the
         * CREATE TABLE column order and with the cursor offsets below.
         */
        public final static Property MaterialCategoryId = new Property(0, String.class, "materialCategoryId", true, "MATERIAL_CATEGORY_ID");
        public final static Property MaterialCategoryName = new Property(1, String.class, "materialCategoryName", false, "MATERIAL_CATEGORY_NAME");
        public final static Property Sort = new Property(2, int.class, "sort", false, "SORT");
    }

    public MaterialCategoryDtoDao(DaoConfig config) {
        super(config);
    }
    
    public MaterialCategoryDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creating a table that is already present does nothing instead of
        // raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MATERIAL_CATEGORY_DTO\" (" + //
                "\"MATERIAL_CATEGORY_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: materialCategoryId
                "\"MATERIAL_CATEGORY_NAME\" TEXT," + // 1: materialCategoryName
                "\"SORT\" INTEGER NOT NULL );"); // 2: sort
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MATERIAL_CATEGORY_DTO\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, MaterialCategoryDto entity) {
        // The same statement object can be reused for many entities, so clearing first makes a
        // null field go in as NULL rather than as a value left from the previous bind. The NOT
        // NULL id column then rejects an entity whose id is null.
        stmt.clearBindings();
 
        String materialCategoryId = entity.getMaterialCategoryId();
        if (materialCategoryId != null) {
            stmt.bindString(1, materialCategoryId);
        }
 
        String materialCategoryName = entity.getMaterialCategoryName();
        if (materialCategoryName != null) {
            stmt.bindString(2, materialCategoryName);
        }
        // Sort is a primitive int, so it is always bound, widened to long; property ordinal 2 maps
        // to bind index 3.
        stmt.bindLong(3, entity.getSort());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, MaterialCategoryDto entity) {
        // Applies the same binding as the DatabaseStatement overload, but to Android's
        // SQLiteStatement; the two overloads must change together.
        stmt.clearBindings();
 
        String materialCategoryId = entity.getMaterialCategoryId();
        if (materialCategoryId != null) {
            stmt.bindString(1, materialCategoryId);
        }
 
        String materialCategoryName = entity.getMaterialCategoryName();
        if (materialCategoryName != null) {
            stmt.bindString(2, materialCategoryName);
        }
        stmt.bindLong(3, entity.getSort());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, which lets a joined query
        // place them after other columns.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public MaterialCategoryDto readEntity(Cursor cursor, int offset) {
        // The name is read as null when its column is NULL; sort is NOT NULL, so getInt needs no
        // null check.
        MaterialCategoryDto entity = new MaterialCategoryDto( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // materialCategoryId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // materialCategoryName
            cursor.getInt(offset + 2) // sort
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MaterialCategoryDto entity, int offset) {
        entity.setMaterialCategoryId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setMaterialCategoryName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSort(cursor.getInt(offset + 2));
     }
    
    @Override
    public final String updateKeyAfterInsert(MaterialCategoryDto entity, long rowId) {
        // The caller sets the id, so SQLite's rowId is ignored and the existing key is returned
        // unchanged.
        return entity.getMaterialCategoryId();
    }
    
    @Override
    public String getKey(MaterialCategoryDto entity) {
        if(entity != null) {
            return entity.getMaterialCategoryId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MaterialCategoryDto entity) {
        return entity.getMaterialCategoryId() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }

}
