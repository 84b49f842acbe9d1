/*
 * Maps OptionFormulaDto to the OPTION_FORMULA_DTO table through greenDAO. createTable defines five
 * TEXT columns, the bindValues overloads write an entity's fields into a statement, and the
 * readEntity overloads turn a cursor row back into an entity. Column position is shared by the
 * Properties ordinals, the CREATE TABLE order, the 1-based bind indexes and the cursor offsets, so
 * all four must change together. The key is the caller-chosen optionFormulaId string rather than
 * the SQLite row id. attachEntity hands the DAO's session to each entity so its lazy materials
 * list can be queried.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "OPTION_FORMULA_DTO". */
public class OptionFormulaDtoDao extends AbstractDao<OptionFormulaDto, String> {

    public static final String TABLENAME = "OPTION_FORMULA_DTO";

    /**
     * Properties of entity OptionFormulaDto.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * This is the only property marked as primary key (fourth argument true). Its ordinal 0
         * becomes bind index 1 and cursor offset 0.
         */
        public final static Property OptionFormulaId = new Property(0, String.class, "optionFormulaId", true, "OPTION_FORMULA_ID");
        public final static Property ProductUuid = new Property(1, String.class, "productUuid", false, "PRODUCT_UUID");
        public final static Property SpecsUuid = new Property(2, String.class, "specsUuid", false, "SPECS_UUID");
        public final static Property OptionId = new Property(3, String.class, "optionId", false, "OPTION_ID");
        public final static Property OptionName = new Property(4, String.class, "optionName", false, "OPTION_NAME");
    }

    /**
     * Kept only to pass to attached entities. It stays null when the single-argument constructor
     * is used, so entities attached by such a DAO cannot resolve their materials list.
     */
    private DaoSession daoSession;

    public OptionFormulaDtoDao(DaoConfig config) {
        super(config);
    }
    
    public OptionFormulaDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"OPTION_FORMULA_DTO\" (" + //
                "\"OPTION_FORMULA_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: optionFormulaId
                "\"PRODUCT_UUID\" TEXT," + // 1: productUuid
                "\"SPECS_UUID\" TEXT," + // 2: specsUuid
                "\"OPTION_ID\" TEXT," + // 3: optionId
                "\"OPTION_NAME\" TEXT);"); // 4: optionName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OPTION_FORMULA_DTO\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, OptionFormulaDto entity) {
        // Statements are reused, so clearing first matters. A null field is skipped below, and
        // without the clear it would keep the previous entity's value instead of being stored as
        // NULL.
        stmt.clearBindings();
 
        String optionFormulaId = entity.getOptionFormulaId();
        if (optionFormulaId != null) {
            stmt.bindString(1, optionFormulaId);
        }
 
        String productUuid = entity.getProductUuid();
        if (productUuid != null) {
            stmt.bindString(2, productUuid);
        }
 
        String specsUuid = entity.getSpecsUuid();
        if (specsUuid != null) {
            stmt.bindString(3, specsUuid);
        }
 
        String optionId = entity.getOptionId();
        if (optionId != null) {
            stmt.bindString(4, optionId);
        }
 
        String optionName = entity.getOptionName();
        if (optionName != null) {
            stmt.bindString(5, optionName);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, OptionFormulaDto entity) {
        // Same bindings as the DatabaseStatement overload, for the platform SQLiteStatement. The
        // two overloads must be kept identical.
        stmt.clearBindings();
 
        String optionFormulaId = entity.getOptionFormulaId();
        if (optionFormulaId != null) {
            stmt.bindString(1, optionFormulaId);
        }
 
        String productUuid = entity.getProductUuid();
        if (productUuid != null) {
            stmt.bindString(2, productUuid);
        }
 
        String specsUuid = entity.getSpecsUuid();
        if (specsUuid != null) {
            stmt.bindString(3, specsUuid);
        }
 
        String optionId = entity.getOptionId();
        if (optionId != null) {
            stmt.bindString(4, optionId);
        }
 
        String optionName = entity.getOptionName();
        if (optionName != null) {
            stmt.bindString(5, optionName);
        }
    }

    @Override
    public final void attachEntity(OptionFormulaDto entity) {
        super.attachEntity(entity);
        // Giving the entity this DAO's session is what lets getOptionFormulaMaterialsMapperDtoList
        // run its query later.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key sits at offset + 0, the first of this entity's columns within a row that may
        // hold other columns too.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public OptionFormulaDto readEntity(Cursor cursor, int offset) {
        OptionFormulaDto entity = new OptionFormulaDto( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // optionFormulaId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // productUuid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // specsUuid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // optionId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // optionName
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OptionFormulaDto entity, int offset) {
        // Refreshes an existing instance in place instead of creating one. The cached materials
        // list on that instance is left untouched.
        entity.setOptionFormulaId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setProductUuid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSpecsUuid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOptionId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOptionName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    public final String updateKeyAfterInsert(OptionFormulaDto entity, long rowId) {
        // The key is the string id supplied by the caller, so the SQLite rowId is ignored and the
        // entity is not changed.
        return entity.getOptionFormulaId();
    }
    
    @Override
    public String getKey(OptionFormulaDto entity) {
        if(entity != null) {
            return entity.getOptionFormulaId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OptionFormulaDto entity) {
        // Unlike getKey, this expects a non-null entity. A null optionFormulaId means the entity
        // has no key yet.
        return entity.getOptionFormulaId() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }

}
