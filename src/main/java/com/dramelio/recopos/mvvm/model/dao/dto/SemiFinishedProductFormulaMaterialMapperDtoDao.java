/*
 * Maps SemiFinishedProductFormulaMaterialMapperDto objects to and from one SQLite table through
 * greenDAO's AbstractDao, keyed by the string id. The column positions in Properties, the 1-based
 * statement slots in both bindValues overloads and the 0-based cursor offsets in readEntity all
 * follow the column order of createTable, so a column change has to touch all of them. The single
 * extra query selects rows by FORMULA_ID. It is built once, cached on this DAO and copied per
 * thread, and it serves SemiFinishedProductFormulaDto.getMaterials.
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

/** DAO for table "SEMI_FINISHED_PRODUCT_FORMULA_MATERIAL_MAPPER_DTO". */
public class SemiFinishedProductFormulaMaterialMapperDtoDao extends AbstractDao<SemiFinishedProductFormulaMaterialMapperDto, String> {

    public static final String TABLENAME = "SEMI_FINISHED_PRODUCT_FORMULA_MATERIAL_MAPPER_DTO";

    /**
     * Properties of entity SemiFinishedProductFormulaMaterialMapperDto.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column position used for cursor reads, and the true flag marks
         * id as the primary key, matching TEXT PRIMARY KEY in createTable.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property FormulaId = new Property(1, String.class, "formulaId", false, "FORMULA_ID");
        public final static Property MaterialId = new Property(2, String.class, "materialId", false, "MATERIAL_ID");
        /**
         * Properties typed as primitives correspond to the NOT NULL columns in createTable.
         */
        public final static Property Type = new Property(3, int.class, "type", false, "TYPE");
        public final static Property IsDefault = new Property(4, int.class, "isDefault", false, "IS_DEFAULT");
        public final static Property MaterialName = new Property(5, String.class, "materialName", false, "MATERIAL_NAME");
        public final static Property MaterialSecondName = new Property(6, String.class, "materialSecondName", false, "MATERIAL_SECOND_NAME");
        public final static Property Amount = new Property(7, double.class, "amount", false, "AMOUNT");
        public final static Property Rate = new Property(8, int.class, "rate", false, "RATE");
        public final static Property MeasureName = new Property(9, String.class, "measureName", false, "MEASURE_NAME");
    }

    /**
     * Built on first use and then shared by all threads; its creation is guarded by
     * synchronized(this) in the relationship query.
     */
    private Query<SemiFinishedProductFormulaMaterialMapperDto> semiFinishedProductFormulaDto_MaterialsQuery;

    public SemiFinishedProductFormulaMaterialMapperDtoDao(DaoConfig config) {
        super(config);
    }
    
    public SemiFinishedProductFormulaMaterialMapperDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement does nothing on an existing table instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // This column order is the one the bindValues slots and readEntity offsets assume, so new
        // columns belong at the end and need matching changes in both.
        db.execSQL("CREATE TABLE " + constraint + "\"SEMI_FINISHED_PRODUCT_FORMULA_MATERIAL_MAPPER_DTO\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"FORMULA_ID\" TEXT," + // 1: formulaId
                "\"MATERIAL_ID\" TEXT," + // 2: materialId
                "\"TYPE\" INTEGER NOT NULL ," + // 3: type
                "\"IS_DEFAULT\" INTEGER NOT NULL ," + // 4: isDefault
                "\"MATERIAL_NAME\" TEXT," + // 5: materialName
                "\"MATERIAL_SECOND_NAME\" TEXT," + // 6: materialSecondName
                "\"AMOUNT\" REAL NOT NULL ," + // 7: amount
                "\"RATE\" INTEGER NOT NULL ," + // 8: rate
                "\"MEASURE_NAME\" TEXT);"); // 9: measureName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEMI_FINISHED_PRODUCT_FORMULA_MATERIAL_MAPPER_DTO\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, SemiFinishedProductFormulaMaterialMapperDto entity) {
        // The statement is reused between entities and null strings skip their bind, so without
        // this clear a null field would keep the previous entity's value instead of becoming NULL.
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
        // Primitive columns are bound every time, so 0 is written rather than NULL.
        stmt.bindLong(4, entity.getType());
        stmt.bindLong(5, entity.getIsDefault());
 
        String materialName = entity.getMaterialName();
        if (materialName != null) {
            stmt.bindString(6, materialName);
        }
 
        String materialSecondName = entity.getMaterialSecondName();
        if (materialSecondName != null) {
            stmt.bindString(7, materialSecondName);
        }
        // amount is bound as a double into the REAL column and keeps its fractional part.
        stmt.bindDouble(8, entity.getAmount());
        stmt.bindLong(9, entity.getRate());
 
        String measureName = entity.getMeasureName();
        if (measureName != null) {
            stmt.bindString(10, measureName);
        }
    }

    /**
     * Same slot mapping as the DatabaseStatement overload, but for Android's SQLiteStatement; both
     * must change together.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, SemiFinishedProductFormulaMaterialMapperDto entity) {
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
        stmt.bindLong(4, entity.getType());
        stmt.bindLong(5, entity.getIsDefault());
 
        String materialName = entity.getMaterialName();
        if (materialName != null) {
            stmt.bindString(6, materialName);
        }
 
        String materialSecondName = entity.getMaterialSecondName();
        if (materialSecondName != null) {
            stmt.bindString(7, materialSecondName);
        }
        stmt.bindDouble(8, entity.getAmount());
        stmt.bindLong(9, entity.getRate());
 
        String measureName = entity.getMeasureName();
        if (measureName != null) {
            stmt.bindString(10, measureName);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset shifts every column index, so rows whose entity columns start later in a cursor
        // are read the same way.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public SemiFinishedProductFormulaMaterialMapperDto readEntity(Cursor cursor, int offset) {
        // Nullable TEXT columns become null through isNull, while numeric columns are read
        // directly with getInt and getDouble.
        SemiFinishedProductFormulaMaterialMapperDto entity = new SemiFinishedProductFormulaMaterialMapperDto( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // formulaId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // materialId
            cursor.getInt(offset + 3), // type
            cursor.getInt(offset + 4), // isDefault
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // materialName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // materialSecondName
            cursor.getDouble(offset + 7), // amount
            cursor.getInt(offset + 8), // rate
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // measureName
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SemiFinishedProductFormulaMaterialMapperDto entity, int offset) {
        // Refills an existing instance in place, using the same offsets as the constructing
        // readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setFormulaId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMaterialId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.getInt(offset + 3));
        entity.setIsDefault(cursor.getInt(offset + 4));
        entity.setMaterialName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMaterialSecondName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAmount(cursor.getDouble(offset + 7));
        entity.setRate(cursor.getInt(offset + 8));
        entity.setMeasureName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    /**
     * The key is the entity's own string id, so the SQLite rowId from the insert plays no part in
     * it.
     */
    @Override
    public final String updateKeyAfterInsert(SemiFinishedProductFormulaMaterialMapperDto entity, long rowId) {
        return entity.getId();
    }
    
    @Override
    public String getKey(SemiFinishedProductFormulaMaterialMapperDto entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences entity without a null check, so the argument must be
     * non-null.
     */
    @Override
    public boolean hasKey(SemiFinishedProductFormulaMaterialMapperDto entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets existing rows be rewritten through update calls by primary key.
     */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }

    /** Internal query to resolve the "materials" to-many relationship of SemiFinishedProductFormulaDto. */
    public List<SemiFinishedProductFormulaMaterialMapperDto> _querySemiFinishedProductFormulaDto_Materials(String formulaId) {
        // Locking on the DAO ensures that only one thread builds the cached query and that the
        // others see the built instance.
        synchronized (this) {
            if (semiFinishedProductFormulaDto_MaterialsQuery == null) {
                QueryBuilder<SemiFinishedProductFormulaMaterialMapperDto> queryBuilder = queryBuilder();
                // eq(null) leaves a placeholder at parameter index 0, which is filled with the
                // real formulaId on each call.
                queryBuilder.where(Properties.FormulaId.eq(null));
                semiFinishedProductFormulaDto_MaterialsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives each thread its own Query copy, so setting the parameter here
        // cannot change another thread's query.
        Query<SemiFinishedProductFormulaMaterialMapperDto> query = semiFinishedProductFormulaDto_MaterialsQuery.forCurrentThread();
        query.setParameter(0, formulaId);
        // Returns every row whose FORMULA_ID equals formulaId. For example, "F1" yields all lines
        // saved with formulaId "F1", or an empty list when there are none.
        return query.list();
    }

}
