/*
 * Routes a send result to the view model's entity: a success Bean goes to onMapResult, which
 * requires the entity to implement MapResultCallback, and a failure goes to onFail.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.viewmodel.PosSendViewModel;
import com.melvitix.tool.bean.Bean;

import app.callback.MapResultCallback;
import app.ui.ResultCallback;

public class PosSendCallback implements ResultCallback {
    public final PosSendViewModel viewModel;

    public PosSendCallback(PosSendViewModel viewModelArg) {
        viewModel = viewModelArg;
    }

    @Override
    public void onSuccess(Object o) {
        ((MapResultCallback) viewModel.entity).onMapResult((Bean) o);
    }

    @Override
    public void onFail(Throwable t) {
        viewModel.entity.onFail(t);
    }
}
