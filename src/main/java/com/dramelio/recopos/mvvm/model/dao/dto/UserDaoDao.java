/*
 * Persists UserDao objects in the USER_DAO table through greenDAO. createTable and dropTable
 * manage the schema, bindValues writes fields into statement parameters 1 to 10, and readKey and
 * readEntity read cursor columns offset+0 to offset+9 back into a UserDao. The permissions and
 * deptList lists have no SQL type, so each passes through its converter field into a TEXT column
 * on write and back on read. The column order in Properties, CREATE TABLE, the bind indexes and
 * the cursor offsets must stay the same, and the key is the String id set on the entity.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import com.dramelio.recopos.mvvm.model.bean.user.UserPermission;
import com.dramelio.recopos.mvvm.model.dao.convert.StringConvert;
import com.dramelio.recopos.mvvm.model.dao.convert.UserPermissionConvert;
import java.util.List;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** DAO for table "USER_DAO". */
public class UserDaoDao extends AbstractDao<UserDao, String> {

    public static final String TABLENAME = "USER_DAO";

    /**
     * Properties of entity UserDao.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * A Property's first argument is its column ordinal, matching the cursor offset and one
         * less than the bind index; only Id is marked as primary key.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Username = new Property(1, String.class, "username", false, "USERNAME");
        public final static Property Password = new Property(2, String.class, "password", false, "PASSWORD");
        public final static Property UserNumber = new Property(3, String.class, "userNumber", false, "USER_NUMBER");
        public final static Property NickName = new Property(4, String.class, "nickName", false, "NICK_NAME");
        public final static Property IsDistribution = new Property(5, int.class, "isDistribution", false, "IS_DISTRIBUTION");
        public final static Property DistributionRate = new Property(6, Double.class, "distributionRate", false, "DISTRIBUTION_RATE");
        /**
         * Permissions and DeptList are declared as String because they are stored as
         * converter-produced text, not as their list types.
         */
        public final static Property Permissions = new Property(7, String.class, "permissions", false, "PERMISSIONS");
        public final static Property DeptList = new Property(8, String.class, "deptList", false, "DEPT_LIST");
        public final static Property CreateTime = new Property(9, long.class, "createTime", false, "CREATE_TIME");
    }

    /**
     * One converter per column, shared by both bindValues overloads and both readEntity overloads,
     * so writes and reads use one text format for each column.
     */
    private final UserPermissionConvert permissionsConverter = new UserPermissionConvert();
    private final StringConvert deptListConverter = new StringConvert();

    public UserDaoDao(DaoConfig config) {
        super(config);
    }
    
    public UserDaoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists makes the statement CREATE TABLE IF NOT EXISTS, so a repeated call on an
        // existing table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER_DAO\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"USERNAME\" TEXT," + // 1: username
                "\"PASSWORD\" TEXT," + // 2: password
                "\"USER_NUMBER\" TEXT," + // 3: userNumber
                "\"NICK_NAME\" TEXT," + // 4: nickName
                "\"IS_DISTRIBUTION\" INTEGER NOT NULL ," + // 5: isDistribution
                "\"DISTRIBUTION_RATE\" REAL," + // 6: distributionRate
                "\"PERMISSIONS\" TEXT," + // 7: permissions
                "\"DEPT_LIST\" TEXT," + // 8: deptList
                "\"CREATE_TIME\" INTEGER NOT NULL );"); // 9: createTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists avoids an error when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_DAO\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, UserDao entity) {
        // Cached statements are reused, so old bindings are cleared; a null field below stays
        // unbound and is written as NULL instead of the previous row's value.
        stmt.clearBindings();
 
        // ID is TEXT PRIMARY KEY NOT NULL, so a user with a null id cannot be inserted.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(2, username);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(3, password);
        }
 
        String userNumber = entity.getUserNumber();
        if (userNumber != null) {
            stmt.bindString(4, userNumber);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(5, nickName);
        }
        // isDistribution and createTime are primitives in NOT NULL columns and are bound
        // unconditionally.
        stmt.bindLong(6, entity.getIsDistribution());
 
        // The null check comes before unboxing, so a missing rate becomes NULL in
        // DISTRIBUTION_RATE rather than throwing.
        Double distributionRate = entity.getDistributionRate();
        if (distributionRate != null) {
            stmt.bindDouble(7, distributionRate);
        }
 
        // Only a non-null list is converted; a null list leaves PERMISSIONS NULL, and readEntity
        // turns NULL back into null without calling the converter, so null survives a round trip.
        List<UserPermission> permissions = entity.getPermissions();
        if (permissions != null) {
            stmt.bindString(8, permissionsConverter.convertToDatabaseValue(permissions));
        }
 
        List<String> deptList = entity.getDeptList();
        if (deptList != null) {
            stmt.bindString(9, deptListConverter.convertToDatabaseValue(deptList));
        }
        stmt.bindLong(10, entity.getCreateTime());
    }

    /**
     * Same mapping for the platform SQLiteStatement; keep it identical to the DatabaseStatement
     * overload.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, UserDao entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(2, username);
        }
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(3, password);
        }
 
        String userNumber = entity.getUserNumber();
        if (userNumber != null) {
            stmt.bindString(4, userNumber);
        }
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(5, nickName);
        }
        stmt.bindLong(6, entity.getIsDistribution());
 
        Double distributionRate = entity.getDistributionRate();
        if (distributionRate != null) {
            stmt.bindDouble(7, distributionRate);
        }
 
        List<UserPermission> permissions = entity.getPermissions();
        if (permissions != null) {
            stmt.bindString(8, permissionsConverter.convertToDatabaseValue(permissions));
        }
 
        List<String> deptList = entity.getDeptList();
        if (deptList != null) {
            stmt.bindString(9, deptListConverter.convertToDatabaseValue(deptList));
        }
        stmt.bindLong(10, entity.getCreateTime());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is the first column of this entity in the cursor row, 0 for a plain query.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public UserDao readEntity(Cursor cursor, int offset) {
        // Arguments must follow UserDao's ten-parameter constructor order, which matches the
        // column order.
        UserDao entity = new UserDao( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // username
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // password
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // userNumber
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // nickName
            cursor.getInt(offset + 5), // isDistribution
            cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6), // distributionRate
            cursor.isNull(offset + 7) ? null : permissionsConverter.convertToEntityProperty(cursor.getString(offset + 7)), // permissions
            cursor.isNull(offset + 8) ? null : deptListConverter.convertToEntityProperty(cursor.getString(offset + 8)), // deptList
            cursor.getLong(offset + 9) // createTime
        );
        return entity;
    }
     
    /**
     * Overwrites an existing UserDao in place using the same offsets and converters, keeping the
     * object itself.
     */
    @Override
    public void readEntity(Cursor cursor, UserDao entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUsername(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPassword(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserNumber(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNickName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsDistribution(cursor.getInt(offset + 5));
        entity.setDistributionRate(cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6));
        // The converter runs only on non-NULL text, matching the guard in bindValues.
        entity.setPermissions(cursor.isNull(offset + 7) ? null : permissionsConverter.convertToEntityProperty(cursor.getString(offset + 7)));
        entity.setDeptList(cursor.isNull(offset + 8) ? null : deptListConverter.convertToEntityProperty(cursor.getString(offset + 8)));
        entity.setCreateTime(cursor.getLong(offset + 9));
     }
    
    @Override
    public final String updateKeyAfterInsert(UserDao entity, long rowId) {
        // The String id is the key, so the rowId returned by the insert is not used.
        return entity.getId();
    }
    
    @Override
    public String getKey(UserDao entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserDao entity) {
        // Expects a non-null entity; a null id means no key yet.
        return entity.getId() != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true allows greenDAO updates on this entity.
        return true;
    }

}
