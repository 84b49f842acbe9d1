/*
 * Maps SoftwarePosFunsDto to the SQLite table SOFTWARE_POS_FUNS_DTO for greenDAO, keyed by the
 * string id. The List<Integer> field has no SQL type of its own. The DAO therefore turns it into
 * text with IntegerConvert when binding, and back into a list when reading a cursor row. The
 * column order in createTable, the Property ordinals, the bind indexes and the cursor offsets all
 * describe the same three columns, so they must change together.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dramelio.recopos.mvvm.model.dao.convert.IntegerConvert;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table {@link SoftwarePosFunsDto}.
 */
public class SoftwarePosFunsDtoDao extends AbstractDao<SoftwarePosFunsDto, String> {

    public static final String TABLENAME = "SOFTWARE_POS_FUNS_DTO";

    /**
     * Properties of entity SoftwarePosFunsDto.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property UpdateTime = new Property(1, long.class, "updateTime", false, "UPDATE_TIME");
        /**
         * Declared as String because the column holds the converted text, not the list itself.
         */
        public final static Property FunsList = new Property(2, String.class, "funsList", false, "FUNS_LIST");
    }

    /**
     * One converter for this DAO, used in both directions for funsList.
     */
    private final IntegerConvert funsListConverter = new IntegerConvert();

    public SoftwarePosFunsDtoDao(DaoConfig config) {
        super(config);
    }
    
    public SoftwarePosFunsDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        StringBuilder builder = new StringBuilder("CREATE TABLE ").append(constraint).append('\"').append(TABLENAME);
        builder.append("\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 1: updateTime
                "\"FUNS_LIST\" TEXT);"); // 2: funsList
        db.execSQL(builder.toString());
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        StringBuilder builder = new StringBuilder("DROP TABLE ");
        builder.append(ifExists? "IF EXISTS ": "").append("\"" + TABLENAME + "\"");
        db.execSQL(builder.toString());
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, SoftwarePosFunsDto entity) {
        // Clearing first means a null id or list writes NULL, not a value left over from the
        // previous entity on the reused statement.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        stmt.bindLong(2, entity.getUpdateTime());
 
        List<Integer> funsList = entity.getFunsList();
        if (funsList != null) {
            // Only a non-null list is converted; a null list leaves column 3 NULL. An empty list
            // is passed to the converter like any other.
            stmt.bindString(3, funsListConverter.convertToDatabaseValue(funsList));
        }
    }

    /**
     * Does the same binding for a raw Android SQLiteStatement; keep it identical to the
     * DatabaseStatement overload.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, SoftwarePosFunsDto entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        stmt.bindLong(2, entity.getUpdateTime());
 
        List<Integer> funsList = entity.getFunsList();
        if (funsList != null) {
            stmt.bindString(3, funsListConverter.convertToDatabaseValue(funsList));
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SoftwarePosFunsDto readEntity(Cursor cursor, int offset) {
        // A NULL in FUNS_LIST gives a null list without calling the converter; otherwise the
        // stored text is parsed back into a list.
        SoftwarePosFunsDto entity = new SoftwarePosFunsDto( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.getLong(offset + 1), // updateTime
            cursor.isNull(offset + 2) ? null : funsListConverter.convertToEntityProperty(cursor.getString(offset + 2)) // funsList
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SoftwarePosFunsDto entity, int offset) {
        // Refills an existing entity using the same mapping as the constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUpdateTime(cursor.getLong(offset + 1));
        entity.setFunsList(cursor.isNull(offset + 2) ? null : funsListConverter.convertToEntityProperty(cursor.getString(offset + 2)));
     }
    
    /** @inheritdoc */
    @Override
    public final String updateKeyAfterInsert(SoftwarePosFunsDto entity, long rowId) {
        // The key is the caller-supplied id, so the SQLite rowId is not used.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(SoftwarePosFunsDto entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(SoftwarePosFunsDto entity) {
        // An entity with a null id counts as having no key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
