/*
 * Exposes the commodity unit DAO, fetched from the shared DAO session per read.
 */
package app.vip.model

import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityUnitDtoDao

internal val commodityUnitDtoDao: CommodityUnitDtoDao
    get() = BaseDao.getDaoSession().commodityUnitDtoDao
