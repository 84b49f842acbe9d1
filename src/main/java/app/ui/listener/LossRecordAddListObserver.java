/*
 * Feeds each list emitted by the observed LiveData into the selected-items adapter of the loss
 * record option or product picker.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.activity.LossRecordAddOptionOrProductActivity;

import java.util.List;

public class LossRecordAddListObserver implements Observer {
    public final LossRecordAddOptionOrProductActivity activity;

    public LossRecordAddListObserver(LossRecordAddOptionOrProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        LossRecordAddOptionOrProductActivity instance = activity;
        // The value is cast to List without checks and then submitted to the adapter as it is.
        List selected = (List) value;
        instance.selectedAdapter.submitList(selected);
    }
}
