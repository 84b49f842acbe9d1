/*
 * Maps member card type records to and from the SQLite table MEMBER_CARD_TYPE_INFO_DTO through
 * greenDAO's AbstractDao, keyed by a text id. createTable and dropTable manage the schema, and the
 * ordinals in Properties fix the column order that the CREATE statement, both bindValues and both
 * readEntity methods depend on. On write, bindValues copies each getter into a 1-based statement
 * slot, turning the two list fields into text with converters. On read, readEntity takes the same
 * columns at cursor offset plus ordinal and converts the text back into lists. The key is always
 * the entity's own id, never the SQLite row id.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dramelio.recopos.mvvm.model.bean.MemberRechargeCashReward;
import com.dramelio.recopos.mvvm.model.dao.convert.IntegerConvert;
import com.dramelio.recopos.mvvm.model.dao.convert.MemberRechargeCashRewardConvert;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MEMBER_CARD_TYPE_INFO_DTO".
*/
public class MemberCardTypeInfoDtoDao extends AbstractDao<MemberCardTypeInfoDto, String> {

    /**
     * The same table name is also written out literally inside createTable and dropTable, so a
     * rename has to touch all three places.
     */
    public static final String TABLENAME = "MEMBER_CARD_TYPE_INFO_DTO";

    /**
     * Properties of entity MemberCardTypeInfoDto, one per column.
    */
    public static class Properties {
        /**
         * The first argument of each Property is its ordinal: the cursor reads it at offset +
         * ordinal and bindValues writes it to slot ordinal + 1. Id is the only property flagged as
         * primary key. Reordering or inserting a property means changing createTable, both
         * bindValues and both readEntity in step.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property MemberCard = new Property(1, String.class, "memberCard", false, "MEMBER_CARD");
        public final static Property ShopId = new Property(2, int.class, "shopId", false, "SHOP_ID");
        public final static Property UseScope = new Property(3, int.class, "useScope", false, "USE_SCOPE");
        public final static Property ValidityType = new Property(4, int.class, "validityType", false, "VALIDITY_TYPE");
        public final static Property Validity = new Property(5, String.class, "validity", false, "VALIDITY");
        public final static Property Cover = new Property(6, String.class, "cover", false, "COVER");
        public final static Property DepositStatus = new Property(7, int.class, "depositStatus", false, "DEPOSIT_STATUS");
        public final static Property Deposit = new Property(8, double.class, "deposit", false, "DEPOSIT");
        public final static Property MemberPrice = new Property(9, int.class, "memberPrice", false, "MEMBER_PRICE");
        public final static Property AllowOpenCard = new Property(10, int.class, "allowOpenCard", false, "ALLOW_OPEN_CARD");
        public final static Property OpenCardGivePoint = new Property(11, int.class, "openCardGivePoint", false, "OPEN_CARD_GIVE_POINT");
        public final static Property AllowRecharge = new Property(12, int.class, "allowRecharge", false, "ALLOW_RECHARGE");
        /**
         * Declared as String because the column holds text; the entity itself holds a
         * List<Integer> that rechargeModeConverter turns into and out of that text.
         */
        public final static Property RechargeMode = new Property(13, String.class, "rechargeMode", false, "RECHARGE_MODE");
        public final static Property RechargeAmount = new Property(14, double.class, "rechargeAmount", false, "RECHARGE_AMOUNT");
        public final static Property GivePoint = new Property(15, int.class, "givePoint", false, "GIVE_POINT");
        public final static Property ConsumeGivePoint = new Property(16, int.class, "consumeGivePoint", false, "CONSUME_GIVE_POINT");
        public final static Property GivePointMultipleMonth = new Property(17, int.class, "givePointMultipleMonth", false, "GIVE_POINT_MULTIPLE_MONTH");
        public final static Property GivePointMultipleDay = new Property(18, int.class, "givePointMultipleDay", false, "GIVE_POINT_MULTIPLE_DAY");
        public final static Property PointConversion = new Property(19, int.class, "pointConversion", false, "POINT_CONVERSION");
        public final static Property PointValidityType = new Property(20, int.class, "pointValidityType", false, "POINT_VALIDITY_TYPE");
        public final static Property PointValidity = new Property(21, int.class, "pointValidity", false, "POINT_VALIDITY");
        public final static Property AllowWithdrawalCard = new Property(22, int.class, "allowWithdrawalCard", false, "ALLOW_WITHDRAWAL_CARD");
        public final static Property AllowCancellationCard = new Property(23, int.class, "allowCancellationCard", false, "ALLOW_CANCELLATION_CARD");
        public final static Property Remark = new Property(24, String.class, "remark", false, "REMARK");
        public final static Property Status = new Property(25, int.class, "status", false, "STATUS");
        public final static Property IsScanMember = new Property(26, int.class, "isScanMember", false, "IS_SCAN_MEMBER");
        /**
         * Stored as text like RechargeMode; the entity's List<MemberRechargeCashReward> goes
         * through memberCardCashRewardListConverter on every write and read.
         */
        public final static Property MemberCardCashRewardList = new Property(27, String.class, "memberCardCashRewardList", false, "MEMBER_CARD_CASH_REWARD_LIST");
        public final static Property CardFinType = new Property(28, int.class, "cardFinType", false, "CARD_FIN_TYPE");
    }

