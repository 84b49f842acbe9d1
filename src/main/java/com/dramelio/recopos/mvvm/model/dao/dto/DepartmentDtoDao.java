/*
 * Maps DepartmentDto objects to the DEPARTMENT_DTO table through greenDAO's AbstractDao, keyed by
 * the department's String id. bindValues writes id, name, type, isDefault and sort as parameters 1
 * to 5, and readEntity reads them back from offset + 0 to offset + 4 in the same order. Only the
 * name may be NULL apart from the key, which must be set before insert because
 * updateKeyAfterInsert returns the existing id instead of using the rowid.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "DEPARTMENT_DTO". */
public class DepartmentDtoDao extends AbstractDao<DepartmentDto, String> {

    public static final String TABLENAME = "DEPARTMENT_DTO";

    /**
     * Properties of entity DepartmentDto.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The department id is a caller-supplied String key stored in column ID.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Type = new Property(2, int.class, "type", false, "TYPE");
        public final static Property IsDefault = new Property(3, int.class, "isDefault", false, "IS_DEFAULT");
        public final static Property Sort = new Property(4, int.class, "sort", false, "SORT");
    }

    public DepartmentDtoDao(DaoConfig config) {
        super(config);
    }
    
    public DepartmentDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // NAME is the one nullable column; TYPE, IS_DEFAULT and SORT are INTEGER NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"DEPARTMENT_DTO\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"TYPE\" INTEGER NOT NULL ," + // 2: type
                "\"IS_DEFAULT\" INTEGER NOT NULL ," + // 3: isDefault
                "\"SORT\" INTEGER NOT NULL );"); // 4: sort
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DEPARTMENT_DTO\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, DepartmentDto entity) {
        // Resets every parameter to NULL, so a null id or name skipped below binds NULL instead of
        // the previous entity's value.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        // Example: a department with isDefault 1 and sort 3 binds 1 at parameter 4 and 3 at
        // parameter 5.
        stmt.bindLong(3, entity.getType());
        stmt.bindLong(4, entity.getIsDefault());
        stmt.bindLong(5, entity.getSort());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, DepartmentDto entity) {
        // Same bindings for Android's SQLiteStatement; a column change has to be made in both
        // overloads.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        stmt.bindLong(3, entity.getType());
        stmt.bindLong(4, entity.getIsDefault());
        stmt.bindLong(5, entity.getSort());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DepartmentDto readEntity(Cursor cursor, int offset) {
        // Reads the columns in the same order as the DepartmentDto constructor's arguments; only
        // id and name are checked for NULL.
        DepartmentDto entity = new DepartmentDto( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.getInt(offset + 2), // type
            cursor.getInt(offset + 3), // isDefault
            cursor.getInt(offset + 4) // sort
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DepartmentDto entity, int offset) {
        // Refreshes an existing instance, overwriting every field from the row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setIsDefault(cursor.getInt(offset + 3));
        entity.setSort(cursor.getInt(offset + 4));
     }
    
    @Override
    public final String updateKeyAfterInsert(DepartmentDto entity, long rowId) {
        // The rowid is ignored; the id already on the entity is its key.
        return entity.getId();
    }
    
    @Override
    public String getKey(DepartmentDto entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DepartmentDto entity) {
        // A department without an id has no key.
        return entity.getId() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }

}
