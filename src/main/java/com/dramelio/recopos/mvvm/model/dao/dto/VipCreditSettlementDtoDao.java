/*
 * Maps each VipCreditSettlementDto entity to one row of a SQLite table through greenDAO's
 * AbstractDao, keyed by a text ID. Properties fixes the order of the 26 columns. That order is
 * shared by createTable, by both bindValues methods (1-based parameters) and by the readEntity
 * methods (0-based cursor offsets). On writes, nullable strings are bound only when non-null,
 * primitives are always bound, and the three list fields are turned into strings by converter
 * fields. Reads run the same converters in reverse, so any change to a column must be made in all
 * four places in step.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dramelio.recopos.mvvm.model.bean.PaymentData;
import com.dramelio.recopos.mvvm.model.bean.SettlementCreditStatement;
import com.dramelio.recopos.mvvm.model.dao.convert.IntegerConvert;
import com.dramelio.recopos.mvvm.model.dao.convert.PaymentDataConvert;
import com.dramelio.recopos.mvvm.model.dao.convert.TurnoverConvert;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "VIP_CREDIT_SETTLEMENT_DTO".
*/
public class VipCreditSettlementDtoDao extends AbstractDao<VipCreditSettlementDto, String> {

    /**
     * The same name is written out as a literal in createTable and dropTable rather than read from
     * this constant, so a rename must change all three.
     */
    public static final String TABLENAME = "VIP_CREDIT_SETTLEMENT_DTO";

