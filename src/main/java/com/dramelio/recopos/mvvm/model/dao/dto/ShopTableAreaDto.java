package com.dramelio.recopos.mvvm.model.dao.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * Entity mapped to table "SHOP_TABLE_AREA_DTO".
 */
public class ShopTableAreaDto implements Parcelable {

    /**
     * Primary key. It is also the foreign value used to load tableList.
     */
    private String areaUuid;
    private String areaName;
    private int sort;
    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient ShopTableAreaDtoDao myDao;

    /**
     * Null means not loaded yet. Unlike the session fields, this list is parceled.
     */
    private List<ShopTableDto> tableList;

    public ShopTableAreaDto() {
    }

    public ShopTableAreaDto(String areaUuid, String areaName, int sort) {
        this.areaUuid = areaUuid;
        this.areaName = areaName;
        this.sort = sort;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        myDao = daoSession != null ? daoSession.getShopTableAreaDtoDao() : null;
    }

    public String getAreaUuid() {
        return areaUuid;
    }

    public void setAreaUuid(String areaUuid) {
        this.areaUuid = areaUuid;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /** To-many relationship, resolved on first access (and after reset). */
    public List<ShopTableDto> getTableList() {
        if (tableList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // The query runs outside the lock. The second null check inside the lock keeps the
            // first list stored if two threads load at once, so every caller gets the same
            // instance.
            List<ShopTableDto> tableListNew = daoSession.getShopTableDtoDao()._queryShopTableAreaDto_TableList(areaUuid);
            synchronized (this) {
                if (tableList == null) {
                    tableList = tableListNew;
                }
            }
        }
        return tableList;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetTableList() {
        tableList = null;
    }

    /**
     * Deletes this entity through its DAO. Entity must be attached to an entity context.
     */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Updates this entity through its DAO. Entity must be attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /**
     * Reloads this entity through its DAO. Entity must be attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.areaUuid);
        dest.writeString(this.areaName);
        dest.writeInt(this.sort);
        dest.writeTypedList(this.tableList);
    }

    /**
     * The result has no DaoSession. With a null tableList, getTableList will throw until the
     * entity is attached.
     */
    public ShopTableAreaDto(Parcel in) {
        this.areaUuid = in.readString();
        this.areaName = in.readString();
        this.sort = in.readInt();
        this.tableList = in.createTypedArrayList(ShopTableDto.CREATOR);
    }

    public static final Parcelable.Creator<ShopTableAreaDto> CREATOR = new Parcelable.Creator<ShopTableAreaDto>() {
        @Override
        public ShopTableAreaDto createFromParcel(Parcel source) {
            return new ShopTableAreaDto(source);
        }

        @Override
        public ShopTableAreaDto[] newArray(int size) {
            return new ShopTableAreaDto[size];
        }
    };
}
