/*
 * Reset action for the semi-finished product making screen; it works on the view model's shared
 * input StringBuilder and totalAmount LiveData and is guarded by the activity's keyboardActive
 * state.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.ToMakingSemiFinishedProductActivity;
import com.dramelio.recopos.mvvm.viewmodel.ToMakingSemiFinishedProductViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ToMakingSemiFinishedProductClickListener implements View.OnClickListener {

    public final ToMakingSemiFinishedProductActivity activity;


    @Override
    public final void onClick(View view) {
        ToMakingSemiFinishedProductActivity activity = this.activity;
        ToMakingSemiFinishedProductActivity.Companion companion = ToMakingSemiFinishedProductActivity.Companion;
        // Fails if the captured activity is null.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // When keyboardActive is 0 the click does nothing. Otherwise the typed input is cleared
        // and the total is reset to 0.
        if (activity.getKeyboardActive() != 0) {
            ToMakingSemiFinishedProductViewModel viewModel = activity.getViewModel();
            StringBuilder builder = viewModel.stringBuilder;
            // The buffer is cleared in place, so any other holder of the same StringBuilder also
            // sees it empty.
            StringsKt.clear(builder);
            // postValue can be called from any thread and delivers 0.0 to observers later on the
            // main thread.
            viewModel.totalAmount.postValue(0.0D);
        }
    }




    public ToMakingSemiFinishedProductClickListener(ToMakingSemiFinishedProductActivity activity) {
        this.activity = activity;
    }
}
