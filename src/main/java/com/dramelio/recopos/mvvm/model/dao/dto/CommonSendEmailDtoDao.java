/*
 * Stores CommonSendEmailDto entries in COMMON_SEND_EMAIL_DTO, a table whose single column, EMAIL,
 * is also its primary key. bindValues writes the address as parameter 1, and readEntity and
 * readKey read it back at the cursor offset. Because the address is the key, the rowid returned
 * after an insert is not used, and two entries with the same address cannot both be stored.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "COMMON_SEND_EMAIL_DTO". */
public class CommonSendEmailDtoDao extends AbstractDao<CommonSendEmailDto, String> {

    public static final String TABLENAME = "COMMON_SEND_EMAIL_DTO";

    /**
     * Properties of entity CommonSendEmailDto.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Email = new Property(0, String.class, "email", true, "EMAIL");
    }

    public CommonSendEmailDtoDao(DaoConfig config) {
        super(config);
    }
    
    public CommonSendEmailDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // TEXT PRIMARY KEY NOT NULL means a null address is never stored and a duplicate address
        // violates the key.
        db.execSQL("CREATE TABLE " + constraint + "\"COMMON_SEND_EMAIL_DTO\" (" + //
                "\"EMAIL\" TEXT PRIMARY KEY NOT NULL );"); // 0: email
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMMON_SEND_EMAIL_DTO\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CommonSendEmailDto entity) {
        // Clearing matters because a null email is skipped below: parameter 1 then binds NULL
        // instead of the previous address.
        stmt.clearBindings();
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(1, email);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, CommonSendEmailDto entity) {
        stmt.clearBindings();
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(1, email);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public CommonSendEmailDto readEntity(Cursor cursor, int offset) {
        // The key and the whole entity are the same value, so for any row this and readKey read
        // the same string.
        CommonSendEmailDto entity = new CommonSendEmailDto( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0) // email
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CommonSendEmailDto entity, int offset) {
        entity.setEmail(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
     }
    
    @Override
    public final String updateKeyAfterInsert(CommonSendEmailDto entity, long rowId) {
        // Returns the address unchanged; the insert's rowid has no role for a text key.
        return entity.getEmail();
    }
    
    @Override
    public String getKey(CommonSendEmailDto entity) {
        if(entity != null) {
            return entity.getEmail();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CommonSendEmailDto entity) {
        // A null address means the entity has no key.
        return entity.getEmail() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }

}
