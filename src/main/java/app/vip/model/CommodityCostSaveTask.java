/*
 * Saves an edited commodity unit as a background task: call() first updates the unit through the
 * commodity unit DAO, then, only when syncPrice is set, hands the same unit, department id and
 * syncFlag to StockModel.saveUnitEdit.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityUnitDto;
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityUnitDtoDao;

import kotlin.Unit;

import java.util.concurrent.Callable;

public final class CommodityCostSaveTask implements Callable {
        public final CommodityUnitDto commodityUnit;

        public final boolean syncPrice;

        public final String deptId;

        public final boolean syncFlag;

        @Override
        public final Object call() throws Exception {
            BaseDao.updateAndReturnException(CommodityModel.INSTANCE.getCommodityUnitDtoDao(), commodityUnit);
            if (syncPrice) {
                StockModel.INSTANCE.saveUnitEdit(commodityUnit, deptId, syncFlag);
            }
            // Unit.INSTANCE is the result of every call that completes; nothing here catches
            // exceptions, so any exception thrown by either step leaves call() and the stock step
            // does not run after a failed update.
            return Unit.INSTANCE;
        }

        public CommodityCostSaveTask(CommodityUnitDto commodityUnit, boolean syncPrice, String deptId, boolean syncFlag) {
            this.commodityUnit = commodityUnit;
            this.syncPrice = syncPrice;
            this.deptId = deptId;
            this.syncFlag = syncFlag;
        }
    }
