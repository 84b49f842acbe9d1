/*
 * Upserts loss records and their material mappings into the local database on the IO dispatcher.
 * The outer class only switches context, and the nested block does the work. The block loads each
 * record by id, inserts it with its mappings when absent, and updates it only when the incoming
 * updateTime is newer. Any exception stops the remaining records and is printed and reported
 * rather than thrown.
 */
package app.vip.model

import com.dramelio.recopos.mvvm.model.bean.LossRecord
import com.dramelio.recopos.mvvm.model.dao.BaseDao

import app.crash.ExceptionLogger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LossRecordUpdateCoroutine(private val list: List<LossRecord>) {

    suspend fun updateRecordIfNeed() = withContext(Dispatchers.IO) { LossRecordUpsertBlock(list).invoke() }

    class LossRecordUpsertBlock(private val list: List<LossRecord>) {
        operator fun invoke() {
            try {
                list.forEach {
                    val dto = BaseDao.getDaoSession().lossRecordDtoDao.load(it.id)
                    val cache = it.convert2Dto()
                    //不存在则增加，存在更新
                    if (dto == null) {
                        BaseDao.insert(BaseDao.getDaoSession().lossRecordDtoDao, cache)
                        val mappers = it.lossMaterials?.map { it.convert2Dto() }
                        if (!mappers.isNullOrEmpty()) {
                            BaseDao.insertList(BaseDao.getDaoSession().lossRecordMaterialMapperDtoDao, mappers)
                        }
                    } else {
                        // An equal or older updateTime leaves both the stored record and its
                        // mappings untouched; for example, stored 100 and incoming 100 skips the
                        // record.
                        if (dto.updateTime < it.updateTime) {
                            BaseDao.update(BaseDao.getDaoSession().lossRecordDtoDao, cache)
                            val mappers = it.lossMaterials?.map { it.convert2Dto() }
                            //更新流水的话，更新对应的 加工单流水信息
                            if (!mappers.isNullOrEmpty()) {
                                BaseDao.insertList(BaseDao.getDaoSession().lossRecordMaterialMapperDtoDao, mappers)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ExceptionLogger.reportException(e, "")
            }
        }
    }

}
