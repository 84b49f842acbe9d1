/*
 * Maps ProductDto objects to rows of the PRODUCT_DTO SQLite table for greenDAO, keyed by the
 * string id. createTable lays out 28 columns in the order fixed by the Properties ordinals. Both
 * bindValues overloads write an entity into statement parameters 1 to 28 in that order, and both
 * readEntity overloads read them back from a cursor at offset plus ordinal. Four list fields
 * (specs, groups, supply time, taxes) are stored as text through converters that the write and
 * read paths share. A column change must therefore be made in Properties, createTable, both
 * bindValues and both readEntity together.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dramelio.recopos.mvvm.model.bean.Tax;
import com.dramelio.recopos.mvvm.model.bean.order.Group;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.dramelio.recopos.mvvm.model.dao.convert.GroupConvert;
import com.dramelio.recopos.mvvm.model.dao.convert.SpecsConvert;
import com.dramelio.recopos.mvvm.model.dao.convert.SupplyTimeConvert;
import com.dramelio.recopos.mvvm.model.dao.convert.TaxConvert;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "PRODUCT_DTO".
*/
public class ProductDtoDao extends AbstractDao<ProductDto, String> {

    /**
     * Table name matching the literal quoted in createTable, dropTable and the index statements;
     * those literals do not read this constant, so a rename must edit them too.
     */
    public static final String TABLENAME = "PRODUCT_DTO";

