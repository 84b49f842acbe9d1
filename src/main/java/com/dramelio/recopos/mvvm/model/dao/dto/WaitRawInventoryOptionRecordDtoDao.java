/*
 * Maps WaitRawInventoryOptionRecordDto objects to and from the
 * WAIT_RAW_INVENTORY_OPTION_RECORD_DTO table through greenDAO, keyed by a String ID. The
 * Properties ordinals, the createTable column order, the bindValues slots (ordinal + 1) and the
 * readEntity offsets (offset + ordinal) describe the same eight columns and must change together.
 * attachEntity hands the session to every loaded record so that its material list can be queried
 * on demand. The records hold no foreign key themselves; the link is the materials' RECORD_ID
 * column.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "WAIT_RAW_INVENTORY_OPTION_RECORD_DTO". */
public class WaitRawInventoryOptionRecordDtoDao extends AbstractDao<WaitRawInventoryOptionRecordDto, String> {

    public static final String TABLENAME = "WAIT_RAW_INVENTORY_OPTION_RECORD_DTO";

    /**
     * Properties of entity WaitRawInventoryOptionRecordDto.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is both the primary key column and the position readKey reads; e.g. ShopId (7)
         * binds at slot 8 and is read at offset + 7.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property FormulaId = new Property(1, String.class, "formulaId", false, "FORMULA_ID");
        public final static Property Count = new Property(2, int.class, "count", false, "COUNT");
        public final static Property CompatCount = new Property(3, double.class, "compatCount", false, "COMPAT_COUNT");
        public final static Property DeptId = new Property(4, String.class, "deptId", false, "DEPT_ID");
        public final static Property DeptName = new Property(5, String.class, "deptName", false, "DEPT_NAME");
        public final static Property UpdateTime = new Property(6, long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property ShopId = new Property(7, String.class, "shopId", false, "SHOP_ID");
    }

    /**
     * Null when built with the one-argument constructor, which leaves attached records unable to
     * load their materials.
     */
    private DaoSession daoSession;

    public WaitRawInventoryOptionRecordDtoDao(DaoConfig config) {
        super(config);
    }
    
    public WaitRawInventoryOptionRecordDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // "IF NOT EXISTS " lets createTable run against a database that already has the table
        // without failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive fields map to NOT NULL columns because bindValues always binds them; every
        // String column except ID allows NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"WAIT_RAW_INVENTORY_OPTION_RECORD_DTO\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"FORMULA_ID\" TEXT," + // 1: formulaId
                "\"COUNT\" INTEGER NOT NULL ," + // 2: count
                "\"COMPAT_COUNT\" REAL NOT NULL ," + // 3: compatCount
                "\"DEPT_ID\" TEXT," + // 4: deptId
                "\"DEPT_NAME\" TEXT," + // 5: deptName
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 6: updateTime
                "\"SHOP_ID\" TEXT);"); // 7: shopId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WAIT_RAW_INVENTORY_OPTION_RECORD_DTO\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, WaitRawInventoryOptionRecordDto entity) {
        // Clears values left by the previous entity; a null String is then left unbound and stored
        // as NULL.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String formulaId = entity.getFormulaId();
        if (formulaId != null) {
            stmt.bindString(2, formulaId);
        }
        // count and updateTime are bound as INTEGER through bindLong and compatCount as REAL; none
        // of them is ever skipped.
        stmt.bindLong(3, entity.getCount());
        stmt.bindDouble(4, entity.getCompatCount());
 
        String deptId = entity.getDeptId();
        if (deptId != null) {
            stmt.bindString(5, deptId);
        }
 
        String deptName = entity.getDeptName();
        if (deptName != null) {
            stmt.bindString(6, deptName);
        }
        stmt.bindLong(7, entity.getUpdateTime());
 
        String shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindString(8, shopId);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, WaitRawInventoryOptionRecordDto entity) {
        // Mirrors the DatabaseStatement overload for the platform statement type; both must bind
        // the same slots.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String formulaId = entity.getFormulaId();
        if (formulaId != null) {
            stmt.bindString(2, formulaId);
        }
        stmt.bindLong(3, entity.getCount());
        stmt.bindDouble(4, entity.getCompatCount());
 
        String deptId = entity.getDeptId();
        if (deptId != null) {
            stmt.bindString(5, deptId);
        }
 
        String deptName = entity.getDeptName();
        if (deptName != null) {
            stmt.bindString(6, deptName);
        }
        stmt.bindLong(7, entity.getUpdateTime());
 
        String shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindString(8, shopId);
        }
    }

    @Override
    public final void attachEntity(WaitRawInventoryOptionRecordDto entity) {
        super.attachEntity(entity);
        // Without this, the record's getWaitRawInventoryMaterialDtos throws DaoException because
        // the entity is detached.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public WaitRawInventoryOptionRecordDto readEntity(Cursor cursor, int offset) {
        // The constructor argument order equals the column order, with id at offset and shopId at
        // offset + 7.
        WaitRawInventoryOptionRecordDto entity = new WaitRawInventoryOptionRecordDto( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // formulaId
            cursor.getInt(offset + 2), // count
            cursor.getDouble(offset + 3), // compatCount
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // deptId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // deptName
            cursor.getLong(offset + 6), // updateTime
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // shopId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, WaitRawInventoryOptionRecordDto entity, int offset) {
        // Same column mapping as above, written into an existing instance instead of a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setFormulaId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCount(cursor.getInt(offset + 2));
        entity.setCompatCount(cursor.getDouble(offset + 3));
        entity.setDeptId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDeptName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUpdateTime(cursor.getLong(offset + 6));
        entity.setShopId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    @Override
    public final String updateKeyAfterInsert(WaitRawInventoryOptionRecordDto entity, long rowId) {
        // The ID is supplied by the caller, so the SQLite rowId is not used as the key.
        return entity.getId();
    }
    
    @Override
    public String getKey(WaitRawInventoryOptionRecordDto entity) {
        // Returns null for a null entity rather than throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(WaitRawInventoryOptionRecordDto entity) {
        // A null ID means the entity has no key.
        return entity.getId() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        // Updates are allowed, so entities loaded by this DAO may be written back with update.
        return true;
    }

}
