/*
 * Shows a centred area picker, 480dp wide and full height, bound to an AreaPickViewModel, and
 * reports the choice through a callback that takes three strings. On creation it stores the
 * supported locale as the view model's country code. It then starts province loading on the main
 * dispatcher, in the view model's coroutine scope rather than one tied to the dialog. The left
 * button closes the dialog. The right button passes onPick, the view model and this dialog to
 * AreaPickConfirmListener.
 */
package app.ui.dialog;

import android.view.Gravity;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelKt;

import com.dramelio.recopos.databinding.DialogAreaPickBinding;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.AreaPickViewModel;

import app.check.util.AppUtils;
import app.mvvm.tasks.LoadProvinceData;
import app.ui.listener.DialogCloseClickListener;
import app.ui2.ViewDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class AreaPickDialog {
    public final DialogAreaPickBinding binding;
    public final ViewDialog dialog;

    public AreaPickDialog(ComponentActivity activity, AreaPickViewModel viewModel, String title,
            Function3<? super String, ? super String, ? super String, Unit> onPick) {
        binding = DialogAreaPickBinding.inflate(activity.getLayoutInflater());
        ViewDialog viewDialog = new ViewDialog(activity, binding.getRoot(), Gravity.CENTER);
        viewDialog.dialog.setOnTouchOutsideListener(new ContentDismissCallback(this));
        // setCancelable(false) and cancelOnTouchOutside = false turn off the default ways of
        // closing the dialog. Outside touches go to ContentDismissCallback instead.
        viewDialog.dialog.setCancelable(false);
        viewDialog.cancelOnTouchOutside = false;
        viewDialog.setSize(ExtUtilKt.dpToPx(480), ViewGroup.LayoutParams.MATCH_PARENT);
        viewDialog.applyConfig();
        dialog = viewDialog;

        // init data for first time
        String language = AppUtils.getSupportedLocale();
        viewModel.countryCode = language;
        // LoadProvinceData receives the same language value that was just stored as countryCode,
        // so the loaded provinces and the country code agree.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, continuation) -> new LoadProvinceData(viewModel, language).execute(continuation));

        binding.resultText.setText(title);

        // bind data
        binding.setViewModel(viewModel);
        // The activity is the binding's lifecycle owner, so lifecycle-aware data in the view model
        // can update the layout while the activity is alive.
        binding.setLifecycleOwner(activity);

        // buttons
        binding.leftButton.setOnClickListener(new DialogCloseClickListener(dialog));
        binding.rightButton.setOnClickListener(new AreaPickConfirmListener(onPick, viewModel, this));

        // The dialog is shown only if it is not already showing.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
}
