/*
 * Applies one StockOperate to a commodity unit in one department and returns a result carrying the
 * operation's id and 1. Nothing is written unless write2DB is true. Operate type 2 sets the cost
 * price from the operation, updates the unit row and saves the unit edit; type 3 adjusts the
 * department quantity, recomputes the cost price as a weighted average, updates the row, stores
 * the new quantity and saves the edit. Other types change nothing.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.bean.StockOperate;
import com.dramelio.recopos.mvvm.model.bean.StockOperateDealWithResult;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityUnitDto;
import com.dramelio.recopos.mvvm.model.dao.dto.DepartmentDto;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StockOperationApplier extends Lambda<StockOperateDealWithResult> implements Function2<CommodityUnitDto, DepartmentDto, StockOperateDealWithResult> {
    public final StockOperate $operate;
    public final boolean $write2DB;

    public StockOperationApplier(StockOperate stockOperate, boolean write2DB) {
        super(2);
        this.$operate = stockOperate;
        this.$write2DB = write2DB;
    }

    @Override
    public final StockOperateDealWithResult invoke(CommodityUnitDto communityDto, DepartmentDto department) {
        Intrinsics.checkNotNullParameter(communityDto, "communityDto");
        Intrinsics.checkNotNullParameter(department, "department");
        // Built before any write, so the same result is returned whether or not anything was
        // written.
        StockOperateDealWithResult stockOperateDealWithResult = new StockOperateDealWithResult(this.$operate.getId(), 1, null);
        if (this.$write2DB) {
            CommodityModel commodityModel = CommodityModel.instance;
            String id = department.getId();
            Intrinsics.checkNotNullExpressionValue(id, "department.id");
            // Read before branching; only the type 3 path uses or changes it.
            double stockQuantityForDept = commodityModel.getStockQuantityForDept(communityDto, id);
            int operateType = this.$operate.getOperateType();
            if (operateType == 2) {
                communityDto.setCostPrice(this.$operate.getCostPrice());
                BaseDao.update(StockModel.commodityUnitDtoDao, communityDto);
                StockModel stockModel = StockModel.INSTANCE;
                String id2 = department.getId();
                Intrinsics.checkNotNullExpressionValue(id2, "department.id");
                stockModel.saveUnitEdit(communityDto, id2, false);
            } else if (operateType == 3) {
                int quantityType = this.$operate.getQuantityType();
                // Quantity type 1 adds the quantity and type 2 takes it off, both at scale 3. Any
                // other type keeps the current quantity.
                if (quantityType == 1) {
                    stockQuantityForDept = ExtUtilKt.addScaled(stockQuantityForDept, this.$operate.getQuantity(), 3);
                } else if (quantityType == 2) {
                    stockQuantityForDept = ExtUtilKt.subtractScaled(stockQuantityForDept, this.$operate.getQuantity(), 3);
                }
                CommodityModel commodityModel2 = CommodityModel.instance;
                // The total is read before updateStockQuantity below, so the average weighs
                // against the previous stock.
                double abs = Math.abs(commodityModel2.getTotalStockQuantity(communityDto));
                // Weighted average rounded to 3 places: previous total 10 at cost 2.0 plus 5 units
                // totalling 20 gives (20 + 20) / 15, stored as 2.667.
                communityDto.setCostPrice(ExtUtilKt.roundToScale((this.$operate.getTotalPrice() + (communityDto.getCostPrice() * abs)) / (this.$operate.getQuantity() + abs), 3));
                BaseDao.update(StockModel.commodityUnitDtoDao, communityDto);
                String id3 = department.getId();
                Intrinsics.checkNotNullExpressionValue(id3, "department.id");
                // Cost price is saved first, then the department quantity computed above is
                // stored.
                commodityModel2.updateStockQuantity(communityDto, id3, stockQuantityForDept);
                StockModel stockModel2 = StockModel.INSTANCE;
                String id4 = department.getId();
                Intrinsics.checkNotNullExpressionValue(id4, "department.id");
                stockModel2.saveUnitEdit(communityDto, id4, false);
            }
        }
        return stockOperateDealWithResult;
    }
}
