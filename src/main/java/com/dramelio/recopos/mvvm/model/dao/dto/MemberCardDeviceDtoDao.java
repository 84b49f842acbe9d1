/*
 * Maps MemberCardDeviceDto entities onto the MEMBER_CARD_DEVICE_DTO table through greenDAO's
 * AbstractDao, keyed by the String memberCardId. The device list is kept in a TEXT column:
 * MemberCardDeviceConvert turns it into text on each bind and back into a list on each read. The
 * ordinals in Properties, the bind indices (ordinal + 1), the cursor columns (offset + ordinal)
 * and the CREATE TABLE column order must stay aligned. Unlike MaterialOperationRecordDtoDao, it
 * keeps no session and does not attach one to entities.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dramelio.recopos.mvvm.model.bean.MemberCardDevice;
import com.dramelio.recopos.mvvm.model.dao.convert.MemberCardDeviceConvert;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class MemberCardDeviceDtoDao extends AbstractDao<MemberCardDeviceDto, String> {
    /**
     * A single converter instance per DAO handles both directions for the devices field.
     */
    private final MemberCardDeviceConvert devicesConverter = new MemberCardDeviceConvert();

    public static final String TABLENAME = "MEMBER_CARD_DEVICE_DTO";
    public static class Properties {
        public final static Property MemberCardId = new Property(0, String.class, "memberCardId", true, "MEMBER_CARD_ID");
        public final static Property MemberCard = new Property(1, String.class, "memberCard", false, "MEMBER_CARD");
        /**
         * Declared as String because the column holds the converted text, not the list.
         */
        public final static Property Devices = new Property(2, String.class, "devices", false, "DEVICES");
    }

    public MemberCardDeviceDtoDao(DaoConfig config) {
        super(config);
    }

    public MemberCardDeviceDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Binds memberCardId at 1, memberCard at 2 and the converted devices text at 3. clearBindings
     * runs first so a null field does not inherit the previous entity's value.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, MemberCardDeviceDto entity) {
        stmt.clearBindings();
 
        String memberCardId = entity.getMemberCardId();
        if (memberCardId != null) {
            stmt.bindString(1, memberCardId);
        }
 
        String memberCard = entity.getMemberCard();
        if (memberCard != null) {
            stmt.bindString(2, memberCard);
        }
 
        // A null list leaves column 3 unbound, so it is stored as NULL and the converter is never
        // given null.
        List<MemberCardDevice.Device> devices = entity.getDevices();
        if (devices != null) {
            stmt.bindString(3, devicesConverter.convertToDatabaseValue(devices));
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * A NULL DEVICES cell reads back as a null list without calling the converter; otherwise the
     * stored text is converted back into a list.
     */
    @Override
    public MemberCardDeviceDto readEntity(Cursor cursor, int offset) {
        MemberCardDeviceDto entity = new MemberCardDeviceDto(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // memberCardId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // memberCard
            cursor.isNull(offset + 2) ? null : devicesConverter.convertToEntityProperty(cursor.getString(offset + 2)) // devices
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MemberCardDeviceDto entity, int offset) {
        entity.setMemberCardId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setMemberCard(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDevices(cursor.isNull(offset + 2) ? null : devicesConverter.convertToEntityProperty(cursor.getString(offset + 2)));
     }
    
    /**
     * The rowId from the insert is ignored because the key is memberCardId itself.
     */
    @Override
     public final String updateKeyAfterInsert(MemberCardDeviceDto entity, long rowId) {
        return entity.getMemberCardId();
     }
     
    @Override
    public String getKey(MemberCardDeviceDto entity) {
        if(entity != null) {
            return entity.getMemberCardId();
        } else {
            return null;
        }
    }

    /**
     * Only a non-null memberCardId counts as a key. The column is PRIMARY KEY NOT NULL, so it must
     * be set before an insert.
     */
    @Override
    public boolean hasKey(MemberCardDeviceDto entity) {
        return entity.getMemberCardId() != null;
    }

    /**
     * With ifNotExists true, creation does nothing for an existing table; with false, a second
     * call fails.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " +
                constraint +
                "\"MEMBER_CARD_DEVICE_DTO\" (" +
                "\"MEMBER_CARD_ID\" TEXT PRIMARY KEY NOT NULL ," +
                "\"MEMBER_CARD\" TEXT," + //memberCard
                "\"DEVICES\" TEXT);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MEMBER_CARD_DEVICE_DTO\"";
        db.execSQL(sql);
    }

    /**
     * This raw SQLiteStatement twin of the DatabaseStatement overload must bind the same columns
     * in the same order.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, MemberCardDeviceDto entity) {
        stmt.clearBindings();
 
        String memberCardId = entity.getMemberCardId();
        if (memberCardId != null) {
            stmt.bindString(1, memberCardId);
        }
 
        String memberCard = entity.getMemberCard();
        if (memberCard != null) {
            stmt.bindString(2, memberCard);
        }
 
        List<MemberCardDevice.Device> devices = entity.getDevices();
        if (devices != null) {
            stmt.bindString(3, devicesConverter.convertToDatabaseValue(devices));
        }
    }
}
