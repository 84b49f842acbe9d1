/*
 * Maps SellOutDto entities to a one-column SELL_OUT_DTO table whose only column, the text ID, is
 * also the primary key. The schema methods create and drop the table, and bindValues writes the id
 * into slot 1. The readEntity and readKey methods read it back from the cursor at the given
 * offset.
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

public class SellOutDtoDao extends AbstractDao<SellOutDto, String> {

    public static final String TABLENAME = "SELL_OUT_DTO";

    public SellOutDtoDao(DaoConfig config) {
        super(config);
    }

    public SellOutDtoDao(DaoConfig config, DaoSession session) {
        super(config, session);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // The DDL is built as a single string here, and with ifNotExists true an existing table is
        // kept.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"SELL_OUT_DTO\" (\"ID\" TEXT PRIMARY KEY NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        FormatUtils.appendAndExecSql(FormatUtils.newBuilderString("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"SELL_OUT_DTO\"", db);
    }

    /**
     * rowId is ignored because the key is the string id, which is set before insert.
     */
    public final String updateKeyAfterInsert(SellOutDto entity, long rowId) {
        return entity.getId();
    }

    public String getKey(SellOutDto entity) {
        return entity != null ? entity.getId() : null;
    }

    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * clearBindings keeps an id from an earlier entity from lingering on the statement. A null id
     * leaves slot 1 unbound, that is NULL, which the NOT NULL primary key rejects.
     */
    public final void bindValues(DatabaseStatement statement, SellOutDto entity) {
        statement.clearBindings();
        String id = entity.getId();
        if (id != null) {
            statement.bindString(1, id);
        }

    }

    /**
     * The row's key and its whole content are the same column, so readKey and both readEntity
     * methods read position offset.
     */
    public SellOutDto readEntity(Cursor cursor, int offset) {
        return new SellOutDto(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
    }

    public void readEntity(Cursor cursor, SellOutDto entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
    }

    /**
     * Mirrors the DatabaseStatement overload for the platform statement type; keep both the same.
     */
    public final void bindValues(SQLiteStatement statement, SellOutDto entity) {
        statement.clearBindings();
        String id = entity.getId();
        if (id != null) {
            statement.bindString(1, id);
        }

    }

    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    public boolean hasKey(SellOutDto entity) {
        return entity.getId() != null;
    }

    public static class Properties {
        public static final Property Id = new Property(0, String.class, "id", true, "ID");

        public Properties() {
        }
    }
}
