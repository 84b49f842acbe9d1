/*
 * Writes one CommoditySyncBean batch into local storage as a Callable: call() walks six lists on
 * the bean in a fixed order (commodities, units, products, unit contains, stock, materials) and
 * hands each non-empty one to BaseDao.insertListWithException together with the matching DAO from
 * CommodityModel.INSTANCE. Lists that are null or empty are skipped. It returns Unit.INSTANCE, so
 * callers get no count or status back.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.bean.CommoditySyncBean;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityStockDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityUnitContainDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityUnitDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityUnitMaterialDtoDao;
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDtoDao;

import java.util.Collection;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CommoditySyncTask
        implements Callable {
    /**
     * The batch is captured at construction and is read once per call().
     */
    public final CommoditySyncBean syncBean;

    public CommoditySyncTask(CommoditySyncBean commoditySyncBean) {
        this.syncBean = commoditySyncBean;
    }

    @Override
    public final Object call() {
        CommoditySyncBean syncBean = this.syncBean;
        // A task built with a null bean fails here, before any insert runs.
        Intrinsics.checkNotNullParameter(syncBean, "$syncBean");
        Collection commodities = syncBean.getCommodities();
        if (!(commodities == null || commodities.isEmpty())) {

            // Nothing in call() catches exceptions, so if one insert throws, the lists after it in
            // this order are not written and the exception leaves call().
            BaseDao.insertListWithException(CommodityModel.INSTANCE.getCommodityDtoDao(), syncBean.getCommodities());
        }
        Collection unitList = syncBean.getUnitList();
        if (!(unitList == null || unitList.isEmpty())) {

            BaseDao.insertListWithException(CommodityModel.INSTANCE.getCommodityUnitDtoDao(), syncBean.getUnitList());
        }
        Collection productList = syncBean.getProductList();
        if (!(productList == null || productList.isEmpty())) {

            BaseDao.insertListWithException(CommodityModel.INSTANCE.getProductDtoDao(), syncBean.getProductList());
        }
        Collection commodityContainList = syncBean.getCommodityContainList();
        if (!(commodityContainList == null || commodityContainList.isEmpty())) {

            BaseDao.insertListWithException(CommodityModel.INSTANCE.getCommodityUnitContainDtoDao(), syncBean.getCommodityContainList());
        }
        Collection commodityStockList = syncBean.getCommodityStockList();
        if (!(commodityStockList == null || commodityStockList.isEmpty())) {

            BaseDao.insertListWithException(CommodityModel.INSTANCE.getCommodityStockDtoDao(), syncBean.getCommodityStockList());
        }
        Collection commodityMaterialList = syncBean.getCommodityMaterialList();
        if (!(commodityMaterialList == null || commodityMaterialList.isEmpty())) {

            BaseDao.insertListWithException(CommodityModel.INSTANCE.getCommodityUnitMaterialDtoDao(), syncBean.getCommodityMaterialList());
        }
        return Unit.INSTANCE;
    }
}
