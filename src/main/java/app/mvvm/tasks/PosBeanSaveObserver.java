package app.mvvm.tasks;

import androidx.lifecycle.Observer;

import app.callback.LicenceCallback;
import com.dramelio.recopos.mvvm.viewmodel.PosViewModel;
import com.melvitix.tool.base.BaseViewModel;
import com.melvitix.tool.bean.Bean;

import java.util.Objects;

public final class PosBeanSaveObserver implements Observer {
    public final PosViewModel viewModel;

    public PosBeanSaveObserver(PosViewModel posViewModel) {
        this.viewModel = posViewModel;
    }

    /**
     * Passes the bean to the entity's onPackageLoaded. The entity must implement LicenceCallback. Any
     * exception, including a failed cast, is only printed.
     */
    @Override
    public final void onChanged(Object obj) {
        BaseViewModel viewModel = this.viewModel;
        Bean bean = (Bean) obj;
        Objects.requireNonNull(viewModel);
        try {
            ((LicenceCallback) viewModel.entity).onPackageLoaded(bean);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
