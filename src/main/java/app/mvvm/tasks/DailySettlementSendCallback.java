/*
 * Passes the result of a send request to the view model's entity. A failure goes to its onFail,
 * and a success is cast to Bean and given to onMapResult.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.viewmodel.PosSendViewModel;
import com.melvitix.tool.bean.Bean;

import app.callback.MapResultCallback;

import app.ui.ResultCallback;

public class DailySettlementSendCallback implements ResultCallback {
    public final PosSendViewModel viewModel;

    public DailySettlementSendCallback(PosSendViewModel posSendViewModel) {
        this.viewModel = posSendViewModel;
    }

    @Override
    public void onFail(Throwable th) {
        this.viewModel.entity.onFail(th);
    }

    @Override
    public void onSuccess(Object obj) {
        // The entity must also implement MapResultCallback, or the next cast throws
        // ClassCastException.
        Bean bean = (Bean) obj;
        ((MapResultCallback) this.viewModel.entity).onMapResult(bean);
    }
}
