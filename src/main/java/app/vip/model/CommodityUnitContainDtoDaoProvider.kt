/*
 * Exposes the unit-contain DAO; the getter asks the shared DAO session again on every access.
 */
package app.vip.model

import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityUnitContainDtoDao

internal val commodityUnitContainDtoDao: CommodityUnitContainDtoDao
    get() = BaseDao.getDaoSession().commodityUnitContainDtoDao
