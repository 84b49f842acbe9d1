/*
 * Maps CommodityDto headers to the COMMODITY_DTO table through greenDAO and links each loaded
 * entity to its session. Properties, createTable and dropTable define five TEXT columns keyed by
 * commodityId. bindValues writes entities into prepared statements, and readEntity rebuilds them
 * from cursor rows. attachEntity then hands the DAO's DaoSession to the entity, which
 * CommodityDto.getUnitList needs to query its CommodityUnitDto rows lazily. The string id stays
 * the key after insert, so the rowId is not used.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "COMMODITY_DTO". */
public class CommodityDtoDao extends AbstractDao<CommodityDto, String> {

    public static final String TABLENAME = "COMMODITY_DTO";

    /**
     * Properties of entity CommodityDto.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the true flag marks the primary key. Ordinals equal the cursor offsets
         * and the column positions in CREATE TABLE, and they are one less than the bind indices;
         * for example, barCode has ordinal 4 and bind index 5.
         */
        public final static Property CommodityId = new Property(0, String.class, "commodityId", true, "COMMODITY_ID");
        public final static Property CommodityName = new Property(1, String.class, "commodityName", false, "COMMODITY_NAME");
        public final static Property CommodityType = new Property(2, String.class, "commodityType", false, "COMMODITY_TYPE");
        public final static Property Picture = new Property(3, String.class, "picture", false, "PICTURE");
        public final static Property BarCode = new Property(4, String.class, "barCode", false, "BAR_CODE");
    }

    /**
     * Set only by the two-argument constructor. With the one-argument constructor it stays null,
     * and attached entities then throw DaoException from getUnitList.
     */
    private DaoSession daoSession;

    public CommodityDtoDao(DaoConfig config) {
        super(config);
    }
    
    public CommodityDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Adds IF NOT EXISTS only when asked, so repeating the call on an existing table does
        // nothing.
        db.execSQL("CREATE TABLE " + constraint + "\"COMMODITY_DTO\" (" + //
                "\"COMMODITY_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: commodityId
                "\"COMMODITY_NAME\" TEXT," + // 1: commodityName
                "\"COMMODITY_TYPE\" TEXT," + // 2: commodityType
                "\"PICTURE\" TEXT," + // 3: picture
                "\"BAR_CODE\" TEXT);"); // 4: barCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMMODITY_DTO\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CommodityDto entity) {
        // Clearing resets every parameter to NULL, so a null field that is skipped below stores
        // NULL instead of a stale value from a reused statement.
        stmt.clearBindings();
 
        String commodityId = entity.getCommodityId();
        if (commodityId != null) {
            stmt.bindString(1, commodityId);
        }
 
        String commodityName = entity.getCommodityName();
        if (commodityName != null) {
            stmt.bindString(2, commodityName);
        }
 
        String commodityType = entity.getCommodityType();
        if (commodityType != null) {
            stmt.bindString(3, commodityType);
        }
 
        String picture = entity.getPicture();
        if (picture != null) {
            stmt.bindString(4, picture);
        }
 
        String barCode = entity.getBarCode();
        if (barCode != null) {
            stmt.bindString(5, barCode);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, CommodityDto entity) {
        // Same binding as the DatabaseStatement overload, for the raw Android statement; both must
        // change together.
        stmt.clearBindings();
 
        String commodityId = entity.getCommodityId();
        if (commodityId != null) {
            stmt.bindString(1, commodityId);
        }
 
        String commodityName = entity.getCommodityName();
        if (commodityName != null) {
            stmt.bindString(2, commodityName);
        }
 
        String commodityType = entity.getCommodityType();
        if (commodityType != null) {
            stmt.bindString(3, commodityType);
        }
 
        String picture = entity.getPicture();
        if (picture != null) {
            stmt.bindString(4, picture);
        }
 
        String barCode = entity.getBarCode();
        if (barCode != null) {
            stmt.bindString(5, barCode);
        }
    }

    @Override
    public final void attachEntity(CommodityDto entity) {
        // Runs the base attach first, then gives the entity the session it needs to load its unit
        // list later.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public CommodityDto readEntity(Cursor cursor, int offset) {
        // Builds the header only; unitList stays unset until the first getUnitList call queries it
        // through the session.
        CommodityDto entity = new CommodityDto( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // commodityId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // commodityName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // commodityType
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // picture
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // barCode
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CommodityDto entity, int offset) {
        // Refills an existing instance in place with the same offsets as the constructor path.
        entity.setCommodityId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCommodityName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCommodityType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPicture(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBarCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    public final String updateKeyAfterInsert(CommodityDto entity, long rowId) {
        return entity.getCommodityId();
    }
    
    @Override
    public String getKey(CommodityDto entity) {
        if(entity != null) {
            return entity.getCommodityId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CommodityDto entity) {
        return entity.getCommodityId() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }

}
