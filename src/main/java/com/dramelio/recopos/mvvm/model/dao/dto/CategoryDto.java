/*
 * Holds one menu category row. Its plain fields mirror the CATEGORY_DTO columns, getDisplayName
 * picks between the two names, and getCustomMenuDto lazily loads the custom menu named by
 * customMenuId through the attached DaoSession. The cached menu and the key it was loaded for are
 * kept as a pair, so giving customMenuId a new value makes the next access reload.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import app.check.util.AppUtils;
import app.vip.model.SecondNameHelper;
import java.util.List;
import org.greenrobot.greendao.DaoException;

/**
 * Menu category, synced from the cloud; categories of a custom menu carry its customMenuId.
 */
public class CategoryDto {

    private String id;
    private String name;
    private String secondName;
    private int sort;
    private String customMenuId;
    private List<SupplyTime> supplyTime;

    /**
     * Cached result of the last lookup, valid only for the key held in customMenuDto__resolvedKey.
     */
    private CustomMenuDto customMenuDto;

    /**
     * transient, like daoSession, so it is left out of serialization.
     */
    private transient String customMenuDto__resolvedKey;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    public CategoryDto() {
    }

    public CategoryDto(String id, String name, String secondName, int sort, String customMenuId, List<SupplyTime> supplyTime) {
        this.id = id;
        this.name = name;
        this.secondName = secondName;
        this.sort = sort;
        this.customMenuId = customMenuId;
        this.supplyTime = supplyTime;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSecondName() {
        return secondName;
    }

    public void setSecondName(String secondName) {
        this.secondName = secondName;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getCustomMenuId() {
        return customMenuId;
    }

    public void setCustomMenuId(String customMenuId) {
        this.customMenuId = customMenuId;
    }

    public List<SupplyTime> getSupplyTime() {
        return supplyTime;
    }

    public void setSupplyTime(List<SupplyTime> supplyTime) {
        this.supplyTime = supplyTime;
    }

    public String getDisplayName() {
        // With the second-name setting enabled and secondName "B" accepted by AppUtils.isNotEmpty,
        // "B" is shown; with the setting off, or secondName rejected, name is returned.
        return SecondNameHelper.INSTANCE.copySecondNameSetting().getEnable() && AppUtils.isNotEmpty(secondName) ? secondName : name;
    }

    /** To-one relationship, resolved on first access. */
    public CustomMenuDto getCustomMenuDto() {
        String __key = this.customMenuId;
        // Keys are compared by reference, so a new String with the same text as the resolved key
        // still triggers a reload. A null customMenuId never counts as resolved, so every call
        // with it queries the DAO.
        if (customMenuDto__resolvedKey == null || customMenuDto__resolvedKey != __key) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                // Raised when no session was attached, such as for an instance built with new
                // instead of loaded through CategoryDtoDao.
                throw new DaoException("Entity is detached from DAO context");
            }
            CustomMenuDtoDao targetDao = daoSession.getCustomMenuDtoDao();
            CustomMenuDto customMenuDtoNew = targetDao.load(__key);
            // The load runs outside the lock; only the two cache fields are written together under
            // it.
            synchronized (this) {
                customMenuDto = customMenuDtoNew;
                customMenuDto__resolvedKey = __key;
            }
        }
        return customMenuDto;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void setCustomMenuDto(CustomMenuDto customMenuDto) {
        synchronized (this) {
            this.customMenuDto = customMenuDto;
            // Keeps customMenuId in step with the object: a menu sets it to the menu's uuid, and
            // null clears it. Marking the key as resolved lets the next get return this object
            // without a query.
            customMenuId = customMenuDto == null ? null : customMenuDto.getUuid();
            customMenuDto__resolvedKey = customMenuId;
        }
    }
}
