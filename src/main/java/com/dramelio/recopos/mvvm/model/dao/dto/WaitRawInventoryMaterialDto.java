/*
 * Holds one row of the WAIT_RAW_INVENTORY_MATERIAL_DTO table, plus a MaterialDto that is loaded
 * lazily through materialId. WaitRawInventoryMaterialDtoDao fills it through the ten-argument
 * constructor or the setters. When the DAO attaches the entity, it hands over a DaoSession via
 * __setDaoSession; until then getMaterialDto, delete, refresh and update throw DaoException. The
 * entity can also be cloned and passed between Android components as a Parcelable, and
 * writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import android.os.Parcel;
import android.os.Parcelable;

import org.greenrobot.greendao.DaoException;

public class WaitRawInventoryMaterialDto implements Cloneable,Parcelable {

    private String id;

    private String formulaId;

    private int count;

    /**
     * Fractional quantity read through getCompatCount, which treats 0 as unset.
     */
    private double compatCount;


    private String materialId;

    private MaterialDto materialDto;

    /**
     * The key that materialDto was last loaded for; getMaterialDto reloads whenever this is null
     * or differs from materialId.
     */
    private transient String materialDto__resolvedKey;

    private double usageAmount;

    private String deptId;

    private String deptName;

    private long updateTime;

    private String recordId;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient WaitRawInventoryMaterialDtoDao myDao;

    /**
     * Constructor used by WaitRawInventoryMaterialDtoDao.readEntity; the arguments follow the
     * table's column order, and materialDto and the session are left unset.
     */
    public WaitRawInventoryMaterialDto(String id, String formulaId, int count, double compatCount, String materialId, double usageAmount, String deptId, String deptName, long updateTime, String recordId) {
        this.id = id;
        this.formulaId = formulaId;
        this.count = count;
        this.compatCount = compatCount;
        this.materialId = materialId;
        this.usageAmount = usageAmount;
        this.deptId = deptId;
        this.deptName = deptName;
        this.updateTime = updateTime;
        this.recordId = recordId;
    }
    
    /**
     * Falls back to count when compatCount is zero: count 3 with compatCount 0 gives 3.0, while
     * compatCount 2.5 gives 2.5. Because the DAO binds getCompatCount(), a row saved with
     * compatCount 0 and count 3 stores 3.0 in COMPAT_COUNT.
     */
    public double getCompatCount() {
        if(compatCount != 0){
            return compatCount;
        }else{
            return count;
        }
    }

    public int getCount() {
        return this.count;
    }

    public String getDeptId() {
        return this.deptId;
    }

    public String getDeptName() {
        return this.deptName;
    }

    public String getFormulaId() {
        return this.formulaId;
    }

    public String getId() {
        return this.id;
    }
    /** To-one relationship, resolved on first access. */
    public MaterialDto getMaterialDto() {
        String __key = this.materialId;
        // A null materialId keeps the resolved key null, so the lookup runs again on every call.
        if (materialDto__resolvedKey == null
                || materialDto__resolvedKey != __key) {
            final DaoSession daoSession = this.daoSession;
            // Only an entity attached by its DAO has a session; a newly built or unparcelled
            // instance fails here.
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            MaterialDtoDao targetDao = daoSession.getMaterialDtoDao();
            MaterialDto materialDtoNew = targetDao.load(__key);
            // Only the assignment of the loaded object and its key happens under the lock; the
            // database load itself runs outside it.
            synchronized (this) {
                materialDto = materialDtoNew;
                materialDto__resolvedKey = __key;
            }
        }
        return materialDto;
    }

    public String getMaterialId() {
        return this.materialId;
    }
    
    public String getRecordId() {
        return this.recordId;
    }
    
    public long getUpdateTime() {
        return this.updateTime;
    }
    public double getUsageAmount() {
        return this.usageAmount;
    }

    public void setCompatCount(double compatCount) {
        this.compatCount = compatCount;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setFormulaId(String formulaId) {
        this.formulaId = formulaId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMaterialDto(MaterialDto materialDto) {
        synchronized (this) {
            this.materialDto = materialDto;
            // Setting the related object also rewrites materialId and marks the relation resolved,
            // so the next getMaterialDto returns this object without a database load.
            materialId = (materialDto == null) ? null : materialDto.getMaterialId();
            materialDto__resolvedKey = materialId;
        }
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
    public void setUsageAmount(double usageAmount) {
        this.usageAmount = usageAmount;
    }

/**
* Convenient call for {@link org.greenrobot.greendao.AbstractDao#delete(Object)}.
* Entity must attached to an entity context.
*/
public void delete() {
// These active-entity methods delegate to the DAO set by __setDaoSession and throw on a detached
// entity.
if (myDao == null) {
throw new DaoException("Entity is detached from DAO context");
}
myDao.delete(this);
}

/**
* Convenient call for {@link org.greenrobot.greendao.AbstractDao#refresh(Object)}.
* Entity must attached to an entity context.
*/
public void refresh() {
if (myDao == null) {
throw new DaoException("Entity is detached from DAO context");
}
myDao.refresh(this);
}

/**
* Convenient call for {@link org.greenrobot.greendao.AbstractDao#update(Object)}.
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
    // Called from WaitRawInventoryMaterialDtoDao.attachEntity; a null session also clears myDao,
    // which detaches the entity again.
    this.daoSession = daoSession;
    myDao = daoSession != null ? daoSession.getWaitRawInventoryMaterialDtoDao() : null;
    }
    /**
     * compatCount is written after updateTime rather than in declaration order, and the Parcel
     * constructor reads in exactly this order. materialDto and the session are not written, so an
     * unparcelled copy starts detached.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.formulaId);
        dest.writeInt(this.count);
        dest.writeString(this.materialId);
        dest.writeDouble(this.usageAmount);
        dest.writeString(this.deptId);
        dest.writeString(this.deptName);
        dest.writeLong(this.updateTime);
        dest.writeDouble(this.compatCount);
        dest.writeString(this.recordId);
    }
    /**
     * super.clone copies fields shallowly, so the copy shares materialDto and the session with the
     * original.
     */
    @Override
    public WaitRawInventoryMaterialDto clone(){
        try {
            return (WaitRawInventoryMaterialDto)super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            // On failure the stack trace is printed and an instance with default field values is
            // returned.
            return new WaitRawInventoryMaterialDto();
        }
    }
    public WaitRawInventoryMaterialDto() {
    }

    public WaitRawInventoryMaterialDto(Parcel in) {
        this.id = in.readString();
        this.formulaId = in.readString();
        this.count = in.readInt();
        this.materialId = in.readString();
        this.usageAmount = in.readDouble();
        this.deptId = in.readString();
        this.deptName = in.readString();
        this.updateTime = in.readLong();
        this.compatCount = in.readDouble();
        this.recordId = in.readString();

    }

    @Override
    public int describeContents() {
        return 0;
    }
    public static final Parcelable.Creator<WaitRawInventoryMaterialDto> CREATOR = new Parcelable.Creator<WaitRawInventoryMaterialDto>() {
        @Override
        public WaitRawInventoryMaterialDto createFromParcel(Parcel source) {
            return new WaitRawInventoryMaterialDto(source);
        }

        @Override
        public WaitRawInventoryMaterialDto[] newArray(int size) {
            return new WaitRawInventoryMaterialDto[size];
        }
    };
}
