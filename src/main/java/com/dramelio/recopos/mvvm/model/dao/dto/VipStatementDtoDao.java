/*
 * Maps VipStatementDto objects to rows of the SQLite table VIP_STATEMENT_DTO through greenDAO's
 * AbstractDao, keyed by a String ID. Properties gives each column an ordinal. That ordinal is the
 * cursor offset on read and one less than the statement parameter index on write. createTable,
 * both bindValues overloads and both readEntity methods follow the same 40-column order, so adding
 * or moving a column means changing all of them together. The authMode list is turned into text on
 * write and back into a list on read by the shared authModeConverter.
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
 * DAO for table "VIP_STATEMENT_DTO".
 */
public class VipStatementDtoDao extends AbstractDao<VipStatementDto, String> {

    /**
     * Table name constant; createTable and dropTable spell the same name as a literal, so a rename
     * must change all three.
     */
    public static final String TABLENAME = "VIP_STATEMENT_DTO";

    /**
     * Properties of entity VipStatementDto, referencing their column names.
     */
    public static class Properties {
        /**
         * Each Property takes ordinal, Java type, field name, primary-key flag and column name.
         * Ordinal 0 is the only one flagged as primary key, and its ID column is TEXT, so keys are
         * Strings supplied by the entity.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        /**
         * Properties with the int type map to INTEGER NOT NULL columns and are always written,
         * even when the value is 0.
         */
        public final static Property MenuType = new Property(1, int.class, "menuType", false, "MENU_TYPE");
        public final static Property CardName = new Property(2, String.class, "cardName", false, "CARD_NAME");
        public final static Property CardNumber = new Property(3, String.class, "cardNumber", false, "CARD_NUMBER");
        public final static Property MemberId = new Property(4, String.class, "memberId", false, "MEMBER_ID");
        public final static Property MemberName = new Property(5, String.class, "memberName", false, "MEMBER_NAME");
        public final static Property PhoneNumber = new Property(6, String.class, "phoneNumber", false, "PHONE_NUMBER");
        public final static Property Amount = new Property(7, String.class, "amount", false, "AMOUNT");
        public final static Property Deposit = new Property(8, String.class, "deposit", false, "DEPOSIT");
        public final static Property GainPrincipal = new Property(9, String.class, "gainPrincipal", false, "GAIN_PRINCIPAL");
        public final static Property GainGiveCash = new Property(10, String.class, "gainGiveCash", false, "GAIN_GIVE_CASH");
        public final static Property SurplusPrincipal = new Property(11, String.class, "surplusPrincipal", false, "SURPLUS_PRINCIPAL");
        public final static Property SurplusGiveCash = new Property(12, String.class, "surplusGiveCash", false, "SURPLUS_GIVE_CASH");
        public final static Property SurplusPoint = new Property(13, String.class, "surplusPoint", false, "SURPLUS_POINT");
        public final static Property PaymentPoint = new Property(14, String.class, "paymentPoint", false, "PAYMENT_POINT");
        public final static Property GainPoint = new Property(15, String.class, "gainPoint", false, "GAIN_POINT");
        /**
         * Like menuType, this int column is bound with bindLong and read back with getInt at
         * offset 16.
         */
        public final static Property Type = new Property(16, int.class, "type", false, "TYPE");
        public final static Property RegistersShopId = new Property(17, int.class, "registersShopId", false, "REGISTERS_SHOP_ID");
        public final static Property RegistersShopName = new Property(18, String.class, "registersShopName", false, "REGISTERS_SHOP_NAME");
        public final static Property ActivationMode = new Property(19, int.class, "activationMode", false, "ACTIVATION_MODE");
        public final static Property Operator = new Property(20, String.class, "operator", false, "OPERATOR");
        public final static Property OperatorDate = new Property(21, String.class, "operatorDate", false, "OPERATOR_DATE");
        /**
         * The only boxed Long property; its column allows NULL, so it can round-trip a missing
         * value, which the int columns cannot.
         */
        public final static Property OperatorLongTime = new Property(22, Long.class, "operatorLongTime", false, "OPERATOR_LONG_TIME");
        public final static Property IsRevokeRecharge = new Property(23, int.class, "isRevokeRecharge", false, "IS_REVOKE_RECHARGE");
        public final static Property PointChange = new Property(24, String.class, "pointChange", false, "POINT_CHANGE");
        public final static Property PaymentMode = new Property(25, int.class, "paymentMode", false, "PAYMENT_MODE");
        /**
         * Declared with the String type because the AUTH_MODE column holds the text made by
         * authModeConverter, while the entity field is a List<Integer>.
         */
        public final static Property AuthMode = new Property(26, String.class, "authMode", false, "AUTH_MODE");
        public final static Property DeviceName = new Property(27, String.class, "deviceName", false, "DEVICE_NAME");
        public final static Property CardValidity = new Property(28, String.class, "cardValidity", false, "CARD_VALIDITY");
        public final static Property ShopId = new Property(29, int.class, "shopId", false, "SHOP_ID");
        public final static Property ShopName = new Property(30, String.class, "shopName", false, "SHOP_NAME");
        public final static Property Address = new Property(31, String.class, "address", false, "ADDRESS");
        public final static Property TelephoneNumber = new Property(32, String.class, "telephoneNumber", false, "TELEPHONE_NUMBER");
        public final static Property OrderNumber = new Property(33, String.class, "orderNumber", false, "ORDER_NUMBER");
        public final static Property DeviceId = new Property(34, String.class, "deviceId", false, "DEVICE_ID");
        public final static Property Channel = new Property(35, int.class, "channel", false, "CHANNEL");
        public final static Property CurrencyType = new Property(36, int.class, "currencyType", false, "CURRENCY_TYPE");
        /**
         * The two double properties map to REAL NOT NULL columns, bound with bindDouble and read
         * with getDouble.
         */
        public final static Property ExchangeRate = new Property(37, double.class, "exchangeRate", false, "EXCHANGE_RATE");
        public final static Property CurrencyAmount = new Property(38, double.class, "currencyAmount", false, "CURRENCY_AMOUNT");
        /**
         * Ordinal 39 is the last, giving 40 columns: bind indices 1 to 40 and cursor offsets 0 to
         * 39.
         */
        public final static Property CardFinType = new Property(39, int.class, "cardFinType", false, "CARD_FIN_TYPE");
    }

