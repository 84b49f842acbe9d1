/*
 * Exposes the commodity DAO, read afresh from the shared DAO session each access.
 */
package app.vip.model

import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityDtoDao

internal val commodityDtoDao: CommodityDtoDao
    get() = BaseDao.getDaoSession().commodityDtoDao
