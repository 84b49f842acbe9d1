/*
 * Maps ShopTableJobUserDto objects to rows of SHOP_TABLE_JOB_USER_DTO and back for greenDAO, keyed
 * by the text TABLE_UUID. It also adds "deep" loads that fetch each row together with its
 * ShopTableDto and UserDao in one LEFT JOIN query. getSelectDeep builds and caches the joined
 * SELECT, and loadDeep and queryDeep append a condition to it and run it on db. The deep loaders
 * then split each cursor row by column offsets into the three objects. The deep paths reach the
 * other DAOs through the DaoSession, so they need the two-argument constructor.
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

public class ShopTableJobUserDtoDao extends AbstractDao<ShopTableJobUserDto, String> {

    public static final String TABLENAME = "SHOP_TABLE_JOB_USER_DTO";

    /**
     * Set only by the two-argument constructor; getSelectDeep and loadCurrentDeep dereference it,
     * so a DAO built from DaoConfig alone cannot run deep loads.
     */
    private DaoSession daoSession;


    public ShopTableJobUserDtoDao(DaoConfig config) {
        super(config);
    }

    public ShopTableJobUserDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    public static class Properties {

        /**
         * Each ordinal is the cursor offset used by readEntity and readKey, and ordinal + 1 is the
         * bind index in bindValues; only TableUuid is flagged as primary key.
         */
        public final static Property TableUuid = new Property(0, String.class, "tableUuid", true, "TABLE_UUID");

        public final static Property JobUserId = new Property(1, String.class, "jobUserId", false, "JOB_USER_ID");

        public final static Property UpdateTime = new Property(2, long.class, "updateTime", false, "UPDATE_TIME");
    }

    /**
     * Built on first use and then reused; the column order T, T0, T1 in it is what the offsets in
     * loadCurrentDeep depend on.
     */
    private String selectDeep;

    public String getSelectDeep() {
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getShopTableDtoDao().getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T1", daoSession.getUserDaoDao().getAllColumns());
            builder.append(" FROM SHOP_TABLE_JOB_USER_DTO T");
            builder.append(" LEFT JOIN SHOP_TABLE_DTO T0 ON T.\"TABLE_UUID\"=T0.\"TABLE_UUID\"");
            builder.append(" LEFT JOIN USER_DAO T1 ON T.\"JOB_USER_ID\"=T1.\"ID\"");
            // The trailing space lets callers append "WHERE ..." directly.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }

    public ShopTableJobUserDto loadCurrentDeep(Cursor cursor, boolean lock) {
        // This entity's own columns come first at offset 0, so with its three columns the
        // ShopTableDto columns start at offset 3 and the UserDao columns at 3 plus the
        // ShopTableDto column count.
        ShopTableJobUserDto entity = loadCurrent(cursor, 0, lock);
        int offset = getAllColumns().length;

        // Because of the LEFT JOIN, the related columns are all null when no row matches;
        // greenDAO's loadCurrentOther then yields null at a non-zero offset, so shopTable or
        // jobUser can be null.
        ShopTableDto shopTable = loadCurrentOther(daoSession.getShopTableDtoDao(), cursor, offset);
        entity.setShopTable(shopTable);
        offset += daoSession.getShopTableDtoDao().getAllColumns().length;

        UserDao jobUser = loadCurrentOther(daoSession.getUserDaoDao(), cursor, offset);
        entity.setJobUser(jobUser);

        return entity;
    }

    public ShopTableJobUserDto loadDeep(Long key) {
        // Fails unless the entity has exactly one primary-key column; the key's string form is
        // bound as the only parameter of the T."TABLE_UUID"=? condition.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();

        String[] keyArray = new String[]{key.toString()};
        Cursor cursor = db.rawQuery(sql, keyArray);

        try {
            if (!cursor.moveToFirst()) {
                return null;
            }

            // A second matching row throws rather than picking one; lock is true because no outer
            // identity-scope lock is held on this path.
            if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }

            return loadCurrentDeep(cursor, true);
        } finally {
            cursor.close();
        }
    }

    public List<ShopTableJobUserDto> loadAllDeepFromCursor(Cursor cursor) {
        int count = cursor.getCount();
        List<ShopTableJobUserDto> list = new ArrayList<ShopTableJobUserDto>(count);

        // An empty cursor returns the empty list without touching the identity scope.
        if (cursor.moveToFirst()) {
            IdentityScope<String, ShopTableJobUserDto> identityScope = this.identityScope;
            // Locks once for the whole batch and pre-sizes it for count entries, so each row is
            // loaded with lock false; the unlock sits in finally so a failing row cannot leave the
            // scope locked.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }

            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                }
                while (cursor.moveToNext());
            } finally {
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }

    /**
     * Closes the cursor even when loading throws.
     */
    public List<ShopTableJobUserDto> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }


    /**
     * where is concatenated straight after the SELECT text, so it must carry its own keyword, as
     * in "WHERE T.\"JOB_USER_ID\"=?"; selectionArg fills its ? placeholders in order.
     */
    public List<ShopTableJobUserDto> queryDeep(String where, String... selectionArg) {
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // The pieces describe columns in Properties order: TABLE_UUID as the text primary key,
        // JOB_USER_ID as nullable text and UPDATE_TIME as a non-null integer; ifNotExists adds IF
        // NOT EXISTS.
        FormatUtils.appendAndExecSingle(FormatUtils.newBuilderFour("CREATE TABLE ", ifNotExists ? "IF NOT EXISTS " : "", "\"SHOP_TABLE_JOB_USER_DTO\" (", "\"TABLE_UUID\" TEXT PRIMARY KEY NOT NULL UNIQUE ,", "\"JOB_USER_ID\" TEXT,"), "\"UPDATE_TIME\" INTEGER NOT NULL );", db);
    }

    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a missing table does not fail.
        FormatUtils.appendAndExecSql(FormatUtils.newBuilderString("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"SHOP_TABLE_JOB_USER_DTO\"", db);
    }

    @Override
    public final void attachEntity(ShopTableJobUserDto entity) {
        // Passing the session to the entity is what lets it reach related DAOs after it is loaded
        // or inserted.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String getKey(ShopTableJobUserDto entity) {
        if (entity != null) {
            return entity.getTableUuid();
        }
        return null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public boolean hasKey(ShopTableJobUserDto entity) {
        // An entity without a tableUuid counts as having no key.
        return entity.getTableUuid() != null;
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public ShopTableJobUserDto readEntity(Cursor cursor, int offset) {
        // SQL NULL stays null for the two strings; updateTime is read directly because its column
        // is NOT NULL.
        ShopTableJobUserDto entity = new ShopTableJobUserDto(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // tableUuid
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // jobUserId
                cursor.getLong(offset + 2) // updateTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ShopTableJobUserDto entity, int offset) {
        entity.setTableUuid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setJobUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUpdateTime(cursor.getLong(offset + 2));
    }

    @Override
    public final String updateKeyAfterInsert(ShopTableJobUserDto entity, long rowId) {
        // The key is the text TABLE_UUID rather than SQLite's rowid, so rowId is ignored and the
        // entity's own uuid is returned.
        return entity.getTableUuid();
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ShopTableJobUserDto entity) {
        // Clearing first makes skipped null fields bind as NULL instead of keeping values left
        // over from a previous entity on a reused statement.
        stmt.clearBindings();

        String tableUuid = entity.getTableUuid();
        if (tableUuid != null) {
            stmt.bindString(1, tableUuid);
        }

        String jobUserId = entity.getJobUserId();
        if (jobUserId != null) {
            stmt.bindString(2, jobUserId);
        }
        stmt.bindLong(3, entity.getUpdateTime());
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ShopTableJobUserDto entity) {
        stmt.clearBindings();

        String tableUuid = entity.getTableUuid();
        if (tableUuid != null) {
            stmt.bindString(1, tableUuid);
        }

        String jobUserId = entity.getJobUserId();
        if (jobUserId != null) {
            stmt.bindString(2, jobUserId);
        }
        stmt.bindLong(3, entity.getUpdateTime());
    }
}
