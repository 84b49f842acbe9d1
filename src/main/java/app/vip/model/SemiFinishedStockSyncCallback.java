package app.vip.model;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.WaitInventorySemiFinishedProductStockDto;
import com.melvitix.tool.bean.Bean;

import app.crash.ExceptionLogger;
import app.ui.ResultCallback;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

/**
 * Callback for handling the result of semi-finished product stock synchronization.
 * <p>
 * On success, it stores the received stock records in the database, inserting new ones
 * and updating those with a newer update time. Failures are ignored.
 * </p>
 */
public final class SemiFinishedStockSyncCallback implements ResultCallback {

    /**
     * Handles the failure of the semi-finished product stock synchronization; nothing is done.
     *
     * @param e The {@code Throwable} that represents the error encountered.
     */
    @Override
    public void onFail(Throwable e) {
        // Failures are ignored: nothing is retried, logged or reported.
        Intrinsics.checkNotNullParameter(e, "e");
    }

    /**
     * Handles the result of the semi-finished product stock synchronization.
     * <p>
     * Each received stock record is inserted when it is not stored yet, or updated when the
     * stored one is older. Errors while saving are printed and logged.
     * </p>
     *
     * @param o The response object. It is expected to be of type {@code Bean}.
     */
    @Override
    public void onSuccess(Object o) {
        Bean semiFinishedProductStockDtoBean = (Bean) o;
        // A null response or null or empty data stores nothing.
        if (semiFinishedProductStockDtoBean != null) {
            Collection data = (Collection) semiFinishedProductStockDtoBean.getData();
            boolean isEmpty = data == null || data.isEmpty();
            if (!isEmpty) {
                SemiFinishedStockUploader uploader = SemiFinishedStockUploader.INSTANCE;
                Object stockData = semiFinishedProductStockDtoBean.getData();
                Intrinsics.checkNotNull(stockData);
                List stockList = (List) stockData;
                // One try covers the whole loop, so an error on one record skips all the records
                // after it. The records already written stay written.
                try {
                    // Every element of the data must be a
                    // WaitInventorySemiFinishedProductStockDto, or the loop throws a
                    // ClassCastException that the catch below logs.
                    for (WaitInventorySemiFinishedProductStockDto stockDto : (List<WaitInventorySemiFinishedProductStockDto>) stockList) {
                        String materialId = stockDto.getMaterialId();
                        Intrinsics.checkNotNullExpressionValue(materialId, "stockDto.materialId");
                        Intrinsics.checkNotNullParameter(materialId, "id");
                        // The stored record is looked up by material id as its key.
                        WaitInventorySemiFinishedProductStockDto storedDto = BaseDao.getDaoSession().getWaitInventorySemiFinishedProductStockDtoDao().load(materialId);
                        if (storedDto == null) {
                            BaseDao.insert(BaseDao.getDaoSession().getWaitInventorySemiFinishedProductStockDtoDao(), stockDto);
                        } else if (storedDto.getUpdateTime() < stockDto.getUpdateTime()) {
                            BaseDao.update(BaseDao.getDaoSession().getWaitInventorySemiFinishedProductStockDtoDao(), stockDto);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    ExceptionLogger.reportException(ex, "");
                }

            }
        }
    }

}
