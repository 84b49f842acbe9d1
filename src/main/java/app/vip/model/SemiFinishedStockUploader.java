/*
 * Uploads locally queued semi-finished product stock changes to the server in batches. Rows with
 * uploadStatus 0 are read newest update time first, up to 500 at a time, and sent in one
 * synchronous Retrofit call. After a successful call the batch is marked uploadStatus 1 and saved
 * in a transaction, and only then is the next batch queried. The loop stops when no pending rows
 * remain, or at the first failed response or exception.
 */
package app.vip.model;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.WaitInventorySemiFinishedProductStockDto;
import com.dramelio.recopos.mvvm.model.dao.dto.WaitInventorySemiFinishedProductStockDtoDao;
import com.melvitix.tool.bean.Bean;

import app.bean.util.PosHelper;
import app.core.BaseApplication;
import app.crash.ExceptionLogger;
import app.model.email.api.PosApi2;
import app.business.SessionState;

import java.util.List;

import org.greenrobot.greendao.query.WhereCondition;

import retrofit2.Response;

/**
 * 本地半成品库存修改上传服务器
 */
public final class SemiFinishedStockUploader {
    public static final SemiFinishedStockUploader INSTANCE = new SemiFinishedStockUploader();

    static {
        BaseDao.getDaoSession().getMaterialDtoDao();
        BaseDao.getDaoSession().getMaterialDeptStockDtoDao();
        BaseDao.getDaoSession().getMaterialDeptStockDtoDao();
    }

    public final void uploadPendingStock() {
        // Clearing the DAO's identity cache makes the query return entities that reflect each
        // row's current upload status.
        BaseDao.getDaoSession().getWaitInventorySemiFinishedProductStockDtoDao().detachAll();
        List<WaitInventorySemiFinishedProductStockDto> listToUpload =
                BaseDao.getDaoSession().getWaitInventorySemiFinishedProductStockDtoDao().queryBuilder()
                        .where(WaitInventorySemiFinishedProductStockDtoDao.Properties.UploadStatus.eq(0),
                                new WhereCondition[0])
                        .orderDesc(WaitInventorySemiFinishedProductStockDtoDao.Properties.UpdateTime)
                        .limit(500)
                        .list();
        PosApi2.SemiFinishedApi service = BaseApplication.getRetrofit().create(PosApi2.SemiFinishedApi.class);
        boolean isError = false;
        // Each successful batch is marked 1 before the query runs again, so that query cannot
        // return the same rows, and this is what ends the loop. With 1,200 pending rows it sends
        // 500, 500 and then 200, and stops when the fourth query comes back empty.
        while (!listToUpload.isEmpty() && !isError) {
            try {
                // execute() runs the request synchronously on the calling thread.
                Response response = service.uploadWaitInventorySemiFinished(
                        SessionState.getShop().getToken(), PosHelper.wrapBean(listToUpload)).execute();
                // Success needs an HTTP 2xx status, a body, a body code of 200 and non-null data.
                // Any other result ends the run without marking the batch, so those rows stay
                // pending for a later call.
                if (response.isSuccessful()
                        && (response.body() != null
                        && ((Bean) response.body()).getCode() == 200
                        && ((Bean) response.body()).getData() != null)) {
                    for (WaitInventorySemiFinishedProductStockDto todo : listToUpload) {
                        todo.setUploadStatus(1);
                    }
                    BaseDao.updateInTx(
                            BaseDao.getDaoSession().getWaitInventorySemiFinishedProductStockDtoDao(), listToUpload
                    );
                    // 取下一批待上传的数据
                    listToUpload = BaseDao.getDaoSession().getWaitInventorySemiFinishedProductStockDtoDao().queryBuilder()
                            .where(WaitInventorySemiFinishedProductStockDtoDao.Properties.UploadStatus.eq(0),
                                    new WhereCondition[0])
                            .orderDesc(WaitInventorySemiFinishedProductStockDtoDao.Properties.UpdateTime)
                            .limit(500)
                            .list();
                } else {
                    // 暂时为止
                    isError = true;
                }
            } catch (Exception e) {
                // Network or database errors are printed and reported, then end the loop; any rows
                // not yet marked stay at uploadStatus 0.
                e.printStackTrace();
                ExceptionLogger.reportException(e, "");
                e.getMessage();
                isError = true;
            }
        }
    }
}
