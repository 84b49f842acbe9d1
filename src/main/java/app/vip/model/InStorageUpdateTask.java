/*
 * Books a stock-in as one Callable unit of work. For each in-storage detail it loads the material,
 * recomputes a weighted average cost and adds the received quantity to the department stock. It
 * then creates or refreshes that material's per-department stock operation record. After the loop
 * it saves all touched materials in one batch and updates the operation record. When the purchase
 * is fully received it inserts the record's own detail list; otherwise it saves purchase details,
 * a new record and a separate detail list. The Ref holders are read only inside call, so they must
 * be filled before it runs.
 */
package app.vip.model;

import app.bean.util.PosHelper;

import app.business.SessionState;

import app.report.settlement.ShopInfoStore;

import com.dramelio.recopos.mvvm.model.bean.ShopSetting;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDto;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialInStorageDetailDto;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialInStorageDetailDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialOperationRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialOperationRecordDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.PurchaseDetailDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.StockOperateEditDto;
import com.dramelio.recopos.mvvm.model.dao.dto.UserDao;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.text.StringsKt;
import app.check.util.AppUtils;

public final class InStorageUpdateTask implements Callable {

    public final List $list;
    public final MaterialDtoDao $materialDao;
    public final MaterialOperationRecordDto $record;
    public final MaterialInStorageModel this_runInTx;
    /**
     * Chooses the final branch of call: true inserts the record's own detail list, false stores a
     * follow-up record and list.
     */
    public final kotlin.jvm.internal.Ref.BooleanRef isFullInStorage;
    public final MaterialInStorageDetailDtoDao inStorageDetailDao;
    public final PurchaseDetailDtoDao purchaseDetailDao;
    /**
     * Must hold a non-null MaterialOperationRecordDto whenever isFullInStorage is false, or
     * checkNotNull in call throws.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef newRecord;
    /**
     * Holds the detail list that is converted and inserted only in the partly received branch.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef newInStorageDetailList;

    public InStorageUpdateTask(List list, MaterialDtoDao materialDtoDao, MaterialOperationRecordDto materialOperationRecordDto, MaterialInStorageModel materialInStorageModel, kotlin.jvm.internal.Ref.BooleanRef mutableFlag, MaterialInStorageDetailDtoDao materialInStorageDetailDao, PurchaseDetailDtoDao purchaseDetailDao, kotlin.jvm.internal.Ref.ObjectRef objectRef, kotlin.jvm.internal.Ref.ObjectRef objectRef2) {
        this.$list = list;
        this.$materialDao = materialDtoDao;
        this.$record = materialOperationRecordDto;
        this.this_runInTx = materialInStorageModel;
        this.isFullInStorage = mutableFlag;
        this.inStorageDetailDao = materialInStorageDetailDao;
        this.purchaseDetailDao = purchaseDetailDao;
        this.newRecord = objectRef;
        this.newInStorageDetailList = objectRef2;
    }

    @Override
    public final Object call() throws Exception {
        final List list = $list;
        final MaterialDtoDao materialDao = $materialDao;
        final MaterialOperationRecordDto mRecord = $record;
        final MaterialInStorageModel this$0 = this_runInTx;
        final kotlin.jvm.internal.Ref.BooleanRef isFullInStorage = this.isFullInStorage;
        final MaterialInStorageDetailDtoDao inStorageDetailDao = this.inStorageDetailDao;
        final PurchaseDetailDtoDao purchaseDetailDao = this.purchaseDetailDao;
        final kotlin.jvm.internal.Ref.ObjectRef newRecord = this.newRecord;
        final kotlin.jvm.internal.Ref.ObjectRef insDetailList = newInStorageDetailList;
        // These checks throw before anything is written, so a missing input leaves the stores
        // untouched.
        Intrinsics.checkNotNullParameter(list, "$list");
        Intrinsics.checkNotNullParameter(mRecord, "$record");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(isFullInStorage, "$isFullInStorage");
        Intrinsics.checkNotNullParameter(inStorageDetailDao, "$inStorageDetailDao");
        Intrinsics.checkNotNullParameter(purchaseDetailDao, "$purchaseDetailDao");
        Intrinsics.checkNotNullParameter(newRecord, "$newRecord");
        Intrinsics.checkNotNullParameter(insDetailList, "$newInStorageDetailList");
        // 增加材料库存
        List<MaterialDto> versionUpdateMaterial = new ArrayList<>();
        // Each detail needs a loadable material; the result of load is used without a null check.
        for (MaterialInStorageDetailDto insDetail : (List<MaterialInStorageDetailDto>) list) {
            MaterialDto material = (MaterialDto) materialDao.load(insDetail.getMaterialId());
            // Types 0 and 1 read and write stock through different PosHelper calls. Any other type
            // skips the cost and stock change but still gets its stock record refreshed and joins
            // the batch update.
            if (material.getMaterialType() == 0) {
                // 加权平均成本价：(入库总价 + 成本价 × |现有数量|) / (入库数量 + |现有数量|)
                Intrinsics.checkNotNullExpressionValue(material, "materialDto");
                // Math.abs makes a negative stock count as positive weight in the average.
                double usedQuantity = Math.abs(PosHelper.getMaterialQuantitySum(material));
                double newCostPrice;
                // 分母为零时沿用原成本价
                if ((insDetail.getInStorageQuantity() + usedQuantity) != 0) {
                    // Weighted average cost: existing 10 units at 5.00 plus 5 received for a total
                    // of 40 gives (10 × 5 + 40) / (5 + 10) = 90 / 15 = 6.00, rounded half-up to 2
                    // places on the next line.
                    newCostPrice = (usedQuantity * material.getCostPrice() + insDetail.getInStorageTotalPrice()) / (insDetail.getInStorageQuantity() + usedQuantity);
                } else {
                    newCostPrice = material.getCostPrice();
                }
                material.setCostPrice(AppUtils.roundHalfUp(newCostPrice, 2));
                material.setUpdateTime(System.currentTimeMillis());
                // New stock is the current stock plus the received quantity, combined by addScaled
                // with 3 as its last argument.
                double d = ExtUtilKt.addScaled(material.getQuantityInStock(mRecord.getDeptId()), insDetail.getInStorageQuantity(), 3);
                PosHelper.setMaterialDeptStock(material, insDetail.getDepartmentId(), d);
            } else if (material.getMaterialType() == 1) {
                Intrinsics.checkNotNullExpressionValue(material, "materialDto");
                double usedQuantity = Math.abs(PosHelper.getMaterialStockSum(material));
                double newCostPrice;
                // 分母为零时沿用原成本价
                if ((insDetail.getInStorageQuantity() + usedQuantity) != 0) {
                    newCostPrice = (usedQuantity * material.getCostPrice() + insDetail.getInStorageTotalPrice()) / (insDetail.getInStorageQuantity() + usedQuantity);
                } else {
                    newCostPrice = material.getCostPrice();
                }
                material.setCostPrice(AppUtils.roundHalfUp(newCostPrice, 2));
                material.setUpdateTime(System.currentTimeMillis());
                String deptId = mRecord.getDeptId();
                Intrinsics.checkNotNullExpressionValue(deptId, "record.deptId");
                // Reads the stock number for the record's department, which must be non-null.
                double d2 = ExtUtilKt.addScaled(PosHelper.getMaterialStockNumber(material, deptId), insDetail.getInStorageQuantity(), 3);
                PosHelper.updateMaterialDeptStock(material, insDetail.getDepartmentId(), d2);
            }

            // 记录材料在该部门的库存操作信息
            StockModel stockModel = StockModel.INSTANCE;
            Intrinsics.checkNotNullExpressionValue(material, "materialDto");
            String deptId = insDetail.getDepartmentId();
            Intrinsics.checkNotNullExpressionValue(deptId, "detailDto.departmentId");
            Intrinsics.checkNotNullParameter(material, "<this>");
            Intrinsics.checkNotNullParameter(deptId, "deptId");
            Intrinsics.checkNotNullParameter(material, "<this>");
            Intrinsics.checkNotNullParameter(deptId, "deptId");
            // A blank department skips the stock record, but the material is still collected for
            // the batch update below.
            if (!StringsKt.isBlank(deptId)) {
                String materialId = material.getMaterialId();
                Intrinsics.checkNotNullExpressionValue(materialId, "this.materialId");
                // At most one edit record is looked up per material and department pair; its
                // result decides between insert and update.
                StockOperateEditDto stockOperateEditDto = stockModel.findEditDto(materialId, deptId);
                if (stockOperateEditDto == null) {
                    // A missing shop id or user id is stored as an empty string rather than null.
                    ShopSetting sellerId = ShopInfoStore.getCurrentShop();
                    String id = (sellerId != null ? sellerId.getId() : null);
                    if (id == null) {
                        id = "";
                    }
                    String materialId2 = material.getMaterialId();
                    int materialType = material.getMaterialType();
                    material.getMaterialType();
                    double quantityInStock = material.getQuantityInStock(deptId);
                    double stockNumber = PosHelper.getMaterialStockNumber(material, deptId);
                    double costPrice = material.getCostPrice();
                    UserDao currentUser = SessionState.currentUser;
                    String createBy = currentUser != null ? currentUser.getId() : null;
                    // Snapshots the quantity, stock number and cost price after this detail's
                    // update, so it must come after the cost and stock changes above.
                    StockOperateEditDto stockOperateEditDto2 = new StockOperateEditDto(
                            null,
                            id,
                            materialId2,
                            deptId,
                            1,
                            materialType,
                            0,
                            quantityInStock,
                            stockNumber,
                            costPrice,
                            createBy == null ? "" : createBy,
                            System.currentTimeMillis()
                    );
                    BaseDao.insertWithException(StockModel.stockOperateEditDtoDao, stockOperateEditDto2);
                } else {
                    // Refreshes the existing record with the updated values and sets the operate
                    // form back to 0 instead of adding a second row.
                    stockOperateEditDto.setQuantity(material.getQuantityInStock(deptId));
                    stockOperateEditDto.getMaterialType();
                    stockOperateEditDto.setOperateStockForm(0);
                    stockOperateEditDto.setStockNumber(PosHelper.getMaterialStockNumber(material, deptId));
                    stockOperateEditDto.setCostPrice(material.getCostPrice());
                    UserDao currentUser = SessionState.currentUser;
                    String createBy = currentUser != null ? currentUser.getId() : null;
                    stockOperateEditDto.setCreateBy(createBy == null ? "" : createBy);
                    BaseDao.updateAndReturnException(StockModel.stockOperateEditDtoDao, stockOperateEditDto);
                }
            }
            // Materials are collected so that all stock and cost changes reach the DAO in one
            // batch after the loop.
            versionUpdateMaterial.add(material);
        }
        // The same material appearing in several details is added to the list once per detail.
        BaseDao.updateInTxWithException(materialDao, versionUpdateMaterial);
        // 更新采购记录
        BaseDao.updateAndReturnException(this$0.getMaterialOperationRecordDao(), mRecord);
        if (isFullInStorage.element) {
            // 采购完成，直接载入inStorageDetailList入库
            List<MaterialInStorageDetailDto> inStorageDetailDtoList = mRecord.getInStorageDetailDtoList();
            Intrinsics.checkNotNullExpressionValue(inStorageDetailDtoList, "record.inStorageDetailDtoList");
            // The list goes through convertInStorageQuantities before insertion, so the stored
            // rows carry whatever that call changes.
            this$0.convertInStorageQuantities(inStorageDetailDtoList);
            BaseDao.insertListWithException(inStorageDetailDao, mRecord.getInStorageDetailDtoList());
        } else {
            // 采购没有完成，载入相应的记录和inStorageDetailList
            // 采购没有完成，需要保存purchaseDetail信息
            BaseDao.updateInTxWithException(purchaseDetailDao, mRecord.getPurchaseDetailsList());
            // 生成新的入库记录
            MaterialOperationRecordDtoDao materialOperationRecordDtoDao = this$0.getMaterialOperationRecordDao();
            Object element = newRecord.element;
            // Throws if no follow-up record was prepared, stopping before that record or its
            // details are inserted.
            Intrinsics.checkNotNull(element);
            BaseDao.insertWithException(materialOperationRecordDtoDao, (MaterialOperationRecordDto) element);
            // The same convert-then-insert order as the fully received branch, applied to the
            // separate detail list.
            this$0.convertInStorageQuantities((List) insDetailList.element);
            BaseDao.insertListWithException(inStorageDetailDao, (List) insDetailList.element);
        }
        // The result carries no data; callers depend only on the writes done above.
        return Unit.INSTANCE;
    }
}
