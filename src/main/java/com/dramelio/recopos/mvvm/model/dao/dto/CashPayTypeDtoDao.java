/*
 * Maps CashPayTypeDto objects to and from the CASH_PAY_TYPE_DTO SQLite table for greenDAO, keyed
 * by the text column cashBoxId. Properties, createTable, both bindValues overloads and readEntity
 * share one column order: property ordinal n is table column n, statement binding index n + 1 and
 * cursor position offset + n. For example, Sort has ordinal 5, is bound at index 6 and is read at
 * offset + 5. A new column must go at the same position in all these places.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class CashPayTypeDtoDao extends AbstractDao<CashPayTypeDto, String> {

    public static final String TABLENAME = "CASH_PAY_TYPE_DTO";

    /**
     * The boolean argument marks the primary key property; only CashBoxId sets it to true.
     */
    public static class Properties {
        public final static Property CashBoxId = new Property(0, String.class, "cashBoxId", true, "CASH_BOX_ID");
        public final static Property CashBoxName = new Property(1, String.class, "cashBoxName", false, "CASH_BOX_NAME");
        public final static Property RevenueType = new Property(2, int.class, "revenueType", false, "REVENUE_TYPE");
        public final static Property IsShow = new Property(3, int.class, "isShow", false, "IS_SHOW");
        public final static Property IsDefault = new Property(4, int.class, "isDefault", false, "IS_DEFAULT");
        public final static Property Sort = new Property(5, int.class, "sort", false, "SORT");
    }


    public CashPayTypeDtoDao(DaoConfig config) {
        super(config);
    }

    public CashPayTypeDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement becomes CREATE TABLE IF NOT EXISTS, so running it on a
        // database that already has the table leaves the table in place instead of raising an SQL
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only CASH_BOX_NAME may hold NULL; the four int columns are NOT NULL, which is why
        // readEntity reads them with getInt and no null check.
        db.execSQL("CREATE TABLE " + constraint + "\"CASH_PAY_TYPE_DTO\" (" +
                "\"CASH_BOX_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: cashBoxId
                "\"CASH_BOX_NAME\" TEXT," + // 1: cashBoxName
                "\"REVENUE_TYPE\" INTEGER NOT NULL ," + // 2: revenueType
                "\"IS_SHOW\" INTEGER NOT NULL ," + // 3: isShow
                "\"IS_DEFAULT\" INTEGER NOT NULL ," + // 4: isDefault
                "\"SORT\" INTEGER NOT NULL );"); // 5: sort
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CASH_PAY_TYPE_DTO\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, CashPayTypeDto entity) {
        // Clearing first matters because the statement may be reused, and slots skipped below
        // would otherwise keep the previous entity's values; after clearing, a null cashBoxName is
        // stored as NULL.
        stmt.clearBindings();
 
        String cashBoxId = entity.getCashBoxId();
        if (cashBoxId != null) {
            stmt.bindString(1, cashBoxId);
        }
 
        String cashBoxName = entity.getCashBoxName();
        if (cashBoxName != null) {
            stmt.bindString(2, cashBoxName);
        }
        stmt.bindLong(3, entity.getRevenueType());
        stmt.bindLong(4, entity.getIsShow());
        stmt.bindLong(5, entity.getIsDefault());
        stmt.bindLong(6, entity.getSort());
    }

    /**
     * Same binding as the DatabaseStatement overload but for the platform SQLiteStatement type;
     * the two must change together.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, CashPayTypeDto entity) {
        stmt.clearBindings();
 
        String cashBoxId = entity.getCashBoxId();
        if (cashBoxId != null) {
            stmt.bindString(1, cashBoxId);
        }
 
        String cashBoxName = entity.getCashBoxName();
        if (cashBoxName != null) {
            stmt.bindString(2, cashBoxName);
        }
        stmt.bindLong(3, entity.getRevenueType());
        stmt.bindLong(4, entity.getIsShow());
        stmt.bindLong(5, entity.getIsDefault());
        stmt.bindLong(6, entity.getSort());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * @inheritdoc
     */
    @Override
    public CashPayTypeDto readEntity(Cursor cursor, int offset) {
        // Creates a fresh entity through the six-argument constructor, whose parameter order must
        // match these offsets.
        CashPayTypeDto entity = new CashPayTypeDto( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // cashBoxId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cashBoxName
            cursor.getInt(offset + 2), // revenueType
            cursor.getInt(offset + 3), // isShow
            cursor.getInt(offset + 4), // isDefault
            cursor.getInt(offset + 5) // sort
        );
        return entity;
    }
     
    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, CashPayTypeDto entity, int offset) {
        // Refreshes an existing instance in place through setters, using the same offsets as the
        // constructor-based overload.
        entity.setCashBoxId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCashBoxName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRevenueType(cursor.getInt(offset + 2));
        entity.setIsShow(cursor.getInt(offset + 3));
        entity.setIsDefault(cursor.getInt(offset + 4));
        entity.setSort(cursor.getInt(offset + 5));
     }
    
    /**
     * @inheritdoc
     */
    @Override
    public final String updateKeyAfterInsert(CashPayTypeDto entity, long rowId) {
        // Returns the existing cashBoxId and ignores rowId, because the key is the text column,
        // not SQLite's numeric row id.
        return entity.getCashBoxId();
    }
    
    /**
     * @inheritdoc
     */
    @Override
    public String getKey(CashPayTypeDto entity) {
        // A null entity yields a null key.
        if(entity != null) {
            return entity.getCashBoxId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CashPayTypeDto entity) {
        // An entity whose cashBoxId is null counts as having no key.
        return entity.getCashBoxId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Always true; every field of the entity has a setter, which the in-place readEntity
        // overload relies on.
        return true;
    }
    
}
