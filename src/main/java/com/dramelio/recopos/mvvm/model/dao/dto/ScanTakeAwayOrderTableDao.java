/*
 * Maps ScanTakeAwayOrderTable entities to the SCAN_TAKE_AWAY_ORDER_TABLE SQLite table for
 * greenDAO, keyed by a text ID. createTable and dropTable manage the schema. bindValues writes an
 * entity's fields into statement slots 1 to 6, and the readEntity and readKey methods read them
 * back from a cursor at a column offset. The column order in createTable, the bind indices and the
 * ordinals in Properties all follow the same sequence: ID, PREFIX, NUM, MIN, MAX, RESET_TIME.
 * Changing one of them means changing all three.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.Date;

import app.response.util.FormatUtils;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class ScanTakeAwayOrderTableDao extends AbstractDao<ScanTakeAwayOrderTable, String> {

    public static final String TABLENAME = "SCAN_TAKE_AWAY_ORDER_TABLE";
    public ScanTakeAwayOrderTableDao(DaoConfig config) {
        super(config);
    }

    public ScanTakeAwayOrderTableDao(DaoConfig config, DaoSession session) {
        super(config, session);
    }

    /**
     * Builds the DDL from these pieces through FormatUtils and runs it with execSQL. NUM, MIN and
     * MAX are NOT NULL integers, while PREFIX and RESET_TIME may be NULL, which matches the fields
     * bindValues may skip. With ifNotExists true, an existing table is left as it is.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        StringBuilder builder = FormatUtils.newBuilderFour("CREATE TABLE ", ifNotExists ? "IF NOT EXISTS " : "", "\"SCAN_TAKE_AWAY_ORDER_TABLE\" (", "\"ID\" TEXT PRIMARY KEY NOT NULL ,", "\"PREFIX\" TEXT,");
        db.execSQL(FormatUtils.appendFour(builder, "\"NUM\" INTEGER NOT NULL ,", "\"MIN\" INTEGER NOT NULL ,", "\"MAX\" INTEGER NOT NULL ,", "\"RESET_TIME\" INTEGER);"));
    }

    public static void dropTable(Database db, boolean ifExists) {
        FormatUtils.appendAndExecSql(FormatUtils.newBuilderString("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"SCAN_TAKE_AWAY_ORDER_TABLE\"", db);
    }

    /**
     * The key is the entity's own string ID, so the SQLite rowId is ignored, and an entity
     * inserted without an ID stays without a key.
     */
    public final String updateKeyAfterInsert(ScanTakeAwayOrderTable entity, long rowId) {
        return entity.getId();
    }

    public String getKey(ScanTakeAwayOrderTable entity) {
        return entity != null ? entity.getId() : null;
    }

    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * clearBindings first drops any values an earlier entity left on the statement. A null id,
     * prefix or reset time then leaves its slot unbound, which SQLite treats as NULL. A null id
     * therefore fails the NOT NULL primary key.
     */
    public final void bindValues(DatabaseStatement statement, ScanTakeAwayOrderTable entity) {
        statement.clearBindings();
        String text = entity.getId();
        if (text != null) {
            statement.bindString(1, text);
        }

        text = entity.getPrefix();
        if (text != null) {
            statement.bindString(2, text);
        }

        statement.bindLong(3, entity.getNum());
        statement.bindLong(4, entity.getMin());
        statement.bindLong(5, entity.getMax());
        // Stored as milliseconds since the epoch: a Date 1000 ms after the epoch is written as
        // 1000 and read back by readEntity as new Date(1000).
        Date resetTime = entity.getResetTime();
        if (resetTime != null) {
            statement.bindLong(6, resetTime.getTime());
        }

    }

    /**
     * offset is the position of this table's first column in the cursor, so a query can place
     * these columns after others. Column offset+2 holds NUM, and the rest follow in Properties
     * order.
     */
    public ScanTakeAwayOrderTable readEntity(Cursor cursor, int offset) {
        return new ScanTakeAwayOrderTable(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), cursor.getInt(offset + 2), cursor.getInt(offset + 3), cursor.getInt(offset + 4), cursor.isNull(offset + 5) ? null : new Date(cursor.getLong(offset + 5)));
    }

    public void readEntity(Cursor cursor, ScanTakeAwayOrderTable entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setPrefix(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNum(cursor.getInt(offset + 2));
        entity.setMin(cursor.getInt(offset + 3));
        entity.setMax(cursor.getInt(offset + 4));
        entity.setResetTime(cursor.isNull(offset + 5) ? null : new Date(cursor.getLong(offset + 5)));
    }

    /**
     * Same binding as the DatabaseStatement overload, for the platform SQLiteStatement; the two
     * must be kept in step.
     */
    public final void bindValues(SQLiteStatement statement, ScanTakeAwayOrderTable entity) {
        statement.clearBindings();
        String text = entity.getId();
        if (text != null) {
            statement.bindString(1, text);
        }

        text = entity.getPrefix();
        if (text != null) {
            statement.bindString(2, text);
        }

        statement.bindLong(3, entity.getNum());
        statement.bindLong(4, entity.getMin());
        statement.bindLong(5, entity.getMax());
        Date resetTime = entity.getResetTime();
        if (resetTime != null) {
            statement.bindLong(6, resetTime.getTime());
        }

    }

    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * An entity whose id is null counts as having no key.
     */
    public boolean hasKey(ScanTakeAwayOrderTable entity) {
        return entity.getId() != null;
    }

    /**
     * Ordinals 0 to 5 are the cursor positions relative to the offset, and each ordinal plus one
     * is the bind index.
     */
    public static class Properties {
        public static final Property Id = new Property(0, String.class, "id", true, "ID");
        public static final Property Prefix = new Property(1, String.class, "prefix", false, "PREFIX");
        public static final Property Num = new Property(2, Integer.TYPE, "num", false, "NUM");
        public static final Property Min = new Property(3, Integer.TYPE, "min", false, "MIN");
        public static final Property Max = new Property(4, Integer.TYPE, "max", false, "MAX");
        public static final Property ResetTime = new Property(5, Date.class, "resetTime", false, "RESET_TIME");

        public Properties() {
        }
    }
}
