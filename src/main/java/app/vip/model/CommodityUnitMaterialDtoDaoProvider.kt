/*
 * Exposes the unit-material DAO; each read goes back to the shared DAO session for it.
 */
package app.vip.model

import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityUnitMaterialDtoDao

internal val commodityUnitMaterialDtoDao: CommodityUnitMaterialDtoDao
    get() = BaseDao.getDaoSession().commodityUnitMaterialDtoDao
