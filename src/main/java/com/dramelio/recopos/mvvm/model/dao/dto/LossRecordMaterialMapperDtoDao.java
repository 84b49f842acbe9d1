/*
 * Maps LossRecordMaterialMapperDto objects to the LOSS_RECORD_MATERIAL_MAPPER_DTO table through
 * greenDAO. The eight Properties ordinals, 0 to 7, fix the column order shared by createTable,
 * both bindValues overloads, readKey and both readEntity methods. A field with ordinal n binds to
 * slot n+1 and is read from cursor column offset+n. Rows are keyed by a caller-assigned string ID.
 * The DAO keeps no session and does not override attachEntity, and
 * _queryLossRecordDto_LossMaterials lists the lines of one loss record through a query built once
 * and reused per thread.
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

/** DAO for table "LOSS_RECORD_MATERIAL_MAPPER_DTO". */
public class LossRecordMaterialMapperDtoDao extends AbstractDao<LossRecordMaterialMapperDto, String> {

    public static final String TABLENAME = "LOSS_RECORD_MATERIAL_MAPPER_DTO";

    /**
     * Properties of entity LossRecordMaterialMapperDto.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag marks ID as the key; the ordinals must match the
         * column positions in createTable.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property RecordId = new Property(1, String.class, "recordId", false, "RECORD_ID");
        public final static Property MaterialId = new Property(2, String.class, "materialId", false, "MATERIAL_ID");
        public final static Property MaterialType = new Property(3, int.class, "materialType", false, "MATERIAL_TYPE");
        public final static Property MaterialName = new Property(4, String.class, "materialName", false, "MATERIAL_NAME");
        public final static Property MeasureName = new Property(5, String.class, "measureName", false, "MEASURE_NAME");
        public final static Property LossAmount = new Property(6, double.class, "lossAmount", false, "LOSS_AMOUNT");
        public final static Property LossMoney = new Property(7, double.class, "lossMoney", false, "LOSS_MONEY");
    }

    /**
     * Built on the first call to _queryLossRecordDto_LossMaterials and reused afterwards.
     */
    private Query<LossRecordMaterialMapperDto> lossRecordDto_LossMaterialsQuery;

    public LossRecordMaterialMapperDtoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session goes only to the base class; no field keeps it, because the entity has no
     * relation to resolve.
     */
    public LossRecordMaterialMapperDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // MATERIAL_TYPE, LOSS_AMOUNT and LOSS_MONEY hold primitives and are NOT NULL; the text
        // columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"LOSS_RECORD_MATERIAL_MAPPER_DTO\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"RECORD_ID\" TEXT," + // 1: recordId
                "\"MATERIAL_ID\" TEXT," + // 2: materialId
                "\"MATERIAL_TYPE\" INTEGER NOT NULL ," + // 3: materialType
                "\"MATERIAL_NAME\" TEXT," + // 4: materialName
                "\"MEASURE_NAME\" TEXT," + // 5: measureName
                "\"LOSS_AMOUNT\" REAL NOT NULL ," + // 6: lossAmount
                "\"LOSS_MONEY\" REAL NOT NULL );"); // 7: lossMoney
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOSS_RECORD_MATERIAL_MAPPER_DTO\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, LossRecordMaterialMapperDto entity) {
        // Clearing first lets a null text field reach the row as SQL NULL, instead of a value left
        // over from the previous entity.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindString(2, recordId);
        }
 
        String materialId = entity.getMaterialId();
        if (materialId != null) {
            stmt.bindString(3, materialId);
        }
        // materialType, ordinal 3, is widened to long and bound to slot 4 without a null check.
        stmt.bindLong(4, entity.getMaterialType());
 
        String materialName = entity.getMaterialName();
        if (materialName != null) {
            stmt.bindString(5, materialName);
        }
 
        String measureName = entity.getMeasureName();
        if (measureName != null) {
            stmt.bindString(6, measureName);
        }
        // Both doubles are primitives and are always bound, to slots 7 and 8.
        stmt.bindDouble(7, entity.getLossAmount());
        stmt.bindDouble(8, entity.getLossMoney());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, LossRecordMaterialMapperDto entity) {
        // Mirrors the DatabaseStatement overload slot for slot; keep both in step.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindString(2, recordId);
        }
 
        String materialId = entity.getMaterialId();
        if (materialId != null) {
            stmt.bindString(3, materialId);
        }
        stmt.bindLong(4, entity.getMaterialType());
 
        String materialName = entity.getMaterialName();
        if (materialName != null) {
            stmt.bindString(5, materialName);
        }
 
        String measureName = entity.getMeasureName();
        if (measureName != null) {
            stmt.bindString(6, measureName);
        }
        stmt.bindDouble(7, entity.getLossAmount());
        stmt.bindDouble(8, entity.getLossMoney());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start; with offset 3, ID is read from column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public LossRecordMaterialMapperDto readEntity(Cursor cursor, int offset) {
        // Text columns are null-checked, and the three NOT NULL columns are read directly. With
        // offset 0, materialType comes from column 3 and lossMoney from column 7.
        LossRecordMaterialMapperDto entity = new LossRecordMaterialMapperDto( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // recordId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // materialId
            cursor.getInt(offset + 3), // materialType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // materialName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // measureName
            cursor.getDouble(offset + 6), // lossAmount
            cursor.getDouble(offset + 7) // lossMoney
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LossRecordMaterialMapperDto entity, int offset) {
        // Refills an existing object using the same column mapping as the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setRecordId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMaterialId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMaterialType(cursor.getInt(offset + 3));
        entity.setMaterialName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMeasureName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setLossAmount(cursor.getDouble(offset + 6));
        entity.setLossMoney(cursor.getDouble(offset + 7));
     }
    
    @Override
    public final String updateKeyAfterInsert(LossRecordMaterialMapperDto entity, long rowId) {
        // The key is the caller's id; the SQLite rowId is not used.
        return entity.getId();
    }
    
    @Override
    public String getKey(LossRecordMaterialMapperDto entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LossRecordMaterialMapperDto entity) {
        // A line whose id is still null counts as having no key.
        return entity.getId() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }

    /** Internal query to resolve the "lossMaterials" to-many relationship of LossRecordDto. */
    public List<LossRecordMaterialMapperDto> _queryLossRecordDto_LossMaterials(String recordId) {
        // The lock makes concurrent first calls build the shared query only once.
        synchronized (this) {
            if (lossRecordDto_LossMaterialsQuery == null) {
                QueryBuilder<LossRecordMaterialMapperDto> queryBuilder = queryBuilder();
                // The RECORD_ID condition is compiled once; its value is supplied as parameter 0
                // on each call.
                queryBuilder.where(Properties.RecordId.eq(null));
                lossRecordDto_LossMaterialsQuery = queryBuilder.build();
            }
        }
        // forCurrentThread returns an instance for the calling thread, so the parameter set next
        // does not affect another thread's query.
        Query<LossRecordMaterialMapperDto> query = lossRecordDto_LossMaterialsQuery.forCurrentThread();
        query.setParameter(0, recordId);
        // Returns every line whose RECORD_ID equals the given record id.
        return query.list();
    }

}
