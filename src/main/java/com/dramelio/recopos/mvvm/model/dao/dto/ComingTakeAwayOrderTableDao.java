/*
 * Maps ComingTakeAwayOrderTable objects to rows of a SQLite table through greenDAO. Properties
 * gives each field an ordinal and a column name, and createTable and dropTable manage the schema.
 * bindValues writes an entity into a prepared statement, and readKey and readEntity rebuild it
 * from a cursor. The string id is both the entity field and the primary key, so no generated row
 * id is written back after an insert. A property's ordinal, its position in CREATE TABLE and its
 * cursor offset must all agree, and its bind index is that ordinal plus one.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "COMING_TAKE_AWAY_ORDER_TABLE". */
public class ComingTakeAwayOrderTableDao extends AbstractDao<ComingTakeAwayOrderTable, String> {

    public static final String TABLENAME = "COMING_TAKE_AWAY_ORDER_TABLE";

    /**
     * Properties of entity ComingTakeAwayOrderTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the true flag makes id the primary key. The ordinal is also the cursor
         * offset, and the bind index is the ordinal plus one because SQLite parameters count from
         * 1, so prefix (ordinal 1) binds at 2.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Prefix = new Property(1, String.class, "prefix", false, "PREFIX");
        public final static Property Num = new Property(2, int.class, "num", false, "NUM");
        public final static Property Min = new Property(3, int.class, "min", false, "MIN");
        public final static Property Max = new Property(4, int.class, "max", false, "MAX");
        public final static Property ResetTime = new Property(5, long.class, "resetTime", false, "RESET_TIME");
    }

    public ComingTakeAwayOrderTableDao(DaoConfig config) {
        super(config);
    }
    
    public ComingTakeAwayOrderTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing schema does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"COMING_TAKE_AWAY_ORDER_TABLE\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"PREFIX\" TEXT," + // 1: prefix
                "\"NUM\" INTEGER NOT NULL ," + // 2: num
                "\"MIN\" INTEGER NOT NULL ," + // 3: min
                "\"MAX\" INTEGER NOT NULL ," + // 4: max
                "\"RESET_TIME\" INTEGER NOT NULL );"); // 5: resetTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMING_TAKE_AWAY_ORDER_TABLE\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ComingTakeAwayOrderTable entity) {
        // Clearing first resets every parameter to NULL, so a skipped bind for a null prefix
        // stores NULL rather than the previous entity's value when the statement is reused.
        stmt.clearBindings();
 
        String id = entity.getId();
        // A null id leaves parameter 1 NULL, which the NOT NULL primary key column rejects on
        // insert.
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String prefix = entity.getPrefix();
        if (prefix != null) {
            stmt.bindString(2, prefix);
        }
        stmt.bindLong(3, entity.getNum());
        stmt.bindLong(4, entity.getMin());
        stmt.bindLong(5, entity.getMax());
        stmt.bindLong(6, entity.getResetTime());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ComingTakeAwayOrderTable entity) {
        // Binds exactly as the DatabaseStatement overload does, for the raw Android statement, so
        // the two overloads must change together.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String prefix = entity.getPrefix();
        if (prefix != null) {
            stmt.bindString(2, prefix);
        }
        stmt.bindLong(3, entity.getNum());
        stmt.bindLong(4, entity.getMin());
        stmt.bindLong(5, entity.getMax());
        stmt.bindLong(6, entity.getResetTime());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public ComingTakeAwayOrderTable readEntity(Cursor cursor, int offset) {
        // The three int columns and the long column are declared NOT NULL, so they are read
        // without an isNull check; for example, offset + 2 holds num.
        ComingTakeAwayOrderTable entity = new ComingTakeAwayOrderTable( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // prefix
            cursor.getInt(offset + 2), // num
            cursor.getInt(offset + 3), // min
            cursor.getInt(offset + 4), // max
            cursor.getLong(offset + 5) // resetTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ComingTakeAwayOrderTable entity, int offset) {
        // Refills the given instance in place, using the same offsets as the constructor path
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setPrefix(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNum(cursor.getInt(offset + 2));
        entity.setMin(cursor.getInt(offset + 3));
        entity.setMax(cursor.getInt(offset + 4));
        entity.setResetTime(cursor.getLong(offset + 5));
     }
    
    @Override
    public final String updateKeyAfterInsert(ComingTakeAwayOrderTable entity, long rowId) {
        return entity.getId();
    }
    
    @Override
    public String getKey(ComingTakeAwayOrderTable entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ComingTakeAwayOrderTable entity) {
        return entity.getId() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }

}
