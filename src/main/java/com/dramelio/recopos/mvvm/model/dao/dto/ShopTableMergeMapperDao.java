/*
 * Maps ShopTableMergeMapper rows of SHOP_TABLE_MERGE_MAPPER through greenDAO's AbstractDao, keyed
 * by the text MERGE_ID column. The bind, read and key methods follow the three Properties
 * ordinals. The deep-load methods LEFT JOIN each mapper row to the SHOP_TABLE_DTO row named by
 * CHILD_TABLE_ID, then put that row on the entity through setChildTable.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import app.response.util.FormatUtils;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.internal.SqlUtils;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;

/**
 * DAO for table "SHOP_TABLE_MERGE_MAPPER".
*/
public class ShopTableMergeMapperDao extends AbstractDao<ShopTableMergeMapper, String> {

    public static final String TABLENAME = "SHOP_TABLE_MERGE_MAPPER";


    /**
     * Column properties of the entity.
     */
    public static class Properties {
        /**
         * Ordinals are column positions: bind index is ordinal + 1 and cursor column is offset +
         * ordinal, so ChildTableId binds at 3 and reads at offset + 2.
         */
        public final static Property MergeId = new Property(0, String.class, "mergeId", true, "MERGE_ID");
        public final static Property ParentTableId = new Property(1, String.class, "parentTableId", false, "PARENT_TABLE_ID");
        public final static Property ChildTableId = new Property(2, String.class, "childTableId", false, "CHILD_TABLE_ID");
    }

    /**
     * Set only by the two-argument constructor; attachEntity, getSelectDeep and loadCurrentDeep
     * rely on it.
     */
    private DaoSession daoSession;


    public ShopTableMergeMapperDao(DaoConfig config) {
        super(config);
    }

    public ShopTableMergeMapperDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean isNotExist) {
        // MERGE_ID is the only NOT NULL column; isNotExist true adds "IF NOT EXISTS " so repeated
        // creation does nothing.
        StringBuilder str = FormatUtils.newBuilderFour("CREATE TABLE ", isNotExist ? "IF NOT EXISTS " : "", "\"SHOP_TABLE_MERGE_MAPPER\" (",
                "\"MERGE_ID\" TEXT PRIMARY KEY NOT NULL ,", "\"PARENT_TABLE_ID\" TEXT,");
        FormatUtils.appendAndExecSingle(str,"\"CHILD_TABLE_ID\" TEXT);",db);

    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true adds "IF EXISTS " so dropping a missing table does not fail.
        FormatUtils.appendAndExecSql(FormatUtils.newBuilderString("DROP TABLE "), ifExists ? "IF EXISTS " : "",
                "\"SHOP_TABLE_MERGE_MAPPER\"", db);
    }


    @Override
    public final void bindValues(DatabaseStatement stmt, ShopTableMergeMapper entity) {
        // Bindings are cleared first so that a null field leaves its parameter NULL instead of the
        // value from the last entity bound to this statement.
        stmt.clearBindings();
 
        String mergeId = entity.getMergeId();
        if (mergeId != null) {
            stmt.bindString(1, mergeId);
        }
 
        String parentTableId = entity.getParentTableId();
        if (parentTableId != null) {
            stmt.bindString(2, parentTableId);
        }
 
        String childTableId = entity.getChildTableId();
        if (childTableId != null) {
            stmt.bindString(3, childTableId);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ShopTableMergeMapper entity) {
        // Same binding as the DatabaseStatement version, for Android's SQLiteStatement; keep the
        // two in step.
        stmt.clearBindings();
 
        String mergeId = entity.getMergeId();
        if (mergeId != null) {
            stmt.bindString(1, mergeId);
        }
 
        String parentTableId = entity.getParentTableId();
        if (parentTableId != null) {
            stmt.bindString(2, parentTableId);
        }
 
        String childTableId = entity.getChildTableId();
        if (childTableId != null) {
            stmt.bindString(3, childTableId);
        }
    }

    @Override
    public final String updateKeyAfterInsert(ShopTableMergeMapper entity, long rowId) {
        // The key is the text merge id, so the SQLite rowId is ignored.
        return entity.getMergeId();
    } 
    
    @Override
    public String getKey(ShopTableMergeMapper entity) {
        if(entity != null) {
            return entity.getMergeId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ShopTableMergeMapper entity) {
        // True only when mergeId is set.
        return entity.getMergeId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    } 

    @Override
    public ShopTableMergeMapper readEntity(Cursor cursor, int offset) {
        // offset is where this entity's three columns start in the cursor; it is 0 for plain
        // queries.
        ShopTableMergeMapper entity = new ShopTableMergeMapper( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // mergeId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // parentTableId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // childTableId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ShopTableMergeMapper entity, int offset) {
        entity.setMergeId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setParentTableId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChildTableId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    

    /** @inheritdoc */
    @Override
    public final void attachEntity(ShopTableMergeMapper entity) {
        super.attachEntity(entity);
        // Attaching the session lets the entity resolve childTable and run delete, update and
        // refresh itself.
        entity.__setDaoSession(daoSession);
    }

    private String selectDeep;

    public String getSelectDeep() {
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            // Mapper columns under T come first, then ShopTableDto columns under T0;
            // loadCurrentDeep reads them in that order.
            SqlUtils.appendColumns(builder, "T0", daoSession.getShopTableDtoDao().getAllColumns());
            builder.append(" FROM SHOP_TABLE_MERGE_MAPPER T");
            // Mapper rows without a matching table are kept, with their T0 columns NULL.
            builder.append(" LEFT JOIN SHOP_TABLE_DTO T0 ON T.\"CHILD_TABLE_ID\"=T0.\"TABLE_UUID\"");
            // The trailing space lets a WHERE clause be appended straight onto the cached text.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    public ShopTableMergeMapper loadCurrentDeep(Cursor cursor, boolean lock) {
        ShopTableMergeMapper entity = loadCurrent(cursor, 0, lock);
        // The mapper has 3 columns, so the joined ShopTableDto block starts at cursor column 3.
        int offset = getAllColumns().length;

        ShopTableDto childTable = loadCurrentOther(daoSession.getShopTableDtoDao(), cursor, offset);
        // setChildTable also sets childTableId from the loaded object and marks it resolved, so
        // getChildTable does not query again.
        entity.setChildTable(childTable);

        return entity;    
    }

    public ShopTableMergeMapper loadDeep(Long key) {
        // Only single-column keys are accepted; a null key returns null before any SQL runs.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();

        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // No row gives null, more than one row throws IllegalStateException, and the cursor is
            // closed in finally in every case.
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
    
    /** Reads all available rows from the given cursor and returns a list of new ShopTableMergeMapper objects. */
    public List<ShopTableMergeMapper> loadAllDeepFromCursor(Cursor cursor) {
        int count = cursor.getCount();
        List<ShopTableMergeMapper> list = new ArrayList<ShopTableMergeMapper>(count);
        
        if (cursor.moveToFirst()) {
            // One identity-scope lock covers the whole loop, with room reserved for count entries,
            // which is why each row is loaded with lock false.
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
    
    public List<ShopTableMergeMapper> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            // The cursor is closed even if reading a row throws.
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<ShopTableMergeMapper> queryDeep(String where, String... selectionArg) {
        // where is appended verbatim after the SELECT and JOIN text, so it must begin with its own
        // keyword, and its placeholders are filled from selectionArg in order.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }

}
