/*
 * Exposes the commodity stock DAO, re-fetched from the shared DAO session whenever it is read.
 */
package app.vip.model

import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityStockDtoDao

internal val commodityStockDtoDao: CommodityStockDtoDao
    get() = BaseDao.getDaoSession().commodityStockDtoDao
