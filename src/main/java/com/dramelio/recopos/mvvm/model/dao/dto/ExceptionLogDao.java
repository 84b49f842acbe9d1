/*
 * Maps ExceptionLog objects to rows of the EXCEPTION_LOG table through greenDAO's AbstractDao,
 * keyed by the string id. createTable and dropTable manage the schema. The two bindValues
 * overloads write an entity into a prepared statement, and readKey and the readEntity methods read
 * a cursor row back. All of these share one column layout: Properties ordinals 0 to 8, the CREATE
 * TABLE order, bind indexes 1 to 9 and cursor offsets offset+0 to offset+8 must stay aligned, or
 * values land in the wrong fields. The element list passes through one StringConvert instance in
 * both directions.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import com.dramelio.recopos.mvvm.model.dao.convert.StringConvert;
import java.util.List;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "EXCEPTION_LOG". */
public class ExceptionLogDao extends AbstractDao<ExceptionLog, String> {

    public static final String TABLENAME = "EXCEPTION_LOG";

    /**
     * Properties of entity ExceptionLog.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column position used for cursor reads, and true marks ID as the
         * primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Time = new Property(1, long.class, "time", false, "TIME");
        public final static Property VersionCode = new Property(2, int.class, "versionCode", false, "VERSION_CODE");
        public final static Property VersionName = new Property(3, String.class, "versionName", false, "VERSION_NAME");
        public final static Property ShopId = new Property(4, String.class, "shopId", false, "SHOP_ID");
        public final static Property Sn = new Property(5, String.class, "sn", false, "SN");
        public final static Property Message = new Property(6, String.class, "message", false, "MESSAGE");
        /**
         * Declared as String even though the entity field is a list, because the column holds the
         * converted text.
         */
        public final static Property Element = new Property(7, String.class, "element", false, "ELEMENT");
        public final static Property UploadStatus = new Property(8, int.class, "uploadStatus", false, "UPLOAD_STATUS");
    }

    /**
     * A single converter serves writes in bindValues and reads in readEntity, so the stored text
     * is whatever StringConvert produces and parses back.
     */
    private final StringConvert elementConverter = new StringConvert();

    public ExceptionLogDao(DaoConfig config) {
        super(config);
    }
    
    public ExceptionLogDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // on an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns for primitive fields are NOT NULL, while String and list columns accept NULL. ID
        // is TEXT PRIMARY KEY NOT NULL, so an entity whose id is null cannot be inserted.
        db.execSQL("CREATE TABLE " + constraint + "\"EXCEPTION_LOG\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"TIME\" INTEGER NOT NULL ," + // 1: time
                "\"VERSION_CODE\" INTEGER NOT NULL ," + // 2: versionCode
                "\"VERSION_NAME\" TEXT," + // 3: versionName
                "\"SHOP_ID\" TEXT," + // 4: shopId
                "\"SN\" TEXT," + // 5: sn
                "\"MESSAGE\" TEXT," + // 6: message
                "\"ELEMENT\" TEXT," + // 7: element
                "\"UPLOAD_STATUS\" INTEGER NOT NULL );"); // 8: uploadStatus
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"EXCEPTION_LOG\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ExceptionLog entity) {
        // Clears values left from an earlier use of the same statement. Without it, an entity with
        // a null field would keep the previous entity's value, since null fields are skipped
        // below.
        stmt.clearBindings();
 
        String id = entity.getId();
        // Each bind index is the property ordinal plus one. A null field is left unbound, which
        // stores NULL.
        if (id != null) {
            stmt.bindString(1, id);
        }
        stmt.bindLong(2, entity.getTime());
        stmt.bindLong(3, entity.getVersionCode());
 
        String versionName = entity.getVersionName();
        if (versionName != null) {
            stmt.bindString(4, versionName);
        }
 
        String shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindString(5, shopId);
        }
 
        String sn = entity.getSn();
        if (sn != null) {
            stmt.bindString(6, sn);
        }
 
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(7, message);
        }
 
        List<String> element = entity.getElement();
        if (element != null) {
            // The list is converted to one string before binding. A null list stays unbound and is
            // stored as NULL.
            stmt.bindString(8, elementConverter.convertToDatabaseValue(element));
        }
        stmt.bindLong(9, entity.getUploadStatus());
    }

    /**
     * Same bindings as the DatabaseStatement overload, but against Android's SQLiteStatement. Both
     * overloads must change together, or the two write paths store different rows.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, ExceptionLog entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        stmt.bindLong(2, entity.getTime());
        stmt.bindLong(3, entity.getVersionCode());
 
        String versionName = entity.getVersionName();
        if (versionName != null) {
            stmt.bindString(4, versionName);
        }
 
        String shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindString(5, shopId);
        }
 
        String sn = entity.getSn();
        if (sn != null) {
            stmt.bindString(6, sn);
        }
 
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(7, message);
        }
 
        List<String> element = entity.getElement();
        if (element != null) {
            stmt.bindString(8, elementConverter.convertToDatabaseValue(element));
        }
        stmt.bindLong(9, entity.getUploadStatus());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first of this entity's columns. offset lets those columns start partway
        // through a wider row.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public ExceptionLog readEntity(Cursor cursor, int offset) {
        // Builds a new entity positionally. Primitive columns are read without a null check
        // because the table declares them NOT NULL.
        ExceptionLog entity = new ExceptionLog( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.getLong(offset + 1), // time
            cursor.getInt(offset + 2), // versionCode
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // versionName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // shopId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // sn
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // message
            cursor.isNull(offset + 7) ? null : elementConverter.convertToEntityProperty(cursor.getString(offset + 7)), // element
            cursor.getInt(offset + 8) // uploadStatus
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ExceptionLog entity, int offset) {
        // Overwrites every field of an existing entity from the row, id included, in the same
        // column order as the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTime(cursor.getLong(offset + 1));
        entity.setVersionCode(cursor.getInt(offset + 2));
        entity.setVersionName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setShopId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSn(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMessage(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setElement(cursor.isNull(offset + 7) ? null : elementConverter.convertToEntityProperty(cursor.getString(offset + 7)));
        entity.setUploadStatus(cursor.getInt(offset + 8));
     }
    
    @Override
    public final String updateKeyAfterInsert(ExceptionLog entity, long rowId) {
        // The string id is already the key, so the SQLite rowId is ignored.
        return entity.getId();
    }
    
    @Override
    public String getKey(ExceptionLog entity) {
        // Accepts null and returns null. hasKey below calls getId without this check, so it needs
        // a non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ExceptionLog entity) {
        return entity.getId() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }

}
