/*
 * Maps FormulaDto objects to rows of FORMULA_DTO through greenDAO's AbstractDao, keyed by the
 * string formulaId. It also keeps the DaoSession it was built with and hands it to each entity it
 * attaches, which lets FormulaDto resolve its product and material relations on demand. Properties
 * ordinals, the CREATE TABLE column order, bind indexes 1 to 4 and cursor offsets must stay
 * aligned.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "FORMULA_DTO". */
public class FormulaDtoDao extends AbstractDao<FormulaDto, String> {

    public static final String TABLENAME = "FORMULA_DTO";

    /**
     * Properties of entity FormulaDto.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property FormulaId = new Property(0, String.class, "formulaId", true, "FORMULA_ID");
        /**
         * FormulaDto.getProductDto uses this column's value as the ProductDto key, and formulaId
         * is the value it uses to query its material rows.
         */
        public final static Property ProductUuid = new Property(1, String.class, "productUuid", false, "PRODUCT_UUID");
        public final static Property SpecsUuid = new Property(2, String.class, "specsUuid", false, "SPECS_UUID");
        public final static Property CostPrice = new Property(3, double.class, "costPrice", false, "COST_PRICE");
    }

    /**
     * Stays null when the single-argument constructor is used. In that case attached entities
     * receive a null session, and their relation getters throw DaoException.
     */
    private DaoSession daoSession;

    public FormulaDtoDao(DaoConfig config) {
        super(config);
    }
    
    public FormulaDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // COST_PRICE is REAL NOT NULL because costPrice is a primitive double, while the two UUID
        // columns accept NULL. FORMULA_ID has no generated value, so formulaId must be set before
        // insert.
        db.execSQL("CREATE TABLE " + constraint + "\"FORMULA_DTO\" (" + //
                "\"FORMULA_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: formulaId
                "\"PRODUCT_UUID\" TEXT," + // 1: productUuid
                "\"SPECS_UUID\" TEXT," + // 2: specsUuid
                "\"COST_PRICE\" REAL NOT NULL );"); // 3: costPrice
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FORMULA_DTO\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, FormulaDto entity) {
        // Cleared first so a null UUID does not keep the previous entity's bound value. Null
        // strings are skipped and stored as NULL.
        stmt.clearBindings();
 
        String formulaId = entity.getFormulaId();
        if (formulaId != null) {
            stmt.bindString(1, formulaId);
        }
 
        String productUuid = entity.getProductUuid();
        if (productUuid != null) {
            stmt.bindString(2, productUuid);
        }
 
        String specsUuid = entity.getSpecsUuid();
        if (specsUuid != null) {
            stmt.bindString(3, specsUuid);
        }
        // costPrice is bound on every call, so a price that was never set is written as 0.0.
        stmt.bindDouble(4, entity.getCostPrice());
    }

    /**
     * Mirrors the DatabaseStatement overload for Android's SQLiteStatement, so the two must be
     * kept in step.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, FormulaDto entity) {
        stmt.clearBindings();
 
        String formulaId = entity.getFormulaId();
        if (formulaId != null) {
            stmt.bindString(1, formulaId);
        }
 
        String productUuid = entity.getProductUuid();
        if (productUuid != null) {
            stmt.bindString(2, productUuid);
        }
 
        String specsUuid = entity.getSpecsUuid();
        if (specsUuid != null) {
            stmt.bindString(3, specsUuid);
        }
        stmt.bindDouble(4, entity.getCostPrice());
    }

    @Override
    public final void attachEntity(FormulaDto entity) {
        // The superclass step runs first, then the session is injected. After this, the entity's
        // getProductDto and getMaterialMapperList query through the session instead of throwing.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public FormulaDto readEntity(Cursor cursor, int offset) {
        // The positional constructor leaves the session unset; attachEntity supplies it.
        FormulaDto entity = new FormulaDto( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // formulaId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // productUuid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // specsUuid
            cursor.getDouble(offset + 3) // costPrice
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, FormulaDto entity, int offset) {
        // Only plain fields are overwritten. The material list cached in the entity is not reset
        // here.
        entity.setFormulaId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setProductUuid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSpecsUuid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCostPrice(cursor.getDouble(offset + 3));
     }
    
    @Override
    public final String updateKeyAfterInsert(FormulaDto entity, long rowId) {
        // formulaId is the key itself, so rowId is not used.
        return entity.getFormulaId();
    }
    
    @Override
    public String getKey(FormulaDto entity) {
        if(entity != null) {
            return entity.getFormulaId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FormulaDto entity) {
        // Needs a non-null entity, unlike getKey, which returns null for a null argument.
        return entity.getFormulaId() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }

}
