/*
 * Holds one material operation record, whose kind is one of the MaterialOperationType values, and
 * presents it to the in-storage record list through the RecordItem interface. The display methods
 * turn the record into text: getInStorageContent joins per-material lines from lazily loaded
 * detail lists, getInStorageStatusStr and getInStorageStatusTextColor derive a status label and
 * colour from operationType, and getTime formats createTime. Each of the three to-many lists is
 * fetched once from its target DAO through daoSession and cached until its reset method clears it.
 * __setDaoSession must therefore run before any list getter, before content text that depends on a
 * list, and before delete, update or refresh, all of which otherwise throw DaoException. The
 * no-arg constructor fills the id, the timestamps and the user, device and shop fields from the
 * current session, while the full constructor sets each scalar field from its arguments.
 */
package com.dramelio.recopos.mvvm.model.dao.dto;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.adapter.MaterialInStorageRecordAdapter;

import app.business.AppHelper;
import app.business.SessionState;
import app.vip.model.DepartmentQueries;
import app.check.util.AppUtils;
import app.report.settlement.NumberFormatUtil;
import app.util.DeviceSerial;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import org.greenrobot.greendao.DaoException;

public class MaterialOperationRecordDto implements MaterialInStorageRecordAdapter.RecordItem {

    @Override
    public int getOperateType() {
        return operationType;
    }

    @Override
    public @NonNull String getId() {
        return id;
    }

    public @NonNull String getDepartmentName() {
        return deptName;
    }

    @Override
    public @NonNull String getDepartmentNameOrDefault() {
        // When isEmptyValue reports no department name, the default department's name is shown
        // instead, or an empty string if DepartmentQueries has no default.
        if (AppUtils.isEmptyValue(deptName)) {
            DepartmentDto department = DepartmentQueries.INSTANCE.getDefaultDepartment();
            return department != null ? department.getName() : "";
        } else {
            return deptName;
        }
    }

    @Override
    public @NonNull String getUserName() {
        return userName;
    }


    @Override
    public String getInStorageContent() {
        int operationType = this.operationType;
        // Types OPERATION_IN_STORAGE (1) and OPERATION_PURCHASE_IN_STORAGE (6) list in-storage
        // details, and OPERATION_PURCHASE (5) lists purchase details; every other type, including
        // the 0 left by the no-arg constructor, gives an empty string.
        if (operationType != MaterialOperationType.OPERATION_IN_STORAGE && operationType != MaterialOperationType.OPERATION_PURCHASE_IN_STORAGE) {
            if (operationType == MaterialOperationType.OPERATION_PURCHASE) {
                // Purchase details with a quantity of 0 or less are dropped before joining;
                // joinToString uses "," as separator, no prefix or postfix, and a limit of -1,
                // meaning no truncation. Reading getPurchaseDetailsList may query the database and
                // throws DaoException when no session is attached.
                return CollectionsKt.joinToString(CollectionsKt.filter(getPurchaseDetailsList(), new Function1<PurchaseDetailDto, Boolean>() {
                    @Override
                    public Boolean invoke(PurchaseDetailDto detail) {
                        return detail.getPurchaseQuantity() > 0.0;
                    }
                }), ",", "", "", -1, "", new Function1<PurchaseDetailDto, CharSequence>() {
                    @Override
                    public CharSequence invoke(PurchaseDetailDto detail) {
                        // The material is looked up in the session cache by the detail's
                        // purchaseId; on a cache miss the whole entry renders as "unknown", with
                        // no quantity or unit.
                        MaterialDto material = SessionState.getMaterialCache().get(detail.getPurchaseId());
                        return material == null ? "unknown"
                                : material.disPlayName() + NumberFormatUtil.formatNumber(detail.getPurchaseQuantity()) + material.getUnit();
                    }
                });
            }
            return "";
        }
        // Details come from the lazily loaded list keyed by this record's id, so the first call on
        // a record queries the database.
        return CollectionsKt.joinToString(getInStorageDetailDtoList(), ",", "", "", -1, "", new Function1<MaterialInStorageDetailDto, CharSequence>() {
            @Override
            public CharSequence invoke(MaterialInStorageDetailDto detail) {
                MaterialDto material = SessionState.getMaterialCache().get(detail.getMaterialId());
                String content;
                // Materials of type 1 are listed in pieces, their quantity divided by
                // measureValue: inStorageQuantity 12 with measureValue 4 shows formatNumber(3.0)
                // followed by the pieces string. Other types keep the detail's own quantity and
                // unit, and fall back to the detail's stored name when the material is not in the
                // cache.
                if (material != null && material.getMaterialType() == 1) {
                    // quantity expressed in units of the material's measure value
                    double quantity = detail.getInStorageQuantity() / material.getMeasureValue();
                    content = material.disPlayName() + NumberFormatUtil.formatNumber(quantity) + AppHelper.getStringById(R.string.material_unit_pieces);
                } else {
                    content = (material != null ? material.disPlayName() : detail.getMaterialName())
                            + NumberFormatUtil.formatNumber(detail.getInStorageQuantity()) + detail.getMaterialUnit();
                }
                return content;
            }
        });
    }


