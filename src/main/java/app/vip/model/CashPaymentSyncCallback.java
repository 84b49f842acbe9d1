package app.vip.model;

import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.CashPaymentRecordDto;
import com.melvitix.tool.bean.Bean;

import app.ui.ResultCallback;

import java.util.List;
import java.util.Map;

/**
 * Callback for handling the success and failure of cash payment synchronization operations.
 * <p>
 * It takes a list of {@code CashPaymentRecordDto} and an {@code ResultCallback} as parameters
 * in the constructor. On success, it updates the records in the database and triggers the upload
 * of cash payment records. On failure, it calls the provided callback's failure method.
 * </p>
 */
public final class CashPaymentSyncCallback implements ResultCallback<Bean<Map<String, String>>> {
    public final List<CashPaymentRecordDto> records;
    public final app.vip.model.ResultCallback callback;


    public CashPaymentSyncCallback(List<? extends CashPaymentRecordDto> records, app.vip.model.ResultCallback callback) {
        // The cast does not copy, so the list is shared with the caller and changes made before
        // success are saved.
        this.records = (List<CashPaymentRecordDto>) records;
        this.callback = callback;
    }

    /**
     * Handles the failure of the cash payment synchronization.
     * <p>
     * It passes the error to the provided {@code ResultCallback}, if any.
     * </p>
     *
     * @param e The {@code Throwable} that represents the error encountered.
     */
    @Override
    public void onFail(Throwable e) {
        // With no callback, failures are dropped.
        app.vip.model.ResultCallback callback = this.callback;
        if (callback != null) {
            callback.onFail(e);
        }

    }

    /**
     * Handles the result of the cash payment synchronization.
     * <p>
     * When the response code is 200, it updates the database with the records and triggers
     * the upload of cash payment records. Otherwise the failure callback is invoked with the
     * response message.
     * </p>
     *
     * @param o The response object (should be a {@code Bean}).
     */
    @Override
    public void onSuccess(Bean<Map<String, String>> o) {
        Bean bean = (Bean) o;
        // A null response or any code other than 200 counts as a failure.
        boolean success = bean != null && bean.getCode() == 200;
        if (success) {
            BaseDao.updateInTx(
                    BaseDao.getDaoSession().getCashPaymentRecordDtoDao(),
                    records);
            // The upload starts only after the records are updated, and it runs even when the
            // callback is null.
            CashPayUploader.instance.uploadCashPayments(this.callback);
        } else {
            app.vip.model.ResultCallback callback = this.callback;
            if (callback != null) {
                // The message is null when the response itself was null.
                callback.onFail(new Throwable(bean != null ? bean.getMsg() : null));
            }
        }

    }
}
