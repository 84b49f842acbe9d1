/*
 * Maps OrderTable entities to the ORDER_TABLE table for greenDAO, keyed by the string id.
 * createTable and dropTable issue the DDL, the two bindValues overloads copy fields into statement
 * parameters, and the readEntity overloads and readKey read them back from a cursor. Properties
 * ordinals, cursor offsets and bind indexes (ordinal plus one) must describe the same seven
 * columns, so a column change touches each of them.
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

public class OrderTableDao extends AbstractDao<OrderTable, String> {
    public static final String TABLENAME = "ORDER_TABLE";

    /**
     * Ordinal order is Id, IsManual, Prefix, Min, Max, Num, ResetTime, which differs from
     * declaration order; the ordinals match the DDL and the bind and read positions.
     */
    public static class Properties {
        public static final Property Id = new Property(0, String.class, "id", true, "ID");
        public static final Property IsManual = new Property(1, Boolean.TYPE, "isManual", false, "IS_MANUAL");
        public static final Property Max = new Property(4, Integer.TYPE, "max", false, "MAX");
        public static final Property Min = new Property(3, Integer.TYPE, "min", false, "MIN");
        public static final Property Num = new Property(5, Integer.TYPE, "num", false, "NUM");
        public static final Property Prefix = new Property(2, String.class, "prefix", false, "PREFIX");
        public static final Property ResetTime = new Property(6, Date.class, "resetTime", false, "RESET_TIME");
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // ID is a non-null text primary key, IS_MANUAL and the three ints are non-null integers,
        // PREFIX is nullable text and RESET_TIME a nullable integer of epoch milliseconds.
        StringBuilder builder = FormatUtils.newBuilderFour("CREATE TABLE ", ifNotExists ? "IF NOT EXISTS " : "", "\"ORDER_TABLE\" (", "\"ID\" TEXT PRIMARY KEY NOT NULL ,", "\"IS_MANUAL\" INTEGER NOT NULL ,");
        FormatUtils.appendAll(builder, "\"PREFIX\" TEXT,", "\"MIN\" INTEGER NOT NULL ,", "\"MAX\" INTEGER NOT NULL ,", "\"NUM\" INTEGER NOT NULL ,");
        FormatUtils.appendAndExecSingle(builder, "\"RESET_TIME\" INTEGER);", db);
    }

    public static void dropTable(Database db, boolean ifExists) {
        FormatUtils.appendAndExecSql(FormatUtils.newBuilderString("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"ORDER_TABLE\"", db);
    }

    @Override
    public final void bindValues(DatabaseStatement statement, OrderTable orderTable) {
        // Clearing first keeps a skipped parameter NULL instead of carrying over a value bound for
        // an earlier row.
        statement.clearBindings();
        String id = orderTable.getId();
        if (id != null) {
            statement.bindString(1, id);
        }
        // The flag is stored as 1 or 0 since SQLite has no boolean type; readEntity treats any
        // non-zero value as true.
        statement.bindLong(2, orderTable.getIsManual() ? 1 : 0);
        // getPrefix never returns null, so this branch always binds, and a null prefix is written
        // as an empty string rather than NULL.
        String prefix = orderTable.getPrefix();
        if (prefix != null) {
            statement.bindString(3, prefix);
        }
        statement.bindLong(4, orderTable.getMin());
        statement.bindLong(5, orderTable.getMax());
        statement.bindLong(6, orderTable.getNum());
        // getResetTime substitutes the current time for null, so RESET_TIME is always bound; a row
        // read with NULL there and saved again gets the save time in milliseconds.
        Date resetTime = orderTable.getResetTime();
        if (resetTime != null) {
            statement.bindLong(7, resetTime.getTime());
        }
    }

    @Override
    public String getKey(OrderTable orderTable) {
        if (orderTable != null) {
            return orderTable.getId();
        }
        return null;
    }

    @Override
    public boolean hasKey(OrderTable orderTable) {
        return orderTable.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        if (cursor.isNull(offset + 0)) {
            return null;
        }
        return cursor.getString(offset + 0);
    }

    /**
     * Keys are string ids, so rowId is not used and the entity's own id is returned.
     */
    @Override
    public final String updateKeyAfterInsert(OrderTable orderTable, long rowId) {
        return orderTable.getId();
    }

    public OrderTableDao(DaoConfig config) {
        super(config);
    }

    @Override
    public OrderTable readEntity(Cursor cursor, int offset) {
        // offset gives this entity's first column in the row; getShort(offset + 1) != 0 turns the
        // stored 1 or 0 back into a boolean.
        return new OrderTable(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), cursor.getShort(offset + 1) != 0, cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), cursor.getInt(offset + 3), cursor.getInt(offset + 4), cursor.getInt(offset + 5), cursor.isNull(offset + 6) ? null : new Date(cursor.getLong(offset + 6)));
    }

    @Override
    public void readEntity(Cursor cursor, OrderTable orderTable, int offset) {
        // Reads the same columns into an existing instance; a NULL PREFIX or RESET_TIME sets the
        // field to null, which the getters then replace with defaults.
        orderTable.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        orderTable.setIsManual(cursor.getShort(offset + 1) != 0);
        orderTable.setPrefix(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        orderTable.setMin(cursor.getInt(offset + 3));
        orderTable.setMax(cursor.getInt(offset + 4));
        orderTable.setNum(cursor.getInt(offset + 5));
        orderTable.setResetTime(cursor.isNull(offset + 6) ? null : new Date(cursor.getLong(offset + 6)));
    }

    public OrderTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    public final void bindValues(SQLiteStatement statement, OrderTable orderTable) {
        // Mirrors the DatabaseStatement overload for the plain Android statement; both must bind
        // the same indexes with the same null handling.
        statement.clearBindings();
        String id = orderTable.getId();
        if (id != null) {
            statement.bindString(1, id);
        }
        statement.bindLong(2, orderTable.getIsManual() ? 1 : 0);
        String prefix = orderTable.getPrefix();
        if (prefix != null) {
            statement.bindString(3, prefix);
        }
        statement.bindLong(4, orderTable.getMin());
        statement.bindLong(5, orderTable.getMax());
        statement.bindLong(6, orderTable.getNum());
        Date resetTime = orderTable.getResetTime();
        if (resetTime != null) {
            statement.bindLong(7, resetTime.getTime());
        }
    }
}