    /**
     * One converter instance is shared by both bind overloads and both readEntity methods. A null
     * list never reaches it: binding skips a null list, and reading returns null for a NULL column
     * without calling it.
     */
    private final IntegerConvert authModeConverter = new IntegerConvert();

    /**
     * Constructor without a session; the config supplies the table and statement information that
     * AbstractDao uses.
     */
    public VipStatementDtoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Variant that also hands a DaoSession to AbstractDao, so the DAO works within that session.
     */
    public VipStatementDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Example: with ifNotExists true the statement begins "CREATE TABLE IF NOT EXISTS
        // \"VIP_STATEMENT_DTO\" (", which does nothing if the table already exists. With false,
        // SQLite raises an error in that case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order here must match the Properties ordinals. ID is NOT NULL, so an entity
        // whose id is null leaves parameter 1 unbound (NULL) and SQLite rejects the insert. Every
        // primitive-backed column is NOT NULL, while the String and Long columns are nullable.
        db.execSQL("CREATE TABLE " + constraint + "\"VIP_STATEMENT_DTO\" (" + //
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"MENU_TYPE\" INTEGER NOT NULL ," + // 1: menuType
                "\"CARD_NAME\" TEXT," + // 2: cardName
                "\"CARD_NUMBER\" TEXT," + // 3: cardNumber
                "\"MEMBER_ID\" TEXT," + // 4: memberId
                "\"MEMBER_NAME\" TEXT," + // 5: memberName
                "\"PHONE_NUMBER\" TEXT," + // 6: phoneNumber
                "\"AMOUNT\" TEXT," + // 7: amount
                "\"DEPOSIT\" TEXT," + // 8: deposit
                "\"GAIN_PRINCIPAL\" TEXT," + // 9: gainPrincipal
                "\"GAIN_GIVE_CASH\" TEXT," + // 10: gainGiveCash
                "\"SURPLUS_PRINCIPAL\" TEXT," + // 11: surplusPrincipal
                "\"SURPLUS_GIVE_CASH\" TEXT," + // 12: surplusGiveCash
                "\"SURPLUS_POINT\" TEXT," + // 13: surplusPoint
                "\"PAYMENT_POINT\" TEXT," + // 14: paymentPoint
                "\"GAIN_POINT\" TEXT," + // 15: gainPoint
                "\"TYPE\" INTEGER NOT NULL ," + // 16: type
                "\"REGISTERS_SHOP_ID\" INTEGER NOT NULL ," + // 17: registersShopId
                "\"REGISTERS_SHOP_NAME\" TEXT," + // 18: registersShopName
                "\"ACTIVATION_MODE\" INTEGER NOT NULL ," + // 19: activationMode
                "\"OPERATOR\" TEXT," + // 20: operator
                "\"OPERATOR_DATE\" TEXT," + // 21: operatorDate
                "\"OPERATOR_LONG_TIME\" INTEGER," + // 22: operatorLongTime
                "\"IS_REVOKE_RECHARGE\" INTEGER NOT NULL ," + // 23: isRevokeRecharge
                "\"POINT_CHANGE\" TEXT," + // 24: pointChange
                "\"PAYMENT_MODE\" INTEGER NOT NULL ," + // 25: paymentMode
                "\"AUTH_MODE\" TEXT," + // 26: authMode
                "\"DEVICE_NAME\" TEXT," + // 27: deviceName
                "\"CARD_VALIDITY\" TEXT," + // 28: cardValidity
                "\"SHOP_ID\" INTEGER NOT NULL ," + // 29: shopId
                "\"SHOP_NAME\" TEXT," + // 30: shopName
                "\"ADDRESS\" TEXT," + // 31: address
                "\"TELEPHONE_NUMBER\" TEXT," + // 32: telephoneNumber
                "\"ORDER_NUMBER\" TEXT," + // 33: orderNumber
                "\"DEVICE_ID\" TEXT," + // 34: deviceId
                "\"CHANNEL\" INTEGER NOT NULL ," + // 35: channel
                "\"CURRENCY_TYPE\" INTEGER NOT NULL ," + // 36: currencyType
                "\"EXCHANGE_RATE\" REAL NOT NULL ," + // 37: exchangeRate
                "\"CURRENCY_AMOUNT\" REAL NOT NULL ," + // 38: currencyAmount
                "\"CARD_FIN_TYPE\" INTEGER NOT NULL );"); // 39: cardFinType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, SQLite fails when the table is absent; with true, the drop is
        // harmless then. Either way every stored row is lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIP_STATEMENT_DTO\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, VipStatementDto entity) {
        // greenDAO reuses compiled statements across entities, so clearing first resets every
        // parameter to NULL. A null field below is then just skipped and stays NULL, instead of
        // keeping the previous entity's value.
        stmt.clearBindings();
 
