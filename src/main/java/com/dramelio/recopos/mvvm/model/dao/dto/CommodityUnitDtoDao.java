/*
 * Describes how CommodityUnitDto entities are stored in and read from the COMMODITY_UNIT_DTO table
 * through greenDAO. Writes bind entity fields to parameters 1–8, and reads take them back from
 * cursor columns offset+0 to offset+7, in the same order as the Properties ordinals. All three
 * must change together. The session-aware constructor keeps a DaoSession that is attached to each
 * loaded entity. The "deep" methods use that session to join and load the related CommodityDto. A
 * lazily built, cached query lists the units that belong to one commodity id.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import app.response.util.FormatUtils;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.internal.SqlUtils;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScope;
import org.greenrobot.greendao.Property;

public class CommodityUnitDtoDao extends AbstractDao<CommodityUnitDto, String> {

    /**
     * This stays null when the one-argument constructor is used, yet attachEntity, getSelectDeep
     * and loadCurrentDeep all dereference or hand it out, so deep loading needs the two-argument
     * constructor.
     */
    private DaoSession daoSession;
    public static final String TABLENAME = "COMMODITY_UNIT_DTO";

    public CommodityUnitDtoDao(DaoConfig viewModel) {
        super(viewModel);
    }

    public CommodityUnitDtoDao(DaoConfig viewModel, DaoSession daoSession) {
        super(viewModel, daoSession);
        this.daoSession = daoSession;
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The fragments passed here and below spell out eight columns: UNIT_ID is a TEXT primary
        // key, UNIT, SPECS and COMMODITY_ID are nullable TEXT, and COST_PRICE, MEASURE,
        // MEASURE_UNIT and IS_STOP are NOT NULL numbers.
        StringBuilder builder = FormatUtils.newBuilderFour("CREATE TABLE ", constraint, "\"COMMODITY_UNIT_DTO\" (",
                "\"UNIT_ID\" TEXT PRIMARY KEY NOT NULL ,", "\"UNIT\" TEXT,");
        FormatUtils.appendAll(builder, "\"COST_PRICE\" REAL NOT NULL ,", "\"SPECS\" TEXT,", "\"MEASURE\" REAL NOT NULL ,",
                "\"MEASURE_UNIT\" INTEGER NOT NULL ,");
        FormatUtils.appendAndExecSql(builder, "\"IS_STOP\" INTEGER NOT NULL ,", "\"COMMODITY_ID\" TEXT);", db);
    }

    public static void dropTable(Database db, boolean ifExists) {
        FormatUtils.appendAndExecSql(FormatUtils.newBuilderString("DROP TABLE "), ifExists ? "IF EXISTS " : "",
                "\"COMMODITY_UNIT_DTO\"", db);
    }

    @Override
    public final void attachEntity(CommodityUnitDto entity) {
        super.attachEntity(entity);
        // Giving the entity the session lets its own relationship getters and instance operations
        // reach other DAOs.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CommodityUnitDto entity) {
        // Clearing first means a null string field is left unbound and goes in as SQL NULL,
        // instead of keeping a value from the previous entity bound with this statement.
        stmt.clearBindings();
        String unitId = entity.getUnitId();
        if (unitId != null) {
            stmt.bindString(1, unitId);
        }

        String unit = entity.getUnit();
        if (unit != null) {
            stmt.bindString(2, unit);
        }
        // Primitive fields have no null case, so they are always bound, which fits their NOT NULL
        // columns.
        stmt.bindDouble(3, entity.getCostPrice());
        String specs = entity.getSpecs();
        if (specs != null) {
            stmt.bindString(4, specs);
        }
        stmt.bindDouble(5, entity.getMeasure());
        stmt.bindLong(6, entity.getMeasureUnit());
        stmt.bindLong(7, entity.getIsStop());

        String commodityId = entity.getCommodityId();
        if (commodityId != null) {
            stmt.bindString(8, commodityId);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, CommodityUnitDto entity) {
        // This overload mirrors the DatabaseStatement version exactly, so a change to one must be
        // made to the other.
        stmt.clearBindings();
        String unitId = entity.getUnitId();
        if (unitId != null) {
            stmt.bindString(1, unitId);
        }

        String unit = entity.getUnit();
        if (unit != null) {
            stmt.bindString(2, unit);
        }
        stmt.bindDouble(3, entity.getCostPrice());
        String specs = entity.getSpecs();
        if (specs != null) {
            stmt.bindString(4, specs);
        }
        stmt.bindDouble(5, entity.getMeasure());
        stmt.bindLong(6, entity.getMeasureUnit());
        stmt.bindLong(7, entity.getIsStop());

        String commodityId = entity.getCommodityId();
        if (commodityId != null) {
            stmt.bindString(8, commodityId);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block, so it can be read without building
        // the whole entity.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public CommodityUnitDto readEntity(Cursor cursor, int offset) {
        // Argument order must match the CommodityUnitDto constructor, and the column offsets must
        // match Properties; a null check is done only for the nullable text columns.
        CommodityUnitDto entity = new CommodityUnitDto(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // unitId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // unit
                cursor.getDouble(offset + 2), // costPrice
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // specs
                cursor.getDouble(offset + 4), // measure
                cursor.getInt(offset + 5), // measureUnit
                cursor.getInt(offset + 6), // isStop
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // commodityId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CommodityUnitDto entity, int offset) {
        // Used to refresh an existing instance in place, so references already handed out see the
        // reloaded values.
        entity.setUnitId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUnit(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCostPrice(cursor.getDouble(offset + 2));
        entity.setSpecs(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMeasure(cursor.getDouble(offset + 4));
        entity.setMeasureUnit(cursor.getInt(offset + 5));
        entity.setIsStop(cursor.getInt(offset + 6));
        entity.setCommodityId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    @Override
    public final String updateKeyAfterInsert(CommodityUnitDto entity, long rowId) {
        // The key is the text UNIT_ID supplied by the caller, so SQLite's rowId is ignored and the
        // entity's own id is returned.
        return entity.getUnitId();
    }

    @Override
    public String getKey(CommodityUnitDto entity) {
        if (entity != null) {
            return entity.getUnitId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CommodityUnitDto entity) {
        // Unlike getKey, this reads entity directly with no null check, so callers must pass a
        // non-null entity.
        return entity.getUnitId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /** Internal query to resolve the "unitList" to-many relationship of CommodityDto. */
    public List<CommodityUnitDto> _queryCommodityDto_UnitList(String commodityId) {
        // The query is built once under this DAO's lock and then reused; the eq(null) condition
        // only reserves parameter 0.
        synchronized (this) {
            if (commodityDto_UnitListQuery == null) {
                QueryBuilder<CommodityUnitDto> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.CommodityId.eq(null), new WhereCondition[0]);
                commodityDto_UnitListQuery = queryBuilder.build();
            }
        }
        // The commodityId goes into parameter 0 of the cached query at each call, so one built
        // query serves every commodity.
        return FormatUtils.queryList(commodityDto_UnitListQuery, 0, commodityId);
    }

    private Query<CommodityUnitDto> commodityDto_UnitListQuery;

    private String selectDeep;

    public String getSelectDeep() {
        // The SQL is cached after the first build; its columns list this table's columns as T
        // first, then CommodityDto's as T0.
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getCommodityDtoDao().getAllColumns());
            builder.append(" FROM COMMODITY_UNIT_DTO T");
            // A LEFT JOIN keeps units whose COMMODITY_ID matches no commodity, with the T0 columns
            // then coming back NULL.
            builder.append(" LEFT JOIN COMMODITY_DTO T0 ON T.\"COMMODITY_ID\"=T0.\"COMMODITY_ID\"");
            // The trailing space lets callers append "WHERE ..." directly.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }

    public CommodityUnitDto loadCurrentDeep(Cursor cursor, boolean lock) {
        CommodityUnitDto entity = loadCurrent(cursor, 0, lock);
        // Commodity columns start right after this entity's columns; with the eight Properties
        // columns, the joined CommodityDto is read from cursor index 8 on.
        int offset = getAllColumns().length;

        CommodityDto commodity = loadCurrentOther(daoSession.getCommodityDtoDao(), cursor, offset);
        entity.setCommodity(commodity);

        return entity;
    }

    public CommodityUnitDto loadDeep(Long key) {
        // A null key returns null without querying; the key is sent to SQL as its string form.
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
            // No row gives null, and more than one row throws; for example, a cursor count of 2
            // fails the isLast check.
            if (!cursor.moveToFirst()) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            return loadCurrentDeep(cursor, true);
        } finally {
            cursor.close();
        }
    }

    public List<CommodityUnitDto> loadAllDeepFromCursor(Cursor cursor) {
        int count = cursor.getCount();
        List<CommodityUnitDto> list = new ArrayList<CommodityUnitDto>(count);

        if (cursor.moveToFirst()) {
            // On a non-empty cursor the identity scope is locked once for the whole batch and room
            // is reserved for count entries, so each row is loaded with lock=false.
            IdentityScope<String, CommodityUnitDto> identityScope = this.identityScope;
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }

            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                // Unlocking in finally releases the scope even if building an entity throws part
                // way through.
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }

    /**
     * The cursor is closed even when loading fails, so callers of this method must not reuse it.
     */
    public List<CommodityUnitDto> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }

    public List<CommodityUnitDto> queryDeep(String where, String... selectionArg) {
        // where is appended right after the cached SELECT, so it must begin with a clause such as
        // "WHERE" and may use "T." and "T0." aliases.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }

    public static class Properties {
        /**
         * Ordinals 0–7 fix each column's position; only UnitId has the primary-key flag set.
         */
        public final static Property UnitId = new Property(0, String.class, "unitId", true, "UNIT_ID");
        public final static Property Unit = new Property(1, String.class, "unit", false, "UNIT");
        public final static Property CostPrice = new Property(2, double.class, "costPrice", false, "COST_PRICE");
        public final static Property Specs = new Property(3, String.class, "specs", false, "SPECS");
        public final static Property Measure = new Property(4, double.class, "measure", false, "MEASURE");
        public final static Property MeasureUnit = new Property(5, int.class, "measureUnit", false, "MEASURE_UNIT");
        public final static Property IsStop = new Property(6, int.class, "isStop", false, "IS_STOP");
        public final static Property CommodityId = new Property(7, String.class, "commodityId", false,
                "COMMODITY_ID");
    }
}
