/*
 * Maps UserModuleConfigDto objects to the USER_MODULE_CONFIG_DTO SQLite table through greenDAO,
 * keyed by the userId string. The config list has no column type of its own, so one shared
 * converter turns it into TEXT when binding and back into a list when reading a cursor. Column
 * positions must agree in three places: the Properties ordinals 0 to 2, the bind indexes 1 to 3,
 * and the cursor offsets offset+0 to offset+2.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dramelio.recopos.mvvm.model.bean.SettingModuleConfig;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class UserModuleConfigDtoDao extends AbstractDao<UserModuleConfigDto, String> {

    public static final String TABLENAME = "USER_MODULE_CONFIG_DTO";
    /**
     * One converter instance serves every bind and every read on this DAO.
     */
    private final UserModuleConfigDto.ConfigListConverter configListConverter = new UserModuleConfigDto.ConfigListConverter();

    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag makes userId the entity key that readKey, getKey and
         * hasKey work with.
         */
        public final static Property UserId = new Property(0, String.class, "userId", true, "USER_ID");
        public final static Property ConfigList = new Property(1, String.class, "configList", false, "CONFIG_LIST");
        public final static Property UpdateTime = new Property(2, long.class, "updateTime", false, "UPDATE_TIME");
    }

    public UserModuleConfigDtoDao(DaoConfig database) {
        super(database);
    }

    public UserModuleConfigDtoDao(DaoConfig database, DaoSession daoSession) {
        super(database, daoSession);
    }

    public static void createTable(Database database, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Apart from the key, only UPDATE_TIME is NOT NULL, which fits the primitive long that
        // bindValues always binds; CONFIG_LIST may hold NULL.
        database.execSQL("CREATE TABLE " + constraint + "\"USER_MODULE_CONFIG_DTO\" (" + "\"USER_ID\" TEXT PRIMARY KEY NOT NULL ," + "\"CONFIG_LIST\" TEXT," + "\"UPDATE_TIME\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database database, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_MODULE_CONFIG_DTO\"";
        database.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, UserModuleConfigDto entity) {
        // Null fields are skipped rather than bound, so without this reset a skipped index could
        // keep a value bound for an earlier entity.
        stmt.clearBindings();

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(1, userId);
        }

        List<SettingModuleConfig> configList = entity.getConfigList();
        // A null list is left unbound and stored as SQL NULL, and readEntity gives null back for
        // it, not an empty list.
        if (configList != null) {
            stmt.bindString(2, configListConverter.convertToDatabaseValue(configList));
        }
        stmt.bindLong(3, entity.getUpdateTime());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, UserModuleConfigDto entity) {
        stmt.clearBindings();

        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(1, userId);
        }

        List<SettingModuleConfig> configList = entity.getConfigList();
        if (configList != null) {
            stmt.bindString(2, configListConverter.convertToDatabaseValue(configList));
        }
        stmt.bindLong(3, entity.getUpdateTime());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the first column of the row slice that starts at offset.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public UserModuleConfigDto readEntity(Cursor cursor, int offset) {
        UserModuleConfigDto entity = new UserModuleConfigDto(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userId
            cursor.isNull(offset + 1) ? null : configListConverter.convertToEntityProperty(cursor.getString(offset + 1)), // configList
            cursor.getLong(offset + 2) // updateTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserModuleConfigDto entity, int offset) {
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setConfigList(cursor.isNull(offset + 1) ? null : configListConverter.convertToEntityProperty(cursor.getString(offset + 1)));
        entity.setUpdateTime(cursor.getLong(offset + 2));
     }
    
    @Override
    public final String updateKeyAfterInsert(UserModuleConfigDto entity, long rowId) {
        return entity.getUserId();
    }
    
    @Override
    public String getKey(UserModuleConfigDto entity) {
        if(entity != null) {
            return entity.getUserId();
        } else {
            return null;
        }
    }
 
    @Override
    public boolean hasKey(UserModuleConfigDto entity) {
        // Only a non-null userId counts as a key being present.
        return entity.getUserId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
