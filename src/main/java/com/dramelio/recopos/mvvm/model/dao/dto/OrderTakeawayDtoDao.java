/*
 * Maps OrderTakeawayDto objects to rows of the ORDER_TAKEAWAY_DTO table through the greenDAO base
 * class. createTable and dropTable manage the schema. The two bindValues methods copy an entity's
 * seven fields into statement parameters 1 to 7. The two readEntity methods read cursor columns
 * offset+0 to offset+6 back in the same order. The key is the entity's own id string rather than
 * an SQLite rowid, so the column order in Properties, createTable, bindValues and readEntity must
 * stay identical or values land in the wrong fields.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ORDER_TAKEAWAY_DTO".
 */
public class OrderTakeawayDtoDao extends AbstractDao<OrderTakeawayDto, String> {

    /**
     * Same name as the quoted table literal in createTable and dropTable; renaming one without the
     * others splits them apart.
     */
    public static final String TABLENAME = "ORDER_TAKEAWAY_DTO";

    /**
     * Properties of entity OrderTakeawayDto.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal, which readEntity uses as the cursor index
         * relative to offset; bindValues uses ordinal + 1 because statement parameters are
         * 1-based.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property TakeawayId = new Property(1, String.class, "takeawayId", false, "TAKEAWAY_ID");
        public final static Property TakeawayName = new Property(2, String.class, "takeawayName", false, "TAKEAWAY_NAME");
        /**
         * The four money and amount fields are primitive doubles backed by REAL NOT NULL columns,
         * so they can never be null in the entity or the table.
         */
        public final static Property TakeawayTotalValue = new Property(3, double.class, "takeawayTotalValue", false, "TAKEAWAY_TOTAL_VALUE");
        public final static Property TakeawayPlatformValue = new Property(4, double.class, "takeawayPlatformValue", false, "TAKEAWAY_PLATFORM_VALUE");
        public final static Property TakeawayValue = new Property(5, double.class, "takeawayValue", false, "TAKEAWAY_VALUE");
        public final static Property Amount = new Property(6, double.class, "amount", false, "AMOUNT");
    }


    public OrderTakeawayDtoDao(DaoConfig config) {
        super(config);
    }

    public OrderTakeawayDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        StringBuilder sb = new StringBuilder();
        // With ifNotExists true the statement is a no-op on an existing table; with false, SQLite
        // raises an error if ORDER_TAKEAWAY_DTO already exists.
        sb.append("CREATE TABLE ").append(ifNotExists ? "IF NOT EXISTS " : "").append("\"ORDER_TAKEAWAY_DTO\" (") //
                .append("\"ID\" TEXT PRIMARY KEY NOT NULL ,")                          // 0: id
                .append("\"TAKEAWAY_ID\" TEXT,")                                       // 1: takeawayId
                .append("\"TAKEAWAY_NAME\" TEXT,")                                     // 2: takeawayName
                .append("\"TAKEAWAY_TOTAL_VALUE\" REAL NOT NULL ,")                    // 3: takeawayTotalValue
                .append("\"TAKEAWAY_PLATFORM_VALUE\" REAL NOT NULL ,")                 // 4: takeawayPlatformValue
                .append("\"TAKEAWAY_VALUE\" REAL NOT NULL ,")                          // 5: takeawayValue
                .append("\"AMOUNT\" REAL NOT NULL );");                                // 6: amount

        String SQL_STATEMENT = sb.toString();
        db.execSQL(SQL_STATEMENT);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = new StringBuilder(
                "DROP TABLE ")
                .append((ifExists ? "IF EXISTS " : ""))
                .append("\"ORDER_TAKEAWAY_DTO\"").toString();

        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, OrderTakeawayDto entity) {
        // The statement is reused across entities and null strings are skipped rather than bound,
        // so without clearing, a previous entity's value would stay in that slot; after clearing,
        // an unbound parameter is written as NULL.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 NULL, which the TEXT PRIMARY KEY NOT NULL column
            // rejects, so inserted entities need a non-null id.
            stmt.bindString(1, id);
        }
 
        String takeawayId = entity.getTakeawayId();
        if (takeawayId != null) {
            stmt.bindString(2, takeawayId);
        }
 
        String takeawayName = entity.getTakeawayName();
        if (takeawayName != null) {
            stmt.bindString(3, takeawayName);
        }
        // Doubles are bound unconditionally at ordinal + 1, for example takeawayTotalValue
        // (ordinal 3) goes to parameter 4.
        stmt.bindDouble(4, entity.getTakeawayTotalValue());
        stmt.bindDouble(5, entity.getTakeawayPlatformValue());
        stmt.bindDouble(6, entity.getTakeawayValue());
        stmt.bindDouble(7, entity.getAmount());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, OrderTakeawayDto entity) {
        // Same binding as the DatabaseStatement overload but for Android's SQLiteStatement; any
        // change to one must be mirrored in the other.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String takeawayId = entity.getTakeawayId();
        if (takeawayId != null) {
            stmt.bindString(2, takeawayId);
        }
 
        String takeawayName = entity.getTakeawayName();
        if (takeawayName != null) {
            stmt.bindString(3, takeawayName);
        }
        stmt.bindDouble(4, entity.getTakeawayTotalValue());
        stmt.bindDouble(5, entity.getTakeawayPlatformValue());
        stmt.bindDouble(6, entity.getTakeawayValue());
        stmt.bindDouble(7, entity.getAmount());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the id column at offset+0, and a NULL column yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public OrderTakeawayDto readEntity(Cursor cursor, int offset) {
        // Offset lets the row start partway into a wider cursor, for example with offset 3 the id
        // is read from column 3 and amount from column 9.
        OrderTakeawayDto entity = new OrderTakeawayDto( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // takeawayId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // takeawayName
            cursor.getDouble(offset + 3), // takeawayTotalValue
            cursor.getDouble(offset + 4), // takeawayPlatformValue
            cursor.getDouble(offset + 5), // takeawayValue
            cursor.getDouble(offset + 6) // amount
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, OrderTakeawayDto entity, int offset) {
        // Refreshes an existing instance in place, using the same column order as the constructor
        // variant above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTakeawayId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTakeawayName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTakeawayTotalValue(cursor.getDouble(offset + 3));
        entity.setTakeawayPlatformValue(cursor.getDouble(offset + 4));
        entity.setTakeawayValue(cursor.getDouble(offset + 5));
        entity.setAmount(cursor.getDouble(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    public final String updateKeyAfterInsert(OrderTakeawayDto entity, long rowId) {
        // rowId is ignored because the key is the TEXT id the caller set before insert, not the
        // SQLite rowid.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(OrderTakeawayDto entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(OrderTakeawayDto entity) {
        // Dereferences entity, so the caller must pass a non-null entity; only a null id counts as
        // having no key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Every column has a setter, so entities can be changed in place; returning true reports
        // that to the base class.
        return true;
    }
    
}