        // Parameter indices are 1-based, one above the Property ordinal: id (ordinal 0) goes to 1
        // and cardFinType (ordinal 39) goes to 40.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        // Primitive int fields are bound with no null check; bindLong widens the int to long,
        // matching the NOT NULL INTEGER column.
        stmt.bindLong(2, entity.getMenuType());
 
        String cardName = entity.getCardName();
        if (cardName != null) {
            stmt.bindString(3, cardName);
        }
 
        String cardNumber = entity.getCardNumber();
        if (cardNumber != null) {
            stmt.bindString(4, cardNumber);
        }
 
        String memberId = entity.getMemberId();
        if (memberId != null) {
            stmt.bindString(5, memberId);
        }
 
        String memberName = entity.getMemberName();
        if (memberName != null) {
            stmt.bindString(6, memberName);
        }
 
        String phoneNumber = entity.getPhoneNumber();
        if (phoneNumber != null) {
            stmt.bindString(7, phoneNumber);
        }
 
        String amount = entity.getAmount();
        if (amount != null) {
            stmt.bindString(8, amount);
        }
 
        String deposit = entity.getDeposit();
        if (deposit != null) {
            stmt.bindString(9, deposit);
        }
 
        String gainPrincipal = entity.getGainPrincipal();
        if (gainPrincipal != null) {
            stmt.bindString(10, gainPrincipal);
        }
 
        String gainGiveCash = entity.getGainGiveCash();
        if (gainGiveCash != null) {
            stmt.bindString(11, gainGiveCash);
        }
 
        String surplusPrincipal = entity.getSurplusPrincipal();
        if (surplusPrincipal != null) {
            stmt.bindString(12, surplusPrincipal);
        }
 
