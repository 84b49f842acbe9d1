/*
 * Maps ShopTableMergeDto objects to rows of the SHOP_TABLE_MERGE_DTO table through greenDAO's
 * AbstractDao, keyed by the text UUID column. The bindValues and readEntity methods share one
 * column order, set by the Properties ordinals. The _query methods build their Query objects once,
 * then keep them in fields for reuse; two of them join through SHOP_TABLE_MERGE_MAPPER on
 * MERGE_ID. The deep-load methods read each merge row together with its SHOP_TABLE_DTO row from
 * one LEFT JOIN, via the daoSession.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import app.response.util.FormatUtils;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Join;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.SqlUtils;

/**
 * DAO for table "SHOP_TABLE_MERGE_DTO".
*/
public class ShopTableMergeDtoDao extends AbstractDao<ShopTableMergeDto, String> {

    /**
     * Same name as the table written literally in createTable, dropTable and getSelectDeep, so a
     * rename must change all of them.
     */
    public static final String TABLENAME = "SHOP_TABLE_MERGE_DTO";


    /**
     * Query objects built on first use by the matching _query method and reused after that; each
     * starts null and is set only once, inside synchronized (this).
     */
    private Query<ShopTableMergeDto> coldOrderDto_ShopTableMergeDtoListQuery;
    private Query<ShopTableMergeDto> orderDto_ShopTableMergeDtoListQuery;
    private Query<ShopTableMergeDto> shopTableDto_AsChildTableMergeDtoQuery;
    private Query<ShopTableMergeDto> shopTableDto_MergedTableListQuery;

    /**
     * Set only by the two-argument constructor; with the one-argument constructor it stays null,
     * and attachEntity, getSelectDeep and loadCurrentDeep then have no session to work with.
     */
    private DaoSession daoSession;

    /**
     * Column properties of the entity.
     */
    public static class Properties {
        /**
         * Each ordinal is the column's position: statement bind index is ordinal + 1 and cursor
         * column is offset + ordinal, so CreateTime (ordinal 6) binds at 7 and reads at offset +
         * 6.
         */
        public final static Property Uuid = new Property(0, String.class, "uuid", true, "UUID");
        public final static Property ParentId = new Property(1, String.class, "parentId", false, "PARENT_ID");
        public final static Property ParentTableId = new Property(2, String.class, "parentTableId", false, "PARENT_TABLE_ID");
        public final static Property SelfTableId = new Property(3, String.class, "selfTableId", false, "SELF_TABLE_ID");
        public final static Property TableName = new Property(4, String.class, "tableName", false, "TABLE_NAME");
        public final static Property MainOrderId = new Property(5, String.class, "mainOrderId", false, "MAIN_ORDER_ID");
        /**
         * Primitive long, matching the INTEGER NOT NULL column, so it never holds null.
         */
        public final static Property CreateTime = new Property(6, long.class, "createTime", false, "CREATE_TIME");
    }


    public ShopTableMergeDtoDao(DaoConfig config) {
        super(config);
    }

