/*
 * Maps CommodityUnitContainDto entities to the COMMODITY_UNIT_CONTAIN_DTO SQLite table through
 * greenDAO, keyed by a text commodity unit id. The two bindValues methods write the eight fields
 * into statement slots 1 to 8, and the readEntity methods read them back from cursor columns
 * offset+0 to offset+7. The column order in createTable, Properties, the binders and the readers
 * must therefore stay aligned. The deep methods build one SELECT that left-joins the commodity and
 * commodity unit tables. loadCurrentDeep then splits each joined row by column counts to fill the
 * entity and its two related objects. attachEntity and every deep method read the session passed
 * to the two-argument constructor.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.internal.SqlUtils;

public class CommodityUnitContainDtoDao extends AbstractDao<CommodityUnitContainDto, String> {

    /**
     * Stays null when the single-argument constructor is used; getSelectDeep and loadCurrentDeep
     * read the other two DAOs through it.
     */
    private DaoSession daoSession;

    public static final String TABLENAME = "COMMODITY_UNIT_CONTAIN_DTO";

    /**
     * Cached deep SELECT text, built on the first getSelectDeep call and reused afterwards, since
     * it depends only on fixed column lists.
     */
    private String selectDeep;

    public CommodityUnitContainDtoDao(DaoConfig config) {
        super(config);
    }
    
    public CommodityUnitContainDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    // Properties of entity CommodityUnitContainDto.
    public static class Properties {
        /**
         * The first argument is the column index that readEntity reads at offset plus that index,
         * and it is one less than the bind slot; only this property is flagged as the primary key.
         */
        public final static Property CommodityUnitId = new Property(0, String.class, "commodityUnitId", true, "COMMODITY_UNIT_ID");
        public final static Property CommodityId = new Property(1, String.class, "commodityId", false, "COMMODITY_ID");
        public final static Property ContainId = new Property(2, String.class, "containId", false, "CONTAIN_ID");
        public final static Property ContainType = new Property(3, int.class, "containType", false, "CONTAIN_TYPE");
        public final static Property TransRate = new Property(4, double.class, "transRate", false, "TRANS_RATE");
        public final static Property SourceContainId = new Property(5, String.class, "sourceContainId", false, "SOURCE_CONTAIN_ID");
        public final static Property SourceContainType = new Property(6, int.class, "sourceContainType", false, "SOURCE_CONTAIN_TYPE");
        public final static Property SourceTransRate = new Property(7, double.class, "sourceTransRate", false, "SOURCE_TRANS_RATE");
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The primitive fields map to NOT NULL columns, while the text columns other than the key
        // accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"COMMODITY_UNIT_CONTAIN_DTO\" (" + //
                "\"COMMODITY_UNIT_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: commodityUnitId
                "\"COMMODITY_ID\" TEXT," + // 1: commodityId
                "\"CONTAIN_ID\" TEXT," + // 2: containId
                "\"CONTAIN_TYPE\" INTEGER NOT NULL ," + // 3: containType
                "\"TRANS_RATE\" REAL NOT NULL ," + // 4: transRate
                "\"SOURCE_CONTAIN_ID\" TEXT," + // 5: sourceContainId
                "\"SOURCE_CONTAIN_TYPE\" INTEGER NOT NULL ," + // 6: sourceContainType
                "\"SOURCE_TRANS_RATE\" REAL NOT NULL );"); // 7: sourceTransRate
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMMODITY_UNIT_CONTAIN_DTO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CommodityUnitContainDto entity) {
        // Statements can be reused, and null string fields are skipped below, so clearing first
        // makes a skipped slot bind NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        String commodityUnitId = entity.getCommodityUnitId();
        if (commodityUnitId != null) {
            stmt.bindString(1, commodityUnitId);
        }
 
        String commodityId = entity.getCommodityId();
        if (commodityId != null) {
            stmt.bindString(2, commodityId);
        }
 
        String containId = entity.getContainId();
        if (containId != null) {
            stmt.bindString(3, containId);
        }
        // Primitive fields are bound unconditionally: the ints through bindLong and the doubles
        // through bindDouble.
        stmt.bindLong(4, entity.getContainType());
        stmt.bindDouble(5, entity.getTransRate());
 
        String sourceContainId = entity.getSourceContainId();
        if (sourceContainId != null) {
            stmt.bindString(6, sourceContainId);
        }
        stmt.bindLong(7, entity.getSourceContainType());
        stmt.bindDouble(8, entity.getSourceTransRate());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CommodityUnitContainDto entity) {
        // Same slot mapping as the DatabaseStatement variant above; a change to one must be
        // mirrored in the other.
        stmt.clearBindings();
 
        String commodityUnitId = entity.getCommodityUnitId();
        if (commodityUnitId != null) {
            stmt.bindString(1, commodityUnitId);
        }
 
        String commodityId = entity.getCommodityId();
        if (commodityId != null) {
            stmt.bindString(2, commodityId);
        }
 
        String containId = entity.getContainId();
        if (containId != null) {
            stmt.bindString(3, containId);
        }
        stmt.bindLong(4, entity.getContainType());
        stmt.bindDouble(5, entity.getTransRate());
 
        String sourceContainId = entity.getSourceContainId();
        if (sourceContainId != null) {
            stmt.bindString(6, sourceContainId);
        }
        stmt.bindLong(7, entity.getSourceContainType());
        stmt.bindDouble(8, entity.getSourceTransRate());
    }

    @Override
    public final void attachEntity(CommodityUnitContainDto entity) {
        super.attachEntity(entity);
        // After the base attach, hands the entity this DAO's session.
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is column 0, and a NULL there is read as a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public CommodityUnitContainDto readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow the Properties order, and only the text columns get an
        // isNull check.
        CommodityUnitContainDto entity = new CommodityUnitContainDto( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // commodityUnitId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // commodityId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // containId
            cursor.getInt(offset + 3), // containType
            cursor.getDouble(offset + 4), // transRate
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // sourceContainId
            cursor.getInt(offset + 6), // sourceContainType
            cursor.getDouble(offset + 7) // sourceTransRate
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CommodityUnitContainDto entity, int offset) {
        // Refills an existing instance in place, using the same column order as the
        // constructor-based reader.
        entity.setCommodityUnitId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCommodityId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setContainId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setContainType(cursor.getInt(offset + 3));
        entity.setTransRate(cursor.getDouble(offset + 4));
        entity.setSourceContainId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSourceContainType(cursor.getInt(offset + 6));
        entity.setSourceTransRate(cursor.getDouble(offset + 7));
     }
    
    @Override
    public final String updateKeyAfterInsert(CommodityUnitContainDto entity, long rowId) {
        // The key is supplied by the application as text, so the SQLite rowId is ignored and the
        // entity's own id is returned unchanged.
        return entity.getCommodityUnitId();
    }
    
    @Override
    public String getKey(CommodityUnitContainDto entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getCommodityUnitId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CommodityUnitContainDto entity) {
        // An entity whose commodityUnitId is null counts as having no key.
        return entity.getCommodityUnitId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    public String getSelectDeep() {
        if (selectDeep == null) {
            // Columns come in a fixed order: this table under alias T, then the commodity columns
            // under T0, then the commodity unit columns under T1. loadCurrentDeep relies on that
            // order to compute where each block starts.
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getCommodityDtoDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T1", daoSession.getCommodityUnitDtoDao().getAllColumns());
            builder.append(" FROM COMMODITY_UNIT_CONTAIN_DTO T");
                // LEFT JOIN keeps rows that have no matching commodity or unit, with the joined
                // columns returned as NULL.
                builder.append(" LEFT JOIN COMMODITY_DTO T0 ON T.\"COMMODITY_ID\"=T0.\"COMMODITY_ID\"");
                // The unit is matched on this row's own key, so COMMODITY_UNIT_ID is compared
                // against the unit table's UNIT_ID.
                builder.append(" LEFT JOIN COMMODITY_UNIT_DTO T1 ON T.\"COMMODITY_UNIT_ID\"=T1.\"UNIT_ID\"");
            // The trailing space lets callers append a clause such as "WHERE ..." directly, as
            // loadDeep and queryDeep do.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    public CommodityUnitContainDto loadCurrentDeep(Cursor cursor, boolean lock) {
        CommodityUnitContainDto entity = loadCurrent(cursor, 0, lock);
        // Offsets advance by column counts. With 8 own columns and, say, 20 commodity columns, the
        // commodity block starts at 8 and the unit block at 28.
        int offset = getAllColumns().length;

        CommodityDto commodity = loadCurrentOther(daoSession.getCommodityDtoDao(), cursor, offset);
        entity.setCommodity(commodity);
        offset += daoSession.getCommodityDtoDao().getAllColumns().length;

        CommodityUnitDto commodityUnit = loadCurrentOther(daoSession.getCommodityUnitDtoDao(), cursor, offset);
        entity.setCommodityUnit(commodityUnit);

        return entity;    
    }

    /**
     * The key arrives as a Long although the primary key column is text; it is passed as its
     * string form, so 42 is bound as "42".
     */
    public CommodityUnitContainDto loadDeep(Long key) {
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends the primary key equality for alias T with a ? placeholder, which keyArray fills.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // Zero rows returns null, and more than one row throws IllegalStateException with the
            // row count; the finally block closes the cursor in every case.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // Passes lock as true because this is a single load rather than a batch.
            return loadCurrentDeep(cursor, true);
        } finally {
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new CommodityUnitContainDto objects. */
    public List<CommodityUnitContainDto> loadAllDeepFromCursor(Cursor cursor) {
        // The list is presized to the row count, and an empty cursor returns an empty list without
        // touching the identity scope.
        int count = cursor.getCount();
        List<CommodityUnitContainDto> list = new ArrayList<CommodityUnitContainDto>(count);
        
        if (cursor.moveToFirst()) {
            // The identity scope is locked once for the whole batch and room is reserved, so each
            // row is loaded with lock set to false. The unlock sits in finally so that a failing
            // row still releases the lock.
            if (identityScope != null) {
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
     * Closes the cursor even when loading throws; loadAllDeepFromCursor leaves it open.
     */
    public List<CommodityUnitContainDto> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<CommodityUnitContainDto> queryDeep(String where, String... selectionArg) {
        // The where text is appended raw after the deep SELECT, so it must begin with its own
        // keyword, such as "WHERE ", and can refer to the aliases T, T0 and T1. Values belong in
        // selectionArg placeholders.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
