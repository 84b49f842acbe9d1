/*
 * Maps FormulaMaterialMapperDto objects to the FORMULA_MATERIAL_MAPPER_DTO table through greenDAO.
 * The Properties ordinals 0 to 4 fix the column order that createTable, both bindValues overloads,
 * readKey and both readEntity methods must share. Writes bind the field with ordinal n to
 * statement slot n+1, and reads take it from cursor column offset+n. Rows are keyed by a
 * caller-assigned string ID, not a generated row id. attachEntity gives each managed entity the
 * session its lazy material link needs, and _queryFormulaDto_MaterialMapperList returns the rows
 * of one formula through a query built once and reused per thread.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import java.util.List;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** DAO for table "FORMULA_MATERIAL_MAPPER_DTO". */
public class FormulaMaterialMapperDtoDao extends AbstractDao<FormulaMaterialMapperDto, String> {

    public static final String TABLENAME = "FORMULA_MATERIAL_MAPPER_DTO";

    /**
     * Properties of entity FormulaMaterialMapperDto.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set makes ID the key; each ordinal must equal the
         * column's position in createTable and the cursor offsets read below.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property FormulaId = new Property(1, String.class, "formulaId", false, "FORMULA_ID");
        public final static Property MaterialId = new Property(2, String.class, "materialId", false, "MATERIAL_ID");
        public final static Property UsageAmount = new Property(3, double.class, "usageAmount", false, "USAGE_AMOUNT");
        public final static Property MeasureName = new Property(4, String.class, "measureName", false, "MEASURE_NAME");
    }

    /**
     * Stays null when the one-argument constructor is used; attachEntity then hands entities a
     * null session, and their getMaterialDto throws.
     */
    private DaoSession daoSession;

    /**
     * Built on first use by _queryFormulaDto_MaterialMapperList and kept afterwards.
     */
    private Query<FormulaMaterialMapperDto> formulaDto_MaterialMapperListQuery;

    public FormulaMaterialMapperDtoDao(DaoConfig config) {
        super(config);
    }
    
    public FormulaMaterialMapperDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // USAGE_AMOUNT is NOT NULL because the field is a primitive double that always has a
        // value; the text columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"FORMULA_MATERIAL_MAPPER_DTO\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"FORMULA_ID\" TEXT," + // 1: formulaId
                "\"MATERIAL_ID\" TEXT," + // 2: materialId
                "\"USAGE_AMOUNT\" REAL NOT NULL ," + // 3: usageAmount
                "\"MEASURE_NAME\" TEXT);"); // 4: measureName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FORMULA_MATERIAL_MAPPER_DTO\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, FormulaMaterialMapperDto entity) {
        // Clearing first makes a skipped null field reach the row as SQL NULL, instead of keeping
        // the value bound for the previous entity on a reused statement.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // Slots are 1-based, one past the property ordinal: id (ordinal 0) binds to slot 1,
            // and measureName (ordinal 4) binds to slot 5.
            stmt.bindString(1, id);
        }
 
        String formulaId = entity.getFormulaId();
        if (formulaId != null) {
            stmt.bindString(2, formulaId);
        }
 
        String materialId = entity.getMaterialId();
        if (materialId != null) {
            stmt.bindString(3, materialId);
        }
        // Bound unconditionally, since a primitive double cannot be null.
        stmt.bindDouble(4, entity.getUsageAmount());
 
        String measureName = entity.getMeasureName();
        if (measureName != null) {
            stmt.bindString(5, measureName);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, FormulaMaterialMapperDto entity) {
        // Binds exactly as the DatabaseStatement overload does; a column change must be made in
        // both.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String formulaId = entity.getFormulaId();
        if (formulaId != null) {
            stmt.bindString(2, formulaId);
        }
 
        String materialId = entity.getMaterialId();
        if (materialId != null) {
            stmt.bindString(3, materialId);
        }
        stmt.bindDouble(4, entity.getUsageAmount());
 
        String measureName = entity.getMeasureName();
        if (measureName != null) {
            stmt.bindString(5, measureName);
        }
    }

    @Override
    public final void attachEntity(FormulaMaterialMapperDto entity) {
        super.attachEntity(entity);
        // Runs after the base bookkeeping so that each entity the DAO hands out can resolve its
        // material.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row; with offset 5, ID is read from
        // column 5.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public FormulaMaterialMapperDto readEntity(Cursor cursor, int offset) {
        // Text columns are null-checked one by one; USAGE_AMOUNT is read directly because the
        // table declares it NOT NULL.
        FormulaMaterialMapperDto entity = new FormulaMaterialMapperDto( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // formulaId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // materialId
            cursor.getDouble(offset + 3), // usageAmount
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // measureName
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, FormulaMaterialMapperDto entity, int offset) {
        // Refills an existing object in place, using the same column mapping as the constructor
        // path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setFormulaId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMaterialId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUsageAmount(cursor.getDouble(offset + 3));
        entity.setMeasureName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    public final String updateKeyAfterInsert(FormulaMaterialMapperDto entity, long rowId) {
        // The key is the caller's id, so the SQLite rowId is ignored and the id is returned
        // unchanged.
        return entity.getId();
    }
    
    @Override
    public String getKey(FormulaMaterialMapperDto entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FormulaMaterialMapperDto entity) {
        // An entity whose id is still null counts as not yet having a key.
        return entity.getId() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }

    /** Internal query to resolve the "materialMapperList" to-many relationship of FormulaDto. */
    public List<FormulaMaterialMapperDto> _queryFormulaDto_MaterialMapperList(String formulaId) {
        // The lock makes concurrent first calls build the shared query only once.
        synchronized (this) {
            if (formulaDto_MaterialMapperListQuery == null) {
                QueryBuilder<FormulaMaterialMapperDto> queryBuilder = queryBuilder();
                // The FORMULA_ID condition is compiled once; its value is given as parameter 0 on
                // each call.
                queryBuilder.where(Properties.FormulaId.eq(null));
                formulaDto_MaterialMapperListQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives the calling thread its own instance, so setting the parameter
        // here does not change another thread's query.
        Query<FormulaMaterialMapperDto> query = formulaDto_MaterialMapperListQuery.forCurrentThread();
        query.setParameter(0, formulaId);
        // Returns every row whose FORMULA_ID equals the given id.
        return query.list();
    }

}