    /**
     * Properties of entity VipCreditSettlementDto.
    */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property CardName = new Property(1, String.class, "cardName", false, "CARD_NAME");
        public final static Property CardNumber = new Property(2, String.class, "cardNumber", false, "CARD_NUMBER");
        public final static Property MemberName = new Property(3, String.class, "memberName", false, "MEMBER_NAME");
        public final static Property PhoneNumber = new Property(4, String.class, "phoneNumber", false, "PHONE_NUMBER");
        /**
         * Properties typed double, int or long map to the REAL or INTEGER NOT NULL columns and are
         * bound with no null check. Only the String-typed ones can hold SQL NULL.
         */
        public final static Property Amount = new Property(5, double.class, "amount", false, "AMOUNT");
        public final static Property RegistersShopId = new Property(6, int.class, "registersShopId", false, "REGISTERS_SHOP_ID");
        public final static Property RegistersShopName = new Property(7, String.class, "registersShopName", false, "REGISTERS_SHOP_NAME");
        public final static Property Operator = new Property(8, String.class, "operator", false, "OPERATOR");
        public final static Property OperatorDate = new Property(9, String.class, "operatorDate", false, "OPERATOR_DATE");
        public final static Property OperatorLongTime = new Property(10, long.class, "operatorLongTime", false, "OPERATOR_LONG_TIME");
        public final static Property CardValidity = new Property(11, String.class, "cardValidity", false, "CARD_VALIDITY");
        public final static Property ShopId = new Property(12, int.class, "shopId", false, "SHOP_ID");
        public final static Property ShopName = new Property(13, String.class, "shopName", false, "SHOP_NAME");
        public final static Property Address = new Property(14, String.class, "address", false, "ADDRESS");
        public final static Property OrderNumber = new Property(15, String.class, "orderNumber", false, "ORDER_NUMBER");
        public final static Property CardFinType = new Property(16, int.class, "cardFinType", false, "CARD_FIN_TYPE");
        public final static Property MemberCardId = new Property(17, String.class, "memberCardId", false, "MEMBER_CARD_ID");
        public final static Property SurplusPrincipal = new Property(18, double.class, "surplusPrincipal", false, "SURPLUS_PRINCIPAL");
        public final static Property Channel = new Property(19, int.class, "channel", false, "CHANNEL");
        public final static Property DeviceId = new Property(20, String.class, "deviceId", false, "DEVICE_ID");
        public final static Property DeviceName = new Property(21, String.class, "deviceName", false, "DEVICE_NAME");
        public final static Property GainPrincipal = new Property(22, double.class, "gainPrincipal", false, "GAIN_PRINCIPAL");
        /**
         * Typed String even though the entity holds a List<Integer>, because the column stores the
         * text that authModeConverter produces.
         */
        public final static Property AuthMode = new Property(23, String.class, "authMode", false, "AUTH_MODE");
        /**
         * Turnovers and PaymentModes are also stored as converter text in TEXT columns, not as
         * separate tables.
         */
        public final static Property Turnovers = new Property(24, String.class, "turnovers", false, "TURNOVERS");
        public final static Property PaymentModes = new Property(25, String.class, "paymentModes", false, "PAYMENT_MODES");
    }

    /**
     * One converter per list column, held for the life of this DAO and used both to write
     * (convertToDatabaseValue) and to read (convertToEntityProperty).
     */
    private final IntegerConvert authModeConverter = new IntegerConvert();
    private final TurnoverConvert turnoversConverter = new TurnoverConvert();
    private final PaymentDataConvert paymentModesConverter = new PaymentDataConvert();

    public VipCreditSettlementDtoDao(DaoConfig database) {
        super(database);
    }

    /**
     * Passing the DaoSession hands it to AbstractDao along with the table configuration. The
     * one-argument form passes only the configuration.
     */
    public VipCreditSettlementDtoDao(DaoConfig database, DaoSession daoSession) {
        super(database, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement begins "CREATE TABLE IF NOT EXISTS ", so calling it
        // on an existing table is not an error. With false, a second call fails because the table
        // already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // String fields and converted lists become TEXT, doubles become REAL, and int and long
        // become INTEGER. Only the primary key and the primitive columns carry NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"VIP_CREDIT_SETTLEMENT_DTO\" (" + "\"ID\" TEXT PRIMARY KEY NOT NULL ," + "\"CARD_NAME\" TEXT," + "\"CARD_NUMBER\" TEXT," + "\"MEMBER_NAME\" TEXT," + "\"PHONE_NUMBER\" TEXT," + "\"AMOUNT\" REAL NOT NULL ," + "\"REGISTERS_SHOP_ID\" INTEGER NOT NULL ," + "\"REGISTERS_SHOP_NAME\" TEXT," + "\"OPERATOR\" TEXT," + "\"OPERATOR_DATE\" TEXT," + "\"OPERATOR_LONG_TIME\" INTEGER NOT NULL ," + "\"CARD_VALIDITY\" TEXT," + "\"SHOP_ID\" INTEGER NOT NULL ," + "\"SHOP_NAME\" TEXT," + "\"ADDRESS\" TEXT," + "\"ORDER_NUMBER\" TEXT," + "\"CARD_FIN_TYPE\" INTEGER NOT NULL ," + "\"MEMBER_CARD_ID\" TEXT," + "\"SURPLUS_PRINCIPAL\" REAL NOT NULL ," + "\"CHANNEL\" INTEGER NOT NULL ," + "\"DEVICE_ID\" TEXT," + "\"DEVICE_NAME\" TEXT," + "\"GAIN_PRINCIPAL\" REAL NOT NULL ," + "\"AUTH_MODE\" TEXT," + "\"TURNOVERS\" TEXT," + "\"PAYMENT_MODES\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error instead of
        // doing nothing.
        String sql = ifExists ? "DROP TABLE IF EXISTS " : "DROP TABLE ";
        db.execSQL(sql + "\"VIP_CREDIT_SETTLEMENT_DTO\"");
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, VipCreditSettlementDto entity) {
        // Clearing first matters because the statement may be reused. Without it, a null field in
        // this entity would leave the previous entity's value bound at that index instead of NULL.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound, so it is NULL. The ID column is declared PRIMARY
        // KEY NOT NULL, so such a row is rejected by the constraint.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String cardName = entity.getCardName();
        if (cardName != null) {
            stmt.bindString(2, cardName);
        }
 
        String cardNumber = entity.getCardNumber();
        if (cardNumber != null) {
            stmt.bindString(3, cardNumber);
        }
 
        String memberName = entity.getMemberName();
        if (memberName != null) {
            stmt.bindString(4, memberName);
        }
 
        String phoneNumber = entity.getPhoneNumber();
        if (phoneNumber != null) {
            stmt.bindString(5, phoneNumber);
        }
        // Primitive fields always bind a value. For example, a zero amount binds 0.0, so these
        // columns never receive NULL from this method.
        stmt.bindDouble(6, entity.getAmount());
        stmt.bindLong(7, entity.getRegistersShopId());
 
        String registersShopName = entity.getRegistersShopName();
        if (registersShopName != null) {
            stmt.bindString(8, registersShopName);
        }
 
        String operator = entity.getOperator();
        if (operator != null) {
            stmt.bindString(9, operator);
        }
 
        String operatorDate = entity.getOperatorDate();
        if (operatorDate != null) {
            stmt.bindString(10, operatorDate);
        }
        stmt.bindLong(11, entity.getOperatorLongTime());
 
        String cardValidity = entity.getCardValidity();
        if (cardValidity != null) {
            stmt.bindString(12, cardValidity);
        }
        stmt.bindLong(13, entity.getShopId());
 
        String shopName = entity.getShopName();
        if (shopName != null) {
            stmt.bindString(14, shopName);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(15, address);
        }
 
        String orderNumber = entity.getOrderNumber();
        if (orderNumber != null) {
            stmt.bindString(16, orderNumber);
        }
        stmt.bindLong(17, entity.getCardFinType());
 
        String memberCardId = entity.getMemberCardId();
        if (memberCardId != null) {
            stmt.bindString(18, memberCardId);
        }
        stmt.bindDouble(19, entity.getSurplusPrincipal());
        stmt.bindLong(20, entity.getChannel());
 
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(21, deviceId);
        }
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(22, deviceName);
        }
        stmt.bindDouble(23, entity.getGainPrincipal());
 
        // Each non-null list is turned into one string and bound at indexes 24 to 26. A null list
        // stays unbound and is stored as NULL, which readEntity turns back into null rather than
        // an empty list.
        List<Integer> authMode = entity.getAuthMode();
        if (authMode != null) {
            stmt.bindString(24, authModeConverter.convertToDatabaseValue(authMode));
        }
 
        List<SettlementCreditStatement.CreditDetail.Turnover> turnovers = entity.getTurnovers();
        if (turnovers != null) {
            stmt.bindString(25, turnoversConverter.convertToDatabaseValue(turnovers));
        }
 
        List<PaymentData> paymentModes = entity.getPaymentModes();
        if (paymentModes != null) {
            stmt.bindString(26, paymentModesConverter.convertToDatabaseValue(paymentModes));
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, VipCreditSettlementDto entity) {
        // Same binding as the DatabaseStatement overload, applied to the platform SQLiteStatement.
        // Both must keep identical index order and null handling, or rows written through one path
        // would read back differently.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String cardName = entity.getCardName();
        if (cardName != null) {
            stmt.bindString(2, cardName);
        }
 
        String cardNumber = entity.getCardNumber();
        if (cardNumber != null) {
            stmt.bindString(3, cardNumber);
        }
 
        String memberName = entity.getMemberName();
        if (memberName != null) {
            stmt.bindString(4, memberName);
        }
 
        String phoneNumber = entity.getPhoneNumber();
        if (phoneNumber != null) {
            stmt.bindString(5, phoneNumber);
        }
        stmt.bindDouble(6, entity.getAmount());
        stmt.bindLong(7, entity.getRegistersShopId());
 
        String registersShopName = entity.getRegistersShopName();
        if (registersShopName != null) {
            stmt.bindString(8, registersShopName);
        }
 
        String operator = entity.getOperator();
        if (operator != null) {
            stmt.bindString(9, operator);
        }
 
        String operatorDate = entity.getOperatorDate();
        if (operatorDate != null) {
            stmt.bindString(10, operatorDate);
        }
        stmt.bindLong(11, entity.getOperatorLongTime());
 
        String cardValidity = entity.getCardValidity();
        if (cardValidity != null) {
            stmt.bindString(12, cardValidity);
        }
        stmt.bindLong(13, entity.getShopId());
 
        String shopName = entity.getShopName();
        if (shopName != null) {
            stmt.bindString(14, shopName);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(15, address);
        }
 
        String orderNumber = entity.getOrderNumber();
        if (orderNumber != null) {
            stmt.bindString(16, orderNumber);
        }
        stmt.bindLong(17, entity.getCardFinType());
 
        String memberCardId = entity.getMemberCardId();
        if (memberCardId != null) {
            stmt.bindString(18, memberCardId);
        }
        stmt.bindDouble(19, entity.getSurplusPrincipal());
        stmt.bindLong(20, entity.getChannel());
 
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(21, deviceId);
        }
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(22, deviceName);
        }
        stmt.bindDouble(23, entity.getGainPrincipal());
 
        List<Integer> authMode = entity.getAuthMode();
        if (authMode != null) {
            stmt.bindString(24, authModeConverter.convertToDatabaseValue(authMode));
        }
 
        List<SettlementCreditStatement.CreditDetail.Turnover> turnovers = entity.getTurnovers();
        if (turnovers != null) {
            stmt.bindString(25, turnoversConverter.convertToDatabaseValue(turnovers));
        }
 
        List<PaymentData> paymentModes = entity.getPaymentModes();
        if (paymentModes != null) {
            stmt.bindString(26, paymentModesConverter.convertToDatabaseValue(paymentModes));
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is column 0 of this entity's block. offset lets the block start later in a wider
        // cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public VipCreditSettlementDto readEntity(Cursor cursor, int offset) {
        // Arguments follow the entity constructor's parameter order, which matches the column
        // order. For example, with offset 10 the amount comes from cursor column 15 and
        // paymentModes from column 35.
        VipCreditSettlementDto entity = new VipCreditSettlementDto(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cardName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // cardNumber
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // memberName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // phoneNumber
            cursor.getDouble(offset + 5), // amount
            cursor.getInt(offset + 6), // registersShopId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // registersShopName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // operator
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // operatorDate
            cursor.getLong(offset + 10), // operatorLongTime
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // cardValidity
            cursor.getInt(offset + 12), // shopId
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // shopName
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // address
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // orderNumber
            cursor.getInt(offset + 16), // cardFinType
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // memberCardId
            cursor.getDouble(offset + 18), // surplusPrincipal
            cursor.getInt(offset + 19), // channel
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // deviceId
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // deviceName
            cursor.getDouble(offset + 22), // gainPrincipal
            cursor.isNull(offset + 23) ? null : authModeConverter.convertToEntityProperty(cursor.getString(offset + 23)), // authMode
            cursor.isNull(offset + 24) ? null : turnoversConverter.convertToEntityProperty(cursor.getString(offset + 24)), // turnovers
            cursor.isNull(offset + 25) ? null : paymentModesConverter.convertToEntityProperty(cursor.getString(offset + 25)) // paymentModes
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, VipCreditSettlementDto entity, int offset) {
        // Refreshes an existing instance in place through its setters, reading the same offsets as
        // the constructor path above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCardName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCardNumber(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMemberName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPhoneNumber(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAmount(cursor.getDouble(offset + 5));
        entity.setRegistersShopId(cursor.getInt(offset + 6));
        entity.setRegistersShopName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setOperator(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setOperatorDate(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setOperatorLongTime(cursor.getLong(offset + 10));
        entity.setCardValidity(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setShopId(cursor.getInt(offset + 12));
        entity.setShopName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setAddress(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setOrderNumber(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setCardFinType(cursor.getInt(offset + 16));
        entity.setMemberCardId(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setSurplusPrincipal(cursor.getDouble(offset + 18));
        entity.setChannel(cursor.getInt(offset + 19));
        entity.setDeviceId(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setDeviceName(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setGainPrincipal(cursor.getDouble(offset + 22));
        entity.setAuthMode(cursor.isNull(offset + 23) ? null : authModeConverter.convertToEntityProperty(cursor.getString(offset + 23)));
        entity.setTurnovers(cursor.isNull(offset + 24) ? null : turnoversConverter.convertToEntityProperty(cursor.getString(offset + 24)));
        entity.setPaymentModes(cursor.isNull(offset + 25) ? null : paymentModesConverter.convertToEntityProperty(cursor.getString(offset + 25)));
     }
    
    @Override
    public final String updateKeyAfterInsert(VipCreditSettlementDto entity, long rowId) {
        // rowId is ignored because the table is keyed by the text ID, not SQLite's row id. The key
        // is whatever the entity already carried before the insert.
        return entity.getId();
    }
    
    @Override
    public String getKey(VipCreditSettlementDto entity) {
        // Returns null for a null entity instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(VipCreditSettlementDto entity) {
        // An entity counts as keyed only when its id is non-null. An empty string still counts as
        // keyed.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true allows the in-place readEntity overload to be used to refresh instances
        // already loaded.
        return true;
    }
    
}
