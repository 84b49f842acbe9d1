/*
 * Maps SemiFinishedProductFormulaDto entities to the SEMI_FINISHED_PRODUCT_FORMULA_DTO table,
 * keyed by a text ID. The table also has a nullable MATERIAL_ID, a REAL cost price and an INTEGER
 * update time. bindValues and the readEntity methods move these four columns between entity and
 * statement or cursor in Properties order. The DAO also keeps the DaoSession and hands it to each
 * entity in attachEntity.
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

public class SemiFinishedProductFormulaDtoDao extends AbstractDao<SemiFinishedProductFormulaDto, String> {

    public static final String TABLENAME = "SEMI_FINISHED_PRODUCT_FORMULA_DTO";
    /**
     * Set only by the two-argument constructor. With the one-argument constructor it stays null,
     * and attachEntity then passes null to entities.
     */
    private DaoSession daoSession;

    public SemiFinishedProductFormulaDtoDao(DaoConfig config) {
        super(config);
    }

    public SemiFinishedProductFormulaDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // Builds the four-column DDL through FormatUtils and executes it on db; with ifNotExists
        // true, an existing table is kept.
        FormatUtils.appendAndExecSql(FormatUtils.newBuilderFour("CREATE TABLE ", ifNotExists ? "IF NOT EXISTS " : "", "\"SEMI_FINISHED_PRODUCT_FORMULA_DTO\" (", "\"ID\" TEXT PRIMARY KEY NOT NULL ,", "\"MATERIAL_ID\" TEXT,"), "\"COST_PRICE\" REAL NOT NULL ,", "\"UPDATE_TIME\" INTEGER NOT NULL );", db);
    }

    public static void dropTable(Database db, boolean ifExists) {
        FormatUtils.appendAndExecSql(FormatUtils.newBuilderString("DROP TABLE "), ifExists ? "IF EXISTS " : "", "\"SEMI_FINISHED_PRODUCT_FORMULA_DTO\"", db);
    }

    /**
     * rowId is ignored because the key is the string id.
     */
    public final String updateKeyAfterInsert(SemiFinishedProductFormulaDto entity, long rowId) {
        return entity.getId();
    }

    public String getKey(SemiFinishedProductFormulaDto entity) {
        return entity != null ? entity.getId() : null;
    }

    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * After clearBindings, a null id or materialId leaves its slot NULL. MATERIAL_ID allows that,
     * but the NOT NULL primary key does not. costPrice and updateTime are primitives and are
     * always bound.
     */
    public final void bindValues(DatabaseStatement statement, SemiFinishedProductFormulaDto entity) {
        statement.clearBindings();
        String text = entity.getId();
        if (text != null) {
            statement.bindString(1, text);
        }

        text = entity.getMaterialId();
        if (text != null) {
            statement.bindString(2, text);
        }

        statement.bindDouble(3, entity.getCostPrice());
        statement.bindLong(4, entity.getUpdateTime());
    }

    public SemiFinishedProductFormulaDto readEntity(Cursor cursor, int offset) {
        // A NULL material column is read back as null rather than an empty string, and the double
        // and long columns are read directly.
        return new SemiFinishedProductFormulaDto(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), cursor.getDouble(offset + 2), cursor.getLong(offset + 3));
    }

    public void readEntity(Cursor cursor, SemiFinishedProductFormulaDto entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setMaterialId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCostPrice(cursor.getDouble(offset + 2));
        entity.setUpdateTime(cursor.getLong(offset + 3));
    }

    public final void bindValues(SQLiteStatement statement, SemiFinishedProductFormulaDto entity) {
        statement.clearBindings();
        String text = entity.getId();
        if (text != null) {
            statement.bindString(1, text);
        }

        text = entity.getMaterialId();
        if (text != null) {
            statement.bindString(2, text);
        }

        statement.bindDouble(3, entity.getCostPrice());
        statement.bindLong(4, entity.getUpdateTime());
    }

    /**
     * super.attachEntity runs first so the greenDAO base class does its own attaching, and then
     * the entity receives this DAO's session.
     */
    public final void attachEntity(SemiFinishedProductFormulaDto entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(this.daoSession);
    }

    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * An entity whose id is null counts as keyless.
     */
    public boolean hasKey(SemiFinishedProductFormulaDto entity) {
        return entity.getId() != null;
    }

    public static class Properties {
        public static final Property Id = new Property(0, String.class, "id", true, "ID");
        public static final Property MaterialId = new Property(1, String.class, "materialId", false, "MATERIAL_ID");
        public static final Property CostPrice = new Property(2, Double.TYPE, "costPrice", false, "COST_PRICE");
        public static final Property UpdateTime = new Property(3, Long.TYPE, "updateTime", false, "UPDATE_TIME");

        public Properties() {
        }
    }
}
