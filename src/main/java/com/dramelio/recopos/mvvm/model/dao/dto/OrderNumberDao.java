/*
 * Maps OrderNumber entities to the ORDER_NUMBER table for greenDAO, keyed by the string id.
 * createTable and dropTable issue the DDL, the two bindValues overloads write an entity into
 * statement parameters, and the readEntity overloads and readKey rebuild it from a cursor row.
 * Column order is shared by Properties ordinals, cursor offsets and bind indexes (ordinal plus
 * one), so a column added or moved must change in each place.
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

public class OrderNumberDao extends AbstractDao<OrderNumber, String> {
    public static final String TABLENAME = "ORDER_NUMBER";

    /**
     * Ordinals, not declaration order, fix column positions: Min is 1 and Max is 2 although Max is
     * declared first.
     */
    public static class Properties {
        public static final Property Id = new Property(0, String.class, "id", true, "ID");
        public static final Property Max = new Property(2, Integer.TYPE, "max", false, "MAX");
        public static final Property Min = new Property(1, Integer.TYPE, "min", false, "MIN");
        public static final Property Num = new Property(3, Integer.TYPE, "num", false, "NUM");
        public static final Property ResetTime = new Property(4, Date.class, "resetTime", false, "RESET_TIME");
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // The fragments define ID as a non-null text primary key, MIN, MAX and NUM as non-null
        // integers, and RESET_TIME as a nullable integer holding epoch milliseconds.
        StringBuilder builder = FormatUtils.newBuilderFour("CREATE TABLE ", ifNotExists ? "IF NOT EXISTS " : "", "\"ORDER_NUMBER\" (", "\"ID\" TEXT PRIMARY KEY NOT NULL ,", "\"MIN\" INTEGER NOT NULL ,");
        FormatUtils.appendAndExec(builder, "\"MAX\" INTEGER NOT NULL ,", "\"NUM\" INTEGER NOT NULL ,", "\"RESET_TIME\" INTEGER);", db);
    }

    public static void dropTable(Database db, boolean ifExists) {
        FormatUtils.appendAndExecSql(FormatUtils.newBuilderString("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"ORDER_NUMBER\"", db);
    }

    @Override
    public final void bindValues(DatabaseStatement statement, OrderNumber orderNumber) {
        // Clearing first leaves a skipped id or resetTime bound as NULL instead of a value left
        // from an earlier row on a reused statement.
        statement.clearBindings();
        String id = orderNumber.getId();
        if (id != null) {
            statement.bindString(1, id);
        }
        statement.bindLong(2, orderNumber.getMin());
        statement.bindLong(3, orderNumber.getMax());
        statement.bindLong(4, orderNumber.getNum());
        Date resetTime = orderNumber.getResetTime();
        if (resetTime != null) {
            // Stores the date as milliseconds since the epoch; readEntity rebuilds it with new
            // Date(long).
            statement.bindLong(5, resetTime.getTime());
        }
    }

    @Override
    public String getKey(OrderNumber orderNumber) {
        if (orderNumber != null) {
            return orderNumber.getId();
        }
        return null;
    }

    @Override
    public boolean hasKey(OrderNumber orderNumber) {
        return orderNumber.getId() != null;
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
     * The key is the string id, so the SQLite rowId is ignored and the entity's own id is
     * returned.
     */
    @Override
    public final String updateKeyAfterInsert(OrderNumber orderNumber, long rowId) {
        return orderNumber.getId();
    }

    public OrderNumberDao(DaoConfig config) {
        super(config);
    }

    @Override
    public OrderNumber readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, so the same reader works when
        // other columns come first; with offset 3, ID is read from column 3 and RESET_TIME from
        // column 7.
        return new OrderNumber(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), cursor.getInt(offset + 1), cursor.getInt(offset + 2), cursor.getInt(offset + 3), cursor.isNull(offset + 4) ? null : new Date(cursor.getLong(offset + 4)));
    }

    @Override
    public void readEntity(Cursor cursor, OrderNumber orderNumber, int offset) {
        // Fills an existing instance instead of creating one, with the same offsets and null
        // handling as the constructor form above.
        orderNumber.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        orderNumber.setMin(cursor.getInt(offset + 1));
        orderNumber.setMax(cursor.getInt(offset + 2));
        orderNumber.setNum(cursor.getInt(offset + 3));
        orderNumber.setResetTime(cursor.isNull(offset + 4) ? null : new Date(cursor.getLong(offset + 4)));
    }

    public OrderNumberDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    public final void bindValues(SQLiteStatement statement, OrderNumber orderNumber) {
        statement.clearBindings();
        String id = orderNumber.getId();
        if (id != null) {
            statement.bindString(1, id);
        }
        statement.bindLong(2, orderNumber.getMin());
        statement.bindLong(3, orderNumber.getMax());
        statement.bindLong(4, orderNumber.getNum());
        Date resetTime = orderNumber.getResetTime();
        if (resetTime != null) {
            statement.bindLong(5, resetTime.getTime());
        }
    }
}
