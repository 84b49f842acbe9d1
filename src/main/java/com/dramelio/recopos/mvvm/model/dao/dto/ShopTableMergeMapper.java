/*
 * Holds one SHOP_TABLE_MERGE_MAPPER row, which links a merge id to a parent table id and a child
 * table id. It resolves the child table as a ShopTableDto on first access. ShopTableMergeMapperDao
 * attaches the session, and the relation loading and the delete, update and refresh calls need it.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import app.util.ExcludeField;

import java.io.Serializable;

import org.greenrobot.greendao.DaoException;

/**
 * Entity mapped to table "SHOP_TABLE_MERGE_MAPPER".
 */
public class ShopTableMergeMapper implements Serializable {
    private static final long serialVersionUID = 3724806006415381238L;

    /** Not-null value. */
    private String mergeId;
    private String parentTableId;
    private String childTableId;

    @ExcludeField
    private ShopTableDto childTable;

    /**
     * Records which childTableId the cached childTable was loaded for; transient, so it is not
     * kept by Java serialization.
     */
    private transient String childTable__resolvedKey;

    /** Used for active entity operations. */
    private transient ShopTableMergeMapperDao myDao;
    private transient DaoSession daoSession;

    public ShopTableMergeMapper() {
    }

    public ShopTableMergeMapper(String mergeId, String parentTableId, String childTableId) {
        this.mergeId = mergeId;
        this.parentTableId = parentTableId;
        this.childTableId = childTableId;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the entity, and after that the delete, update and refresh calls
        // throw DaoException.
        myDao = daoSession != null ? daoSession.getShopTableMergeMapperDao() : null;
    }

    public String getMergeId() {
        return mergeId;
    }

    /** Not-null value. */
    public void setMergeId(String mergeId) {
        this.mergeId = mergeId;
    }

    public String getParentTableId() {
        return parentTableId;
    }

    public void setParentTableId(String parentTableId) {
        this.parentTableId = parentTableId;
    }

    public String getChildTableId() {
        return childTableId;
    }

    public void setChildTableId(String childTableId) {
        this.childTableId = childTableId;
    }

    /** To-one relationship, resolved on first access. */
    public ShopTableDto getChildTable() {
        String __key = this.childTableId;
        // Reloads when nothing was resolved yet, or when the resolved key is not the same String
        // object as the current childTableId. A loaded entity that is detached throws here.
        if (childTable__resolvedKey == null || childTable__resolvedKey != __key) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ShopTableDtoDao targetDao = daoSession.getShopTableDtoDao();
            ShopTableDto childTableNew = targetDao.load(__key);
            // The cached object and its key are set together under the lock, so another thread
            // never sees one without the other.
            synchronized (this) {
                childTable = childTableNew;
            	childTable__resolvedKey = __key;
            }
        }
        return childTable;
    }

    public void setChildTable(ShopTableDto childTable) {
        synchronized (this) {
            this.childTable = childTable;
            // Takes the id from the object's tableUuid, so a null object also clears childTableId.
            // The key is marked as resolved, so the next getChildTable call does no database load.
            childTableId = childTable == null ? null : childTable.getTableUuid();
            childTable__resolvedKey = childTableId;
        }
    }

    /** Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /** Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /** Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

}