    @Override
    public String getTime() {
        // createTime holds epoch milliseconds; DateFormat.format accepts the boxed long as a
        // Number of milliseconds and renders it as day-month-year hour:minute in the device's
        // default time zone.
        return new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault()).format(getCreateTime());
    }


    @Override
    public @NonNull int getInStorageStatusTextColor() {return Color.parseColor(getInStorageStatusStr().equals(AppHelper.getStringById(R.string.text_store_in_submitted)) ? "#48bE28" : "#E02020");}


    @Override
    public @NonNull String getInStorageStatusStr() {
        // Type 5 maps to the purchase label, types 1 and 6 to the submitted label, and every other
        // type, including the check, undo and deleted ones, to the text_store_in_delete label.
        return getOperationType() == MaterialOperationRecordDto.MaterialOperationType.OPERATION_PURCHASE ? AppHelper.getStringById(R.string.purchase) :
                (getOperationType() == MaterialOperationRecordDto.MaterialOperationType.OPERATION_IN_STORAGE || getOperationType() == MaterialOperationRecordDto.MaterialOperationType.OPERATION_PURCHASE_IN_STORAGE) ? AppHelper.getStringById(R.string.text_store_in_submitted) : AppHelper.getStringById(R.string.text_store_in_delete);
    }


    /**
     * A plain annotation that tags int fields, parameters and getters with these constants; it
     * carries no value checks of its own, so any int can still be assigned.
     */
    public @interface MaterialOperationType {
        /**
         * 入库
         */
        int OPERATION_IN_STORAGE = 1;
        /**
         * 盘点
         */
        int OPERATION_CHECK_STORAGE = 2;
        /**
         * 撤销入库
         */
        int OPERATION_UNDO_IN_STORAGE = 3;

        /**
         * 已撤销入库的入库记录
         */
        int OPERATION_IN_STORAGE_HAVE_UNDO = 4;

        /**
         * 采购
         */
        int OPERATION_PURCHASE = 5;

        /**
         * 采购已入库
         */
        int OPERATION_PURCHASE_IN_STORAGE = 6;

        /**
         * 采购已删除
         */
        int OPERATION_PURCHASE_DELETED = 7;
    }

    /**
     * Used to resolve relations
     */
    private transient DaoSession daoSession;

    /**
     * Used for active entity operations.
     */
    private transient MaterialOperationRecordDtoDao myDao;

    /**
     * 操作记录id
     */
    private String id;

    private String referenceId;

    /**
     * 记录类型
     */
    @MaterialOperationType
    private int operationType;

    /**
     * 生成的时间戳
     */
    private long createTime;


    /**
     * 时间戳
     */
    private long updateTime;

    /**
     * 操作的用户名
     */
    private String userName;

    /**
     * 操作的用户id
     */
    private String userId;
    /**
     * 设备的sn
     */
    private String sn;

    /**
     * 商户id
     */
    private String shopId;

    /**
     * 关联的部门id
     */
    private String deptId;

    /**
     * 部门名称
     */
    private String deptName;

    /**
     * 上传的状态
     */

    private int uploadStatus;

    // KEEP FIELDS - put your custom fields here
    private List<MaterialInStorageDetailDto> inStorageDetailDtoList;
    /**
     * A null list means not loaded yet or reset; an empty list means it was loaded and no rows
     * matched.
     */
    private List<RawInventoryMaterialRecordDto> materialRecords;
    private List<PurchaseDetailDto> purchaseDetailsList;

    /**
     * Arguments come in a different order from the field declarations: deptName is followed by
     * updateTime and uploadStatus, and referenceId comes last. Unlike the no-arg constructor, it
     * reads nothing from the session, leaves the relation lists null, and leaves daoSession unset
     * until __setDaoSession.
     */
    public MaterialOperationRecordDto(

            String id,
            @MaterialOperationType int operationType,
            long createTime,
            String userName,
            String userId,
            String sn,
            String shopId,
            String deptId,
            String deptName,
            long updateTime,
            int uploadStatus,
            String referenceId
    ) {
        this.id = id;
        this.operationType = operationType;
        this.createTime = createTime;
        this.userName = userName;
        this.userId = userId;
        this.sn = sn;
        this.shopId = shopId;
        this.deptId = deptId;
        this.deptName = deptName;
        this.updateTime = updateTime;
        this.uploadStatus = uploadStatus;
        this.referenceId = referenceId;
    }

    // KEEP FIELDS END

    public MaterialOperationRecordDto() {
        // Gives each new record a fresh random id and the current time as both createTime and
        // updateTime, which requires SessionState.currentUser and a current shop to be set;
        // deptId, deptName and referenceId stay null, and operationType and uploadStatus stay 0
        // until set.
        String id1 = DeviceSerial.randomUuid();
        this.id = id1;
        this.createTime = System.currentTimeMillis();
        this.userName = SessionState.currentUser.getNickName();
        this.userId = SessionState.currentUser.getId();
        this.sn = DeviceSerial.loadSerial();
        this.shopId = SessionState.getShop().getId();
        this.updateTime = this.createTime;
    }

    /**
     * Binds this entity to the session that loaded it.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session also clears myDao, after which delete, update and refresh throw
        // DaoException, as do the relation getters once their lists are not cached.
        myDao = daoSession != null ? daoSession.getMaterialOperationRecordDtoDao() : null;
    }

    public void setId(String id) {
        this.id = id;
    }


    public long getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }


    public void setUserId(String userId) {
        this.userId = userId;
    }


    public String getSn() {
        return this.sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }


    public String getShopId() {
        return this.shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }


    public String getDeptId() {
        return this.deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }


    public String getDeptName() {
        return this.deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }


    public long getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getUploadStatus() {
        return this.uploadStatus;
    }

    public void setUploadStatus(int uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public void setOperationType(@MaterialOperationType int operationType) {
        this.operationType = operationType;
    }

    public String getUserId() {
        return this.userId;
    }

    @MaterialOperationRecordDto.MaterialOperationType
    public int getOperationType() {
        return this.operationType;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<MaterialInStorageDetailDto> getInStorageDetailDtoList() {
        // The query runs outside the lock, and only the first result to reach the synchronized
        // block is stored, so concurrent first calls may query twice but return the stored list.
        if (inStorageDetailDtoList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            MaterialInStorageDetailDtoDao targetDao = daoSession.getMaterialInStorageDetailDtoDao();
            // Rows are matched on OPERATION_RECORD_ID equal to this record's id, so after setId
            // the cached list still belongs to the old id until it is reset.
            List<MaterialInStorageDetailDto> inStorageDetailDtoListNew = targetDao._queryMaterialOperationRecordDto_InStorageDetailDtoList(id);
            synchronized (this) {
                if (inStorageDetailDtoList == null) {
                    inStorageDetailDtoList = inStorageDetailDtoListNew;
                }
            }
        }
        return inStorageDetailDtoList;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetInStorageDetailDtoList() {
        // The next getInStorageDetailDtoList call queries again; call this after detail rows for
        // this record are inserted or deleted so the content text reflects them.
        inStorageDetailDtoList = null;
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
     * Convenient call for {@link AbstractDao#refresh(Object)}.
     * Entity must attached to an entity context.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Reloads the fields from this record's row, overwriting unsaved in-memory changes.
        myDao.refresh(this);
    }

    public void updateStatus() {
        // Stamps a new updateTime and resets uploadStatus to 0 in memory only; update() must
        // follow to store them.
        this.updateTime = System.currentTimeMillis();
        this.uploadStatus = 0;
    }

    // KEEP METHODS - put your custom methods here
    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<RawInventoryMaterialRecordDto> getMaterialRecords() {
        // Follows the same load-once pattern as getInStorageDetailDtoList, using
        // RawInventoryMaterialRecordDtoDao with this record's id.
        if (materialRecords == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            RawInventoryMaterialRecordDtoDao targetDao = daoSession.getRawInventoryMaterialRecordDtoDao();
            List<RawInventoryMaterialRecordDto> materialRecordsNew = targetDao._queryMaterialOperationRecordDto_MaterialRecords(id);
            synchronized (this) {
                if (materialRecords == null) {
                    materialRecords = materialRecordsNew;
                }
            }
        }
        return materialRecords;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetMaterialRecords() {
        materialRecords = null;
    }
    // KEEP METHODS END

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public String getReferenceId() {
        return this.referenceId;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<PurchaseDetailDto> getPurchaseDetailsList() {
        // getInStorageContent relies on this list for purchase-type records, so rendering them
        // needs an attached session.
        if (purchaseDetailsList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            PurchaseDetailDtoDao targetDao = daoSession.getPurchaseDetailDtoDao();
            List<PurchaseDetailDto> purchaseDetailsListNew = targetDao._queryMaterialOperationRecordDto_PurchaseDetailsList(id);
            synchronized (this) {
                if (purchaseDetailsList == null) {
                    purchaseDetailsList = purchaseDetailsListNew;
                }
            }
        }
        return purchaseDetailsList;
    }

    /**
     * Resets a to-many relationship, making the next get call to query for a fresh result.
     */
    public synchronized void resetPurchaseDetailsList() {
        // The next getPurchaseDetailsList call queries again.
        purchaseDetailsList = null;
    }

}
