/*
 * Maps OptionFormulaMaterialsMapperDto objects to the OPTION_FORMULA_MATERIALS_MAPPER_DTO table
 * for greenDAO: five columns keyed by a text ID. Statements are bound and cursors read by fixed
 * column position. The Properties ordinals, the bind indexes (ordinal plus one) and the cursor
 * offsets must all agree with the column order in createTable. On top of the base single-table
 * operations it offers a cached query by option formula id and deep loads. Deep loads LEFT JOIN
 * MATERIAL_DTO so that each row arrives with its MaterialDto already set. Entities it reads are
 * attached to its session, so their lazy relation and update calls work.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import app.response.util.FormatUtils;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.identityscope.IdentityScope;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.internal.SqlUtils;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

/**
 * DAO for table "OPTION_FORMULA_MATERIALS_MAPPER_DTO".
 */
public class OptionFormulaMaterialsMapperDtoDao extends AbstractDao<OptionFormulaMaterialsMapperDto, String> {

    public static final String TABLENAME = "OPTION_FORMULA_MATERIALS_MAPPER_DTO";

    /**
     * Properties of entity OptionFormulaMaterialsMapperDto.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column's position: bindValues binds at ordinal plus one and
         * readEntity reads at offset plus ordinal. Only Id is marked as the primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property OptionFormulaId = new Property(1, String.class, "optionFormulaId", false, "OPTION_FORMULA_ID");
        public final static Property MaterialId = new Property(2, String.class, "materialId", false, "MATERIAL_ID");
        public final static Property UsageAmount = new Property(3, double.class, "usageAmount", false, "USAGE_AMOUNT");
        public final static Property MeasureName = new Property(4, String.class, "measureName", false, "MEASURE_NAME");
    }

    /**
     * Set only by the two-argument constructor. attachEntity, getSelectDeep and loadCurrentDeep
     * all use it, so a DAO built with the one-argument constructor cannot do deep loads.
     */
    private DaoSession daoSession;


    public OptionFormulaMaterialsMapperDtoDao(DaoConfig config) {
        super(config);
    }
    
    public OptionFormulaMaterialsMapperDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // USAGE_AMOUNT is REAL NOT NULL to match the primitive double, while the text columns
        // accept NULL for null fields. ifNotExists leaves an existing table untouched.
        StringBuilder builder = FormatUtils.newBuilderFour("CREATE TABLE ", constraint, "\"OPTION_FORMULA_MATERIALS_MAPPER_DTO\" (", "\"ID\" TEXT PRIMARY KEY NOT NULL ," // 0: id
                ,"\"OPTION_FORMULA_ID\" TEXT,");
        FormatUtils.appendAndExec(builder, "\"MATERIAL_ID\" TEXT,", "\"USAGE_AMOUNT\" REAL NOT NULL ,",
                "\"MEASURE_NAME\" TEXT);", db);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        StringBuilder builder = FormatUtils.newBuilderString("DROP TABLE ");
        String constraint = ifExists ? "IF EXISTS " : "";
        FormatUtils.appendAndExecSql(builder, constraint,"\"OPTION_FORMULA_MATERIALS_MAPPER_DTO\"", db);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, OptionFormulaMaterialsMapperDto entity) {
        // Clearing is needed because the statement is reused for each row. A null field skips its
        // bind, and only a cleared slot is sent as NULL instead of the previous row's value.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String optionFormulaId = entity.getOptionFormulaId();
        if (optionFormulaId != null) {
            stmt.bindString(2, optionFormulaId);
        }
 
        String materialId = entity.getMaterialId();
        if (materialId != null) {
            stmt.bindString(3, materialId);
        }
        // Bound without a check, since a primitive double cannot be null.
        stmt.bindDouble(4, entity.getUsageAmount());
 
        String measureName = entity.getMeasureName();
        if (measureName != null) {
            stmt.bindString(5, measureName);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, OptionFormulaMaterialsMapperDto entity) {
        // Same mapping as the DatabaseStatement overload, for the platform SQLiteStatement; change
        // both together.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String optionFormulaId = entity.getOptionFormulaId();
        if (optionFormulaId != null) {
            stmt.bindString(2, optionFormulaId);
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
    public final void attachEntity(OptionFormulaMaterialsMapperDto entity) {
        super.attachEntity(entity);
        // Hands the entity this DAO's session so that its lazy MaterialDto lookup and its delete,
        // refresh and update calls work.
        entity.__setDaoSession(daoSession);
    }


    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this table's columns start in the row: 0 for a plain query, later in a
        // joined row.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override   
    public OptionFormulaMaterialsMapperDto readEntity(Cursor cursor, int offset) {
        // Columns are read in table order from offset; materialDto is left unset and is fetched on
        // the first getMaterialDto.
        OptionFormulaMaterialsMapperDto entity = new OptionFormulaMaterialsMapperDto( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // optionFormulaId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // materialId
            cursor.getDouble(offset + 3), // usageAmount
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // measureName
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OptionFormulaMaterialsMapperDto entity, int offset) {
        // Overwrites every column field of an existing object. A newly read materialId is a new
        // String, so the next getMaterialDto reloads.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setOptionFormulaId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMaterialId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUsageAmount(cursor.getDouble(offset + 3));
        entity.setMeasureName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    public final String updateKeyAfterInsert(OptionFormulaMaterialsMapperDto entity, long rowId) {
        // The key is the id the caller set, not the SQLite row id. An insert with a null id binds
        // NULL into the NOT NULL primary key and fails.
        return entity.getId();
    }
    
    @Override
    public String getKey(OptionFormulaMaterialsMapperDto entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OptionFormulaMaterialsMapperDto entity) {
        // Unlike getKey, this reads entity directly, so entity must not be null.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Cached query for OptionFormulaDto_OptionFormulaMaterialsMapperDtoList */
    private Query<OptionFormulaMaterialsMapperDto> optionFormulaDto_OptionFormulaMaterialsMapperDtoListQuery;

    /** Internal query to resolve the "optionFormulaMaterialsMapperDtoList" to-many relationship of OptionFormulaDto. */
    public List<OptionFormulaMaterialsMapperDto> _queryOptionFormulaDto_OptionFormulaMaterialsMapperDtoList(String optionFormulaId) {
        // The query is built once under the DAO's lock, with a null placeholder for
        // OPTION_FORMULA_ID, and then reused. Each call passes the query, parameter index 0 and
        // the caller's id to FormatUtils.queryList.
        synchronized (this) {
            if (optionFormulaDto_OptionFormulaMaterialsMapperDtoListQuery == null) {
                QueryBuilder<OptionFormulaMaterialsMapperDto> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.OptionFormulaId.eq(null), new WhereCondition[0]);
                optionFormulaDto_OptionFormulaMaterialsMapperDtoListQuery = queryBuilder.build();
            }
        }
        return FormatUtils.queryList(optionFormulaDto_OptionFormulaMaterialsMapperDtoListQuery, 0, optionFormulaId);
    }

    /**
     * Cached SELECT and JOIN text with no WHERE, ending in a space so that a clause can be
     * appended directly.
     */
    private String selectDeep;

    public String getSelectDeep() {
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            // This table's columns come first under alias T, then MaterialDto's under T0; this
            // order fixes the offsets that loadCurrentDeep reads from.
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getMaterialDtoDao().getAllColumns());
            builder.append(" FROM OPTION_FORMULA_MATERIALS_MAPPER_DTO T");
            // A LEFT JOIN keeps rows whose MATERIAL_ID is null or matches no material; their T0
            // columns come back NULL.
            builder.append(" LEFT JOIN MATERIAL_DTO T0 ON T.\"MATERIAL_ID\"=T0.\"MATERIAL_ID\"");
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    public OptionFormulaMaterialsMapperDto loadCurrentDeep(Cursor cursor, boolean lock) {
        // Reads this entity from column 0, then the material from the columns after it; with this
        // table's five columns the material starts at offset 5. If that material comes back null,
        // setMaterialDto also sets materialId to null.
        OptionFormulaMaterialsMapperDto entity = loadCurrent(cursor, 0, lock);
        int offset = getAllColumns().length;

        MaterialDto materialDto = loadCurrentOther(daoSession.getMaterialDtoDao(), cursor, offset);
        entity.setMaterialDto(materialDto);

        return entity;    
    }

    public OptionFormulaMaterialsMapperDto loadDeep(Long key) {
        // assertSinglePk requires exactly one key column. The WHERE clause binds the key's string
        // form, so key 42 is sent as "42".
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // No row gives null, and more than one row throws IllegalStateException with the
            // count; the finally block closes the cursor on every path.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            return loadCurrentDeep(cursor, true);
        } finally {
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new OptionFormulaMaterialsMapperDto objects. */
    public List<OptionFormulaMaterialsMapperDto> loadAllDeepFromCursor(Cursor cursor) {
        // The list is sized to the row count; an empty cursor returns an empty list without
        // touching the identity scope.
        int count = cursor.getCount();
        List<OptionFormulaMaterialsMapperDto> list = new ArrayList<OptionFormulaMaterialsMapperDto>(count);
        
        if (cursor.moveToFirst()) {
            IdentityScope<String, OptionFormulaMaterialsMapperDto> identityScope = this.identityScope;
            if (identityScope != null) {
                // The identity scope is locked once for the whole batch, so each row loads with
                // lock false. reserveRoom makes space for count entries, and the finally block
                // unlocks even if a row throws.
                identityScope.lock();
                identityScope.reserveRoom(count);
            }

            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }    
    
    /**
     * The cursor is closed after reading even when loading throws, so callers must not reuse it.
     */
    public List<OptionFormulaMaterialsMapperDto> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<OptionFormulaMaterialsMapperDto> queryDeep(String where, String... selectionArg) {
        // where is appended straight after the JOIN text, so it should start with a clause such as
        // WHERE and name columns through T or T0; selectionArg fills its ? marks in order.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
