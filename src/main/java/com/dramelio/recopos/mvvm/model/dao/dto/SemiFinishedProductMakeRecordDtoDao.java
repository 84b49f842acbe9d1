/*
 * Maps SemiFinishedProductMakeRecordDto objects to rows of one SQLite table through greenDAO's
 * AbstractDao, keyed by the entity's own string id. The Properties ordinals, the column list in
 * createTable, the 1-based bind indexes in bindValues and the cursor offsets in readEntity all
 * follow one 21-column order. Adding, removing or moving a column therefore means editing every
 * one of them together. Writes clear the statement and bind each field, and reads rebuild an
 * entity from the same positions. The materials list crosses that boundary as one TEXT value,
 * through a converter shared by both directions.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dramelio.recopos.mvvm.model.dao.convert.SemiFinishedProductFormulaMaterialMapperConvert;

import java.util.List;

import app.response.util.FormatUtils;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SEMI_FINISHED_PRODUCT_MAKE_RECORD_DTO".
 */
public class SemiFinishedProductMakeRecordDtoDao extends AbstractDao<SemiFinishedProductMakeRecordDto, String> {

    /**
     * Must match the quoted table name in createTable and dropTable, which repeat it as literals
     * rather than using this constant.
     */
    public static final String TABLENAME = "SEMI_FINISHED_PRODUCT_MAKE_RECORD_DTO";

    /**
     * Properties of entity SemiFinishedProductMakeRecordDto.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives the ordinal (the column index a cursor is read at, plus offset), the
         * Java type, the field name, whether it is the primary key, and the column name. Only Id
         * is the key, so this DAO's key type is String.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Time = new Property(1, long.class, "time", false, "TIME");
        public final static Property FormulaId = new Property(2, String.class, "formulaId", false, "FORMULA_ID");
        public final static Property MaterialId = new Property(3, String.class, "materialId", false, "MATERIAL_ID");
        public final static Property MaterialName = new Property(4, String.class, "materialName", false, "MATERIAL_NAME");
        public final static Property CookMaterialAmount = new Property(5, double.class, "cookMaterialAmount", false, "COOK_MATERIAL_AMOUNT");
        public final static Property Amount = new Property(6, double.class, "amount", false, "AMOUNT");
        public final static Property Count = new Property(7, double.class, "count", false, "COUNT");
        public final static Property InputMaterialId = new Property(8, String.class, "inputMaterialId", false, "INPUT_MATERIAL_ID");
        public final static Property InputType = new Property(9, int.class, "inputType", false, "INPUT_TYPE");
        public final static Property InputAmount = new Property(10, double.class, "inputAmount", false, "INPUT_AMOUNT");
        public final static Property MeasureName = new Property(11, String.class, "measureName", false, "MEASURE_NAME");
        public final static Property CostPrice = new Property(12, double.class, "costPrice", false, "COST_PRICE");
        public final static Property Status = new Property(13, String.class, "status", false, "STATUS");
        public final static Property UserId = new Property(14, String.class, "userId", false, "USER_ID");
        /**
         * Declared as String because the column holds the converted text, while the entity itself
         * carries a List of SemiFinishedProductFormulaMaterialMapperDto. QueryBuilder conditions
         * on this property therefore compare against the stored text form.
         */
        public final static Property Materials = new Property(15, String.class, "materials", false, "MATERIALS");
        public final static Property UpdateTime = new Property(16, long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property UploadStatus = new Property(17, int.class, "uploadStatus", false, "UPLOAD_STATUS");
        public final static Property OperationType = new Property(18, int.class, "operationType", false, "OPERATION_TYPE");
        public final static Property DepartmentId = new Property(19, String.class, "departmentId", false, "DEPARTMENT_ID");
        public final static Property DepartmentName = new Property(20, String.class, "departmentName", false, "DEPARTMENT_NAME");
    }

    /**
     * One converter instance serves both bindValues and both readEntity methods, so the text it
     * produces on write must be what it parses back on read. Replacing it changes how existing
     * rows decode.
     */
    private final SemiFinishedProductFormulaMaterialMapperConvert materialsConverter = new SemiFinishedProductFormulaMaterialMapperConvert();

    public SemiFinishedProductMakeRecordDtoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session is only passed to AbstractDao. This DAO keeps no reference of its own and does
     * not override attachEntity, so entities are not handed the session here.
     */
    public SemiFinishedProductMakeRecordDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Column fragments are listed in Properties order. The nullable ones are the String
        // fields, while every primitive field is declared NOT NULL, which matches readEntity
        // reading those without an isNull check. Only the last call receives db.
        StringBuilder builder = FormatUtils.newBuilderFour("CREATE TABLE ", ifNotExists ? "IF NOT EXISTS " : "", "\"SEMI_FINISHED_PRODUCT_MAKE_RECORD_DTO\" (", "\"ID\" TEXT PRIMARY KEY NOT NULL ,",
                "\"TIME\" INTEGER NOT NULL ,");
        FormatUtils.appendAll(builder, "\"FORMULA_ID\" TEXT,", "\"MATERIAL_ID\" TEXT,", "\"MATERIAL_NAME\" TEXT,",
                "\"COOK_MATERIAL_AMOUNT\" REAL NOT NULL ,");
        FormatUtils.appendAll(builder, "\"AMOUNT\" REAL NOT NULL ,", "\"COUNT\" REAL NOT NULL ,", "\"INPUT_MATERIAL_ID\" TEXT,",
                "\"INPUT_TYPE\" INTEGER NOT NULL ,");
        FormatUtils.appendAll(builder, "\"INPUT_AMOUNT\" REAL NOT NULL ,", "\"MEASURE_NAME\" TEXT,",
                "\"COST_PRICE\" REAL NOT NULL ,", "\"STATUS\" TEXT,");
        FormatUtils.appendAll(builder, "\"USER_ID\" TEXT,", "\"MATERIALS\" TEXT,", "\"UPDATE_TIME\" INTEGER NOT NULL ,",
                "\"UPLOAD_STATUS\" INTEGER NOT NULL ,");
        FormatUtils.appendAndExec(builder, "\"OPERATION_TYPE\" INTEGER NOT NULL ,", "\"DEPARTMENT_ID\" TEXT,",
                "\"DEPARTMENT_NAME\" TEXT);", db);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false the statement has no IF EXISTS clause, so dropping a missing table
        // is an SQL error.
        FormatUtils.appendAndExecSql(FormatUtils.newBuilderString("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"SEMI_FINISHED_PRODUCT_MAKE_RECORD_DTO\"", db);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, SemiFinishedProductMakeRecordDto entity) {
        // Clearing first resets every parameter to NULL. A null String field that is skipped below
        // therefore ends up as SQL NULL, instead of keeping a value bound for an earlier entity on
        // the same reused statement.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // Bind indexes are 1-based and run one ahead of the Property ordinal: id has ordinal 0
            // and binds at 1, and departmentName has ordinal 20 and binds at 21.
            stmt.bindString(1, id);
        }
        // Primitives are bound without a null check, since they can never be null.
        stmt.bindLong(2, entity.getTime());
 
        String formulaId = entity.getFormulaId();
        if (formulaId != null) {
            stmt.bindString(3, formulaId);
        }
 
        String materialId = entity.getMaterialId();
        if (materialId != null) {
            stmt.bindString(4, materialId);
        }
 
        String materialName = entity.getMaterialName();
        if (materialName != null) {
            stmt.bindString(5, materialName);
        }
        stmt.bindDouble(6, entity.getCookMaterialAmount());
        stmt.bindDouble(7, entity.getAmount());
        stmt.bindDouble(8, entity.getCount());
 
        String inputMaterialId = entity.getInputMaterialId();
        if (inputMaterialId != null) {
            stmt.bindString(9, inputMaterialId);
        }
        stmt.bindLong(10, entity.getInputType());
        stmt.bindDouble(11, entity.getInputAmount());
 
