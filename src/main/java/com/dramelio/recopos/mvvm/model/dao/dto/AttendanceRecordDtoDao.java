/*
 * Maps AttendanceRecordDto objects to rows of the SQLite table ATTENDANCE_RECORD_DTO by extending
 * greenDAO's AbstractDao with a String key. Properties gives each column's ordinal, Java type and
 * column name for query building, and createTable and dropTable manage the table and its three
 * indexes. On write, bindValues copies entity fields into statement parameters 1 to 25. On read,
 * readKey and the two readEntity methods pull values back out of a cursor starting at a given
 * offset. The ordinal order must stay the same in Properties, the CREATE statement, the parameter
 * indexes and the cursor offsets, because each method finds a column only by its position.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
* DAO for table "ATTENDANCE_RECORD_DTO".
*/
public class AttendanceRecordDtoDao extends AbstractDao<AttendanceRecordDto, String> {

    /**
     * The same table name is also written out inside the SQL strings of createTable and dropTable,
     * so a rename has to change those literals too.
     */
    public static final String TABLENAME = "ATTENDANCE_RECORD_DTO";

    /**
     * Properties of entity AttendanceRecordDto.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the only property flagged as primary key (the fourth argument); every
         * ordinal must equal the column's position in createTable and its cursor offset in
         * readEntity.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property ShopId = new Property(1, String.class, "shopId", false, "SHOP_ID");
        public final static Property UserId = new Property(2, String.class, "userId", false, "USER_ID");
        public final static Property UserNumber = new Property(3, String.class, "userNumber", false, "USER_NUMBER");
        public final static Property UserNickName = new Property(4, String.class, "userNickName", false, "USER_NICK_NAME");
        /**
         * Primitive long type maps to an INTEGER NOT NULL column, so a clock-in time is always
         * present as a number and never SQL NULL.
         */
        public final static Property ClockInTime = new Property(5, long.class, "clockInTime", false, "CLOCK_IN_TIME");
        public final static Property InTimeZoneId = new Property(6, String.class, "inTimeZoneId", false, "IN_TIME_ZONE_ID");
        public final static Property ClockInPath = new Property(7, String.class, "clockInPath", false, "CLOCK_IN_PATH");
        public final static Property ClockInUrl = new Property(8, String.class, "clockInUrl", false, "CLOCK_IN_URL");
        public final static Property ClockInDeviceId = new Property(9, String.class, "clockInDeviceId", false, "CLOCK_IN_DEVICE_ID");
        public final static Property ClockInDeviceName = new Property(10, String.class, "clockInDeviceName", false, "CLOCK_IN_DEVICE_NAME");
        public final static Property ClockInDeviceSn = new Property(11, String.class, "clockInDeviceSn", false, "CLOCK_IN_DEVICE_SN");
        /**
         * Clock-out time is also a primitive long with a NOT NULL column, so a record without a
         * clock-out still stores a number in this column.
         */
        public final static Property ClockOutTime = new Property(12, long.class, "clockOutTime", false, "CLOCK_OUT_TIME");
        public final static Property OutTimeZoneId = new Property(13, String.class, "outTimeZoneId", false, "OUT_TIME_ZONE_ID");
        public final static Property ClockOutPath = new Property(14, String.class, "clockOutPath", false, "CLOCK_OUT_PATH");
        public final static Property ClockOutUrl = new Property(15, String.class, "clockOutUrl", false, "CLOCK_OUT_URL");
        public final static Property ClockOutDeviceId = new Property(16, String.class, "clockOutDeviceId", false, "CLOCK_OUT_DEVICE_ID");
        public final static Property ClockOutDeviceName = new Property(17, String.class, "clockOutDeviceName", false, "CLOCK_OUT_DEVICE_NAME");
        public final static Property ClockOutDeviceSn = new Property(18, String.class, "clockOutDeviceSn", false, "CLOCK_OUT_DEVICE_SN");
        /**
         * Boolean has no SQLite type; it is stored as INTEGER 0 or 1 by bindValues and turned back
         * by a nonzero test in readEntity.
         */
        public final static Property AllowCrossDay = new Property(19, boolean.class, "allowCrossDay", false, "ALLOW_CROSS_DAY");
        public final static Property Status = new Property(20, int.class, "status", false, "STATUS");
        public final static Property Remark = new Property(21, String.class, "remark", false, "REMARK");
        public final static Property CreateTime = new Property(22, long.class, "createTime", false, "CREATE_TIME");
        public final static Property UpdateTime = new Property(23, long.class, "updateTime", false, "UPDATE_TIME");
        /**
         * Highest ordinal is 24, so there are 25 columns in all and 25 bind parameters in
         * bindValues.
         */
        public final static Property Uploaded = new Property(24, int.class, "uploaded", false, "UPLOADED");
    }


    /**
     * Passes the config to AbstractDao, which keeps the table and column metadata; this form takes
     * no DaoSession.
     */
    public AttendanceRecordDtoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the one-argument constructor, but also hands the DaoSession to AbstractDao.
     */
    public AttendanceRecordDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is used for the table and for each index, so with ifNotExists true a
        // repeat call on an existing schema does nothing. With false, a second call fails because
        // the table or index already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // String fields become nullable TEXT columns and primitive fields become INTEGER NOT NULL.
        // ID is TEXT PRIMARY KEY NOT NULL, so inserting an entity whose id is null breaks the NOT
        // NULL constraint rather than receiving a generated key.
        db.execSQL("CREATE TABLE " + constraint + "\"ATTENDANCE_RECORD_DTO\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"SHOP_ID\" TEXT," + // 1: shopId
                "\"USER_ID\" TEXT," + // 2: userId
                "\"USER_NUMBER\" TEXT," + // 3: userNumber
                "\"USER_NICK_NAME\" TEXT," + // 4: userNickName
                "\"CLOCK_IN_TIME\" INTEGER NOT NULL ," + // 5: clockInTime
                "\"IN_TIME_ZONE_ID\" TEXT," + // 6: inTimeZoneId
                "\"CLOCK_IN_PATH\" TEXT," + // 7: clockInPath
                "\"CLOCK_IN_URL\" TEXT," + // 8: clockInUrl
                "\"CLOCK_IN_DEVICE_ID\" TEXT," + // 9: clockInDeviceId
                "\"CLOCK_IN_DEVICE_NAME\" TEXT," + // 10: clockInDeviceName
                "\"CLOCK_IN_DEVICE_SN\" TEXT," + // 11: clockInDeviceSn
                "\"CLOCK_OUT_TIME\" INTEGER NOT NULL ," + // 12: clockOutTime
                "\"OUT_TIME_ZONE_ID\" TEXT," + // 13: outTimeZoneId
                "\"CLOCK_OUT_PATH\" TEXT," + // 14: clockOutPath
                "\"CLOCK_OUT_URL\" TEXT," + // 15: clockOutUrl
                "\"CLOCK_OUT_DEVICE_ID\" TEXT," + // 16: clockOutDeviceId
                "\"CLOCK_OUT_DEVICE_NAME\" TEXT," + // 17: clockOutDeviceName
                "\"CLOCK_OUT_DEVICE_SN\" TEXT," + // 18: clockOutDeviceSn
                "\"ALLOW_CROSS_DAY\" INTEGER NOT NULL ," + // 19: allowCrossDay
                "\"STATUS\" INTEGER NOT NULL ," + // 20: status
                "\"REMARK\" TEXT," + // 21: remark
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 22: createTime
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 23: updateTime
                "\"UPLOADED\" INTEGER NOT NULL );"); // 24: uploaded
        // Ascending index on USER_ID supports queries that filter or sort attendance rows by user.
        db.execSQL("CREATE INDEX " + constraint + "IDX_ATTENDANCE_RECORD_DTO_USER_ID ON \"ATTENDANCE_RECORD_DTO\"" +
                " (\"USER_ID\" ASC);");
        // Index on clock-in time supports range queries and sorting by time, such as picking the
        // rows whose clock-in falls between two epoch values.
        db.execSQL("CREATE INDEX " + constraint + "IDX_ATTENDANCE_RECORD_DTO_CLOCK_IN_TIME ON \"ATTENDANCE_RECORD_DTO\"" +
                " (\"CLOCK_IN_TIME\" ASC);");
        // Same for clock-out time; SQLite keeps all three indexes up to date on every insert,
        // update and delete.
        db.execSQL("CREATE INDEX " + constraint + "IDX_ATTENDANCE_RECORD_DTO_CLOCK_OUT_TIME ON \"ATTENDANCE_RECORD_DTO\"" +
                " (\"CLOCK_OUT_TIME\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // In SQLite, dropping a table also removes its indexes, so no separate DROP INDEX is
        // needed. With ifExists false, calling this on a missing table fails.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ATTENDANCE_RECORD_DTO\"";
        db.execSQL(sql);
    }

    /**
     * Parameter index is the property ordinal plus one, since SQLite parameters start at 1; for
     * example, ClockInTime has ordinal 5 and binds at index 6.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, AttendanceRecordDto entity) {
        // Clearing first matters because null String fields are skipped below: a skipped parameter
        // must read as NULL instead of keeping the previous entity's value on a reused statement.
        stmt.clearBindings();
 
        String id = entity.getId();
        // A null id leaves parameter 1 unbound, so it is NULL, which the ID column's NOT NULL
        // constraint rejects.
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindString(2, shopId);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
 
        String userNumber = entity.getUserNumber();
        if (userNumber != null) {
            stmt.bindString(4, userNumber);
        }
 
        String userNickName = entity.getUserNickName();
        if (userNickName != null) {
            stmt.bindString(5, userNickName);
        }
        // Primitive fields are bound without a null check because a primitive getter cannot return
        // null.
        stmt.bindLong(6, entity.getClockInTime());
 
        String inTimeZoneId = entity.getInTimeZoneId();
        if (inTimeZoneId != null) {
            stmt.bindString(7, inTimeZoneId);
        }
 
        String clockInPath = entity.getClockInPath();
        if (clockInPath != null) {
            stmt.bindString(8, clockInPath);
        }
 
        String clockInUrl = entity.getClockInUrl();
        if (clockInUrl != null) {
            stmt.bindString(9, clockInUrl);
        }
 
        String clockInDeviceId = entity.getClockInDeviceId();
        if (clockInDeviceId != null) {
            stmt.bindString(10, clockInDeviceId);
        }
 
        String clockInDeviceName = entity.getClockInDeviceName();
        if (clockInDeviceName != null) {
            stmt.bindString(11, clockInDeviceName);
        }
 
        String clockInDeviceSn = entity.getClockInDeviceSn();
        if (clockInDeviceSn != null) {
            stmt.bindString(12, clockInDeviceSn);
        }
        // Clock-out time at index 13 matches ordinal 12 and is bound even when the value is 0.
        stmt.bindLong(13, entity.getClockOutTime());
 
        String outTimeZoneId = entity.getOutTimeZoneId();
        if (outTimeZoneId != null) {
            stmt.bindString(14, outTimeZoneId);
        }
 
        String clockOutPath = entity.getClockOutPath();
        if (clockOutPath != null) {
            stmt.bindString(15, clockOutPath);
        }
 
        String clockOutUrl = entity.getClockOutUrl();
        if (clockOutUrl != null) {
            stmt.bindString(16, clockOutUrl);
        }
 
        String clockOutDeviceId = entity.getClockOutDeviceId();
        if (clockOutDeviceId != null) {
            stmt.bindString(17, clockOutDeviceId);
        }
 
        String clockOutDeviceName = entity.getClockOutDeviceName();
        if (clockOutDeviceName != null) {
            stmt.bindString(18, clockOutDeviceName);
        }
 
        String clockOutDeviceSn = entity.getClockOutDeviceSn();
        if (clockOutDeviceSn != null) {
            stmt.bindString(19, clockOutDeviceSn);
        }
        // Stores true as 1 and false as 0; readEntity reverses this with a nonzero test.
        stmt.bindLong(20, entity.getAllowCrossDay() ? 1L: 0L);
        // The int status is widened to long, because bindLong is the only integer binder.
        stmt.bindLong(21, entity.getStatus());
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(22, remark);
        }
        stmt.bindLong(23, entity.getCreateTime());
        stmt.bindLong(24, entity.getUpdateTime());
        // Uploaded fills the last parameter, 25, matching ordinal 24 and the final column of the
        // CREATE statement.
        stmt.bindLong(25, entity.getUploaded());
    }

    /**
     * Same mapping as the DatabaseStatement overload, for the platform SQLiteStatement type; the
     * two bodies must stay identical in parameter order and null handling, or rows written through
     * one path would differ from the other.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, AttendanceRecordDto entity) {
        // Cleared for the same reason as the other overload: skipped null Strings must bind as
        // NULL and not as stale values.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String shopId = entity.getShopId();
        if (shopId != null) {
            stmt.bindString(2, shopId);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
 
        String userNumber = entity.getUserNumber();
        if (userNumber != null) {
            stmt.bindString(4, userNumber);
        }
 
        String userNickName = entity.getUserNickName();
        if (userNickName != null) {
            stmt.bindString(5, userNickName);
        }
        stmt.bindLong(6, entity.getClockInTime());
 
        String inTimeZoneId = entity.getInTimeZoneId();
        if (inTimeZoneId != null) {
            stmt.bindString(7, inTimeZoneId);
        }
 
        String clockInPath = entity.getClockInPath();
        if (clockInPath != null) {
            stmt.bindString(8, clockInPath);
        }
 
        String clockInUrl = entity.getClockInUrl();
        if (clockInUrl != null) {
            stmt.bindString(9, clockInUrl);
        }
 
        String clockInDeviceId = entity.getClockInDeviceId();
        if (clockInDeviceId != null) {
            stmt.bindString(10, clockInDeviceId);
        }
 
        String clockInDeviceName = entity.getClockInDeviceName();
        if (clockInDeviceName != null) {
            stmt.bindString(11, clockInDeviceName);
        }
 
        String clockInDeviceSn = entity.getClockInDeviceSn();
        if (clockInDeviceSn != null) {
            stmt.bindString(12, clockInDeviceSn);
        }
        stmt.bindLong(13, entity.getClockOutTime());
 
        String outTimeZoneId = entity.getOutTimeZoneId();
        if (outTimeZoneId != null) {
            stmt.bindString(14, outTimeZoneId);
        }
 
        String clockOutPath = entity.getClockOutPath();
        if (clockOutPath != null) {
            stmt.bindString(15, clockOutPath);
        }
 
        String clockOutUrl = entity.getClockOutUrl();
        if (clockOutUrl != null) {
            stmt.bindString(16, clockOutUrl);
        }
 
        String clockOutDeviceId = entity.getClockOutDeviceId();
        if (clockOutDeviceId != null) {
            stmt.bindString(17, clockOutDeviceId);
        }
 
        String clockOutDeviceName = entity.getClockOutDeviceName();
        if (clockOutDeviceName != null) {
            stmt.bindString(18, clockOutDeviceName);
        }
 
        String clockOutDeviceSn = entity.getClockOutDeviceSn();
        if (clockOutDeviceSn != null) {
            stmt.bindString(19, clockOutDeviceSn);
        }
        stmt.bindLong(20, entity.getAllowCrossDay() ? 1L: 0L);
        stmt.bindLong(21, entity.getStatus());
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(22, remark);
        }
        stmt.bindLong(23, entity.getCreateTime());
        stmt.bindLong(24, entity.getUpdateTime());
        stmt.bindLong(25, entity.getUploaded());
    }

    /**
     * Offset is where this entity's columns begin in the cursor row, which is 0 unless other
     * columns come before them; the key is the first of those columns, and SQL NULL gives null.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public AttendanceRecordDto readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the column order exactly. For example, with offset 3 the
        // clock-in time comes from cursor column 8 and uploaded from column 27. Primitive columns
        // are read without isNull because the schema declares them NOT NULL.
        AttendanceRecordDto entity = new AttendanceRecordDto( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // shopId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // userNumber
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // userNickName
            cursor.getLong(offset + 5), // clockInTime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // inTimeZoneId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // clockInPath
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // clockInUrl
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // clockInDeviceId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // clockInDeviceName
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // clockInDeviceSn
            cursor.getLong(offset + 12), // clockOutTime
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // outTimeZoneId
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // clockOutPath
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // clockOutUrl
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // clockOutDeviceId
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // clockOutDeviceName
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // clockOutDeviceSn
            cursor.getShort(offset + 19) != 0, // allowCrossDay
            cursor.getInt(offset + 20), // status
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // remark
            cursor.getLong(offset + 22), // createTime
            cursor.getLong(offset + 23), // updateTime
            cursor.getInt(offset + 24) // uploaded
        );
        // A new instance is returned on each call; no object is reused here.
        return entity;
    }
     
    /**
     * Refills an existing instance instead of building one, overwriting every field, the id
     * included, with the row at the given offset.
     */
    @Override
    public void readEntity(Cursor cursor, AttendanceRecordDto entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setShopId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserNumber(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserNickName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // Clock-in time is read as a long with no null test, matching its NOT NULL column.
        entity.setClockInTime(cursor.getLong(offset + 5));
        entity.setInTimeZoneId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setClockInPath(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setClockInUrl(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setClockInDeviceId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setClockInDeviceName(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setClockInDeviceSn(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setClockOutTime(cursor.getLong(offset + 12));
        entity.setOutTimeZoneId(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setClockOutPath(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setClockOutUrl(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setClockOutDeviceId(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setClockOutDeviceName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setClockOutDeviceSn(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        // Any nonzero stored value reads as true, so 1 gives true and 0 gives false.
        entity.setAllowCrossDay(cursor.getShort(offset + 19) != 0);
        entity.setStatus(cursor.getInt(offset + 20));
        entity.setRemark(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setCreateTime(cursor.getLong(offset + 22));
        entity.setUpdateTime(cursor.getLong(offset + 23));
        // Uploaded comes from the last column at offset plus 24, the same ordinal used in
        // Properties.
        entity.setUploaded(cursor.getInt(offset + 24));
     }
    
    /**
     * The SQLite rowId is ignored because the key is the caller-supplied string id and not the
     * rowid; the entity's current id is returned unchanged.
     */
    @Override
    public final String updateKeyAfterInsert(AttendanceRecordDto entity, long rowId) {
        return entity.getId();
    }
    
    /**
     * Returns null for a null entity as well as for an entity whose id is unset.
     */
    @Override
    public String getKey(AttendanceRecordDto entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * True only when the id is set. Unlike getKey, it reads the id without a null check, so the
     * entity passed in must not be null.
     */
    @Override
    public boolean hasKey(AttendanceRecordDto entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true tells AbstractDao that instances may be changed in place, which the
     * three-argument readEntity does through the entity's setters.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