        String surplusGiveCash = entity.getSurplusGiveCash();
        if (surplusGiveCash != null) {
            stmt.bindString(13, surplusGiveCash);
        }
 
        String surplusPoint = entity.getSurplusPoint();
        if (surplusPoint != null) {
            stmt.bindString(14, surplusPoint);
        }
 
        String paymentPoint = entity.getPaymentPoint();
        if (paymentPoint != null) {
            stmt.bindString(15, paymentPoint);
        }
 
        String gainPoint = entity.getGainPoint();
        if (gainPoint != null) {
            stmt.bindString(16, gainPoint);
        }
        // type and registersShopId are ints too, so parameters 17 and 18 are always set.
        stmt.bindLong(17, entity.getType());
        stmt.bindLong(18, entity.getRegistersShopId());
 
        String registersShopName = entity.getRegistersShopName();
        if (registersShopName != null) {
            stmt.bindString(19, registersShopName);
        }
        stmt.bindLong(20, entity.getActivationMode());
 
        String operator = entity.getOperator();
        if (operator != null) {
            stmt.bindString(21, operator);
        }
 
        String operatorDate = entity.getOperatorDate();
        if (operatorDate != null) {
            stmt.bindString(22, operatorDate);
        }
 
        // Because this is a boxed Long, it can be null and then stays NULL, unlike the int fields
        // around it.
        Long operatorLongTime = entity.getOperatorLongTime();
        if (operatorLongTime != null) {
            stmt.bindLong(23, operatorLongTime);
        }
        stmt.bindLong(24, entity.getIsRevokeRecharge());
 
        String pointChange = entity.getPointChange();
        if (pointChange != null) {
            stmt.bindString(25, pointChange);
        }
        stmt.bindLong(26, entity.getPaymentMode());
 