        String measureName = entity.getMeasureName();
        if (measureName != null) {
            stmt.bindString(12, measureName);
        }
        stmt.bindDouble(13, entity.getCostPrice());
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(14, status);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(15, userId);
        }
 
        List<SemiFinishedProductFormulaMaterialMapperDto> materials = entity.getMaterials();
        if (materials != null) {
            // A null list stays NULL in the column. A non-null list, including an empty one, is
            // stored as whatever text the converter returns for it.
            stmt.bindString(16, materialsConverter.convertToDatabaseValue(materials));
        }
        stmt.bindLong(17, entity.getUpdateTime());
        stmt.bindLong(18, entity.getUploadStatus());
        stmt.bindLong(19, entity.getOperationType());
 
        String departmentId = entity.getDepartmentId();
        if (departmentId != null) {
            stmt.bindString(20, departmentId);
        }
 
        String departmentName = entity.getDepartmentName();
        if (departmentName != null) {
            stmt.bindString(21, departmentName);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, SemiFinishedProductMakeRecordDto entity) {
        // Same binding sequence as the DatabaseStatement overload above, but for Android's own
        // SQLiteStatement. Both must change together or the two write paths will store different
        // rows.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        stmt.bindLong(2, entity.getTime());
 
        String formulaId = entity.getFormulaId();
        if (formulaId != null) {
            stmt.bindString(3, formulaId);
        }
 
        String materialId = entity.getMaterialId();
        if (materialId != null) {
            stmt.bindString(4, materialId);
        }
 
        String materialName = entity.getMaterialName();
        if (materialName != null) {
            stmt.bindString(5, materialName);
        }
        stmt.bindDouble(6, entity.getCookMaterialAmount());
        stmt.bindDouble(7, entity.getAmount());
        stmt.bindDouble(8, entity.getCount());
 
        String inputMaterialId = entity.getInputMaterialId();
        if (inputMaterialId != null) {
            stmt.bindString(9, inputMaterialId);
        }
        stmt.bindLong(10, entity.getInputType());
        stmt.bindDouble(11, entity.getInputAmount());
 
        String measureName = entity.getMeasureName();
        if (measureName != null) {
            stmt.bindString(12, measureName);
        }
        stmt.bindDouble(13, entity.getCostPrice());
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(14, status);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(15, userId);
        }
 
        List<SemiFinishedProductFormulaMaterialMapperDto> materials = entity.getMaterials();
        if (materials != null) {
            stmt.bindString(16, materialsConverter.convertToDatabaseValue(materials));
        }
        stmt.bindLong(17, entity.getUpdateTime());
        stmt.bindLong(18, entity.getUploadStatus());
        stmt.bindLong(19, entity.getOperationType());
 
        String departmentId = entity.getDepartmentId();
        if (departmentId != null) {
            stmt.bindString(20, departmentId);
        }
 
        String departmentName = entity.getDepartmentName();
        if (departmentName != null) {
            stmt.bindString(21, departmentName);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the id column at the row's base offset. The offset lets the entity's columns
        // start anywhere in a wider joined cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public SemiFinishedProductMakeRecordDto readEntity(Cursor cursor, int offset) {
        // Each value comes from offset plus its Property ordinal: with offset 0, materials is read
        // from column 15, and with offset 5, from column 20. Arguments follow the constructor's
        // parameter order. A column moved in the table but not here would put values in the wrong
        // fields without error when the types agree, such as the adjacent doubles amount and
        // count.
        SemiFinishedProductMakeRecordDto entity = new SemiFinishedProductMakeRecordDto( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.getLong(offset + 1), // time
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // formulaId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // materialId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // materialName
            cursor.getDouble(offset + 5), // cookMaterialAmount
            cursor.getDouble(offset + 6), // amount
            cursor.getDouble(offset + 7), // count
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // inputMaterialId
            cursor.getInt(offset + 9), // inputType
            cursor.getDouble(offset + 10), // inputAmount
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // measureName
            cursor.getDouble(offset + 12), // costPrice
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // status
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // userId
            cursor.isNull(offset + 15) ? null : materialsConverter.convertToEntityProperty(cursor.getString(offset + 15)), // materials
            cursor.getLong(offset + 16), // updateTime
            cursor.getInt(offset + 17), // uploadStatus
            cursor.getInt(offset + 18), // operationType
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // departmentId
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20) // departmentName
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SemiFinishedProductMakeRecordDto entity, int offset) {
        // Overwrites every field of an existing instance in place, including the id, from the same
        // column positions instead of allocating a new object. Any field added to the entity must
        // be set here too.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTime(cursor.getLong(offset + 1));
        entity.setFormulaId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMaterialId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMaterialName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCookMaterialAmount(cursor.getDouble(offset + 5));
        entity.setAmount(cursor.getDouble(offset + 6));
        entity.setCount(cursor.getDouble(offset + 7));
        entity.setInputMaterialId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setInputType(cursor.getInt(offset + 9));
        entity.setInputAmount(cursor.getDouble(offset + 10));
        entity.setMeasureName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setCostPrice(cursor.getDouble(offset + 12));
        entity.setStatus(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setUserId(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        // A NULL column yields a null list without calling the converter, mirroring the write
        // side, where a null list is never converted.
        entity.setMaterials(cursor.isNull(offset + 15) ? null : materialsConverter.convertToEntityProperty(cursor.getString(offset + 15)));
        entity.setUpdateTime(cursor.getLong(offset + 16));
        entity.setUploadStatus(cursor.getInt(offset + 17));
        entity.setOperationType(cursor.getInt(offset + 18));
        entity.setDepartmentId(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setDepartmentName(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
     }
    
    @Override
    public final String updateKeyAfterInsert(SemiFinishedProductMakeRecordDto entity, long rowId) {
        // The key is the string id supplied by the caller, so the SQLite rowId is ignored and the
        // entity's id is returned unchanged.
        return entity.getId();
    }
    
    @Override
    public String getKey(SemiFinishedProductMakeRecordDto entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SemiFinishedProductMakeRecordDto entity) {
        // An entity whose id is null counts as having no key. Since ID is declared NOT NULL,
        // binding such an entity's null id into an insert violates that constraint.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Entities of this type have setters for every field, as the second readEntity shows, so
        // AbstractDao may treat them as updateable.
        return true;
    }
    
}
