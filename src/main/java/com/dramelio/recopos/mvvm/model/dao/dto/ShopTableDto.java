/*
 * A dining-table row stored through greenDAO that can also travel between Android components as a
 * Parcel, and that computes display text and totals from its merge records and open orders. The
 * custom menu and both merge-record lists load lazily through the DaoSession that __setDaoSession
 * attaches, as do delete, refresh and update, so each of these throws DaoException on a detached
 * instance. Several setters also stamp updateTime with the current clock. Only the scalar columns
 * up to lastOpenTime cross a Parcel. equals and hashCode use tableUuid alone.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import com.dramelio.recopos.R;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;

import app.check.util.AppUtils;
import app.core.BaseApplication;
import app.util.ExcludeField;
import app.vip.model.OrderRepository;
import app.vip.model.ShopTableRepository;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Objects;

import org.greenrobot.greendao.query.QueryBuilder;

import org.greenrobot.greendao.DaoException;

public class ShopTableDto implements Parcelable, Cloneable {

    private String tableUuid;

    private String tableName;

    private int minNum;

    private int maxNum;

    private int sort;//桌台定义的Sort

    private String areaUuid;

    /**
     * getStatusStr also maps -1, and shows any value it does not list as free.
     */
    private int status;//0 空闲 1开台 2预定 3停用

    private int numberOfPeople;

    private String customMenuId;//桌台指定菜谱的id

    private boolean virtual;//虚拟桌台(拼台子桌或临时桌台)

    private int type;//桌台类型: 1拼台子桌 2临时桌台
    private String originTableUuid;//原始桌台的id

    /**
     * Cached target of the to-one menu relation, valid only while customMenu__resolvedKey is the
     * same reference as customMenuId.
     */
    private CustomMenuDto customMenu;

    /**
     * Null means not loaded yet; getMergedTableList fills it and resetMergedTableList clears it.
     */
    @ExcludeField
    private List<ShopTableMergeDto> mergedTableList;

    /**
     * Null until getAsChildTableMergeDto first runs, or again after resetAsChildTableMergeDto;
     * isChildShopTable and getNameInTableTitle read it through that getter.
     */
    private List<ShopTableMergeDto> asChildTableMergeDto;

    /**
     * Epoch milliseconds of the last stamped change, set by updateTime(), setStatus,
     * bingBookRecord or setUpdateTime.
     */
    private long updateTime;

    /**
     * Zero until set; setStatus fills it when the status moves from 0 to 1.
     */
    private long lastOpenTime;
    /**
     * 最后绑定上的reservation记录id
     */
    private String currentBookId;

    /**
     * The customMenuId the cached customMenu was loaded for, letting getCustomMenu skip a repeat
     * query.
     */
    private transient String customMenu__resolvedKey;

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
        updateTime();
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. currentBookId, the relation
     * caches and the session are not carried, so the copy starts detached with currentBookId null.
     */
    public ShopTableDto(Parcel in) {
        tableUuid = in.readString();
        tableName = in.readString();
        minNum = in.readInt();
        maxNum = in.readInt();
        sort = in.readInt();
        areaUuid = in.readString();
        status = in.readInt();
        numberOfPeople = in.readInt();
        customMenuId = in.readString();
        virtual = in.readByte() != 0;
        type = in.readInt();
        originTableUuid = in.readString();
        updateTime = in.readLong();
        lastOpenTime = in.readLong();
    }

    /**
     * Parcelable lookup point used by Android to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<ShopTableDto> CREATOR = new Creator<ShopTableDto>() {
        @Override
        public ShopTableDto createFromParcel(Parcel in) {
            return new ShopTableDto(in);
        }

        @Override
        public ShopTableDto[] newArray(int size) {
            return new ShopTableDto[size];
        }
    };

    /**
     * Defaults for a fresh table: status 0, sort -1, empty-string customMenuId, lastOpenTime 0, no
     * book id, and updateTime set to now.
     */
    public static ShopTableDto newInstance() {
        return new ShopTableDto(null,
                null,
                0,
                0,
                -1,
                null,
                0,
                0,
                "",
                false,
                0,
                null,
                System.currentTimeMillis(), 0, null);
    }

    private void updateTime() {
        updateTime = System.currentTimeMillis();
    }

    /**
     * @param orderNumber 绑定在这个桌上的reservation 记录
     */
    public void bingBookRecord(String orderNumber) {
        // Same effect as setCurrentBookId: stores the id and stamps updateTime.
        currentBookId = orderNumber;
        updateTime = System.currentTimeMillis();
    }

    /**
     * Null until __setDaoSession runs; every lazy relation getter throws DaoException while it is
     * null.
     */
    private transient DaoSession daoSession;

    /**
     * Derived from daoSession in __setDaoSession; delete, refresh and update need it non-null.
     */
    private transient ShopTableDtoDao myDao;

    /**
     * Copies every column as given, including updateTime, so no clock stamp happens here.
     */
    public ShopTableDto(String tableUuid, String tableName, int minNum, int maxNum, int sort, String areaUuid, int status, int numberOfPeople, String customMenuId, boolean virtual, int type, String originTableUuid, long updateTime, long lastOpenTime, String currentBookId) {
        this.tableUuid = tableUuid;
        this.tableName = tableName;
        this.minNum = minNum;
        this.maxNum = maxNum;
        this.sort = sort;
        this.areaUuid = areaUuid;
        this.status = status;
        this.numberOfPeople = numberOfPeople;
        this.customMenuId = customMenuId;
        this.virtual = virtual;
        this.type = type;
        this.originTableUuid = originTableUuid;
        this.updateTime = updateTime;
        this.lastOpenTime = lastOpenTime;
        this.currentBookId = currentBookId;
    }

    public ShopTableDto() {
    }

    /**
     * To-one relationship, resolved on first access.
     */
    public CustomMenuDto getCustomMenu() {
        // The cache is compared by reference, so it is reused only when customMenu__resolvedKey is
        // the very String object held in customMenuId; setCustomMenu assigns both from one value
        // so they match.
        String __key = this.customMenuId;
        if (customMenu__resolvedKey == null
                || customMenu__resolvedKey != customMenuId) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            CustomMenuDtoDao targetDao = daoSession.getCustomMenuDtoDao();
            CustomMenuDto customMenuNew = targetDao.load(__key);
            // Assigns the menu and its key together so another thread never sees a menu paired
            // with the wrong key.
            synchronized (this) {
                customMenu = customMenuNew;
                customMenu__resolvedKey = __key;
            }
        }
        return customMenu;
    }

    public void setCustomMenu(CustomMenuDto customMenu) {
        synchronized (this) {
            this.customMenu = customMenu;
            // A null menu clears customMenuId. Because the resolved key gets the same reference,
            // the next getCustomMenu returns this menu without a query.
            customMenuId = customMenu == null ? null : customMenu.getUuid();
            customMenu__resolvedKey = customMenuId;
        }
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<ShopTableMergeDto> getMergedTableList() {
        // Queries outside the lock, then publishes under the lock only if still null, so when two
        // threads race the first stored list wins. Edits to the returned list are not persisted.
        if (mergedTableList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ShopTableMergeDtoDao targetDao = daoSession.getShopTableMergeDtoDao();
            List<ShopTableMergeDto> mergedTableListNew = targetDao
                    ._queryShopTableDto_MergedTableList(tableUuid);
            synchronized (this) {
                if (mergedTableList == null) {
                    mergedTableList = mergedTableListNew;
                }
            }
        }
        return mergedTableList;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetMergedTableList() {
        // The next getMergedTableList call queries again.
        mergedTableList = null;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<ShopTableMergeDto> getAsChildTableMergeDto() {
        // Same lazy pattern as getMergedTableList, keyed by tableUuid; the result stays cached
        // until resetAsChildTableMergeDto.
        if (asChildTableMergeDto == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ShopTableMergeDtoDao targetDao = daoSession.getShopTableMergeDtoDao();
            List<ShopTableMergeDto> asChildTableMergeDtoNew = targetDao
                    ._queryShopTableDto_AsChildTableMergeDto(tableUuid);
            synchronized (this) {
                if (asChildTableMergeDto == null) {
                    asChildTableMergeDto = asChildTableMergeDtoNew;
                }
            }
        }
        return asChildTableMergeDto;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetAsChildTableMergeDto() {
        asChildTableMergeDto = null;
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        // Requires an attached entity; removes this row through the table DAO.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /**
     * Convenient call for {@link AbstractDao#update(Object)}.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void __setDaoSession(DaoSession daoSession) {
        // Passing null detaches the entity by clearing both the session and the DAO.
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getShopTableDtoDao() : null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor's read order, or fields shift. The
        // boolean goes out as a byte, 1 or 0.
        dest.writeString(tableUuid);
        dest.writeString(tableName);
        dest.writeInt(minNum);
        dest.writeInt(maxNum);
        dest.writeInt(sort);
        dest.writeString(areaUuid);
        dest.writeInt(status);
        dest.writeInt(numberOfPeople);
        dest.writeString(customMenuId);
        dest.writeByte((byte) (virtual ? 1 : 0));
        dest.writeInt(type);
        dest.writeString(originTableUuid);
        dest.writeLong(updateTime);
        dest.writeLong(lastOpenTime);
    }

    @Override
    public int describeContents() {
        // Zero declares no special objects such as file descriptors in the parcel.
        return 0;
    }

    public int getNumberOfPeople() {
        return numberOfPeople;
    }

    public void setNumberOfPeople(int numberOfPeople) {
        this.numberOfPeople = numberOfPeople;
        updateTime();
    }

    public int getMinNum() {
        return minNum;
    }

    public void setMinNum(int minNum) {
        // Unlike setNumberOfPeople, this does not stamp updateTime.
        this.minNum = minNum;
    }

    public int getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
        updateTime();
    }

    public String getAreaUuid() {
        return areaUuid;
    }


    public void setAreaUuid(String areaUuid) {
        this.areaUuid = areaUuid;
        updateTime();
    }


    public int getStatus() {
        return status;
    }

    public String getStatusStr() {
        // Maps 1 to open, 2 to pre-settlement, 3 to settlement and -1 to lock; any other value
        // shows as free.
        final Context appContext = BaseApplication.appContext;
        String statusText = appContext.getString(status == 1 ?
                R.string.shop_table_status_open :
                status == 2 ? R.string.shop_table_status_pre_settlement :
                        status == 3 ?
                                R.string.shop_table_status_settlement :
                                status == -1 ?
                                        R.string.shop_table_status_lock :
                                        R.string.shop_table_status_free);
        // Keeps the text before the first line break. Each of those strings must contain a line
        // break, or indexOf yields -1 and substring throws.
        return statusText.substring(0, statusText.indexOf("\n"));
    }

    /**
     * Only the move from 0 to 1 records an open time. For example, 2 to 1 keeps the old
     * lastOpenTime.
     */
    public void setStatus(int status) {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.status == 0 && status == 1) {
            //初始化上次开台时间
            setLastOpenTime(currentTimeMillis);
        }
        // Overwrites the stamp setLastOpenTime made, so on a 0-to-1 move updateTime and
        // lastOpenTime hold the same value.
        updateTime = currentTimeMillis;
        this.status = status;
        this.getStatusStr();
    }

    public String getTableUuid() {
        return tableUuid;
    }

    public void setTableUuid(String tableUuid) {
        // Changing this changes equals and hashCode, so do not change it while the object sits in
        // a hash-based collection.
        this.tableUuid = tableUuid;
    }

    public String getOriginTableUuid() {
        return originTableUuid;
    }

    /**
     * 桌台在table title上的显示名称：有作为子桌的合并记录时取记录中的名称，否则为自身名称。
     */
    public String getNameInTableTitle() {
        // Needs an attached session. With no child records the table's own name is used; otherwise
        // the last record's name is used.
        List<ShopTableMergeDto> mergeRecords = getAsChildTableMergeDto();
        ShopTableMergeDto last = CollectionsKt.lastOrNull(mergeRecords);
        return last==null?tableName:last.getTableName();
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean getVirtual() {
        return virtual;
    }

    public void setVirtual(boolean virtual) {
        this.virtual = virtual;
        this.updateTime();
    }

    public void setOriginTableUuid(String originTableUuid) {
        this.originTableUuid = originTableUuid;
        this.updateTime();
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getLastOpenTime() {
        return lastOpenTime;
    }

    public void setLastOpenTime(long lastOpenTime) {
        this.lastOpenTime = lastOpenTime;
        this.updateTime();
    }

    public List<OrderDto> getActiveOrder() {
        // Uses the global session from BaseDao rather than the attached one, so it works on
        // detached instances. greenDAO ANDs the conditions: this table, close time 0, and order
        // type 0 or 2.
        final QueryBuilder orderDtoDao = BaseDao.getDaoSession().getOrderDtoDao().queryBuilder();
        orderDtoDao.where(
                OrderDtoDao.Properties.TableUuid.eq(tableUuid),
                OrderDtoDao.Properties.TableCloseTime.eq(0));
        orderDtoDao.whereOr(
                OrderDtoDao.Properties.OrderType.eq(0),
                OrderDtoDao.Properties.OrderType.eq(2));
        return orderDtoDao.list();
    }

    public String getActiveOrderNumber() {
        final QueryBuilder orderDtoDao = BaseDao.getDaoSession().getOrderDtoDao().queryBuilder();
        orderDtoDao.where(
                OrderDtoDao.Properties.TableUuid.eq(tableUuid),
                OrderDtoDao.Properties.TableCloseTime.eq(0));
        orderDtoDao.whereOr(
                OrderDtoDao.Properties.OrderType.eq(0),
                OrderDtoDao.Properties.OrderType.eq(2));
        // With several matches the query sets no sort order, so which order number is returned is
        // not fixed. With none, the method returns null.
        orderDtoDao.limit(1);
        List<OrderDto> load = orderDtoDao.list();
        return AppUtils.isNotEmpty(load) ? load.get(0).getOrderNumber() : null;
    }

    public String getCurrentBookId() {
        return currentBookId;
    }

    public void setCurrentBookId(String currentBookId) {
        this.currentBookId = currentBookId;
        this.updateTime();
    }

    /**
     * now-上次打开桌台的时间 = 上次打开桌台到现在的时间差
     */
    public long openTimeBefor() {
        // If the table was never opened (lastOpenTime 0), this returns the full current epoch
        // milliseconds.
        return System.currentTimeMillis() - this.lastOpenTime;
    }

    public void setCustomMenuId(String customMenuId) {
        // Leaves customMenu__resolvedKey alone, so the next getCustomMenu sees a different
        // reference and reloads.
        this.customMenuId = customMenuId;
    }

    public String getCustomMenuId() {
        return customMenuId;
    }

    public boolean isTemporaryTable() {
        // Both conditions are needed: a non-virtual row with type 2 gives false.
        return this.virtual && this.type == 2;
    }

    public boolean isSplitChildTable() {
        return this.virtual && this.type == 1;
    }

    public String getMergeTableNames() {
        // Own name first, then each merge record's name joined by commas. For example, A1 with
        // records B1 and B2 gives A1,B1,B2.
        StringBuilder sb = new StringBuilder();
        sb.append(tableName);
        final ShopTableRepository repo = ShopTableRepository.getInstance();
        final List<ShopTableMergeDto> mergeRecords = repo.getMergeRecords(this, false);
        if (AppUtils.isNotEmpty(mergeRecords)) {
            for (ShopTableMergeDto shopTableMergeDto : mergeRecords) {
                sb.append(",");
                sb.append(shopTableMergeDto.getTableName());
            }
        }
        return sb.toString();
    }

    public int getMergeTableNumberOfPeople() {
        // Adds each merged record's own table head count to this one. For example, 4 here plus
        // records of 2 and 3 gives 9.
        int result = numberOfPeople;
        final ShopTableRepository repo = ShopTableRepository.getInstance();
        final List<ShopTableMergeDto> mergeRecords = repo.getMergeRecords(this, false);
        if (AppUtils.isNotEmpty(mergeRecords)) {
            for (ShopTableMergeDto shopTableMergeDto : mergeRecords) {
                result += shopTableMergeDto.getSelfTable().numberOfPeople;
            }
        }
        return result;
    }

    public int getMergeTableMaxNumberOfPeople() {
        // Same summing as getMergeTableNumberOfPeople but over maxNum. For example, 6 plus 4 plus
        // 4 gives 14.
        int result = maxNum;
        final ShopTableRepository repo = ShopTableRepository.getInstance();
        final List<ShopTableMergeDto> mergeRecords = repo.getMergeRecords(this, false);
        if (AppUtils.isNotEmpty(mergeRecords)) {
            for (ShopTableMergeDto shopTableMergeDto : mergeRecords) {
                result += shopTableMergeDto.getSelfTable().maxNum;
            }
        }
        return result;
    }

    public List<OrderDto> getMergeActiveOrder() {
        // Delegates entirely to OrderRepository using this table's uuid.
        return OrderRepository.getInstance().loadOrdersForChildTable(tableUuid);
    }

    public boolean isChildShopTable() {
        // True only when at least one record exists and the first record's parent id differs from
        // this table's uuid; needs an attached session.
        final List<ShopTableMergeDto> asChildTableMergeDto = getAsChildTableMergeDto();
        return AppUtils.isNotEmpty(asChildTableMergeDto)
                && !asChildTableMergeDto.get(0).getParentTableId().equals(tableUuid);
    }

    @Override
    public String toString() {
        // Reads the relation caches directly without loading them, so unloaded relations print as
        // null. type and currentBookId are not included.
        final StringBuilder builder = new StringBuilder("ShopTableDto{tableUuid='");
        builder.append(tableUuid).append('\'').append(", tableName='");
        builder.append(tableName).append('\'').append(", minNum=");
        builder.append(minNum);
        builder.append(", maxNum=");
        builder.append(maxNum);
        builder.append(", sort=");
        builder.append(sort);
        builder.append(", areaUuid='");
        builder.append(areaUuid).append('\'').append(", status=");
        builder.append(status);
        builder.append(", numberOfPeople=");
        builder.append(numberOfPeople);
        builder.append(", customMenuId='");
        builder.append(customMenuId).append('\'').append(", virtual=");
        builder.append(virtual);
        builder.append(", originTableUuid='");
        builder.append(originTableUuid).append('\'').append(", customMenu=");
        builder.append(customMenu);
        builder.append(", mergedTableList=");
        builder.append(mergedTableList);
        builder.append(", asChildTableMergeDto=");
        builder.append(asChildTableMergeDto);
        builder.append(", updateTime=");
        builder.append(updateTime);
        builder.append(", lastOpenTime=");
        builder.append(lastOpenTime);
        builder.append(", daoSession=");
        builder.append(daoSession);
        builder.append(", myDao=");
        builder.append(myDao);
        builder.append(", customMenu__resolvedKey='");
        return builder
                .append(customMenu__resolvedKey)
                .append('\'')
                .append('}')
                .toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ShopTableDto)) return false;
        ShopTableDto that = (ShopTableDto) o;
        // Identity is the table uuid alone, matching hashCode; a null tableUuid equals only
        // another null tableUuid.
        return Objects.equals(tableUuid, that.tableUuid);
    }

    @Override
    public int hashCode() {
        // Hashes only tableUuid to stay consistent with equals.
        return Objects.hash(tableUuid);
    }

    @Override
    @NonNull
    public ShopTableDto clone() {
        // A shallow copy that shares the lists, cached menu and DAO session with the source; if
        // cloning throws, the same instance is returned.
        try {
            return (ShopTableDto) super.clone();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }
}
