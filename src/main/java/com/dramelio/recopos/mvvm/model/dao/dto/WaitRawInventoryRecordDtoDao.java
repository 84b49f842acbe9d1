/*
 * Maps WaitRawInventoryRecordDto entities to the WAIT_RAW_INVENTORY_RECORD_DTO SQLite table
 * through greenDAO's AbstractDao, keyed by the string ID column. Plain loads go through
 * readEntity, which reads the eight columns in Properties order starting at a given cursor offset.
 * Writes go through bindValues, which binds the same fields to parameters 1 to 8. The deep-load
 * methods run a LEFT JOIN against the formula table, read the record columns and then the formula
 * columns that follow them, and attach the formula to the record. They and attachEntity use the
 * session passed to the two-argument constructor.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.response.util.FormatUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.identityscope.IdentityScope;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.internal.SqlUtils;

public class WaitRawInventoryRecordDtoDao extends AbstractDao<WaitRawInventoryRecordDto, String> {
    public static final String TABLENAME = "WAIT_RAW_INVENTORY_RECORD_DTO";
    /**
     * Stays null when the one-argument constructor is used, so getSelectDeep, loadCurrentDeep and
     * attachEntity need the two-argument constructor.
     */
    private DaoSession daoSession;
    /**
     * Deep SELECT text, built on the first getSelectDeep call and reused after that.
     */
    private String selectDeep;

    /**
     * Each ordinal matches the column's position in createTable and its cursor offset in
     * readEntity; the bind index in bindValues is the ordinal plus one.
     */
    public static class Properties {
        public static final Property Id = new Property(0, String.class, "id", true, "ID");
        public static final Property FormulaId = new Property(1, String.class, "formulaId", false, "FORMULA_ID");
        public static final Property Count = new Property(2, Integer.TYPE, "count", false, "COUNT");
        public static final Property CompatCount = new Property(3, Double.TYPE, "compatCount", false, "COMPAT_COUNT");
        public static final Property DeptId = new Property(4, String.class, "deptId", false, "DEPT_ID");
        public static final Property DeptName = new Property(5, String.class, "deptName", false, "DEPT_NAME");
        public static final Property UpdateTime = new Property(6, Long.TYPE, "updateTime", false, "UPDATE_TIME");
        public static final Property ShopId = new Property(7, String.class, "shopId", false, "SHOP_ID");
    }

    public WaitRawInventoryRecordDtoDao(DaoConfig config) {
        super(config);
    }

    public WaitRawInventoryRecordDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    public static void createTable(Database database, boolean ifNotExists) {
        // Together with the next two lines, these fragments form the CREATE TABLE statement.
        // COUNT, COMPAT_COUNT and UPDATE_TIME are NOT NULL to match the primitive fields, and the
        // text columns allow NULL.
        StringBuilder builder = FormatUtils.newBuilderFour("CREATE TABLE ", ifNotExists ? "IF NOT EXISTS " : "", "\"WAIT_RAW_INVENTORY_RECORD_DTO\" (", "\"ID\" TEXT PRIMARY KEY NOT NULL ,", "\"FORMULA_ID\" TEXT,");
        FormatUtils.appendAll(builder, "\"COUNT\" INTEGER NOT NULL ,", "\"COMPAT_COUNT\" REAL NOT NULL ,", "\"DEPT_ID\" TEXT,", "\"DEPT_NAME\" TEXT,");
        FormatUtils.appendAndExecSql(builder, "\"UPDATE_TIME\" INTEGER NOT NULL ,", "\"SHOP_ID\" TEXT);", database);
    }

    public static void dropTable(Database database, boolean ifExists) {
        FormatUtils.appendAndExecSql(FormatUtils.newBuilderString("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"WAIT_RAW_INVENTORY_RECORD_DTO\"", database);
    }

    @Override
    public final void attachEntity(WaitRawInventoryRecordDto waitRawInventoryRecordDto) {
        super.attachEntity(waitRawInventoryRecordDto);
        // Passes this DAO's session to each entity it attaches, so the entity holds the same
        // session the deep loads use.
        waitRawInventoryRecordDto.__setDaoSession(this.daoSession);
    }

    @Override
    public String getKey(WaitRawInventoryRecordDto waitRawInventoryRecordDto) {
        // A null entity yields a null key rather than an exception.
        if (waitRawInventoryRecordDto != null) {
            return waitRawInventoryRecordDto.getId();
        }
        return null;
    }

    public String getSelectDeep() {
        if (this.selectDeep == null) {
            // The record columns (alias T) come before the formula columns (alias T0).
            // loadCurrentDeep depends on this order: with 8 record columns, the formula columns
            // start at cursor index 8.
            StringBuilder sb = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(sb, "T", getAllColumns());
            sb.append(',');
            SqlUtils.appendColumns(sb, "T0", this.daoSession.getFormulaDtoDao().getAllColumns());
            sb.append(" FROM WAIT_RAW_INVENTORY_RECORD_DTO T");
            // LEFT JOIN keeps records that match no formula row; for those rows the T0 columns
            // come back NULL.
            sb.append(" LEFT JOIN FORMULA_DTO T0 ON T.\"FORMULA_ID\"=T0.\"FORMULA_ID\"");
            // The trailing space lets callers append "WHERE ..." directly.
            sb.append(' ');
            this.selectDeep = sb.toString();
        }
        return this.selectDeep;
    }

    @Override
    public boolean hasKey(WaitRawInventoryRecordDto waitRawInventoryRecordDto) {
        return waitRawInventoryRecordDto.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Returns an empty list for an empty cursor without touching the identity scope; it never
     * closes the cursor.
     */
    public List<WaitRawInventoryRecordDto> loadAllDeepFromCursor(Cursor cursor) {
        int count = cursor.getCount();
        ArrayList<WaitRawInventoryRecordDto> arrayList = new ArrayList<>(count);
        if (cursor.moveToFirst()) {
            IdentityScope<String, WaitRawInventoryRecordDto> scope = this.identityScope;
            if (scope != null) {
                // The scope stays locked for the whole loop and room is reserved for all rows, so
                // each row is loaded without taking the lock again.
                scope.lock();
                this.identityScope.reserveRoom(count);
            }
            boolean hasNext;
            do {
                try {
                    // Passes false because this method already holds the identity scope lock.
                    arrayList.add(loadCurrentDeep(cursor, false));
                    hasNext = cursor.moveToNext();
                } catch (Throwable throwable) {
                    IdentityScope<String, WaitRawInventoryRecordDto> failedScope = this.identityScope;
                    if (failedScope != null) {
                        // Releases the lock before rethrowing, so a failed row does not leave the
                        // scope locked for later loads.
                        failedScope.unlock();
                    }
                    throw throwable;
                }
            } while (hasNext);
            IdentityScope<String, WaitRawInventoryRecordDto> finishedScope = this.identityScope;
            if (finishedScope != null) {
                finishedScope.unlock();
            }
        }
        return arrayList;
    }

    public WaitRawInventoryRecordDto loadCurrentDeep(Cursor cursor, boolean z) {
        // The record is read from offset 0, and the formula is read from the offset just past all
        // of this table's columns.
        WaitRawInventoryRecordDto loadCurrent = loadCurrent(cursor, 0, z);
        FormulaDto formulaDto = (FormulaDto) loadCurrentOther(this.daoSession.getFormulaDtoDao(), cursor, getAllColumns().length);
        loadCurrent.setFormulaDto(formulaDto);
        return loadCurrent;
    }

    public WaitRawInventoryRecordDto loadDeep(Long key) {
        assertSinglePk();
        if (key == null) {
            return null;
        }
        // The key is bound as text via toString, so a key of 42 matches an ID of "42".
        StringBuilder sb = new StringBuilder(getSelectDeep());
        sb.append("WHERE ");
        SqlUtils.appendColumnsEqValue(sb, "T", getPkColumns());
        Cursor cursor = this.db.rawQuery(sb.toString(), new String[]{key.toString()});
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            // More than one matching row throws IllegalStateException; no matching row returns
            // null.
            if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // Passes true because no outer lock is held here.
            return loadCurrentDeep(cursor, true);
        } finally {
            // Runs on every path, including the null return and the exception.
            cursor.close();
        }
    }

    public List<WaitRawInventoryRecordDto> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }

    public List<WaitRawInventoryRecordDto> queryDeep(String where, String... selectionArgs) {
        // The where text is appended right after the deep SELECT, so it must start with WHERE (or
        // another clause) and refer to record columns through alias T, as in "WHERE
        // T.\"SHOP_ID\"=?". The cursor is closed afterwards.
        return loadDeepAllAndCloseCursor(this.db.rawQuery(getSelectDeep() + where, selectionArgs));
    }

    @Override
    public String readKey(Cursor cursor, int i) {
        int i2 = i + 0;
        // ID is the first column, so the key sits at the entity's base offset.
        return cursor.isNull(i2) ? null : cursor.getString(i2);
    }

    @Override
    public WaitRawInventoryRecordDto readEntity(Cursor cursor, int i) {
        // Text columns are checked with isNull so they load as null. The numeric columns are read
        // directly because the table declares them NOT NULL.
        return new WaitRawInventoryRecordDto(cursor.isNull(i + 0) ? null : cursor.getString(i + 0), cursor.isNull(i + 1) ? null : cursor.getString(i + 1), cursor.getInt(i + 2), cursor.getDouble(i + 3), cursor.isNull(i + 4) ? null : cursor.getString(i + 4), cursor.isNull(i + 5) ? null : cursor.getString(i + 5), cursor.getLong(i + 6), cursor.isNull(i + 7) ? null : cursor.getString(i + 7));
    }

    @Override
    public void readEntity(Cursor cursor, WaitRawInventoryRecordDto waitRawInventoryRecordDto, int i) {
        // Fills an existing entity, in the same column order as the constructor-based readEntity.
        waitRawInventoryRecordDto.setId(cursor.isNull(i + 0) ? null : cursor.getString(i + 0));
        waitRawInventoryRecordDto.setFormulaId(cursor.isNull(i + 1) ? null : cursor.getString(i + 1));
        waitRawInventoryRecordDto.setCount(cursor.getInt(i + 2));
        waitRawInventoryRecordDto.setCompatCount(cursor.getDouble(i + 3));
        waitRawInventoryRecordDto.setDeptId(cursor.isNull(i + 4) ? null : cursor.getString(i + 4));
        waitRawInventoryRecordDto.setDeptName(cursor.isNull(i + 5) ? null : cursor.getString(i + 5));
        waitRawInventoryRecordDto.setUpdateTime(cursor.getLong(i + 6));
        waitRawInventoryRecordDto.setShopId(cursor.isNull(i + 7) ? null : cursor.getString(i + 7));
    }

    @Override
    public final String updateKeyAfterInsert(WaitRawInventoryRecordDto waitRawInventoryRecordDto, long rowId) {
        // The primary key is the caller-supplied ID, so the SQLite rowId is not used.
        return waitRawInventoryRecordDto.getId();
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, WaitRawInventoryRecordDto waitRawInventoryRecordDto) {
        // Clearing first means a null field in this entity binds as NULL, instead of keeping a
        // value from the previous entity on a reused statement.
        stmt.clearBindings();
        String id = waitRawInventoryRecordDto.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        String formulaId = waitRawInventoryRecordDto.getFormulaId();
        if (formulaId != null) {
            stmt.bindString(2, formulaId);
        }
        stmt.bindLong(3, waitRawInventoryRecordDto.getCount());
        stmt.bindDouble(4, waitRawInventoryRecordDto.getCompatCount());
        String deptId = waitRawInventoryRecordDto.getDeptId();
        if (deptId != null) {
            stmt.bindString(5, deptId);
        }
        String deptName = waitRawInventoryRecordDto.getDeptName();
        if (deptName != null) {
            stmt.bindString(6, deptName);
        }
        stmt.bindLong(7, waitRawInventoryRecordDto.getUpdateTime());
        String shopId = waitRawInventoryRecordDto.getShopId();
        if (shopId != null) {
            stmt.bindString(8, shopId);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement statement, WaitRawInventoryRecordDto waitRawInventoryRecordDto) {
        // Same binding as the DatabaseStatement version, applied to Android's SQLiteStatement.
        statement.clearBindings();
        String id = waitRawInventoryRecordDto.getId();
        if (id != null) {
            statement.bindString(1, id);
        }
        String formulaId = waitRawInventoryRecordDto.getFormulaId();
        if (formulaId != null) {
            statement.bindString(2, formulaId);
        }
        statement.bindLong(3, waitRawInventoryRecordDto.getCount());
        statement.bindDouble(4, waitRawInventoryRecordDto.getCompatCount());
        String deptId = waitRawInventoryRecordDto.getDeptId();
        if (deptId != null) {
            statement.bindString(5, deptId);
        }
        String deptName = waitRawInventoryRecordDto.getDeptName();
        if (deptName != null) {
            statement.bindString(6, deptName);
        }
        statement.bindLong(7, waitRawInventoryRecordDto.getUpdateTime());
        String shopId = waitRawInventoryRecordDto.getShopId();
        if (shopId != null) {
            statement.bindString(8, shopId);
        }
    }
}
