/*
 * Maps CategoryDto objects to the CATEGORY_DTO table through greenDAO, keyed by the category's
 * string id. The supplyTime list is stored as one TEXT column through SupplyTimeConvert and
 * converted on each bind and each read. Entities this DAO attaches receive its session, which
 * CategoryDto needs to load its custom menu lazily. bindValues, readKey and the two readEntity
 * methods share one column order, so Properties ordinals, statement indexes (one higher) and
 * cursor offsets must change together.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import com.dramelio.recopos.mvvm.model.dao.convert.SupplyTimeConvert;
import java.util.List;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "CATEGORY_DTO". */
public class CategoryDtoDao extends AbstractDao<CategoryDto, String> {

    public static final String TABLENAME = "CATEGORY_DTO";

    /**
     * Properties of entity CategoryDto.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property SecondName = new Property(2, String.class, "secondName", false, "SECOND_NAME");
        public final static Property Sort = new Property(3, int.class, "sort", false, "SORT");
        public final static Property CustomMenuId = new Property(4, String.class, "customMenuId", false, "CUSTOM_MENU_ID");
        /**
         * Typed String because the column holds the converter's text form of the list, not the
         * list itself.
         */
        public final static Property SupplyTime = new Property(5, String.class, "supplyTime", false, "SUPPLY_TIME");
    }

    /**
     * Stays null when the one-argument constructor is used, and attachEntity then hands null to
     * each entity it attaches.
     */
    private DaoSession daoSession;

    /**
     * One converter instance serves every bind and every read of this DAO.
     */
    private final SupplyTimeConvert supplyTimeConverter = new SupplyTimeConvert();

    public CategoryDtoDao(DaoConfig config) {
        super(config);
    }
    
    public CategoryDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only ID and SORT are NOT NULL, so a category with no name, no custom menu or no supply
        // times keeps NULL in those columns.
        db.execSQL("CREATE TABLE " + constraint + "\"CATEGORY_DTO\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"SECOND_NAME\" TEXT," + // 2: secondName
                "\"SORT\" INTEGER NOT NULL ," + // 3: sort
                "\"CUSTOM_MENU_ID\" TEXT," + // 4: customMenuId
                "\"SUPPLY_TIME\" TEXT);"); // 5: supplyTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CATEGORY_DTO\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CategoryDto entity) {
        // Clearing first makes each skipped null field bind as NULL instead of keeping the
        // previous row's value.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String secondName = entity.getSecondName();
        if (secondName != null) {
            stmt.bindString(3, secondName);
        }
        // sort is a primitive int and is bound on every call, so an unset sort is stored as 0.
        stmt.bindLong(4, entity.getSort());
 
        String customMenuId = entity.getCustomMenuId();
        if (customMenuId != null) {
            stmt.bindString(5, customMenuId);
        }
 
        // A null list leaves index 6 NULL; a non-null list, even an empty one, is passed to the
        // converter and stored as its text.
        List<SupplyTime> supplyTime = entity.getSupplyTime();
        if (supplyTime != null) {
            stmt.bindString(6, supplyTimeConverter.convertToDatabaseValue(supplyTime));
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, CategoryDto entity) {
        // Same bindings as the DatabaseStatement overload, for the SQLiteStatement path; the two
        // must stay identical.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String secondName = entity.getSecondName();
        if (secondName != null) {
            stmt.bindString(3, secondName);
        }
        stmt.bindLong(4, entity.getSort());
 
        String customMenuId = entity.getCustomMenuId();
        if (customMenuId != null) {
            stmt.bindString(5, customMenuId);
        }
 
        List<SupplyTime> supplyTime = entity.getSupplyTime();
        if (supplyTime != null) {
            stmt.bindString(6, supplyTimeConverter.convertToDatabaseValue(supplyTime));
        }
    }

    @Override
    public final void attachEntity(CategoryDto entity) {
        // After the base class attaches the entity, the session is handed over so getCustomMenuDto
        // can reach CustomMenuDtoDao. An entity that never passes through here throws on that
        // call.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the ID column at offset + 0, without building the whole entity.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public CategoryDto readEntity(Cursor cursor, int offset) {
        // With a non-zero offset from a joined query, each column shifts by the same amount. A
        // NULL SUPPLY_TIME reads back as null without calling the converter, and a non-NULL value
        // is rebuilt into a list by it.
        CategoryDto entity = new CategoryDto( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // secondName
            cursor.getInt(offset + 3), // sort
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // customMenuId
            cursor.isNull(offset + 5) ? null : supplyTimeConverter.convertToEntityProperty(cursor.getString(offset + 5)) // supplyTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CategoryDto entity, int offset) {
        // Fills an existing instance in place in the same column order as the constructor-based
        // readEntity; keep both in step.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSecondName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSort(cursor.getInt(offset + 3));
        entity.setCustomMenuId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSupplyTime(cursor.isNull(offset + 5) ? null : supplyTimeConverter.convertToEntityProperty(cursor.getString(offset + 5)));
     }
    
    @Override
    public final String updateKeyAfterInsert(CategoryDto entity, long rowId) {
        // The SQLite rowId is ignored; the key is the id set on the entity before insert, which ID
        // PRIMARY KEY NOT NULL requires.
        return entity.getId();
    }
    
    @Override
    public String getKey(CategoryDto entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CategoryDto entity) {
        // True as soon as an id is set, whether or not the row exists yet.
        return entity.getId() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true marks category entities as updatable rather than read-only for greenDAO.
        return true;
    }

}
