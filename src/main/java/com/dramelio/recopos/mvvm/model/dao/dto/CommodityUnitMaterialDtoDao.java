/*
 * Maps CommodityUnitMaterialDto objects to the COMMODITY_UNIT_MATERIAL_DTO table through
 * greenDAO's AbstractDao, keyed by a String id that the caller supplies. bindValues and readEntity
 * move five columns between entity and statement or cursor in one fixed order, with every column
 * nullable except the key. Unlike the plain DAOs, it keeps the DaoSession from its two-argument
 * constructor and hands it to each entity passed to attachEntity. updateKeyAfterInsert leaves the
 * key unchanged because no rowid-based key is used.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "COMMODITY_UNIT_MATERIAL_DTO". */
public class CommodityUnitMaterialDtoDao extends AbstractDao<CommodityUnitMaterialDto, String> {

    public static final String TABLENAME = "COMMODITY_UNIT_MATERIAL_DTO";

    /**
     * Properties of entity CommodityUnitMaterialDto.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key is a caller-supplied String stored in column ID, not an SQLite rowid.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property CommodityId = new Property(1, String.class, "commodityId", false, "COMMODITY_ID");
        public final static Property CommodityUnitId = new Property(2, String.class, "commodityUnitId", false, "COMMODITY_UNIT_ID");
        public final static Property MaterialId = new Property(3, String.class, "materialId", false, "MATERIAL_ID");
        /**
         * Boxed Double because TRANS_RATE is a nullable REAL column; a null rate is kept as null
         * through both binding and reading.
         */
        public final static Property TransRate = new Property(4, Double.class, "transRate", false, "TRANS_RATE");
    }

    /**
     * Set only by the two-argument constructor; with the one-argument constructor it stays null
     * and attachEntity passes null to entities.
     */
    private DaoSession daoSession;

    public CommodityUnitMaterialDtoDao(DaoConfig config) {
        super(config);
    }
    
    public CommodityUnitMaterialDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID is TEXT PRIMARY KEY NOT NULL, so an entity with a null id cannot be inserted: its
        // parameter stays NULL and SQLite rejects the row.
        db.execSQL("CREATE TABLE " + constraint + "\"COMMODITY_UNIT_MATERIAL_DTO\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"COMMODITY_ID\" TEXT," + // 1: commodityId
                "\"COMMODITY_UNIT_ID\" TEXT," + // 2: commodityUnitId
                "\"MATERIAL_ID\" TEXT," + // 3: materialId
                "\"TRANS_RATE\" REAL);"); // 4: transRate
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMMODITY_UNIT_MATERIAL_DTO\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CommodityUnitMaterialDto entity) {
        // Clearing resets all five parameters to NULL, so a skipped null field binds NULL rather
        // than a value left over from the previous entity.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String commodityId = entity.getCommodityId();
        if (commodityId != null) {
            stmt.bindString(2, commodityId);
        }
 
        String commodityUnitId = entity.getCommodityUnitId();
        if (commodityUnitId != null) {
            stmt.bindString(3, commodityUnitId);
        }
 
        String materialId = entity.getMaterialId();
        if (materialId != null) {
            stmt.bindString(4, materialId);
        }
 
        // Unboxing happens only after the null check, so a missing rate is written as NULL instead
        // of throwing.
        Double transRate = entity.getTransRate();
        if (transRate != null) {
            stmt.bindDouble(5, transRate);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, CommodityUnitMaterialDto entity) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement; both must bind the
        // same indexes.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String commodityId = entity.getCommodityId();
        if (commodityId != null) {
            stmt.bindString(2, commodityId);
        }
 
        String commodityUnitId = entity.getCommodityUnitId();
        if (commodityUnitId != null) {
            stmt.bindString(3, commodityUnitId);
        }
 
        String materialId = entity.getMaterialId();
        if (materialId != null) {
            stmt.bindString(4, materialId);
        }
 
        Double transRate = entity.getTransRate();
        if (transRate != null) {
            stmt.bindDouble(5, transRate);
        }
    }

    @Override
    public final void attachEntity(CommodityUnitMaterialDto entity) {
        // Runs the base attach first, then passes the session stored at construction to the
        // entity.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public CommodityUnitMaterialDto readEntity(Cursor cursor, int offset) {
        // Example: with offset 0, a NULL at index 4 gives a null transRate, while 2.5 there gives
        // Double 2.5.
        CommodityUnitMaterialDto entity = new CommodityUnitMaterialDto( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // commodityId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // commodityUnitId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // materialId
            cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4) // transRate
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CommodityUnitMaterialDto entity, int offset) {
        // Refreshes an existing instance field by field, in the same column order as the
        // constructor call above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCommodityId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCommodityUnitId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMaterialId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTransRate(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
     }
    
    @Override
    public final String updateKeyAfterInsert(CommodityUnitMaterialDto entity, long rowId) {
        // The rowid is ignored because the row's key is the String id already on the entity.
        return entity.getId();
    }
    
    @Override
    public String getKey(CommodityUnitMaterialDto entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CommodityUnitMaterialDto entity) {
        // A null id counts as having no key, and the NOT NULL key column means such an entity
        // cannot be inserted.
        return entity.getId() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }

}
