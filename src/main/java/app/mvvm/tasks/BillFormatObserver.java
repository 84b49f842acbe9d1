/*
 * LiveData observer that passes each emitted Bean to the view model's entity, which must implement
 * BillFormatCallback, through onBillFormats.
 */
package app.mvvm.tasks;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.viewmodel.PosBillFormatViewModel;
import com.melvitix.tool.bean.Bean;

import app.callback.BillFormatCallback;

import java.util.Objects;

public final class BillFormatObserver implements Observer {
    public final PosBillFormatViewModel viewModel;

    public BillFormatObserver(PosBillFormatViewModel viewModelArg) {
        viewModel = viewModelArg;
    }

    @Override
    public void onChanged(Object o) {
        Bean bean = (Bean) o;
        Objects.requireNonNull(viewModel);
        // Only the entity cast and the callback are guarded, and a failure there is printed; a
        // non-Bean value or a null view model throws above.
        try {
            ((BillFormatCallback) viewModel.entity).onBillFormats(bean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
