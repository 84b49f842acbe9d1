/*
 * Writes the records of one barcode lookup into the local database as a Callable, so the caller
 * can run the whole batch as one unit of work. It reads each part of the response in turn: the
 * commodity with its units, the sellable product, the unit-contain rows, the stock rows and the
 * material rows. A part that is null is skipped without affecting the others.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.bean.AddCommodityParamReq;
import com.dramelio.recopos.mvvm.model.bean.QueryBarcodeResponse;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityUnitDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDto;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class CommodityInsertTask implements Callable<Unit> {
    public final QueryBarcodeResponse response;
    public final AddCommodityParamReq req;

    public CommodityInsertTask(QueryBarcodeResponse response, AddCommodityParamReq req) {
        this.response = response;
        this.req = req;
    }

    @Override
    public Unit call() {
        // The commodity is inserted before its units, and the units are only read from the
        // commodity, so a null commodity also skips the units.
        if (response.getCommodity() != null) {
            BaseDao.insertWithException(CommodityModel.INSTANCE.getCommodityDtoDao(), response.getCommodity());
            //商品单位
            List<CommodityUnitDto> unitList = response.getCommodity().getUnitList();
            // An empty unit list is skipped rather than passed to the list insert.
            if (unitList != null && !unitList.isEmpty()) {
                BaseDao.insertListWithException(CommodityModel.INSTANCE.getCommodityUnitDtoDao(), unitList);
            }
        }
        if (response.getCommodityProduct() != null) {
            //商品售价
            ProductDto dto = response.getCommodityProduct();
            // The response's ProductDto is changed in place: the retail price entered in the
            // request replaces whatever price the lookup returned, before the row is saved.
            dto.setPrice(req.getRetailPrice());
            BaseDao.insertWithException(CommodityModel.INSTANCE.getProductDtoDao(), dto);
        }
        // Unlike the unit list, these lists are only checked for null, so an empty list still
        // reaches the list insert.
        if (response.getCommodityContainList() != null) {
            BaseDao.insertListWithException(CommodityModel.INSTANCE.getCommodityUnitContainDtoDao(), response.getCommodityContainList());
        }
        if (response.getCommodityStockList() != null) {
            //商品库存
            BaseDao.insertListWithException(CommodityModel.INSTANCE.getCommodityStockDtoDao(), response.getCommodityStockList());
        }
        if (response.getCommodityMaterialList() != null) {
            BaseDao.insertListWithException(CommodityModel.INSTANCE.getCommodityUnitMaterialDtoDao(), response.getCommodityMaterialList());
        }
        // Returning Unit.INSTANCE lets this Java task stand in where a Kotlin-style no-result
        // callable is expected.
        return Unit.INSTANCE;
    }
}