    /**
     * One converter per list column, used by both bindValues overloads and both readEntity
     * methods, so the text format of a stored list is decided entirely inside these converter
     * classes.
     */
    private final IntegerConvert rechargeModeConverter = new IntegerConvert();
    private final MemberRechargeCashRewardConvert memberCardCashRewardListConverter = new MemberRechargeCashRewardConvert();

    public MemberCardTypeInfoDtoDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session is handed to AbstractDao; the single-argument constructor passes only the
     * config.
     */
    public MemberCardTypeInfoDtoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this against a database that already has the table does
        // nothing instead of failing with an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Text columns other than ID allow NULL because bindValues skips them when the Java value
        // is null; every numeric column is NOT NULL because its Java field is a primitive and is
        // always bound. An entity whose id is null leaves slot 1 unbound, so inserting it breaks
        // the NOT NULL on ID.
        db.execSQL("CREATE TABLE " + constraint + "\"MEMBER_CARD_TYPE_INFO_DTO\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"MEMBER_CARD\" TEXT," + // 1: memberCard
                "\"SHOP_ID\" INTEGER NOT NULL ," + // 2: shopId
                "\"USE_SCOPE\" INTEGER NOT NULL ," + // 3: useScope
                "\"VALIDITY_TYPE\" INTEGER NOT NULL ," + // 4: validityType
                "\"VALIDITY\" TEXT," + // 5: validity
                "\"COVER\" TEXT," + // 6: cover
                "\"DEPOSIT_STATUS\" INTEGER NOT NULL ," + // 7: depositStatus
                "\"DEPOSIT\" REAL NOT NULL ," + // 8: deposit
                "\"MEMBER_PRICE\" INTEGER NOT NULL ," + // 9: memberPrice
                "\"ALLOW_OPEN_CARD\" INTEGER NOT NULL ," + // 10: allowOpenCard
                "\"OPEN_CARD_GIVE_POINT\" INTEGER NOT NULL ," + // 11: openCardGivePoint
                "\"ALLOW_RECHARGE\" INTEGER NOT NULL ," + // 12: allowRecharge
                "\"RECHARGE_MODE\" TEXT," + // 13: rechargeMode
                "\"RECHARGE_AMOUNT\" REAL NOT NULL ," + // 14: rechargeAmount
                "\"GIVE_POINT\" INTEGER NOT NULL ," + // 15: givePoint
                "\"CONSUME_GIVE_POINT\" INTEGER NOT NULL ," + // 16: consumeGivePoint
                "\"GIVE_POINT_MULTIPLE_MONTH\" INTEGER NOT NULL ," + // 17: givePointMultipleMonth
                "\"GIVE_POINT_MULTIPLE_DAY\" INTEGER NOT NULL ," + // 18: givePointMultipleDay
                "\"POINT_CONVERSION\" INTEGER NOT NULL ," + // 19: pointConversion
                "\"POINT_VALIDITY_TYPE\" INTEGER NOT NULL ," + // 20: pointValidityType
                "\"POINT_VALIDITY\" INTEGER NOT NULL ," + // 21: pointValidity
                "\"ALLOW_WITHDRAWAL_CARD\" INTEGER NOT NULL ," + // 22: allowWithdrawalCard
                "\"ALLOW_CANCELLATION_CARD\" INTEGER NOT NULL ," + // 23: allowCancellationCard
                "\"REMARK\" TEXT," + // 24: remark
                "\"STATUS\" INTEGER NOT NULL ," + // 25: status
                "\"IS_SCAN_MEMBER\" INTEGER NOT NULL ," + // 26: isScanMember
                "\"MEMBER_CARD_CASH_REWARD_LIST\" TEXT," + // 27: memberCardCashRewardList
                "\"CARD_FIN_TYPE\" INTEGER NOT NULL );"); // 28: cardFinType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MEMBER_CARD_TYPE_INFO_DTO\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, MemberCardTypeInfoDto entity) {
        // Statements are reused across entities and nullable fields are skipped when null, so
        // without clearing, a slot would keep the previous entity's value instead of becoming
        // NULL.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            // Slot 1 is the id, ordinal 0 plus 1; the same ordinal + 1 rule gives every slot
            // below.
            stmt.bindString(1, id);
        }
 
        String memberCard = entity.getMemberCard();
        if (memberCard != null) {
            stmt.bindString(2, memberCard);
        }
        // Primitive fields are bound unconditionally, so a default 0 is stored as 0 rather than
        // NULL.
        stmt.bindLong(3, entity.getShopId());
        stmt.bindLong(4, entity.getUseScope());
        stmt.bindLong(5, entity.getValidityType());
 
        String validity = entity.getValidity();
        if (validity != null) {
            stmt.bindString(6, validity);
        }
 
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(7, cover);
        }
        stmt.bindLong(8, entity.getDepositStatus());
        // Doubles go to the REAL columns through bindDouble; DEPOSIT is ordinal 8, so slot 9.
        stmt.bindDouble(9, entity.getDeposit());
        stmt.bindLong(10, entity.getMemberPrice());
        stmt.bindLong(11, entity.getAllowOpenCard());
        stmt.bindLong(12, entity.getOpenCardGivePoint());
        stmt.bindLong(13, entity.getAllowRecharge());
 
        List<Integer> rechargeMode = entity.getRechargeMode();
        if (rechargeMode != null) {
            // rechargeMode is ordinal 13, so its converted text lands in slot 14; a null list
            // leaves the slot NULL and the converter is not called.
            stmt.bindString(14, rechargeModeConverter.convertToDatabaseValue(rechargeMode));
        }
        stmt.bindDouble(15, entity.getRechargeAmount());
        stmt.bindLong(16, entity.getGivePoint());
        stmt.bindLong(17, entity.getConsumeGivePoint());
        stmt.bindLong(18, entity.getGivePointMultipleMonth());
        stmt.bindLong(19, entity.getGivePointMultipleDay());
        stmt.bindLong(20, entity.getPointConversion());
        stmt.bindLong(21, entity.getPointValidityType());
        stmt.bindLong(22, entity.getPointValidity());
        stmt.bindLong(23, entity.getAllowWithdrawalCard());
        stmt.bindLong(24, entity.getAllowCancellationCard());
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(25, remark);
        }
        stmt.bindLong(26, entity.getStatus());
        stmt.bindLong(27, entity.getIsScanMember());
 
        List<MemberRechargeCashReward> memberCardCashRewardList = entity.getMemberCardCashRewardList();
        if (memberCardCashRewardList != null) {
            // Ordinal 27, slot 28; a null reward list is stored as NULL without calling the
            // converter.
            stmt.bindString(28, memberCardCashRewardListConverter.convertToDatabaseValue(memberCardCashRewardList));
        }
        // The last slot, 29, equals the 29 columns in createTable; a new column needs a new slot
        // here and in the other overload.
        stmt.bindLong(29, entity.getCardFinType());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, MemberCardTypeInfoDto entity) {
        // Mirrors the DatabaseStatement overload slot for slot for the plain Android statement
        // type; the two must be kept identical or rows written through one path would read back
        // differently.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String memberCard = entity.getMemberCard();
        if (memberCard != null) {
            stmt.bindString(2, memberCard);
        }
        stmt.bindLong(3, entity.getShopId());
        stmt.bindLong(4, entity.getUseScope());
        stmt.bindLong(5, entity.getValidityType());
 
        String validity = entity.getValidity();
        if (validity != null) {
            stmt.bindString(6, validity);
        }
 
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(7, cover);
        }
        stmt.bindLong(8, entity.getDepositStatus());
        stmt.bindDouble(9, entity.getDeposit());
        stmt.bindLong(10, entity.getMemberPrice());
        stmt.bindLong(11, entity.getAllowOpenCard());
        stmt.bindLong(12, entity.getOpenCardGivePoint());
        stmt.bindLong(13, entity.getAllowRecharge());
 
        List<Integer> rechargeMode = entity.getRechargeMode();
        if (rechargeMode != null) {
            stmt.bindString(14, rechargeModeConverter.convertToDatabaseValue(rechargeMode));
        }
        stmt.bindDouble(15, entity.getRechargeAmount());
        stmt.bindLong(16, entity.getGivePoint());
        stmt.bindLong(17, entity.getConsumeGivePoint());
        stmt.bindLong(18, entity.getGivePointMultipleMonth());
        stmt.bindLong(19, entity.getGivePointMultipleDay());
        stmt.bindLong(20, entity.getPointConversion());
        stmt.bindLong(21, entity.getPointValidityType());
        stmt.bindLong(22, entity.getPointValidity());
        stmt.bindLong(23, entity.getAllowWithdrawalCard());
        stmt.bindLong(24, entity.getAllowCancellationCard());
 
        String remark = entity.getRemark();
        if (remark != null) {
            stmt.bindString(25, remark);
        }
        stmt.bindLong(26, entity.getStatus());
        stmt.bindLong(27, entity.getIsScanMember());
 
        List<MemberRechargeCashReward> memberCardCashRewardList = entity.getMemberCardCashRewardList();
        if (memberCardCashRewardList != null) {
            stmt.bindString(28, memberCardCashRewardListConverter.convertToDatabaseValue(memberCardCashRewardList));
        }
        stmt.bindLong(29, entity.getCardFinType());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key is column offset + 0; a NULL id column gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public MemberCardTypeInfoDto readEntity(Cursor cursor, int offset) {
        // Arguments follow the entity's all-field constructor in ordinal order; text and list
        // columns are checked with isNull first so NULL becomes null, while numeric columns are
        // read directly.
        MemberCardTypeInfoDto entity = new MemberCardTypeInfoDto(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // memberCard
            cursor.getInt(offset + 2), // shopId
            cursor.getInt(offset + 3), // useScope
            cursor.getInt(offset + 4), // validityType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // validity
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // cover
            cursor.getInt(offset + 7), // depositStatus
            cursor.getDouble(offset + 8), // deposit
            cursor.getInt(offset + 9), // memberPrice
            cursor.getInt(offset + 10), // allowOpenCard
            cursor.getInt(offset + 11), // openCardGivePoint
            cursor.getInt(offset + 12), // allowRecharge
            cursor.isNull(offset + 13) ? null : rechargeModeConverter.convertToEntityProperty(cursor.getString(offset + 13)), // rechargeMode
            cursor.getDouble(offset + 14), // rechargeAmount
            cursor.getInt(offset + 15), // givePoint
            cursor.getInt(offset + 16), // consumeGivePoint
            cursor.getInt(offset + 17), // givePointMultipleMonth
            cursor.getInt(offset + 18), // givePointMultipleDay
            cursor.getInt(offset + 19), // pointConversion
            cursor.getInt(offset + 20), // pointValidityType
            cursor.getInt(offset + 21), // pointValidity
            cursor.getInt(offset + 22), // allowWithdrawalCard
            cursor.getInt(offset + 23), // allowCancellationCard
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // remark
            cursor.getInt(offset + 25), // status
            cursor.getInt(offset + 26), // isScanMember
            cursor.isNull(offset + 27) ? null : memberCardCashRewardListConverter.convertToEntityProperty(cursor.getString(offset + 27)), // memberCardCashRewardList
            cursor.getInt(offset + 28) // cardFinType
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MemberCardTypeInfoDto entity, int offset) {
        // Refreshes an existing instance from the row, overwriting every field including the id,
        // in the same ordinal order as the constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setMemberCard(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setShopId(cursor.getInt(offset + 2));
        entity.setUseScope(cursor.getInt(offset + 3));
        entity.setValidityType(cursor.getInt(offset + 4));
        entity.setValidity(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCover(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDepositStatus(cursor.getInt(offset + 7));
        entity.setDeposit(cursor.getDouble(offset + 8));
        entity.setMemberPrice(cursor.getInt(offset + 9));
        entity.setAllowOpenCard(cursor.getInt(offset + 10));
        entity.setOpenCardGivePoint(cursor.getInt(offset + 11));
        entity.setAllowRecharge(cursor.getInt(offset + 12));
        // A NULL RECHARGE_MODE column sets a null list; the converter only ever sees non-null
        // text.
        entity.setRechargeMode(cursor.isNull(offset + 13) ? null : rechargeModeConverter.convertToEntityProperty(cursor.getString(offset + 13)));
        entity.setRechargeAmount(cursor.getDouble(offset + 14));
        entity.setGivePoint(cursor.getInt(offset + 15));
        entity.setConsumeGivePoint(cursor.getInt(offset + 16));
        entity.setGivePointMultipleMonth(cursor.getInt(offset + 17));
        entity.setGivePointMultipleDay(cursor.getInt(offset + 18));
        entity.setPointConversion(cursor.getInt(offset + 19));
        entity.setPointValidityType(cursor.getInt(offset + 20));
        entity.setPointValidity(cursor.getInt(offset + 21));
        entity.setAllowWithdrawalCard(cursor.getInt(offset + 22));
        entity.setAllowCancellationCard(cursor.getInt(offset + 23));
        entity.setRemark(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setStatus(cursor.getInt(offset + 25));
        entity.setIsScanMember(cursor.getInt(offset + 26));
        // Same rule as rechargeMode: NULL in column offset + 27 gives a null list, otherwise the
        // converter rebuilds the reward list from text.
        entity.setMemberCardCashRewardList(cursor.isNull(offset + 27) ? null : memberCardCashRewardListConverter.convertToEntityProperty(cursor.getString(offset + 27)));
        entity.setCardFinType(cursor.getInt(offset + 28));
     }
    
    /** @inheritdoc */
    @Override
    public final String updateKeyAfterInsert(MemberCardTypeInfoDto entity, long rowId) {
        // rowId is ignored because the key is the text id the entity already carries before
        // insert.
        return entity.getId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(MemberCardTypeInfoDto entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MemberCardTypeInfoDto entity) {
        // Unlike getKey, this needs a non-null entity; it returns true whenever an id has been
        // set, even an empty one.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update existing rows of this entity and refresh instances
        // through the three-argument readEntity.
        return true;
    }
    
}
