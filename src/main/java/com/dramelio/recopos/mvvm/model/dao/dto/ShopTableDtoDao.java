/*
 * Maps rows of the SHOP_TABLE_DTO SQLite table to ShopTableDto entities on top of greenDAO's
 * AbstractDao, keyed by the String table uuid. Reading goes through readEntity by cursor column
 * position, and writing goes through bindValues by 1-based bind slot, both in the order fixed by
 * the Properties ordinals. The "deep" methods add a left join on CUSTOM_MENU_DTO, so each loaded
 * table also carries its custom menu, read from the columns that follow this table's own. The
 * DaoSession given to the two-argument constructor is needed by the deep select and by
 * attachEntity, while createTable and dropTable are static and need no instance.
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
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.identityscope.IdentityScope;
import org.greenrobot.greendao.database.Database;

public class ShopTableDtoDao extends AbstractDao<ShopTableDto, String> {

    /**
     * Used by createTable and dropTable, but getSelectDeep spells the table name out, so a rename
     * must change both places.
     */
    public static final String TABLENAME = "SHOP_TABLE_DTO";

    /**
     * Properties of entity ShopTableDto.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal is the cursor offset used in readEntity and one less than the bind slot
         * used in bindValues; for example, Virtual has ordinal 9, is read at offset + 9 and is
         * bound at slot 10. Only TableUuid is flagged as the primary key.
         */
        public final static Property TableUuid = new Property(0, String.class, "tableUuid", true, "TABLE_UUID");
        public final static Property TableName = new Property(1, String.class, "tableName", false, "TABLE_NAME");
        public final static Property MinNum = new Property(2, int.class, "minNum", false, "MIN_NUM");
        public final static Property MaxNum = new Property(3, int.class, "maxNum", false, "MAX_NUM");
        public final static Property Sort = new Property(4, int.class, "sort", false, "SORT");
        public final static Property AreaUuid = new Property(5, String.class, "areaUuid", false, "AREA_UUID");
        public final static Property Status = new Property(6, int.class, "status", false, "STATUS");
        public final static Property NumberOfPeople = new Property(7, int.class, "numberOfPeople", false, "NUMBER_OF_PEOPLE");
        public final static Property CustomMenuId = new Property(8, String.class, "customMenuId", false, "CUSTOM_MENU_ID");
        public final static Property Virtual = new Property(9, boolean.class, "virtual", false, "VIRTUAL");
        public final static Property Type = new Property(10, int.class, "type", false, "TYPE");
        public final static Property OriginTableUuid = new Property(11, String.class, "originTableUuid", false, "ORIGIN_TABLE_UUID");
        public final static Property UpdateTime = new Property(12, long.class, "updateTime", false, "UPDATE_TIME");
        public final static Property LastOpenTime = new Property(13, long.class, "lastOpenTime", false, "LAST_OPEN_TIME");
        public final static Property CurrentBookId = new Property(14, String.class, "currentBookId", false, "CURRENT_BOOK_ID");
    }

    /**
     * Cached deep SELECT text; it stays null until the first getSelectDeep call builds it.
     */
    private String selectDeep;

    public String getSelectDeep() {
        if (selectDeep == null) {
            // Produces the column lists of alias T followed by those of alias T0, then the FROM
            // and LEFT JOIN clauses. The left join keeps tables that have no matching custom menu.
            // The trailing space lets callers append a WHERE clause directly.
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            // Needs daoSession, which only the two-argument constructor sets.
            SqlUtils.appendColumns(builder, "T0", daoSession.getCustomMenuDtoDao().getAllColumns());
            builder.append(" FROM SHOP_TABLE_DTO T");
            builder.append(" LEFT JOIN CUSTOM_MENU_DTO T0 ON T.\"CUSTOM_MENU_ID\"=T0.\"UUID\"");
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }

    /**
     * The cursor is closed even when loading throws, so callers must not use it afterwards.
     */
    public List<ShopTableDto> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }

    public List<ShopTableDto> loadAllDeepFromCursor(Cursor cursor) {
        // The list is presized to the row count, and an empty cursor returns an empty list without
        // touching the identity scope.
        int count = cursor.getCount();
        List<ShopTableDto> list = new ArrayList<ShopTableDto>(count);
        if (cursor.moveToFirst()) {
            IdentityScope<String, ShopTableDto> identityScope = this.identityScope;
            // The identity scope is locked once for the whole batch and room is reserved for every
            // row, so each row is loaded with lock=false; the finally block releases the lock even
            // if a row fails.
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
     * This table's 15 columns start at position 0, and the custom menu columns start right after
     * them: offset = getAllColumns().length, which is 15, so the joined menu's first column is
     * read at index 15.
     */
    public ShopTableDto loadCurrentDeep(Cursor cursor, boolean lock) {
        ShopTableDto entity = loadCurrent(cursor, 0, lock);
        int offset = getAllColumns().length;

        CustomMenuDto customMenuDto = loadCurrentOther(daoSession.getCustomMenuDtoDao(), cursor, offset);
        entity.setCustomMenu(customMenuDto);

        return entity;
    }

    /**
     * Reads the entity from first row in the Cursor, if available.
     *
     * @param key the key value; null returns null
     * @return entity, or null if the Cursor was empty (table empty or key doesn't fit any row)
     */
    public ShopTableDto loadDeep(Long key) {
        // greenDAO's check that the entity has exactly one primary-key column, because the WHERE
        // clause below binds a single value.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        // Builds the cached deep select plus a WHERE clause that compares the table's primary-key
        // column with a placeholder, which is bound to the key's string form.
        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();

        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);

        try {
            // No row returns null, and more than one row throws; for example, two matching rows
            // give "count was 2". A single row is loaded with lock=true because no batch lock is
            // held here.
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

    /** Runs the deep select with the given where clause and returns a list of ShopTableDto objects. */
    public List<ShopTableDto> queryDeep(String where, String... selectionArg) {
        // The where text is appended right after the select's trailing space, and selectionArg
        // fills its placeholders in order.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }

    /** Cached query for the 'tableList' relation of ShopTableAreaDto. */
    private Query<ShopTableDto> shopTableAreaDto_TableListQuery;

    /**
     * The AREA_UUID filter query is built once, under the instance lock, and then reused for every
     * call. The cached query, parameter index 0 and areaUuid are passed to FormatUtils.queryList.
     */
    public List<ShopTableDto> _queryShopTableAreaDto_TableList(String areaUuid) {
        synchronized (this) {
            if (shopTableAreaDto_TableListQuery == null) {
                QueryBuilder<ShopTableDto> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.AreaUuid.eq(null));
                shopTableAreaDto_TableListQuery = queryBuilder.build();
            }
        }
        return FormatUtils.queryList(shopTableAreaDto_TableListQuery, 0, areaUuid);
    }

    /**
     * Null when the one-argument constructor is used.
     */
    private DaoSession daoSession;

    public ShopTableDtoDao(DaoConfig config) {
        super(config);
    }

    public ShopTableDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    @Override
    public final void attachEntity(ShopTableDto entity) {
        super.attachEntity(entity);
        // Gives each attached entity the session so that its relation getters and active-entity
        // calls can reach the other DAOs.
        entity.__setDaoSession(daoSession);
    }

    /** Returns the table uuid of the given entity, or null for a null entity. */
    @Override
    public String getKey(ShopTableDto entity) {
        if (entity != null) {
            return entity.getTableUuid();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ShopTableDto entity) {
        // Unlike getKey, this dereferences the entity, so it must be non-null.
        return entity.getTableUuid() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Offset + 0 is the TABLE_UUID column, the primary key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public ShopTableDto readEntity(Cursor cursor, int offset) {
        // The TEXT columns are checked for SQL NULL before reading, while the NOT NULL numeric
        // columns are read directly. VIRTUAL is stored as an integer, and any nonzero value
        // becomes true.
        ShopTableDto entity = new ShopTableDto( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // tableUuid
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // tableName
                cursor.getInt(offset + 2), // minNum
                cursor.getInt(offset + 3), // maxNum
                cursor.getInt(offset + 4), // sort
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // areaUuid
                cursor.getInt(offset + 6), // status
                cursor.getInt(offset + 7), // numberOfPeople
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // customMenuId
                cursor.getShort(offset + 9) != 0, // virtual
                cursor.getInt(offset + 10), // type
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // originTableUuid
                cursor.getLong(offset + 12), // updateTime
                cursor.getLong(offset + 13), // lastOpenTime
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // currentBookId
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ShopTableDto entity, int offset) {
        entity.setTableUuid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTableName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMinNum(cursor.getInt(offset + 2));
        entity.setMaxNum(cursor.getInt(offset + 3));
        entity.setSort(cursor.getInt(offset + 4));
        entity.setAreaUuid(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStatus(cursor.getInt(offset + 6));
        entity.setNumberOfPeople(cursor.getInt(offset + 7));
        entity.setCustomMenuId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        //         0 => false 1=>true
        entity.setVirtual(cursor.getShort(offset + 9) != 0);
        entity.setType(cursor.getInt(offset + 10));
        entity.setOriginTableUuid(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setUpdateTime(cursor.getLong(offset + 12));
        entity.setLastOpenTime(cursor.getLong(offset + 13));
        entity.setCurrentBookId(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
    }

    /** @inheritdoc */
    @Override
    public final String updateKeyAfterInsert(ShopTableDto entity, long rowId) {
        // The key is the uuid the entity already holds, so the SQLite rowId is ignored and the key
        // is returned unchanged.
        return entity.getTableUuid();
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, ShopTableDto entity) {
        // Statements are reused across entities and null strings are skipped below, so clearing is
        // what makes those slots NULL. Without it, an entity with a null tableName written after
        // one named "A1" would be stored as "A1".
        stmt.clearBindings();

        String tableUuid = entity.getTableUuid();
        if (tableUuid != null) {
            stmt.bindString(1, tableUuid);
        }

        String tableName = entity.getTableName();
        if (tableName != null) {
            stmt.bindString(2, tableName);
        }
        stmt.bindLong(3, entity.getMinNum());
        stmt.bindLong(4, entity.getMaxNum());
        stmt.bindLong(5, entity.getSort());

        String areaUuid = entity.getAreaUuid();
        if (areaUuid != null) {
            stmt.bindString(6, areaUuid);
        }
        stmt.bindLong(7, entity.getStatus());
        stmt.bindLong(8, entity.getNumberOfPeople());

        String customMenuId = entity.getCustomMenuId();
        if (customMenuId != null) {
            stmt.bindString(9, customMenuId);
        }
        // Booleans are stored as 1 or 0, matching the nonzero test in readEntity.
        stmt.bindLong(10, entity.getVirtual() ? 1L : 0L);
        stmt.bindLong(11, entity.getType());

        String originTableUuid = entity.getOriginTableUuid();
        if (originTableUuid != null) {
            stmt.bindString(12, originTableUuid);
        }
        stmt.bindLong(13, entity.getUpdateTime());
        stmt.bindLong(14, entity.getLastOpenTime());

        String currentBookId = entity.getCurrentBookId();
        if (currentBookId != null) {
            stmt.bindString(15, currentBookId);
        }
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, ShopTableDto entity) {
        // Mirrors the SQLiteStatement overload slot for slot, so any column change must be made in
        // both.
        stmt.clearBindings();

        String tableUuid = entity.getTableUuid();
        if (tableUuid != null) {
            stmt.bindString(1, tableUuid);
        }

        String tableName = entity.getTableName();
        if (tableName != null) {
            stmt.bindString(2, tableName);
        }
        stmt.bindLong(3, entity.getMinNum());
        stmt.bindLong(4, entity.getMaxNum());
        stmt.bindLong(5, entity.getSort());

        String areaUuid = entity.getAreaUuid();
        if (areaUuid != null) {
            stmt.bindString(6, areaUuid);
        }
        stmt.bindLong(7, entity.getStatus());
        stmt.bindLong(8, entity.getNumberOfPeople());

        String customMenuId = entity.getCustomMenuId();
        if (customMenuId != null) {
            stmt.bindString(9, customMenuId);
        }
        stmt.bindLong(10, entity.getVirtual() ? 1L : 0L);
        stmt.bindLong(11, entity.getType());

        String originTableUuid = entity.getOriginTableUuid();
        if (originTableUuid != null) {
            stmt.bindString(12, originTableUuid);
        }
        stmt.bindLong(13, entity.getUpdateTime());
        stmt.bindLong(14, entity.getLastOpenTime());

        String currentBookId = entity.getCurrentBookId();
        if (currentBookId != null) {
            stmt.bindString(15, currentBookId);
        }
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same "IF NOT EXISTS " prefix is reused for every CREATE INDEX, so running with true
        // on an existing schema does not fail on the indexes either.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The column definitions are passed to FormatUtils in Properties order. TABLE_UUID is the
        // non-null primary key, primitive fields are NOT NULL, and String fields are nullable.
        StringBuilder builder = FormatUtils.newBuilderFour("CREATE TABLE ", constraint, "\"" + TABLENAME + "\" (",
                "\"TABLE_UUID\" TEXT PRIMARY KEY NOT NULL UNIQUE ,", "\"TABLE_NAME\" TEXT,");

        FormatUtils.appendAll(builder, "\"MIN_NUM\" INTEGER NOT NULL ,", "\"MAX_NUM\" INTEGER NOT NULL ,",
                "\"SORT\" INTEGER NOT NULL ,", "\"AREA_UUID\" TEXT,");

        FormatUtils.appendAll(builder, "\"STATUS\" INTEGER NOT NULL ,", "\"NUMBER_OF_PEOPLE\" INTEGER NOT NULL ,",
                "\"CUSTOM_MENU_ID\" TEXT,", "\"VIRTUAL\" INTEGER NOT NULL ,");

        FormatUtils.appendAll(builder, "\"TYPE\" INTEGER NOT NULL ,", "\"ORIGIN_TABLE_UUID\" TEXT,",
                "\"UPDATE_TIME\" INTEGER NOT NULL ,", "\"LAST_OPEN_TIME\" INTEGER NOT NULL ,");

        db.execSQL(builder.append("\"CURRENT_BOOK_ID\" TEXT);").toString());
        // The indexes cover SORT, AREA_UUID (the column filtered by the area relation query) and
        // CUSTOM_MENU_ID (the deep join column).
        db.execSQL("CREATE INDEX " + constraint + "IDX_SHOP_TABLE_DTO_SORT ON \"" + TABLENAME + "\" (\"SORT\" ASC);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_SHOP_TABLE_DTO_AREA_UUID ON \"" + TABLENAME + "\" (\"AREA_UUID\" ASC);");
        db.execSQL(
                FormatUtils.appendFour(new StringBuilder(), "CREATE INDEX ", constraint,
                        "IDX_SHOP_TABLE_DTO_CUSTOM_MENU_ID ON \"" + TABLENAME + "\"", " (\"CUSTOM_MENU_ID\" ASC);"));
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        StringBuilder builder = FormatUtils.newBuilderString("DROP TABLE ");
        // Only the table is dropped here; with ifExists false, dropping a missing table is an SQL
        // error.
        FormatUtils.appendAndExecSql(builder, ifExists ? "IF EXISTS " : "", "\"" + TABLENAME + "\"", db);
    }
}
