/*
 * Entity that links a shop table uuid to a job user id, with an update time. Once __setDaoSession
 * has run, delete, refresh and update delegate to the ShopTableJobUserDtoDao, and getJobUser and
 * getShopTable load the related objects from the session. Each related object is cached together
 * with the key it was loaded for. Setting a related object also sets its key field.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import org.greenrobot.greendao.AbstractDao;

import org.greenrobot.greendao.DaoException;

/**
 * 店台用户关联
 */
public class ShopTableJobUserDto {

    private String tableUuid;
    private long updateTime;
    private String jobUserId;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient ShopTableJobUserDtoDao myDao;

    private UserDao jobUser;

    /**
     * The key used for the last load or set. It starts as null, so the first getter call always
     * loads.
     */
    private transient String jobUser__resolvedKey;

    private transient String shopTable__resolvedKey;

    public ShopTableJobUserDto(String tableUuid, String jobUserId, long updateTime) {
        this.tableUuid = tableUuid;
        this.jobUserId = jobUserId;
        this.updateTime = updateTime;
    }

    public ShopTableJobUserDto() {
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session also clears myDao, so delete, refresh and update then throw DaoException.
        myDao = daoSession != null ? daoSession.getShopTableJobUserDtoDao() : null;
    }

    /** Convenient call for {@link AbstractDao#delete(Object)} Entity must attached to an entity context. */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    public UserDao getJobUser() {
        String __key = jobUserId;
        // The lookup is repeated when nothing has been resolved yet or the key no longer matches
        // the resolved one. The object and its key are stored together under the lock.
        if (jobUser__resolvedKey == null || jobUser__resolvedKey != __key) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // The lookup goes through the session, so a detached entity throws before reaching
            // this point.
            UserDao jobUserNew = daoSession.getUserDaoDao().load(__key);
            synchronized (this) {
                jobUser = jobUserNew;
                jobUser__resolvedKey = __key;
            }
        }
        return jobUser;
    }

    public String getJobUserId() {
        return jobUserId;
    }

    public ShopTableDto getShopTable() {
        String __key = tableUuid;
        if (shopTable__resolvedKey == null || shopTable__resolvedKey != __key) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ShopTableDto shopTableNew = daoSession.getShopTableDtoDao().load(__key);
            synchronized (this) {
                shopTable = shopTableNew;
                shopTable__resolvedKey = __key;
            }
        }
        return shopTable;
    }

    public String getTableUuid() {
        return tableUuid;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    /** Convenient call for {@link AbstractDao#refresh(Object)} Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    /** Sets the job user and its key. */
    public void setJobUser(UserDao jobUser) {
        synchronized (this) {
            this.jobUser = jobUser;
            // A null user clears the id. Setting the resolved key to the new id lets getJobUser
            // return this object without another lookup.
            jobUserId = jobUser == null ? null : jobUser.getId();
            jobUser__resolvedKey = jobUserId;
        }
    }

    public void setJobUserId(String jobUserId) {
        // Only this setter stamps updateTime with the current clock; setTableUuid and setShopTable
        // leave it unchanged.
        updateTime = System.currentTimeMillis();
        this.jobUserId = jobUserId;
    }

    /** Sets the shop table and its key. */
    public void setShopTable(ShopTableDto shopTable) {
        synchronized (this) {
            this.shopTable = shopTable;
            // As with setJobUser, the key field and the resolved key are updated together, so
            // getShopTable returns this object without loading.
            tableUuid = shopTable == null ? null : shopTable.getTableUuid();
            shopTable__resolvedKey = tableUuid;
        }
    }

    public void setTableUuid(String tableUuid) {
        this.tableUuid = tableUuid;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /** Convenient call for {@link AbstractDao#update(Object)} Entity must attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    private ShopTableDto shopTable;

}
