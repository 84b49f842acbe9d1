/*
 * Forwards a submission result Bean to the view model's submitResult LiveData.
 */
package app.mvvm.tasks;

import androidx.core.util.Consumer;

import com.dramelio.recopos.mvvm.viewmodel.GuideApplyViewModel;
import com.melvitix.tool.bean.Bean;

public class GuideApplyPostConsumer implements Consumer {
    public final GuideApplyViewModel viewModel;

    public GuideApplyPostConsumer(GuideApplyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object o) {
        Bean bean = (Bean) o;
        // postValue lets this be called from a background thread. Observers get the value later on
        // the main thread.
        viewModel.submitResult.postValue(bean);
    }
}
