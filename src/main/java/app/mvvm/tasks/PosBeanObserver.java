/*
 * Watches Bean values and hands each one to the view model's entity through onLicenceRefreshed.
 * Any exception from that step, including ClassCastException when the entity is not a
 * LicenceCallback, is caught and printed, so the observer keeps receiving later values.
 */
package app.mvvm.tasks;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.viewmodel.PosViewModel;
import com.melvitix.tool.base.BaseViewModel;
import com.melvitix.tool.bean.Bean;

import app.callback.LicenceCallback;

import java.util.Objects;

public final class PosBeanObserver implements Observer {
    public final PosViewModel viewModel;

    public PosBeanObserver(PosViewModel posViewModel) {
        this.viewModel = posViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseViewModel baseViewModel = this.viewModel;
        Bean bean = (Bean) obj;
        Objects.requireNonNull(baseViewModel);
        try {
            ((LicenceCallback) baseViewModel.entity).onLicenceRefreshed(bean);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