    /**
     * Properties of entity ProductDto.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal: readEntity reads it at offset plus ordinal and
         * bindValues binds it at ordinal plus one, since statement parameters count from 1. Only
         * Id is flagged as the primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property CategoryId = new Property(2, String.class, "categoryId", false, "CATEGORY_ID");
        public final static Property CategoryName = new Property(3, String.class, "categoryName", false, "CATEGORY_NAME");
        public final static Property CategoryCode = new Property(4, String.class, "categoryCode", false, "CATEGORY_CODE");
        public final static Property Desc = new Property(5, String.class, "desc", false, "DESC");
        /**
         * Specs, Groups, SupplyTime and Taxes are declared as String because the database holds
         * the converter's text form, while the entity holds a list.
         */
        public final static Property Specs = new Property(6, String.class, "specs", false, "SPECS");
        public final static Property Groups = new Property(7, String.class, "groups", false, "GROUPS");
        /**
         * Price and the other double and int properties map to NOT NULL columns and are always
         * bound, so they need no null check on read.
         */
        public final static Property Price = new Property(8, double.class, "price", false, "PRICE");
        public final static Property IsDiscountEnable = new Property(9, int.class, "isDiscountEnable", false, "IS_DISCOUNT_ENABLE");
        public final static Property Status = new Property(10, int.class, "status", false, "STATUS");
        public final static Property Sort = new Property(11, int.class, "sort", false, "SORT");
        public final static Property Code = new Property(12, String.class, "code", false, "CODE");
        public final static Property FirstName = new Property(13, String.class, "firstName", false, "FIRST_NAME");
        public final static Property SecondName = new Property(14, String.class, "secondName", false, "SECOND_NAME");
        public final static Property SecondFirstName = new Property(15, String.class, "secondFirstName", false, "SECOND_FIRST_NAME");
        public final static Property IsBundle = new Property(16, int.class, "isBundle", false, "IS_BUNDLE");
        public final static Property CostPrice = new Property(17, double.class, "costPrice", false, "COST_PRICE");
        public final static Property SupplyTime = new Property(18, String.class, "supplyTime", false, "SUPPLY_TIME");
        public final static Property DeptId = new Property(19, String.class, "deptId", false, "DEPT_ID");
        public final static Property IsTracked = new Property(20, int.class, "isTracked", false, "IS_TRACKED");
        public final static Property Type = new Property(21, int.class, "type", false, "TYPE");
        public final static Property CommodityType = new Property(22, int.class, "commodityType", false, "COMMODITY_TYPE");
        public final static Property CommodityUnit = new Property(23, String.class, "commodityUnit", false, "COMMODITY_UNIT");
        public final static Property CommoditySpec = new Property(24, String.class, "commoditySpec", false, "COMMODITY_SPEC");
        public final static Property IsWeight = new Property(25, int.class, "isWeight", false, "IS_WEIGHT");
        public final static Property Taxes = new Property(26, String.class, "taxes", false, "TAXES");
        /**
         * Ordinal 27 is the last, giving 28 columns; a new property would take ordinal 28 and
         * parameter 29 in both bindValues methods.
         */
        public final static Property OriginalPrice = new Property(27, double.class, "originalPrice", false, "ORIGINAL_PRICE");
    }

    /**
     * One converter per list column, created with the DAO and reused for every bind and read; the
     * same instance turns a list into text in bindValues and back into a list in readEntity.
     */
    private final SpecsConvert specsConverter = new SpecsConvert();
    private final GroupConvert groupsConverter = new GroupConvert();
    private final SupplyTimeConvert supplyTimeConverter = new SupplyTimeConvert();
    private final TaxConvert taxesConverter = new TaxConvert();

    /**
     * Used when the DAO is built without a session; the second constructor also hands the owning
     * DaoSession to the greenDAO base class.
     */
    public ProductDtoDao(DaoConfig config) {
        super(config);
    }
    
    public ProductDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, the same "IF NOT EXISTS " prefix goes on the table and on all
        // three indices, so running createTable again on an existing schema does nothing instead
        // of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        StringBuilder builder = new StringBuilder();
        builder.append("CREATE TABLE ").append(constraint).append("\"PRODUCT_DTO\" (");  // ID TEXT PRIMARY KEY not null,NAME TEXT,CATEGORY_ID TEXT,CATEGORY_NAME TEXT,CATEGORY_CODE TEXT,DESC TEXT,SPECS TEXT,GROUPS TEXT,PRICE REAL not null,IS_DISCOUNT_ENABLE INTEGER not null,STATUS INTEGER not null,SORT INTEGER not null,CODE TEXT,FIRST_NAME TEXT,SECOND_NAME TEXT,SECOND_FIRST_NAME TEXT,IS_BUNDLE INTEGER not null,COST_PRICE REAL not null,SUPPLY_TIME TEXT,DEPT_ID TEXT,IS_TRACKED INTEGER not null,TYPE INTEGER not null,COMMODITY_TYPE INTEGER not null,COMMODITY_UNIT TEXT,COMMODITY_SPEC TEXT,IS_WEIGHT INTEGER not null,TAXES TEXT,ORIGINAL_PRICE REAL not null);
        // Columns must be appended in Properties ordinal order; the read path addresses them by
        // position, so a column placed out of order would be read into the wrong field.
        builder.append("\"ID\" TEXT PRIMARY KEY NOT NULL ,");
        builder.append("\"NAME\" TEXT,");
        builder.append("\"CATEGORY_ID\" TEXT,");
        builder.append("\"CATEGORY_NAME\" TEXT,");
        builder.append("\"CATEGORY_CODE\" TEXT,");
        builder.append("\"DESC\" TEXT,");
        builder.append("\"SPECS\" TEXT,");
        builder.append("\"GROUPS\" TEXT,");
        builder.append("\"PRICE\" REAL NOT NULL ,");
        builder.append("\"IS_DISCOUNT_ENABLE\" INTEGER NOT NULL ,");
        builder.append("\"STATUS\" INTEGER NOT NULL ,");
        builder.append("\"SORT\" INTEGER NOT NULL ,");
        builder.append("\"CODE\" TEXT,");
        builder.append("\"FIRST_NAME\" TEXT,");
        builder.append("\"SECOND_NAME\" TEXT,");
        builder.append("\"SECOND_FIRST_NAME\" TEXT,");
        builder.append("\"IS_BUNDLE\" INTEGER NOT NULL ,");
        builder.append("\"COST_PRICE\" REAL NOT NULL ,");
        builder.append("\"SUPPLY_TIME\" TEXT,");
        builder.append("\"DEPT_ID\" TEXT,");
        builder.append("\"IS_TRACKED\" INTEGER NOT NULL ,");
        builder.append("\"TYPE\" INTEGER NOT NULL ,");
        builder.append("\"COMMODITY_TYPE\" INTEGER NOT NULL ,");
        builder.append("\"COMMODITY_UNIT\" TEXT,");
        builder.append("\"COMMODITY_SPEC\" TEXT,");
        builder.append("\"IS_WEIGHT\" INTEGER NOT NULL ,");
        builder.append("\"TAXES\" TEXT,");
        // The closing parenthesis and semicolon end the column list; a column added after
        // ORIGINAL_PRICE has to move them.
        builder.append("\"ORIGINAL_PRICE\" REAL NOT NULL );");

        // The table must exist before the index statements below run, since each one names
        // PRODUCT_DTO.
        db.execSQL(builder.toString());
        // creates indices for faster queries
        db.execSQL("CREATE INDEX " + constraint + "IDX_PRODUCT_DTO_CATEGORY_ID ON \"PRODUCT_DTO\"" +
                " (\"CATEGORY_ID\" ASC);");
        // Indices on CATEGORY_ID, SORT and DEPT_ID serve lookups and ordering on those columns;
        // they are not UNIQUE, so duplicate values are allowed.
        db.execSQL("CREATE INDEX " + constraint + "IDX_PRODUCT_DTO_SORT ON \"PRODUCT_DTO\"" +
                " (\"SORT\" ASC);");
        // A fresh builder is needed because the old one still holds the CREATE TABLE text.
        builder = new StringBuilder();
        builder.append("CREATE INDEX ").append(constraint).append("IDX_PRODUCT_DTO_DEPT_ID ON \"PRODUCT_DTO\"" +
                " (\"DEPT_ID\" ASC);");
        db.execSQL(builder.toString());
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        StringBuilder builder = new StringBuilder();
        // For example, ifExists true yields DROP TABLE IF EXISTS "PRODUCT_DTO", which does not
        // fail when the table is absent; SQLite drops the table's indices with it.
        builder.append("DROP TABLE ").append(ifExists ? "IF EXISTS " : "").append("\"PRODUCT_DTO\"");
        db.execSQL(builder.toString());
    }

    /**
     * Writes the entity into a greenDAO DatabaseStatement; the SQLiteStatement overload below must
     * stay identical, parameter for parameter.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, ProductDto entity) {
        // Clearing first matters because statements are reused: a parameter left unbound is NULL,
        // so without this a null name on a second entity would keep the first entity's name.
        stmt.clearBindings();
 
        String id = entity.getId();
        // A null id leaves parameter 1 NULL, which the NOT NULL constraint on ID rejects when the
        // row is written.
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String name = entity.getName();
        // Null strings are skipped rather than bound, relying on the cleared parameter to store
        // NULL.
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String categoryId = entity.getCategoryId();
        if (categoryId != null) {
            stmt.bindString(3, categoryId);
        }
 
        String categoryName = entity.getCategoryName();
        if (categoryName != null) {
            stmt.bindString(4, categoryName);
        }
 
        String categoryCode = entity.getCategoryCode();
        if (categoryCode != null) {
            stmt.bindString(5, categoryCode);
        }
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(6, desc);
        }
 
        // A null list stores NULL; a non-null list, even an empty one, goes through the converter
        // and whatever text it returns is stored.
        List<Specs> specs = entity.getSpecs();
        if (specs != null) {
            stmt.bindString(7, specsConverter.convertToDatabaseValue(specs));
        }
 
        List<Group> groups = entity.getGroups();
        if (groups != null) {
            stmt.bindString(8, groupsConverter.convertToDatabaseValue(groups));
        }
        // Primitives are bound unconditionally; int values widen to long for bindLong without
        // loss.
        stmt.bindDouble(9, entity.getPrice());
        stmt.bindLong(10, entity.getIsDiscountEnable());
        stmt.bindLong(11, entity.getStatus());
        stmt.bindLong(12, entity.getSort());
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(13, code);
        }
 
        String firstName = entity.getFirstName();
        if (firstName != null) {
            stmt.bindString(14, firstName);
        }
 
        String secondName = entity.getSecondName();
        if (secondName != null) {
            stmt.bindString(15, secondName);
        }

        String secondFirstName = entity.getSecondFirstName();
        if (secondFirstName != null) {
            stmt.bindString(16, secondFirstName);
        }

        // Parameter 17 holds isBundle and 18 costPrice, matching ordinals 16 and 17.
        stmt.bindLong(17, entity.getIsBundle());
        stmt.bindDouble(18, entity.getCostPrice());
 
        List<SupplyTime> supplyTime = entity.getSupplyTime();
        if (supplyTime != null) {
            stmt.bindString(19, supplyTimeConverter.convertToDatabaseValue(supplyTime));
        }
 
        String deptId = entity.getDeptId();
        if (deptId != null) {
            stmt.bindString(20, deptId);
        }
        stmt.bindLong(21, entity.getIsTracked());
        stmt.bindLong(22, entity.getType());
        stmt.bindLong(23, entity.getCommodityType());
 
        String commodityUnit = entity.getCommodityUnit();
        if (commodityUnit != null) {
            stmt.bindString(24, commodityUnit);
        }
 
        String commoditySpec = entity.getCommoditySpec();
        if (commoditySpec != null) {
            stmt.bindString(25, commoditySpec);
        }
        stmt.bindLong(26, entity.getIsWeight());
 
        List<Tax> taxes = entity.getTaxes();
        if (taxes != null) {
            stmt.bindString(27, taxesConverter.convertToDatabaseValue(taxes));
        }
        // Parameter 28 is the last and matches ordinal 27, ORIGINAL_PRICE.
        stmt.bindDouble(28, entity.getOriginalPrice());
    }

    /**
     * Same mapping as the DatabaseStatement overload, for a raw Android SQLiteStatement; an edit
     * to one must be repeated in the other.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, ProductDto entity) {
        // Resets leftover bindings for the same reason as above, so skipped null fields store
        // NULL.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String categoryId = entity.getCategoryId();
        if (categoryId != null) {
            stmt.bindString(3, categoryId);
        }
 
        String categoryName = entity.getCategoryName();
        if (categoryName != null) {
            stmt.bindString(4, categoryName);
        }
 
        String categoryCode = entity.getCategoryCode();
        if (categoryCode != null) {
            stmt.bindString(5, categoryCode);
        }
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(6, desc);
        }
 
        List<Specs> specs = entity.getSpecs();
        if (specs != null) {
            stmt.bindString(7, specsConverter.convertToDatabaseValue(specs));
        }
 
        List<Group> groups = entity.getGroups();
        if (groups != null) {
            stmt.bindString(8, groupsConverter.convertToDatabaseValue(groups));
        }
        stmt.bindDouble(9, entity.getPrice());
        stmt.bindLong(10, entity.getIsDiscountEnable());
        stmt.bindLong(11, entity.getStatus());
        stmt.bindLong(12, entity.getSort());
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(13, code);
        }
 
        String firstName = entity.getFirstName();
        if (firstName != null) {
            stmt.bindString(14, firstName);
        }
 
        String secondName = entity.getSecondName();
        if (secondName != null) {
            stmt.bindString(15, secondName);
        }

        String secondFirstName = entity.getSecondFirstName();
        if (secondFirstName != null) {
            stmt.bindString(16, secondFirstName);
        }

        stmt.bindLong(17, entity.getIsBundle());
        stmt.bindDouble(18, entity.getCostPrice());
 
        List<SupplyTime> supplyTime = entity.getSupplyTime();
        if (supplyTime != null) {
            stmt.bindString(19, supplyTimeConverter.convertToDatabaseValue(supplyTime));
        }
 
        String deptId = entity.getDeptId();
        if (deptId != null) {
            stmt.bindString(20, deptId);
        }
        stmt.bindLong(21, entity.getIsTracked());
        stmt.bindLong(22, entity.getType());
        stmt.bindLong(23, entity.getCommodityType());
 
        String commodityUnit = entity.getCommodityUnit();
        if (commodityUnit != null) {
            stmt.bindString(24, commodityUnit);
        }
 
        String commoditySpec = entity.getCommoditySpec();
        if (commoditySpec != null) {
            stmt.bindString(25, commoditySpec);
        }
        stmt.bindLong(26, entity.getIsWeight());
 
        List<Tax> taxes = entity.getTaxes();
        if (taxes != null) {
            stmt.bindString(27, taxesConverter.convertToDatabaseValue(taxes));
        }
        stmt.bindDouble(28, entity.getOriginalPrice());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is the id column at the offset; a NULL there yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ProductDto readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor, so a row may carry other
        // columns first; with offset 5, id comes from column 5 and originalPrice from column 32.
        // Arguments go to the constructor positionally in column order, so they must follow its
        // parameter order.
        ProductDto entity = new ProductDto( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // categoryId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // categoryName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // categoryCode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // desc
            cursor.isNull(offset + 6) ? null : specsConverter.convertToEntityProperty(cursor.getString(offset + 6)), // specs
            cursor.isNull(offset + 7) ? null : groupsConverter.convertToEntityProperty(cursor.getString(offset + 7)), // groups
            cursor.getDouble(offset + 8), // price
            cursor.getInt(offset + 9), // isDiscountEnable
            cursor.getInt(offset + 10), // status
            cursor.getInt(offset + 11), // sort
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // code
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // firstName
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // secondName
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // secondFirstName
            cursor.getInt(offset + 16), // isBundle
            cursor.getDouble(offset + 17), // costPrice
            cursor.isNull(offset + 18) ? null : supplyTimeConverter.convertToEntityProperty(cursor.getString(offset + 18)), // supplyTime
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // deptId
            cursor.getInt(offset + 20), // isTracked
            cursor.getInt(offset + 21), // type
            cursor.getInt(offset + 22), // commodityType
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // commodityUnit
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // commoditySpec
            cursor.getInt(offset + 25), // isWeight
            cursor.isNull(offset + 26) ? null : taxesConverter.convertToEntityProperty(cursor.getString(offset + 26)), // taxes
            cursor.getDouble(offset + 27) // originalPrice
        );
        // Nullable columns were checked with isNull first, so a NULL became a null field or list
        // and never reached getString or a converter.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ProductDto entity, int offset) {
        // Refills an existing entity in place with the same column positions as the constructor
        // path; every field is overwritten, including id, so nothing of its previous state
        // survives.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCategoryId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCategoryName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCategoryCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDesc(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // A NULL column gives a null list without calling the converter; stored text is turned
        // back into a list by convertToEntityProperty.
        entity.setSpecs(cursor.isNull(offset + 6) ? null : specsConverter.convertToEntityProperty(cursor.getString(offset + 6)));
        entity.setGroups(cursor.isNull(offset + 7) ? null : groupsConverter.convertToEntityProperty(cursor.getString(offset + 7)));
        // The NOT NULL numeric columns are read straight with getDouble and getInt, without an
        // isNull check.
        entity.setPrice(cursor.getDouble(offset + 8));
        entity.setIsDiscountEnable(cursor.getInt(offset + 9));
        entity.setStatus(cursor.getInt(offset + 10));
        entity.setSort(cursor.getInt(offset + 11));
        entity.setCode(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setFirstName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setSecondName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setSecondFirstName(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));

        entity.setIsBundle(cursor.getInt(offset + 16));
        entity.setCostPrice(cursor.getDouble(offset + 17));
        entity.setSupplyTime(cursor.isNull(offset + 18) ? null : supplyTimeConverter.convertToEntityProperty(cursor.getString(offset + 18)));
        entity.setDeptId(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setIsTracked(cursor.getInt(offset + 20));
        entity.setType(cursor.getInt(offset + 21));
        entity.setCommodityType(cursor.getInt(offset + 22));
        entity.setCommodityUnit(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setCommoditySpec(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setIsWeight(cursor.getInt(offset + 25));
        entity.setTaxes(cursor.isNull(offset + 26) ? null : taxesConverter.convertToEntityProperty(cursor.getString(offset + 26)));
        // Last column, at offset plus 27; both readEntity overloads must be extended together with
        // bindValues when a column is added.
        entity.setOriginalPrice(cursor.getDouble(offset + 27));
     }
    
    /** @inheritdoc */
    @Override
    public final String updateKeyAfterInsert(ProductDto entity, long rowId) {
        // The key is the entity's own string id, so the SQLite rowId from the insert is ignored
        // and the entity is left unchanged.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(ProductDto entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Always true; every field has a setter, which the in-place readEntity above relies on.
        return true;
    }
    
    /** @inheritdoc */
    @Override
    public boolean hasKey(ProductDto entity) {
        // A key exists exactly when the id is non-null; unlike getKey this dereferences entity
        // directly, so a null entity throws NullPointerException.
        return entity.getId() != null;
    }
}
