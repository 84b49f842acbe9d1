/*
 * Exposes the commodity category DAO, looked up from the shared DAO session on every read.
 */
package app.vip.model

import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityCategoryDtoDao

internal val commodityCategoryDtoDao: CommodityCategoryDtoDao
    get() = BaseDao.getDaoSession().commodityCategoryDtoDao
