/*
 * Maps TakeAwayOrderRiderStatusDto objects to and from an eleven-column SQLite table through
 * greenDAO's AbstractDao. The static createTable and dropTable methods manage the schema, the
 * bindValues overloads write an entity's fields into an insert or update statement by position,
 * and the readEntity overloads rebuild entities from cursor rows. The table has no key column, so
 * every key hook returns null or false. A lazily built, cached query lists the rows that share one
 * scanTakeAwayOrderId. Bind positions, cursor offsets and Properties ordinals all follow the
 * column order in createTable and must be changed together.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/** DAO for table "TAKE_AWAY_ORDER_RIDER_STATUS_DTO". */
public class TakeAwayOrderRiderStatusDtoDao extends AbstractDao<TakeAwayOrderRiderStatusDto, Void> {

    /**
     * Must match the quoted table name in createTable and dropTable, so a rename has to touch all
     * three places.
     */
    public static final String TABLENAME = "TAKE_AWAY_ORDER_RIDER_STATUS_DTO";

    /**
     * Properties of entity TakeAwayOrderRiderStatusDto.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The Property arguments are ordinal, Java type, field name, primary-key flag and column
         * name. The ordinal is the cursor offset used in readEntity and is one less than the bind
         * index, so RiderStatus (ordinal 2) binds at 3 and reads at offset + 2. No property here
         * is flagged as a key.
         */
        public final static Property Id = new Property(0, String.class, "id", false, "ID");
        public final static Property ScanTakeAwayOrderId = new Property(1, String.class, "scanTakeAwayOrderId", false, "SCAN_TAKE_AWAY_ORDER_ID");
        public final static Property RiderStatus = new Property(2, int.class, "riderStatus", false, "RIDER_STATUS");
        public final static Property DeliveryStatus = new Property(3, int.class, "deliveryStatus", false, "DELIVERY_STATUS");
        public final static Property CompanyCode = new Property(4, int.class, "companyCode", false, "COMPANY_CODE");
        public final static Property CompanyName = new Property(5, String.class, "companyName", false, "COMPANY_NAME");
        public final static Property RiderName = new Property(6, String.class, "riderName", false, "RIDER_NAME");
        public final static Property RiderPhone = new Property(7, String.class, "riderPhone", false, "RIDER_PHONE");
        public final static Property VersionCode = new Property(8, int.class, "versionCode", false, "VERSION_CODE");
        public final static Property VersionName = new Property(9, String.class, "versionName", false, "VERSION_NAME");
        public final static Property UpdateTime = new Property(10, long.class, "updateTime", false, "UPDATE_TIME");
    }

    /**
     * All callers share this cached query, which is built on first use while holding the lock on
     * this DAO.
     */
    private Query<TakeAwayOrderRiderStatusDto> scanTakeAwayOrderDto_TakeAwayOrderRiderStatusDtosQuery;

    public TakeAwayOrderRiderStatusDtoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This variant also attaches the session, which greenDAO hands to the base class.
     */
    public TakeAwayOrderRiderStatusDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes "CREATE TABLE IF NOT EXISTS", so calling it
        // again on an existing table does nothing. With false, a second call fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // ID has neither a PRIMARY KEY nor a UNIQUE constraint, so rows with duplicate or null ids
        // are accepted. The integer columns are NOT NULL, which matches the primitive int and long
        // fields they hold.
        db.execSQL("CREATE TABLE " + constraint + "\"TAKE_AWAY_ORDER_RIDER_STATUS_DTO\" (" + //
                "\"ID\" TEXT," + // 0: id
                "\"SCAN_TAKE_AWAY_ORDER_ID\" TEXT," + // 1: scanTakeAwayOrderId
                "\"RIDER_STATUS\" INTEGER NOT NULL ," + // 2: riderStatus
                "\"DELIVERY_STATUS\" INTEGER NOT NULL ," + // 3: deliveryStatus
                "\"COMPANY_CODE\" INTEGER NOT NULL ," + // 4: companyCode
                "\"COMPANY_NAME\" TEXT," + // 5: companyName
                "\"RIDER_NAME\" TEXT," + // 6: riderName
                "\"RIDER_PHONE\" TEXT," + // 7: riderPhone
                "\"VERSION_CODE\" INTEGER NOT NULL ," + // 8: versionCode
                "\"VERSION_NAME\" TEXT," + // 9: versionName
                "\"UPDATE_TIME\" INTEGER NOT NULL );"); // 10: updateTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite raises an error when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TAKE_AWAY_ORDER_RIDER_STATUS_DTO\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, TakeAwayOrderRiderStatusDto entity) {
        // Clearing first matters because the statement is reused: null string fields are skipped
        // below, and without the clear the previous entity's value would stay bound at that
        // position instead of NULL.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String scanTakeAwayOrderId = entity.getScanTakeAwayOrderId();
        if (scanTakeAwayOrderId != null) {
            stmt.bindString(2, scanTakeAwayOrderId);
        }
        // Primitive fields cannot be null, so they are bound without a check.
        stmt.bindLong(3, entity.getRiderStatus());
        stmt.bindLong(4, entity.getDeliveryStatus());
        stmt.bindLong(5, entity.getCompanyCode());
 
        String companyName = entity.getCompanyName();
        if (companyName != null) {
            stmt.bindString(6, companyName);
        }
 
        String riderName = entity.getRiderName();
        if (riderName != null) {
            stmt.bindString(7, riderName);
        }
 
        String riderPhone = entity.getRiderPhone();
        if (riderPhone != null) {
            stmt.bindString(8, riderPhone);
        }
        stmt.bindLong(9, entity.getVersionCode());
 
        String versionName = entity.getVersionName();
        if (versionName != null) {
            stmt.bindString(10, versionName);
        }
        // UPDATE_TIME is the last of the eleven positions, and the order here has to follow the
        // column order in createTable.
        stmt.bindLong(11, entity.getUpdateTime());
    }

    /**
     * Binds exactly like the DatabaseStatement overload, but on Android's raw SQLiteStatement. The
     * two overloads must be edited together or the two write paths would store different values.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, TakeAwayOrderRiderStatusDto entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String scanTakeAwayOrderId = entity.getScanTakeAwayOrderId();
        if (scanTakeAwayOrderId != null) {
            stmt.bindString(2, scanTakeAwayOrderId);
        }
        stmt.bindLong(3, entity.getRiderStatus());
        stmt.bindLong(4, entity.getDeliveryStatus());
        stmt.bindLong(5, entity.getCompanyCode());
 
        String companyName = entity.getCompanyName();
        if (companyName != null) {
            stmt.bindString(6, companyName);
        }
 
        String riderName = entity.getRiderName();
        if (riderName != null) {
            stmt.bindString(7, riderName);
        }
 
        String riderPhone = entity.getRiderPhone();
        if (riderPhone != null) {
            stmt.bindString(8, riderPhone);
        }
        stmt.bindLong(9, entity.getVersionCode());
 
        String versionName = entity.getVersionName();
        if (versionName != null) {
            stmt.bindString(10, versionName);
        }
        stmt.bindLong(11, entity.getUpdateTime());
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // The key type is Void and there is no key column, so the key read from any row is null.
        return null;
    }    

    @Override
    public TakeAwayOrderRiderStatusDto readEntity(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, which lets the same code read
        // cursors whose columns start later. Nullable TEXT columns are tested with isNull, while
        // NOT NULL integer columns are read directly.
        TakeAwayOrderRiderStatusDto entity = new TakeAwayOrderRiderStatusDto( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // scanTakeAwayOrderId
            cursor.getInt(offset + 2), // riderStatus
            cursor.getInt(offset + 3), // deliveryStatus
            cursor.getInt(offset + 4), // companyCode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // companyName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // riderName
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // riderPhone
            cursor.getInt(offset + 8), // versionCode
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // versionName
            cursor.getLong(offset + 10) // updateTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, TakeAwayOrderRiderStatusDto entity, int offset) {
        // Refreshes an existing instance in place, reading the same offsets in the same order as
        // the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setScanTakeAwayOrderId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setRiderStatus(cursor.getInt(offset + 2));
        entity.setDeliveryStatus(cursor.getInt(offset + 3));
        entity.setCompanyCode(cursor.getInt(offset + 4));
        entity.setCompanyName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRiderName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setRiderPhone(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setVersionCode(cursor.getInt(offset + 8));
        entity.setVersionName(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setUpdateTime(cursor.getLong(offset + 10));
     }
    
    @Override
    public final Void updateKeyAfterInsert(TakeAwayOrderRiderStatusDto entity, long rowId) {
        // The SQLite row id from the insert is dropped because the entity has no key field to hold
        // it.
        return null;
    }
    
    @Override
    public Void getKey(TakeAwayOrderRiderStatusDto entity) {
        return null;
    }

    @Override
    public boolean hasKey(TakeAwayOrderRiderStatusDto entity) {
        // Every entity reports having no key.
        return false;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /** Internal query to resolve the "takeAwayOrderRiderStatusDtos" to-many relationship of ScanTakeAwayOrderDto. */
    public List<TakeAwayOrderRiderStatusDto> _queryScanTakeAwayOrderDto_TakeAwayOrderRiderStatusDtos(String scanTakeAwayOrderId) {
        // The lock only guards the one-time build, so two threads arriving together cannot both
        // create the shared query.
        synchronized (this) {
            if (scanTakeAwayOrderDto_TakeAwayOrderRiderStatusDtosQuery == null) {
                QueryBuilder<TakeAwayOrderRiderStatusDto> queryBuilder = queryBuilder();
                // eq(null) sets up parameter slot 0, which setParameter fills on each call.
                queryBuilder.where(Properties.ScanTakeAwayOrderId.eq(null));
                scanTakeAwayOrderDto_TakeAwayOrderRiderStatusDtosQuery = queryBuilder.build();
            }
        }
        // forCurrentThread gives this thread its own copy, so setting the parameter does not
        // interfere with other threads using the shared query.
        Query<TakeAwayOrderRiderStatusDto> query = scanTakeAwayOrderDto_TakeAwayOrderRiderStatusDtosQuery.forCurrentThread();
        query.setParameter(0, scanTakeAwayOrderId);
        // Returns the rows whose SCAN_TAKE_AWAY_ORDER_ID equals the argument, with no ordering set
        // here, and an empty list when nothing matches.
        return query.list();
    }

}
