/*
 * A Serializable record of one table merge: each row names its own table (selfTableId), a parent
 * table and, by uuid, a parent merge row, plus the shared main order and a creation time in
 * milliseconds. createAsMainTable builds a root row that points to itself, and the copying
 * constructor derives a child row from an existing one. Once greenDAO calls __setDaoSession, the
 * row can delete, refresh and update itself through its DAO. getSelfTable loads the ShopTableDto
 * for selfTableId on demand and caches it until that id changes; the session, DAO and resolved-key
 * fields are transient and are not serialized.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import app.util.DeviceSerial;
import app.util.ExcludeField;

import java.io.Serializable;

import org.greenrobot.greendao.DaoException;

public class ShopTableMergeDto implements Serializable {

    private static final long serialVersionUID = -2058555912643981430L;

    private String uuid;

    private String parentId;

    private String parentTableId;

    private String selfTableId;

    @ExcludeField
    private ShopTableDto selfTable;

    private String tableName;

    private String mainOrderId;

    private long createTime;
    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient ShopTableMergeDtoDao myDao;

    /**
     * Holds the selfTableId for which the cached selfTable was loaded; null means nothing has been
     * loaded yet.
     */
    private transient String selfTableResolvedKey;

    public ShopTableMergeDto(String uuid, String parentId, String parentTableId, String selfTableId, String tableName, String mainOrderId, long createTime) {
        this.uuid = uuid;
        this.parentId = parentId;
        this.parentTableId = parentTableId;
        this.selfTableId = selfTableId;
        this.tableName = tableName;
        this.mainOrderId = mainOrderId;
        this.createTime = createTime;
    }

    /**
     * The new row also copies data's mainOrderId and stamps the current time; parentTableId takes
     * childTableMergeUuid and selfTableId takes childTableUuid.
     */
    public ShopTableMergeDto(ShopTableMergeDto data, String childTableMergeUuid, String childTableUuid, String childTableName) {
        //生成新的uuid，父记录为传入的data
        this(DeviceSerial.randomUuid(), data.getUuid(), childTableMergeUuid, childTableUuid, childTableName, data.getMainOrderId(), System.currentTimeMillis());
    }

    /**
     * The same random value becomes both uuid and parentId, and both table ids are mainTable's
     * TABLE_UUID, so isMainTable returns true; mainOrderId starts as an empty string.
     */
    public static ShopTableMergeDto createAsMainTable(ShopTableDto mainTable, String tableName) {
        String uuid = DeviceSerial.randomUuid();
        return new ShopTableMergeDto(uuid, uuid, mainTable.getTableUuid(), mainTable.getTableUuid(), tableName, "", System.currentTimeMillis());
    }

    public boolean isMainTable() {
        // True only when the parent and own table ids are equal, which is the shape
        // createAsMainTable produces; a row from the copying constructor matches only if
        // childTableMergeUuid equals childTableUuid.
        return parentTableId.equals(selfTableId);
    }

    public ShopTableMergeDto() {
    }

/** called by internal mechanisms, do not call yourself. */
public void __setDaoSession(DaoSession daoSession) {
    this.daoSession = daoSession;
    // A null session detaches the entity, after which delete, refresh and update throw
    // DaoException.
    myDao = daoSession != null ? daoSession.getShopTableMergeDtoDao() : null;
}

    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getMainOrderId() {
        return mainOrderId;
    }

    public String getParentId() {
        return parentId;
    }

    public String getParentTableId() {
        return parentTableId;
    }

    /**
     * To-one relationship, resolved on first access.
     */
    public ShopTableDto getSelfTable() {
        String __key = this.selfTableId;
        // Queries only when no key is cached or the cached key differs from the current
        // selfTableId; otherwise it returns the cached table.
        if (selfTableResolvedKey == null || selfTableResolvedKey != __key) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ShopTableDtoDao targetDao = daoSession.getShopTableDtoDao();
            ShopTableDto selfTableNew = targetDao.load(__key);
            // Assigning the table and its key together under the lock keeps other threads from
            // seeing a table paired with the wrong key.
            synchronized (this) {
                selfTable = selfTableNew;
                selfTableResolvedKey = __key;
            }
        }
        return selfTable;
    }

    public String getSelfTableId() {
        return selfTableId;
    }

    public String getTableName() {
        return tableName;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Convenient call for the DAO's refresh.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setMainOrderId(String mainOrderId) {
        this.mainOrderId = mainOrderId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setParentTableId(String parentTableId) {
        this.parentTableId = parentTableId;
    }

    /**
     * To-one relationship, set selfTable
     */
    public void setSelfTable(ShopTableDto loadSelfTable) {
        // Sets selfTableId and the resolved key to the given table's uuid, so the next
        // getSelfTable returns it without a query; passing null clears all three.
        synchronized (this) {
            this.selfTable = loadSelfTable;
            this.selfTableId = loadSelfTable == null ? null : loadSelfTable.getTableUuid();
            this.selfTableResolvedKey = loadSelfTable == null ? null : loadSelfTable.getTableUuid();
        }
    }

    /**
     * Changing only the id leaves the old table cached until getSelfTable sees the differing key
     * and reloads.
     */
    public void setSelfTableId(String selfTableId) {
        this.selfTableId = selfTableId;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Convenient call for the DAO's update.
     * Entity must attached to an entity context.
     */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

}