        // The list is converted to a single string for parameter 27 (AUTH_MODE); a null list
        // leaves the column NULL.
        List<Integer> authMode = entity.getAuthMode();
        if (authMode != null) {
            stmt.bindString(27, authModeConverter.convertToDatabaseValue(authMode));
        }
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(28, deviceName);
        }
 
        String cardValidity = entity.getCardValidity();
        if (cardValidity != null) {
            stmt.bindString(29, cardValidity);
        }
        stmt.bindLong(30, entity.getShopId());
 
        String shopName = entity.getShopName();
        if (shopName != null) {
            stmt.bindString(31, shopName);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(32, address);
        }
 
        String telephoneNumber = entity.getTelephoneNumber();
        if (telephoneNumber != null) {
            stmt.bindString(33, telephoneNumber);
        }
 
        String orderNumber = entity.getOrderNumber();
        if (orderNumber != null) {
            stmt.bindString(34, orderNumber);
        }
 
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(35, deviceId);
        }
        // The trailing five fields are all primitives, so parameters 36 to 40 are set for every
        // entity.
        stmt.bindLong(36, entity.getChannel());
        stmt.bindLong(37, entity.getCurrencyType());
        // Both doubles are bound as REAL values with no null check, since the fields cannot be
        // null.
        stmt.bindDouble(38, entity.getExchangeRate());
        stmt.bindDouble(39, entity.getCurrencyAmount());
        stmt.bindLong(40, entity.getCardFinType());
    }

    /**
     * Performs the same binding as the DatabaseStatement overload, but on Android's
     * SQLiteStatement. Both overloads must list the same fields at the same indices; otherwise
     * rows written through one path would read back into the wrong fields.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, VipStatementDto entity) {
        // Cleared for the same reason as in the other overload: skipped null fields must end up
        // NULL.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
        stmt.bindLong(2, entity.getMenuType());
 
        String cardName = entity.getCardName();
        if (cardName != null) {
            stmt.bindString(3, cardName);
        }
 
        String cardNumber = entity.getCardNumber();
        if (cardNumber != null) {
            stmt.bindString(4, cardNumber);
        }
 
        String memberId = entity.getMemberId();
        if (memberId != null) {
            stmt.bindString(5, memberId);
        }
 
        String memberName = entity.getMemberName();
        if (memberName != null) {
            stmt.bindString(6, memberName);
        }
 
        String phoneNumber = entity.getPhoneNumber();
        if (phoneNumber != null) {
            stmt.bindString(7, phoneNumber);
        }
 
        String amount = entity.getAmount();
        if (amount != null) {
            stmt.bindString(8, amount);
        }
 
        String deposit = entity.getDeposit();
        if (deposit != null) {
            stmt.bindString(9, deposit);
        }
 
        String gainPrincipal = entity.getGainPrincipal();
        if (gainPrincipal != null) {
            stmt.bindString(10, gainPrincipal);
        }
 
        String gainGiveCash = entity.getGainGiveCash();
        if (gainGiveCash != null) {
            stmt.bindString(11, gainGiveCash);
        }
 
        String surplusPrincipal = entity.getSurplusPrincipal();
        if (surplusPrincipal != null) {
            stmt.bindString(12, surplusPrincipal);
        }
 
        String surplusGiveCash = entity.getSurplusGiveCash();
        if (surplusGiveCash != null) {
            stmt.bindString(13, surplusGiveCash);
        }
 
        String surplusPoint = entity.getSurplusPoint();
        if (surplusPoint != null) {
            stmt.bindString(14, surplusPoint);
        }
 
        String paymentPoint = entity.getPaymentPoint();
        if (paymentPoint != null) {
            stmt.bindString(15, paymentPoint);
        }
 
        String gainPoint = entity.getGainPoint();
        if (gainPoint != null) {
            stmt.bindString(16, gainPoint);
        }
        stmt.bindLong(17, entity.getType());
        stmt.bindLong(18, entity.getRegistersShopId());
 
        String registersShopName = entity.getRegistersShopName();
        if (registersShopName != null) {
            stmt.bindString(19, registersShopName);
        }
        stmt.bindLong(20, entity.getActivationMode());
 
        String operator = entity.getOperator();
        if (operator != null) {
            stmt.bindString(21, operator);
        }
 
        String operatorDate = entity.getOperatorDate();
        if (operatorDate != null) {
            stmt.bindString(22, operatorDate);
        }
 
        // A null boxed Long is left unbound, so OPERATOR_LONG_TIME stays NULL.
        Long operatorLongTime = entity.getOperatorLongTime();
        if (operatorLongTime != null) {
            stmt.bindLong(23, operatorLongTime);
        }
        stmt.bindLong(24, entity.getIsRevokeRecharge());
 
        String pointChange = entity.getPointChange();
        if (pointChange != null) {
            stmt.bindString(25, pointChange);
        }
        stmt.bindLong(26, entity.getPaymentMode());
 
        List<Integer> authMode = entity.getAuthMode();
        // A null list is left unbound and reads back as null; a non-null list is stored as the
        // converter's string.
        if (authMode != null) {
            stmt.bindString(27, authModeConverter.convertToDatabaseValue(authMode));
        }
 
        String deviceName = entity.getDeviceName();
        if (deviceName != null) {
            stmt.bindString(28, deviceName);
        }
 
        String cardValidity = entity.getCardValidity();
        if (cardValidity != null) {
            stmt.bindString(29, cardValidity);
        }
        stmt.bindLong(30, entity.getShopId());
 
        String shopName = entity.getShopName();
        if (shopName != null) {
            stmt.bindString(31, shopName);
        }
 
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(32, address);
        }
 
        String telephoneNumber = entity.getTelephoneNumber();
        if (telephoneNumber != null) {
            stmt.bindString(33, telephoneNumber);
        }
 
        String orderNumber = entity.getOrderNumber();
        if (orderNumber != null) {
            stmt.bindString(34, orderNumber);
        }
 
        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(35, deviceId);
        }
        stmt.bindLong(36, entity.getChannel());
        stmt.bindLong(37, entity.getCurrencyType());
        stmt.bindDouble(38, entity.getExchangeRate());
        stmt.bindDouble(39, entity.getCurrencyAmount());
        // cardFinType is the last parameter (40); a column added after it needs the next index
        // here and in the other overload.
        stmt.bindLong(40, entity.getCardFinType());
    }

    /**
     * Reads only the ID column at the given offset, so a row whose ID is NULL gives a null key.
     * The offset lets this entity's columns start later in a wider result row.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public VipStatementDto readEntity(Cursor cursor, int offset) {
        // Reads all 40 columns in ordinal order, starting at offset, and passes them to the
        // constructor. Example: with offset 0, id comes from column 0 and cardFinType from column
        // 39; with offset 5, they come from columns 5 and 44. Nullable columns are tested with
        // isNull so NULL becomes Java null, and the int and double columns are read directly. The
        // constructor's parameter order must match this list.
        VipStatementDto entity = new VipStatementDto( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.getInt(offset + 1), // menuType
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // cardName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // cardNumber
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // memberId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // memberName
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // phoneNumber
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // amount
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // deposit
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // gainPrincipal
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // gainGiveCash
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // surplusPrincipal
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // surplusGiveCash
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // surplusPoint
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // paymentPoint
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // gainPoint
            cursor.getInt(offset + 16), // type
            cursor.getInt(offset + 17), // registersShopId
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // registersShopName
            cursor.getInt(offset + 19), // activationMode
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // operator
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // operatorDate
            cursor.isNull(offset + 22) ? null : cursor.getLong(offset + 22), // operatorLongTime
            cursor.getInt(offset + 23), // isRevokeRecharge
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // pointChange
            cursor.getInt(offset + 25), // paymentMode
            cursor.isNull(offset + 26) ? null : authModeConverter.convertToEntityProperty(cursor.getString(offset + 26)), // authMode
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // deviceName
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // cardValidity
            cursor.getInt(offset + 29), // shopId
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // shopName
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // address
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // telephoneNumber
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // orderNumber
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // deviceId
            cursor.getInt(offset + 35), // channel
            cursor.getInt(offset + 36), // currencyType
            cursor.getDouble(offset + 37), // exchangeRate
            cursor.getDouble(offset + 38), // currencyAmount
            cursor.getInt(offset + 39) // cardFinType
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, VipStatementDto entity, int offset) {
        // Fills an existing entity rather than creating one, using the same column-to-field
        // mapping and null handling as the constructor-based readEntity. Every setter is called,
        // so each field is overwritten, with null where the column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setMenuType(cursor.getInt(offset + 1));
        entity.setCardName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCardNumber(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMemberId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMemberName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPhoneNumber(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAmount(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDeposit(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setGainPrincipal(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setGainGiveCash(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSurplusPrincipal(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSurplusGiveCash(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSurplusPoint(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setPaymentPoint(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setGainPoint(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        // NOT NULL int columns are read with getInt without an isNull check, so these setters
        // always receive a number.
        entity.setType(cursor.getInt(offset + 16));
        entity.setRegistersShopId(cursor.getInt(offset + 17));
        entity.setRegistersShopName(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setActivationMode(cursor.getInt(offset + 19));
        entity.setOperator(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setOperatorDate(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        // getLong returns a primitive; the conditional boxes it to Long, so a NULL column gives
        // null rather than 0.
        entity.setOperatorLongTime(cursor.isNull(offset + 22) ? null : cursor.getLong(offset + 22));
        entity.setIsRevokeRecharge(cursor.getInt(offset + 23));
        entity.setPointChange(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setPaymentMode(cursor.getInt(offset + 25));
        // Only non-NULL text is passed to authModeConverter.convertToEntityProperty; a NULL column
        // sets a null list without calling the converter.
        entity.setAuthMode(cursor.isNull(offset + 26) ? null : authModeConverter.convertToEntityProperty(cursor.getString(offset + 26)));
        entity.setDeviceName(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setCardValidity(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setShopId(cursor.getInt(offset + 29));
        entity.setShopName(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setAddress(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setTelephoneNumber(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setOrderNumber(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setDeviceId(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setChannel(cursor.getInt(offset + 35));
        entity.setCurrencyType(cursor.getInt(offset + 36));
        // The REAL columns are read with getDouble, so the round trip keeps the same double values
        // that bindDouble wrote.
        entity.setExchangeRate(cursor.getDouble(offset + 37));
        entity.setCurrencyAmount(cursor.getDouble(offset + 38));
        entity.setCardFinType(cursor.getInt(offset + 39));
     }
    
    /** @inheritdoc */
    @Override
    public final String updateKeyAfterInsert(VipStatementDto entity, long rowId) {
        // The key is the String id the entity already carries, so the SQLite rowId from the insert
        // is ignored and the entity is left unchanged.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(VipStatementDto entity) {
        // A null entity yields a null key here instead of a failure.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(VipStatementDto entity) {
        // An entity with a null id counts as having no key; unlike getKey, there is no null check
        // on the entity, so the entity itself must be non-null.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao run update operations for VipStatementDto rows, matching
        // them by ID.
        return true;
    }
    
}
