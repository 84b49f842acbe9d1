/*
 * Holds one loss record: when it happened, who was responsible, the reason and amount, the
 * operator, the department and the upload state. It is also a greenDAO active entity. Once
 * __setDaoSession attaches a session, the entity keeps that session and its own LossRecordDtoDao.
 * getLossMaterials uses the session to load the linked LossRecordMaterialMapperDto rows by this
 * record's id, and delete, refresh and update use the DAO to act on its row. Without an attached
 * session those calls throw DaoException; getLossMaterials throws only when its list is not
 * already cached.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import java.util.List;

import org.greenrobot.greendao.DaoException;

public class LossRecordDto {

    /**
     * transient, so Java serialization skips the session and DAO references. They are set only
     * through __setDaoSession.
     */
    private transient DaoSession daoSession;
    /**
     * Lazily loaded cache of the linked material rows; null means the list has not been loaded yet
     * or has been reset.
     */
    private List<LossRecordMaterialMapperDto> lossMaterials;
    private transient LossRecordDtoDao myDao;
    private String id;
    private long time;
    private String responsibleIds;
    private String lossReason;
    private double lossMoney;
    private String operatorId;
    private long updateTime;
    private int uploadStatus;
    private String departmentId;
    private String departmentName;

    /**
     * Takes neither lossMaterials nor a session, so the relation stays unloaded and the entity
     * detached until __setDaoSession is called.
     */
    public LossRecordDto(String id, long time, String responsibleIds, String lossReason, double lossMoney, String operatorId, long updateTime, int uploadStatus, String departmentId, String departmentName) {
        this.id = id;
        this.time = time;
        this.responsibleIds = responsibleIds;
        this.lossReason = lossReason;
        this.lossMoney = lossMoney;
        this.operatorId = operatorId;
        this.updateTime = updateTime;
        this.uploadStatus = uploadStatus;
        this.departmentId = departmentId;
        this.departmentName = departmentName;
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the entity and clears myDao as well.
        myDao = daoSession != null ? daoSession.getLossRecordDtoDao() : null;
    }

    public String getDepartmentId() {
        return departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getId() {
        return id;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<LossRecordMaterialMapperDto> getLossMaterials() {
        // The query runs outside the lock, so two threads may both query. The synchronized check
        // keeps whichever list is stored first, and both threads then return that same list.
        if (lossMaterials == null) {
            final DaoSession daoSession = this.daoSession;
            // Reached only when no list is cached; a cached list is returned even by a detached
            // entity.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // Passes this record's id, so the id must be set before the first access or after a
            // reset.
            List<LossRecordMaterialMapperDto> lossMaterialsNew = daoSession.getLossRecordMaterialMapperDtoDao()._queryLossRecordDto_LossMaterials(id);
            synchronized (this) {
                if (lossMaterials == null) {
                    lossMaterials = lossMaterialsNew;
                }
            }
        }
        return lossMaterials;
    }

    public double getLossMoney() {
        return lossMoney;
    }

    public String getLossReason() {
        return lossReason;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getResponsibleIds() {
        return responsibleIds;
    }

    public long getTime() {
        return time;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public int getUploadStatus() {
        return uploadStatus;
    }

    /**
     * Convenient call for {@link AbstractDao#delete(Object)}.
     * Entity must attached to an entity context.
     */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetLossMaterials() {
        // Synchronized like the assignment in getLossMaterials, so a reset cannot interleave with
        // storing a freshly queried list.
        lossMaterials = null;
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

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public LossRecordDto() {
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLossMoney(double lossMoney) {
        this.lossMoney = lossMoney;
    }

    public void setLossReason(String lossReason) {
        this.lossReason = lossReason;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setResponsibleIds(String responsibleIds) {
        this.responsibleIds = responsibleIds;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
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
}
