/*
 * Exposes the product DAO, looked up from the shared DAO session on every read.
 */
package app.vip.model

import com.dramelio.recopos.mvvm.model.dao.BaseDao
import com.dramelio.recopos.mvvm.model.dao.dto.ProductDtoDao

internal val productDtoDao: ProductDtoDao
    get() = BaseDao.getDaoSession().productDtoDao
