package app.mvvm.tasks;

import androidx.lifecycle.Observer;

import app.callback.LicenceCallback;
import com.dramelio.recopos.mvvm.viewmodel.PosViewModel;
import com.melvitix.tool.base.BaseViewModel;
import com.melvitix.tool.bean.Bean;

import java.util.Objects;

public final class PosBeanObserver2 implements Observer {
    public final PosViewModel viewModel;

    public PosBeanObserver2(PosViewModel posViewModel) {
        this.viewModel = posViewModel;
    }

    /**
     * Passes the bean to the entity's onLicenceLoaded. The entity must implement LicenceCallback. Any
     * exception, including a failed cast, is only printed.
     */
    @Override
    public final void onChanged(Object obj) {
        BaseViewModel viewModel = this.viewModel;
        Bean bean = (Bean) obj;
        Objects.requireNonNull(viewModel);
        try {
            ((LicenceCallback) viewModel.entity).onLicenceLoaded(bean);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
