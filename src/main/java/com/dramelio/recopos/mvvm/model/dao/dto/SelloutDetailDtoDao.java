/*
 * Maps SelloutDetailDto entities to the SELLOUT_DETAIL_DTO table for greenDAO, keyed by the text
 * TYPE_ID. bindValues writes the eight fields to slots 1 to 8, and the readEntity methods read
 * them back from the cursor starting at an offset. Both follow the column order of createTable and
 * the ordinals of Properties. Every column except TYPE_ID is NOT NULL, and TYPE_ID is the only
 * slot bindValues can leave unbound.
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

public class SelloutDetailDtoDao extends AbstractDao<SelloutDetailDto, String> {

    public static final String TABLENAME = "SELLOUT_DETAIL_DTO";

    public SelloutDetailDtoDao(DaoConfig config) {
        super(config);
    }

    public SelloutDetailDtoDao(DaoConfig config, DaoSession session) {
        super(config, session);
    }

    /**
     * The DDL is built in three parts through FormatUtils and executed on db. The two doubles map
     * to REAL columns and the ints and long map to INTEGER.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        StringBuilder builder = FormatUtils.newBuilderFour("CREATE TABLE ", ifNotExists ? "IF NOT EXISTS " : "", "\"SELLOUT_DETAIL_DTO\" (", "\"TYPE_ID\" TEXT PRIMARY KEY NOT NULL ,", "\"TYPE\" INTEGER NOT NULL ,");
        FormatUtils.appendAll(builder, "\"IS_SELLOUT\" INTEGER NOT NULL ,", "\"SELL_OUT_COUNT\" INTEGER NOT NULL ,", "\"COMPAT_SELL_OUT_COUNT\" REAL NOT NULL ,", "\"SURPLUS\" REAL NOT NULL ,");
        FormatUtils.appendAndExecSql(builder, "\"UPDATE_TIME\" INTEGER NOT NULL ,", "\"UPLOAD_STATUS\" INTEGER NOT NULL );", db);
    }

    public static void dropTable(Database db, boolean ifExists) {
        FormatUtils.appendAndExecSql(FormatUtils.newBuilderString("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"SELLOUT_DETAIL_DTO\"", db);
    }

    /**
     * rowId is ignored because the key is the entity's typeId.
     */
    public final String updateKeyAfterInsert(SelloutDetailDto entity, long rowId) {
        return entity.getTypeId();
    }

    public String getKey(SelloutDetailDto entity) {
        return entity != null ? entity.getTypeId() : null;
    }

    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Slot 5 gets getCompatSellOutCount(), which substitutes the int count when the double is 0.0.
     * An entity with compat 0.0 and sellOutCount 4 therefore stores 4.0 in COMPAT_SELL_OUT_COUNT.
     * After clearBindings, a null typeId leaves slot 1 NULL, and the NOT NULL key refuses it.
     */
    public final void bindValues(DatabaseStatement statement, SelloutDetailDto entity) {
        statement.clearBindings();
        String typeId = entity.getTypeId();
        if (typeId != null) {
            statement.bindString(1, typeId);
        }

        statement.bindLong(2, entity.getType());
        statement.bindLong(3, entity.getIsSellout());
        statement.bindLong(4, entity.getSellOutCount());
        statement.bindDouble(5, entity.getCompatSellOutCount());
        statement.bindDouble(6, entity.getSurplus());
        statement.bindLong(7, entity.getUpdateTime());
        statement.bindLong(8, entity.getUploadStatus());
    }

    /**
     * Uses the all-fields constructor, so the stored updateTime and uploadStatus are kept exactly
     * as read.
     */
    public SelloutDetailDto readEntity(Cursor cursor, int offset) {
        return new SelloutDetailDto(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), cursor.getInt(offset + 1), cursor.getInt(offset + 2), cursor.getInt(offset + 3), cursor.getDouble(offset + 4), cursor.getDouble(offset + 5), cursor.getLong(offset + 6), cursor.getInt(offset + 7));
    }

    /**
     * Several of these setters call update(), which sets uploadStatus to 0 and updateTime to the
     * current time. setUpdateTime and setUploadStatus must therefore stay last so the stored
     * values overwrite those side effects. Moving them earlier would mark every reloaded row as
     * changed just now.
     */
    public void readEntity(Cursor cursor, SelloutDetailDto entity, int offset) {
        entity.setTypeId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setType(cursor.getInt(offset + 1));
        entity.setIsSellout(cursor.getInt(offset + 2));
        entity.setSellOutCount(cursor.getInt(offset + 3));
        entity.setCompatSellOutCount(cursor.getDouble(offset + 4));
        entity.setSurplus(cursor.getDouble(offset + 5));
        entity.setUpdateTime(cursor.getLong(offset + 6));
        entity.setUploadStatus(cursor.getInt(offset + 7));
    }

    /**
     * Same binding as the DatabaseStatement overload, including the count fallback in slot 5; keep
     * the two in step.
     */
    public final void bindValues(SQLiteStatement statement, SelloutDetailDto entity) {
        statement.clearBindings();
        String typeId = entity.getTypeId();
        if (typeId != null) {
            statement.bindString(1, typeId);
        }

        statement.bindLong(2, entity.getType());
        statement.bindLong(3, entity.getIsSellout());
        statement.bindLong(4, entity.getSellOutCount());
        statement.bindDouble(5, entity.getCompatSellOutCount());
        statement.bindDouble(6, entity.getSurplus());
        statement.bindLong(7, entity.getUpdateTime());
        statement.bindLong(8, entity.getUploadStatus());
    }

    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    public boolean hasKey(SelloutDetailDto entity) {
        return entity.getTypeId() != null;
    }

    /**
     * Ordinal n is cursor position offset+n and bind index n+1.
     */
    public static class Properties {
        public static final Property TypeId = new Property(0, String.class, "typeId", true, "TYPE_ID");
        public static final Property Type = new Property(1, Integer.TYPE, "type", false, "TYPE");
        public static final Property IsSellout = new Property(2, Integer.TYPE, "isSellout", false, "IS_SELLOUT");
        public static final Property SellOutCount = new Property(3, Integer.TYPE, "sellOutCount", false, "SELL_OUT_COUNT");
        public static final Property CompatSellOutCount = new Property(4, Double.TYPE, "compatSellOutCount", false, "COMPAT_SELL_OUT_COUNT");
        public static final Property Surplus = new Property(5, Double.TYPE, "surplus", false, "SURPLUS");
        public static final Property UpdateTime = new Property(6, Long.TYPE, "updateTime", false, "UPDATE_TIME");
        public static final Property UploadStatus = new Property(7, Integer.TYPE, "uploadStatus", false, "UPLOAD_STATUS");

        public Properties() {
        }
    }
}
