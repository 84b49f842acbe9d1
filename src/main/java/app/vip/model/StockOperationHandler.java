/*
 * Applies one stock operation to a material in one department and returns a result carrying the
 * operation id and status 1. Nothing is written unless write2DB is true. In that case, operation
 * type 2 sets the cost price, type 4 adds or removes stock and recomputes a weighted average cost,
 * and type 9 adjusts the department stock record directly. Every branch that changes the material
 * ends with StockModel.saveMaterialEditDefault for the department, and any other operation type
 * changes nothing.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.bean.StockOperate;
import com.dramelio.recopos.mvvm.model.bean.StockOperateDealWithResult;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.DepartmentDto;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDeptStockDto;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDto;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.bean.util.PosHelper;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import org.greenrobot.greendao.AbstractDao;

public final class StockOperationHandler extends Lambda<StockOperateDealWithResult> implements Function2<MaterialDto, DepartmentDto, StockOperateDealWithResult> {
    public final StockOperate operate;
    public final boolean write2DB;

    public StockOperationHandler(StockOperate operate, boolean write2DB) {
        super(2);
        this.operate = operate;
        this.write2DB = write2DB;
    }

    @Override
    public final StockOperateDealWithResult invoke(MaterialDto materialDto, DepartmentDto department) {
        double stockValue;
        Intrinsics.checkNotNullParameter(materialDto, "materialDto");
        Intrinsics.checkNotNullParameter(department, "department");
        // Built before any work and returned unchanged on every path, including when write2DB is
        // false or the operation type matches no case.
        StockOperateDealWithResult result = new StockOperateDealWithResult(this.operate.getId(), 1, null);
        if (this.write2DB) {
            // The department's stock as currently stored. Types 4 and 9 adjust this local copy and
            // write it back at the end of their branch.
            double currentStock = materialDto.getQuantityInStock(department.getId());
            switch (this.operate.getOperateType()) {
                // Type 2 only replaces the cost price with the operation's cost price; stock
                // quantities are left as they are.
                case 2:
                    materialDto.setCostPrice(this.operate.getCostPrice());
                    materialDto.setUpdateTime(System.currentTimeMillis());
                    BaseDao.update(StockModel.materialDtoDao, materialDto);
                    StockModel.INSTANCE.saveMaterialEditDefault(materialDto, department.getId(), false);
                    break;
                case 4:
                    // Taken for material type 0 in any stock form, or material type 1 in stock
                    // form 0. Type 1 in stock form 1 goes to the else branch below.
                    if (this.operate.getMaterialType() == 0 || (this.operate.getMaterialType() == 1 && this.operate.getOperateStockForm() == 0)) {
                        // Quantity type 1 goes through addScaled and type 2 through
                        // subtractScaled, each with scale 3. Any other quantity type keeps the
                        // stock as read.
                        switch (this.operate.getQuantityType()) {
                            case 1:
                                currentStock = ExtUtilKt.addScaled(currentStock, this.operate.getQuantity(), 3);
                                break;
                            case 2:
                                currentStock = ExtUtilKt.subtractScaled(currentStock, this.operate.getQuantity(), 3);
                                break;
                        }
                        // Both sums are read before the new department stock is written below, and
                        // the formulas add the incoming amount themselves.
                        double currentQuantity = Math.abs(PosHelper.getMaterialQuantitySum(materialDto));
                        double stockSum = Math.abs(PosHelper.getMaterialStockSum(materialDto));
                        double newPrice;
                        // Weighted average of the existing cost and the incoming stock
                        if (this.operate.getMaterialType() == 0) {
                            double currentStockValue = materialDto.getCostPrice() * currentQuantity;
                            // Example: cost price 2.0, 10 units held, and 5 units bought for a
                            // total of 20.0 gives (20.0 + 20.0) / 15 = 2.666..., which is then
                            // passed to roundToScale with scale 3.
                            newPrice = (currentStockValue + this.operate.getTotalPrice()) / (currentQuantity + this.operate.getQuantity());
                        } else {
                            stockValue = materialDto.getCostPrice() * stockSum;
                            // For material type 1, the stock sum and the operation's stock number
                            // take the place of the quantities. A null stock number counts as 0,
                            // so the denominator is then the stock sum alone.
                            newPrice = (stockValue + this.operate.getTotalPrice()) / (stockSum + (this.operate.getStockNumber() != null ? this.operate.getStockNumber().doubleValue() : 0.0));
                        }
                        materialDto.setCostPrice(ExtUtilKt.roundToScale(newPrice, 3));
                        materialDto.setUpdateTime(System.currentTimeMillis());
                        BaseDao.update(StockModel.materialDtoDao, materialDto);
                        String deptId = department.getId();
                        Intrinsics.checkNotNullExpressionValue(deptId, "department.id");
                        PosHelper.setMaterialDeptStock(materialDto, deptId, currentStock);
                        StockModel.INSTANCE.saveMaterialEditDefault(materialDto, department.getId(), false);
                    } else {
                        // Here the material's own type is checked rather than the operation's. If
                        // that type is not 1, or the stock form is not 1, operation type 4 writes
                        // nothing.
                        if (materialDto.getMaterialType() == 1 && this.operate.getOperateStockForm() == 1) {
                            String deptId = department.getId();
                            Intrinsics.checkNotNullExpressionValue(deptId, "department.id");
                            // The department's stock number, not its quantity, is adjusted here by
                            // the operation's stock number, with null treated as 0.
                            double oldDepartStockNumber = PosHelper.getMaterialStockNumber(materialDto, deptId);
                            switch (this.operate.getQuantityType()) {
                                case 1:
                                    oldDepartStockNumber = ExtUtilKt.addScaled(oldDepartStockNumber, this.operate.getStockNumber() != null ? this.operate.getStockNumber().doubleValue() : 0.0, 3);
                                    break;
                                case 2:
                                    oldDepartStockNumber = ExtUtilKt.subtractScaled(oldDepartStockNumber, this.operate.getStockNumber() != null ? this.operate.getStockNumber().doubleValue() : 0.0, 3);
                                    break;
                            }
                            double currentQuantity = Math.abs(PosHelper.getMaterialStockSum(materialDto));
                            double stockSum = currentQuantity * materialDto.getCostPrice();
                            // Example: stock sum 4, cost price 10.0, total price 30.0 and stock
                            // number 2 give (40.0 + 30.0) / 6 = 11.666..., which is then rounded
                            // with scale 3.
                            double newPrice = (stockSum + this.operate.getTotalPrice()) / (currentQuantity + (this.operate.getStockNumber() != null ? this.operate.getStockNumber().doubleValue() : 0.0));
                            materialDto.setCostPrice(ExtUtilKt.roundToScale(newPrice, 3));
                            materialDto.setUpdateTime(System.currentTimeMillis());
                            BaseDao.update(StockModel.materialDtoDao, materialDto);
                            deptId = department.getId();
                            Intrinsics.checkNotNullExpressionValue(deptId, "department.id");
                            // Unlike the branch above, this writes through updateMaterialDeptStock
                            // with the adjusted stock number.
                            PosHelper.updateMaterialDeptStock(materialDto, deptId, oldDepartStockNumber);
                            StockModel.INSTANCE.saveMaterialEditDefault(materialDto, department.getId(), false);
                        }
                    }
                    break;
                // Type 9 changes only department stock, not the cost price, using the same
                // quantity-type rule as type 4.
                case 9:
                    switch (this.operate.getQuantityType()) {
                        case 1:
                            currentStock = ExtUtilKt.addScaled(currentStock, this.operate.getQuantity(), 3);
                            break;
                        case 2:
                            currentStock = ExtUtilKt.subtractScaled(currentStock, this.operate.getQuantity(), 3);
                            break;
                    }
                    String deptId = department.getId();
                    Intrinsics.checkNotNullExpressionValue(deptId, "department.id");
                    // Create or update the department stock record of this material
                    if (!StringsKt.isBlank(deptId)) {
                        MaterialDeptStockDto deptStock = PosHelper.getDeptStock(materialDto, deptId);
                        // With no existing record, a new one is built with the adjusted stock. For
                        // material type 1 it also gets a measure value converted with argument 4,
                        // and 0.0 otherwise. Its null id sends it to insert below.
                        if (deptStock == null) {
                            deptStock = new MaterialDeptStockDto(null, materialDto.getMaterialId(), deptId, currentStock,
                                    materialDto.getMaterialType() == 1
                                    ? PosHelper.convertMeasureValue(materialDto, currentStock, 4) : 0.0,
                                    System.currentTimeMillis(), 0);
                        }
                        AbstractDao materialDeptStockDtoDao = BaseDao.getDaoSession().getMaterialDeptStockDtoDao();
                        // A null id means the record has not been stored yet. An existing record
                        // only gets its quantity and update time changed, so its other fields stay
                        // as they were.
                        if (deptStock.getId() == null) {
                            materialDeptStockDtoDao.insert(deptStock);
                        } else {
                            deptStock.setStockQuantity(currentStock);
                            deptStock.setUpdateTime(System.currentTimeMillis());
                            materialDeptStockDtoDao.update(deptStock);
                        }
                    }
                    // Runs even when the department id is blank and no stock record was written.
                    StockModel.INSTANCE.saveMaterialEditDefault(materialDto, department.getId(), false);
            }
        }

        return result;
    }
}
