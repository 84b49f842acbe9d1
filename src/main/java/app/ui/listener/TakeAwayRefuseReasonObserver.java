/*
 * Observes the selected refuse reason for the take-away refuse dialog. It clears the dialog's
 * free-text reason field whenever a non-null reason is emitted.
 */
package app.ui.listener;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.databinding.DialogTakeAwayRefuseReasonBinding;
import com.dramelio.recopos.mvvm.model.bean.BrabeVia;
import com.dramelio.recopos.mvvm.view.activity.TakeAwayDynamicDetailActivity;
import com.dramelio.recopos.mvvm.viewmodel.TakeAwayDynamicViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class TakeAwayRefuseReasonObserver implements Observer {

    /**
     * Binding of the refuse dialog whose etReason field is cleared.
     */
    public final DialogTakeAwayRefuseReasonBinding binding;

    public TakeAwayRefuseReasonObserver(DialogTakeAwayRefuseReasonBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onChanged(Object reason) {
        DialogTakeAwayRefuseReasonBinding binding = this.binding;
        BrabeVia.Reason r = (BrabeVia.Reason) reason;
        TakeAwayDynamicViewModel sharedViewModel = TakeAwayDynamicDetailActivity.viewModel;
        Intrinsics.checkNotNullParameter(binding, "$binding");
        // A null emission leaves any typed text in place; any non-null reason empties the field.
        if (r != null) {
            binding.etReason.setText("");
        }
    }
}