    public ShopTableMergeDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean isNotExist) {
        // isNotExist true adds "IF NOT EXISTS " so the statement does nothing when the table is
        // already there; column order here must match the Properties ordinals.
        StringBuilder str = FormatUtils.newBuilderFour("CREATE TABLE ", isNotExist ? "IF NOT EXISTS " : "", "\"SHOP_TABLE_MERGE_DTO\" (",
                "\"UUID\" TEXT PRIMARY KEY NOT NULL ,", "\"PARENT_ID\" TEXT,");
        FormatUtils.appendAll(str,"\"PARENT_TABLE_ID\" TEXT,", "\"SELF_TABLE_ID\" TEXT,", "\"TABLE_NAME\" TEXT,",
                "\"MAIN_ORDER_ID\" TEXT,");
        FormatUtils.appendAndExecSingle(str,"\"CREATE_TIME\" INTEGER NOT NULL );",db);

    }


    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true adds "IF EXISTS " so dropping a missing table is not an error.
        FormatUtils.appendAndExecSql(FormatUtils.newBuilderString("DROP TABLE "), ifExists ? "IF EXISTS " : "",
                "\"SHOP_TABLE_MERGE_DTO\"", db);
    }


    @Override
    public final void bindValues(DatabaseStatement stmt, ShopTableMergeDto entity) {
        // Clears earlier bindings first because a null field skips its bind; without this, a
        // reused statement would keep the previous entity's value instead of NULL.
        stmt.clearBindings();
 
        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(1, uuid);
        }
 
        String parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindString(2, parentId);
        }
 
        String parentTableId = entity.getParentTableId();
        if (parentTableId != null) {
            stmt.bindString(3, parentTableId);
        }
 
        String selfTableId = entity.getSelfTableId();
        if (selfTableId != null) {
            stmt.bindString(4, selfTableId);
        }
 
        String tableName = entity.getTableName();
        if (tableName != null) {
            stmt.bindString(5, tableName);
        }
 
        String mainOrderId = entity.getMainOrderId();
        if (mainOrderId != null) {
            stmt.bindString(6, mainOrderId);
        }
        // Bound without a null check since the field is a primitive long.
        stmt.bindLong(7, entity.getCreateTime());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ShopTableMergeDto entity) {
        // Same layout as the DatabaseStatement version, for Android's SQLiteStatement; the two
        // must change together.
        stmt.clearBindings();
 
        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(1, uuid);
        }
 
        String parentId = entity.getParentId();
        if (parentId != null) {
            stmt.bindString(2, parentId);
        }
 
        String parentTableId = entity.getParentTableId();
        if (parentTableId != null) {
            stmt.bindString(3, parentTableId);
        }
 
        String selfTableId = entity.getSelfTableId();
        if (selfTableId != null) {
            stmt.bindString(4, selfTableId);
        }
 
        String tableName = entity.getTableName();
        if (tableName != null) {
            stmt.bindString(5, tableName);
        }
 
        String mainOrderId = entity.getMainOrderId();
        if (mainOrderId != null) {
            stmt.bindString(6, mainOrderId);
        }
        stmt.bindLong(7, entity.getCreateTime());
    }

    @Override
    public final String updateKeyAfterInsert(ShopTableMergeDto entity, long rowId) {
        // The key is the entity's own text UUID, so the SQLite rowId is not used.
        return entity.getUuid();
    } 
    
    @Override
    public String getKey(ShopTableMergeDto entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getUuid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ShopTableMergeDto entity) {
        // True only when the UUID is set; this is the only key the DAO uses.
        return entity.getUuid() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block, read at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    } 

    @Override
    public ShopTableMergeDto readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor: 0 for a plain query, and
        // other values when the row is part of a wider joined result.
        ShopTableMergeDto entity = new ShopTableMergeDto( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // uuid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // parentId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // parentTableId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // selfTableId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // tableName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // mainOrderId
            cursor.getLong(offset + 6) // createTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ShopTableMergeDto entity, int offset) {
        entity.setUuid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setParentId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setParentTableId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSelfTableId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTableName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMainOrderId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // CREATE_TIME is NOT NULL, so it is read without an isNull check.
        entity.setCreateTime(cursor.getLong(offset + 6));
     }
    

    /** @inheritdoc */
    @Override
    public final void attachEntity(ShopTableMergeDto entity) {
        super.attachEntity(entity);
        // Gives the entity the session it needs for its own relation loading and active
        // operations.
        entity.__setDaoSession(daoSession);
    }


    /** Internal query to resolve the "coldOrderDto" to-many relationship. */
    public List<ShopTableMergeDto> _queryColdOrderDto_ShopTableMergeDtoList(String parentId) {
        // The lock stops two threads from building the query at the same time; the build happens
        // only while the field is still null.
        synchronized (this) {
            if (coldOrderDto_ShopTableMergeDtoListQuery == null) {
                QueryBuilder<ShopTableMergeDto> queryBuilder = queryBuilder();
                // The condition is fixed when the query is first built; later calls change only
                // the parameter passed below.
                queryBuilder.where(Properties.MainOrderId.eq(null));

                coldOrderDto_ShopTableMergeDtoListQuery = queryBuilder.build();
            }
        }
        // Each call reuses the cached query, passing parentId with index 0 to
        // FormatUtils.queryList.
        return FormatUtils.queryList(coldOrderDto_ShopTableMergeDtoListQuery, 0, parentId);
    }
    /** Internal query to resolve the "orderDto" to-many relationship. */
    public List<ShopTableMergeDto> _queryOrderDto_ShopTableMergeDtoList(String parentId) {
        synchronized (this) {
            if (orderDto_ShopTableMergeDtoListQuery == null) {
                QueryBuilder<ShopTableMergeDto> queryBuilder = queryBuilder();
                queryBuilder.where(Properties.MainOrderId.eq(null));

                orderDto_ShopTableMergeDtoListQuery = queryBuilder.build();
            }
        }
        return FormatUtils.queryList(orderDto_ShopTableMergeDtoListQuery, 0, parentId);
    }
    /** Internal query to resolve the "shopTableDto" to-many relationship of ShopTableDto. */
    public List<ShopTableMergeDto> _queryShopTableDto_AsChildTableMergeDto(String childTableId) {
        synchronized (this) {
            if (shopTableDto_AsChildTableMergeDtoQuery == null) {
                QueryBuilder<ShopTableMergeDto> queryBuilder = queryBuilder();
                // Joins this table's primary key (UUID) to the mapper's MERGE_ID, so only merge
                // rows that have mapper rows take part.
                Join joinShopTableMergeMapperList = queryBuilder.join(this.getPkProperty(),
                        ShopTableMergeMapper.class, ShopTableMergeMapperDao.Properties.MergeId);
                // The filter value is fixed when the query is built; later calls supply
                // childTableId through queryList at index 0.
                joinShopTableMergeMapperList.where(ShopTableMergeMapperDao.Properties.ChildTableId.eq(childTableId));

                shopTableDto_AsChildTableMergeDtoQuery = queryBuilder.build();
            }
        }
        return FormatUtils.queryList(shopTableDto_AsChildTableMergeDtoQuery, 0, childTableId);
    }
    /** Internal query to resolve the "shopTableDto" to-many relationship of ShopTableDto. */
    public List<ShopTableMergeDto> _queryShopTableDto_MergedTableList(String parentTableId) {
        synchronized (this) {
            if (shopTableDto_MergedTableListQuery == null) {
                QueryBuilder<ShopTableMergeDto> queryBuilder = queryBuilder();
                Join joinShopTableMergeMapperList = queryBuilder.join(this.getPkProperty(),
                        ShopTableMergeMapper.class, ShopTableMergeMapperDao.Properties.MergeId);
                // Same join as above, but it filters on the mapper's PARENT_TABLE_ID, giving the
                // merge rows linked under one parent table.
                joinShopTableMergeMapperList.where(ShopTableMergeMapperDao.Properties.ParentTableId.eq(parentTableId));

                shopTableDto_MergedTableListQuery = queryBuilder.build();
            }
        }
        return FormatUtils.queryList(shopTableDto_MergedTableListQuery, 0, parentTableId);
    }

    /**
     * Built once by getSelectDeep and reused by loadDeep and queryDeep.
     */
    private String selectDeep;

    public String getSelectDeep() {
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            // This table's columns come first under alias T, then the ShopTableDto columns under
            // T0; loadCurrentDeep depends on this order.
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getShopTableDtoDao().getAllColumns());
            builder.append(" FROM SHOP_TABLE_MERGE_DTO T");
            // A LEFT JOIN keeps merge rows that have no matching table row; in that case the T0
            // columns come back as NULL.
            builder.append(" LEFT JOIN SHOP_TABLE_DTO T0 ON T.\"SELF_TABLE_ID\"=T0.\"TABLE_UUID\"");
            // A trailing space lets callers append "WHERE ..." straight onto the cached text.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    public ShopTableMergeDto loadCurrentDeep(Cursor cursor, boolean lock) {
        ShopTableMergeDto entity = loadCurrent(cursor, 0, lock);
        // The joined table's columns start right after this entity's 7 columns, so with the
        // current schema the ShopTableDto block begins at cursor column 7.
        int offset = getAllColumns().length;

        ShopTableDto selfTable = loadCurrentOther(daoSession.getShopTableDtoDao(), cursor, offset);
        // Stores the joined table on the entity, so reading it later needs no extra query.
        entity.setSelfTable(selfTable);

        return entity;    
    }

    public ShopTableMergeDto loadDeep(Long key) {
        // Rejects keys with more than one column before building the WHERE clause from
        // getPkColumns.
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
            // An empty result gives null, and more than one row throws. The cursor is closed in
            // finally on every path.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // lock is true because there is no outer identity-scope lock here, unlike
            // loadAllDeepFromCursor.
            return loadCurrentDeep(cursor, true);
        } finally {
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new ShopTableMergeDto objects. */
    public List<ShopTableMergeDto> loadAllDeepFromCursor(Cursor cursor) {
        int count = cursor.getCount();
        List<ShopTableMergeDto> list = new ArrayList<ShopTableMergeDto>(count);
        
        if (cursor.moveToFirst()) {
            // The identity scope is locked once for the whole loop and room is reserved for count
            // entries, so each row is loaded with lock false.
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
     * Closes the cursor even when loading throws, so callers must not use it afterwards.
     */
    public List<ShopTableMergeDto> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<ShopTableMergeDto> queryDeep(String where, String... selectionArg) {
        // The where text is appended as given, so it must include its own keyword, such as "WHERE
        // T.\"PARENT_ID\"=?", with one selectionArg for each placeholder.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }

}
