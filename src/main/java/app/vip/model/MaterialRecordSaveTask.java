/*
 * Saves a material operation record together with its purchase details as a Callable. The record
 * is inserted first, then each detail is stamped with the record's id and the details are inserted
 * as one list.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialOperationRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.PurchaseDetailDto;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class MaterialRecordSaveTask implements Callable<Unit> {
    public final MaterialOperationRecordDto record;
    public final List<PurchaseDetailDto> list;

    public MaterialRecordSaveTask(MaterialOperationRecordDto record, List<PurchaseDetailDto> list) {
        this.record = record;
        this.list = list;
    }

    @Override
    public Unit call() {
        BaseDao.insertWithException(BaseDao.getDaoSession().getMaterialOperationRecordDtoDao(), record);
        for (PurchaseDetailDto dto : list) {
            // Every detail is set to the record's id after the record's insert, so any id that the
            // insert assigns is the one carried by the details.
            dto.setOperationRecordId(record.getId());
        }
        BaseDao.insertListWithException(BaseDao.getDaoSession().getPurchaseDetailDtoDao(), list);
        return Unit.INSTANCE;
    }
}
