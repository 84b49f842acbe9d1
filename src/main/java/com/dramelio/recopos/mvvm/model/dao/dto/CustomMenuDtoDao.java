/*
 * Maps CustomMenuDto objects to the CUSTOM_MENU_DTO table through greenDAO's AbstractDao, keyed by
 * the menu's String uuid. bindValues writes uuid, type, name, scene and status as parameters 1 to
 * 5, and readEntity reads them back from cursor positions offset + 0 to offset + 4 in the same
 * order. The name is the only nullable column apart from the key; the three int fields map to NOT
 * NULL integers. The uuid must already be on the entity before insert, since updateKeyAfterInsert
 * leaves the key unchanged.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "CUSTOM_MENU_DTO". */
public class CustomMenuDtoDao extends AbstractDao<CustomMenuDto, String> {

    public static final String TABLENAME = "CUSTOM_MENU_DTO";

    /**
     * Properties of entity CustomMenuDto.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * uuid is the String primary key; the column is NOT NULL and nothing generates a value, so
         * it must be set before insert.
         */
        public final static Property Uuid = new Property(0, String.class, "uuid", true, "UUID");
        public final static Property MenuType = new Property(1, int.class, "menuType", false, "MENU_TYPE");
        public final static Property MenuName = new Property(2, String.class, "menuName", false, "MENU_NAME");
        public final static Property MenuScene = new Property(3, int.class, "menuScene", false, "MENU_SCENE");
        public final static Property MenuStatus = new Property(4, int.class, "menuStatus", false, "MENU_STATUS");
    }

    public CustomMenuDtoDao(DaoConfig config) {
        super(config);
    }
    
    public CustomMenuDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only MENU_NAME may hold NULL; the three int fields map to INTEGER NOT NULL columns.
        db.execSQL("CREATE TABLE " + constraint + "\"CUSTOM_MENU_DTO\" (" + //
                "\"UUID\" TEXT PRIMARY KEY NOT NULL ," + // 0: uuid
                "\"MENU_TYPE\" INTEGER NOT NULL ," + // 1: menuType
                "\"MENU_NAME\" TEXT," + // 2: menuName
                "\"MENU_SCENE\" INTEGER NOT NULL ," + // 3: menuScene
                "\"MENU_STATUS\" INTEGER NOT NULL );"); // 4: menuStatus
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CUSTOM_MENU_DTO\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CustomMenuDto entity) {
        // Resets all parameters to NULL, so a null uuid or menuName skipped below binds NULL, not
        // the previous entity's value.
        stmt.clearBindings();
 
        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(1, uuid);
        }
        // Ints are widened to long for bindLong and read back with getInt; for example, menuType 2
        // is stored as 2 and returns as int 2.
        stmt.bindLong(2, entity.getMenuType());
 
        String menuName = entity.getMenuName();
        if (menuName != null) {
            stmt.bindString(3, menuName);
        }
        stmt.bindLong(4, entity.getMenuScene());
        stmt.bindLong(5, entity.getMenuStatus());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, CustomMenuDto entity) {
        // Same bindings for Android's SQLiteStatement; keep both overloads identical.
        stmt.clearBindings();
 
        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(1, uuid);
        }
        stmt.bindLong(2, entity.getMenuType());
 
        String menuName = entity.getMenuName();
        if (menuName != null) {
            stmt.bindString(3, menuName);
        }
        stmt.bindLong(4, entity.getMenuScene());
        stmt.bindLong(5, entity.getMenuStatus());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public CustomMenuDto readEntity(Cursor cursor, int offset) {
        // The argument order must match the CustomMenuDto constructor, reading offset + 0 to
        // offset + 4.
        CustomMenuDto entity = new CustomMenuDto( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // uuid
            cursor.getInt(offset + 1), // menuType
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // menuName
            cursor.getInt(offset + 3), // menuScene
            cursor.getInt(offset + 4) // menuStatus
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CustomMenuDto entity, int offset) {
        // Refreshes an existing object; every field is overwritten, and menuName becomes null when
        // its column is NULL.
        entity.setUuid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setMenuType(cursor.getInt(offset + 1));
        entity.setMenuName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMenuScene(cursor.getInt(offset + 3));
        entity.setMenuStatus(cursor.getInt(offset + 4));
     }
    
    @Override
    public final String updateKeyAfterInsert(CustomMenuDto entity, long rowId) {
        // The rowid is ignored; the uuid already on the entity is its key.
        return entity.getUuid();
    }
    
    @Override
    public String getKey(CustomMenuDto entity) {
        if(entity != null) {
            return entity.getUuid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CustomMenuDto entity) {
        // An entity without a uuid has no key.
        return entity.getUuid() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }

}
