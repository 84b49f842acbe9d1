/*
 * Maps PrintTask objects to the PRINT_TASK table through the greenDAO base class. OrderConvert and
 * ScanTakeAwayOrderConvert turn the two order objects into text when binding and back when
 * reading. Text columns are bound at parameters 1 to 5, followed by the five numeric fields at 6
 * to 10, and readEntity reads columns offset+0 to offset+9 in the same order. createTable also
 * builds an ascending index on TIME. Because PrintTask's string getters never return null, the key
 * and name parameters are always bound.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dramelio.recopos.mvvm.model.dao.convert.OrderConvert;
import com.dramelio.recopos.mvvm.model.dao.convert.ScanTakeAwayOrderConvert;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PRINT_TASK".
*/
public class PrintTaskDao extends AbstractDao<PrintTask, String> {

    /**
     * Must match the quoted table and index names in createTable and dropTable.
     */
    public static final String TABLENAME = "PRINT_TASK";

    /**
     * Properties of entity PrintTask.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the cursor column relative to offset; the bind parameter is ordinal + 1.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property PosName = new Property(1, String.class, "posName", false, "POS_NAME");
        public final static Property PrinterName = new Property(2, String.class, "printerName", false, "PRINTER_NAME");
        /**
         * Declared as String because the column holds the converter's text form, not the OrderDto
         * object itself.
         */
        public final static Property OrderDto = new Property(3, String.class, "orderDto", false, "ORDER_DTO");
        public final static Property ScanTakeAwayOrderDto = new Property(4, String.class, "scanTakeAwayOrderDto", false, "SCAN_TAKE_AWAY_ORDER_DTO");
        public final static Property Type = new Property(5, int.class, "type", false, "TYPE");
        public final static Property Time = new Property(6, long.class, "time", false, "TIME");
        public final static Property Status = new Property(7, int.class, "status", false, "STATUS");
        public final static Property Count = new Property(8, int.class, "count", false, "COUNT");
        public final static Property Position = new Property(9, int.class, "position", false, "POSITION");
    }

    /**
     * One converter instance per DAO is reused for every row, both when binding and when reading.
     */
    private final OrderConvert orderDtoConverter = new OrderConvert();
    private final ScanTakeAwayOrderConvert scanTakeAwayOrderDtoConverter = new ScanTakeAwayOrderConvert();

    public PrintTaskDao(DaoConfig config) {
        super(config);
    }
    
    public PrintTaskDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is applied to both the table and the index, so both statements are
        // conditional together.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        StringBuilder sb = new StringBuilder();
        sb.append("CREATE TABLE ").append(constraint).append("\"PRINT_TASK\" (") //
                .append("\"ID\" TEXT PRIMARY KEY NOT NULL ,")                          // 0: id
                .append("\"POS_NAME\" TEXT,")                                          // 1: posName
                .append("\"PRINTER_NAME\" TEXT,")                                      // 2: printerName
                .append("\"ORDER_DTO\" TEXT,") // 3: orderDto
                .append("\"SCAN_TAKE_AWAY_ORDER_DTO\" TEXT,") // 4: scanTakeAwayOrderDto
                .append("\"TYPE\" INTEGER NOT NULL ,")                                 // 5: type
                .append("\"TIME\" INTEGER NOT NULL ,")                                 // 6: time
                .append("\"STATUS\" INTEGER NOT NULL ,")                               // 7: status
                .append("\"COUNT\" INTEGER NOT NULL ,")                                // 8: count
                .append("\"POSITION\" INTEGER NOT NULL );");                           // 9: position
        db.execSQL(sb.toString());

        // The ascending TIME index supports time-ordered queries. With constraint empty and the
        // table already present, the CREATE TABLE above throws before this line runs.
        db.execSQL(new StringBuilder().append("CREATE INDEX ").append(constraint)
                .append("IDX_PRINT_TASK_TIME ON \"PRINT_TASK\"").append(" (\"TIME\" ASC);").toString());
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Only the table is named; SQLite drops its indexes, including IDX_PRINT_TASK_TIME, along
        // with it.
        String sql = new StringBuilder(
                "DROP TABLE ")
                .append((ifExists ? "IF EXISTS " : ""))
                .append("\"PRINT_TASK\"").toString();

        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, PrintTask entity) {
        // Clears leftovers from the reused statement so any parameter skipped below is written as
        // NULL.
        stmt.clearBindings();
 
        // getId, getPosName and getPrinterName map null to "", so these three checks always pass
        // and parameters 1 to 3 are never NULL.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String posName = entity.getPosName();
        if (posName != null) {
            stmt.bindString(2, posName);
        }
 
        String printerName = entity.getPrinterName();
        if (printerName != null) {
            stmt.bindString(3, printerName);
        }
 
        // A null order object leaves parameter 4 NULL; otherwise the converter's text is stored.
        OrderDto orderDto = entity.getOrderDto();
        if (orderDto != null) {
            stmt.bindString(4, orderDtoConverter.convertToDatabaseValue(orderDto));
        }
 
        ScanTakeAwayOrderDto scanTakeAwayOrderDto = entity.getScanTakeAwayOrderDto();
        if (scanTakeAwayOrderDto != null) {
            stmt.bindString(5, scanTakeAwayOrderDtoConverter.convertToDatabaseValue(scanTakeAwayOrderDto));
        }
        // type, status, count and position are ints widened to long for bindLong; time is already
        // a long.
        stmt.bindLong(6, entity.getType());
        stmt.bindLong(7, entity.getTime());
        stmt.bindLong(8, entity.getStatus());
        stmt.bindLong(9, entity.getCount());
        stmt.bindLong(10, entity.getPosition());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, PrintTask entity) {
        // Same binding as the DatabaseStatement overload for Android's SQLiteStatement; the two
        // must change together.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String posName = entity.getPosName();
        if (posName != null) {
            stmt.bindString(2, posName);
        }
 
        String printerName = entity.getPrinterName();
        if (printerName != null) {
            stmt.bindString(3, printerName);
        }
 
        OrderDto orderDto = entity.getOrderDto();
        if (orderDto != null) {
            stmt.bindString(4, orderDtoConverter.convertToDatabaseValue(orderDto));
        }
 
        ScanTakeAwayOrderDto scanTakeAwayOrderDto = entity.getScanTakeAwayOrderDto();
        if (scanTakeAwayOrderDto != null) {
            stmt.bindString(5, scanTakeAwayOrderDtoConverter.convertToDatabaseValue(scanTakeAwayOrderDto));
        }
        stmt.bindLong(6, entity.getType());
        stmt.bindLong(7, entity.getTime());
        stmt.bindLong(8, entity.getStatus());
        stmt.bindLong(9, entity.getCount());
        stmt.bindLong(10, entity.getPosition());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Key is column offset+0, or null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public PrintTask readEntity(Cursor cursor, int offset) {
        // With offset 0 the columns map directly to ordinals 0 to 9. NULL text columns become null
        // before the converters run, so the converters only ever receive non-null strings.
        PrintTask entity = new PrintTask( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // posName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // printerName
            cursor.isNull(offset + 3) ? null : orderDtoConverter.convertToEntityProperty(cursor.getString(offset + 3)), // orderDto
            cursor.isNull(offset + 4) ? null : scanTakeAwayOrderDtoConverter.convertToEntityProperty(cursor.getString(offset + 4)), // scanTakeAwayOrderDto
            cursor.getInt(offset + 5), // type
            cursor.getLong(offset + 6), // time
            cursor.getInt(offset + 7), // status
            cursor.getInt(offset + 8), // count
            cursor.getInt(offset + 9) // position
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PrintTask entity, int offset) {
        // Refreshes an existing task in place, using the same column order and null handling as
        // the constructor variant.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setPosName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPrinterName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOrderDto(cursor.isNull(offset + 3) ? null : orderDtoConverter.convertToEntityProperty(cursor.getString(offset + 3)));
        entity.setScanTakeAwayOrderDto(cursor.isNull(offset + 4) ? null : scanTakeAwayOrderDtoConverter.convertToEntityProperty(cursor.getString(offset + 4)));
        entity.setType(cursor.getInt(offset + 5));
        entity.setTime(cursor.getLong(offset + 6));
        entity.setStatus(cursor.getInt(offset + 7));
        entity.setCount(cursor.getInt(offset + 8));
        entity.setPosition(cursor.getInt(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    public final String updateKeyAfterInsert(PrintTask entity, long rowId) {
        // The TEXT id is the key, so the SQLite rowId is ignored.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(PrintTask entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(PrintTask entity) {
        // getId never returns null, so this is true for every non-null task, even one whose id
        // field was never set.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Every column has a setter, so the base class is told tasks can be updated in place.
        return true;
    }
    
}
