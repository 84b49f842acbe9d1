/*
 * Maps ShopTableAreaDto objects to a three-column SQLite table keyed by areaUuid through greenDAO,
 * with one column order shared by Properties, createTable, bindValues and readEntity. It also
 * keeps the DaoSession it was built with and hands it to every entity it attaches. That session is
 * what lets an area lazily load its table list and delete, update or refresh itself.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.response.util.FormatUtils;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SHOP_TABLE_AREA_DTO".
 */
public class ShopTableAreaDtoDao extends AbstractDao<ShopTableAreaDto, String> {

    /**
     * Repeated as a literal in createTable and dropTable; the three must stay equal.
     */
    public static final String TABLENAME = "SHOP_TABLE_AREA_DTO";

    /**
     * Properties of entity ShopTableAreaDto.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property AreaUuid = new Property(0, String.class, "areaUuid", true, "AREA_UUID");
        public final static Property AreaName = new Property(1, String.class, "areaName", false, "AREA_NAME");
        public final static Property Sort = new Property(2, int.class, "sort", false, "SORT");
    }

    /**
     * Set only by the two-argument constructor. With the one-argument constructor it stays null,
     * attachEntity then gives entities a null session, and their getTableList, delete, update and
     * refresh throw DaoException.
     */
    private DaoSession daoSession;


    public ShopTableAreaDtoDao(DaoConfig config) {
        super(config);
    }
    
    public ShopTableAreaDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // AREA_UUID is declared UNIQUE as well as PRIMARY KEY, so a plain insert of a second area
        // with an existing uuid fails. SORT is NOT NULL to match the int field, which is read
        // without an isNull check.
        StringBuilder builder = FormatUtils.newBuilderFour("CREATE TABLE ", ifNotExists ? "IF NOT EXISTS " : "", "\"SHOP_TABLE_AREA_DTO\" (", "\"AREA_UUID\" TEXT PRIMARY KEY NOT NULL UNIQUE ,",
                "\"AREA_NAME\" TEXT,");
        FormatUtils.appendAndExecSingle(builder, "\"SORT\" INTEGER NOT NULL );", db);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        FormatUtils.appendAndExecSql(FormatUtils.newBuilderString("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"SHOP_TABLE_AREA_DTO\"", db);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ShopTableAreaDto entity) {
        // Clearing first leaves a skipped null areaUuid or areaName as SQL NULL. The primitive
        // sort binds at index 3 for ordinal 2.
        stmt.clearBindings();
 
        String areaUuid = entity.getAreaUuid();
        if (areaUuid != null) {
            stmt.bindString(1, areaUuid);
        }
 
        String areaName = entity.getAreaName();
        if (areaName != null) {
            stmt.bindString(2, areaName);
        }
        stmt.bindLong(3, entity.getSort());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ShopTableAreaDto entity) {
        stmt.clearBindings();
 
        String areaUuid = entity.getAreaUuid();
        if (areaUuid != null) {
            stmt.bindString(1, areaUuid);
        }
 
        String areaName = entity.getAreaName();
        if (areaName != null) {
            stmt.bindString(2, areaName);
        }
        stmt.bindLong(3, entity.getSort());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the areaUuid column, the first of the entity's columns at the given offset.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public ShopTableAreaDto readEntity(Cursor cursor, int offset) {
        ShopTableAreaDto entity = new ShopTableAreaDto( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // areaUuid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // areaName
            cursor.getInt(offset + 2) // sort
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ShopTableAreaDto entity, int offset) {
        entity.setAreaUuid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setAreaName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSort(cursor.getInt(offset + 2));
     }
    
    @Override
    public final String updateKeyAfterInsert(ShopTableAreaDto entity, long rowId) {
        // The uuid comes from the entity, so the SQLite rowId is not used as the key.
        return entity.getAreaUuid();
    }
    
    @Override
    public String getKey(ShopTableAreaDto entity) {
        if(entity != null) {
            return entity.getAreaUuid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ShopTableAreaDto entity) {
        return entity.getAreaUuid() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public final void attachEntity(ShopTableAreaDto entity) {
        // The base class attaches the entity first, and then the session is passed so the entity
        // can resolve its table list and reach its own DAO. Attaching through another DAO instance
        // overwrites the entity's session with that DAO's.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

}
