/*
 * Builds and shows a centered dialog for choosing an anti-settlement reason, either from a list
 * held by the view model or as free text typed into customReasonEdit. The view model comes from
 * ViewModelProvider(activity), so every dialog opened from the same activity shares one
 * selectedReason LiveData and one adapter. Typing custom text clears the list choice,
 * BrabeViaObserver reacts to selectedReason changes, and ReasonConfirmClickListener receives the
 * result callback for the confirm button. All wiring happens in the constructor, which ends by
 * showing the dialog, so creating the object is enough to display it.
 */
package app.ui.dialog;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;
import android.view.Gravity;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dramelio.recopos.databinding.DialogAntiSettlementReasonBinding;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.OrderAntiSettlementReasonDialogViewModel;

import app.check.util.AppUtils;
import app.ui2.ViewDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AntiSettlementReasonDialog {
    public final DialogAntiSettlementReasonBinding binding;
    public final ViewDialog dialog;
    public final OrderAntiSettlementReasonDialogViewModel viewModel;

    public AntiSettlementReasonDialog(FragmentActivity activity, Function1<? super String, Unit> result) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(result, "result");
        DialogAntiSettlementReasonBinding inflate = DialogAntiSettlementReasonBinding.inflate(activity.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(activity.layoutInflater)");
        this.binding = inflate;
        ViewDialog viewDialog = new ViewDialog(activity, this.binding.getRoot(), Gravity.CENTER);
        // Touches outside the window do not cancel the dialog; the flag is set before applyConfig
        // is called.
        viewDialog.cancelOnTouchOutside = false;
        viewDialog.applyConfig();
        this.dialog = viewDialog;
        ViewModel viewModel = new ViewModelProvider(activity).get(OrderAntiSettlementReasonDialogViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(activi\u2026logViewModel::class.java)");
        OrderAntiSettlementReasonDialogViewModel orderAntiSettlementReasonDialogViewModel = (OrderAntiSettlementReasonDialogViewModel) viewModel;
        this.viewModel = orderAntiSettlementReasonDialogViewModel;
        this.binding.setViewModel(orderAntiSettlementReasonDialogViewModel);
        // Without a lifecycle owner, LiveData that the layout binds through the view model would
        // not push updates to the views.
        this.binding.setLifecycleOwner(activity);
        TextView textView = this.binding.customReasonEdit;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.customReasonEdit");
        textView.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable s) {
                Handler handler = ExtUtilKt.mainHandler;
                // Only non-empty text clears the list choice; erasing the text back to empty
                // changes nothing here.
                if (AppUtils.isNotEmpty(s)) {
                    AntiSettlementReasonDialog.this.viewModel.selectedReason.setValue(null);
                    // The adapter is refreshed so its rows redraw against the now-null selection.
                    AntiSettlementReasonDialog.this.viewModel.selectedAdapter.notifyDataSetChanged();
                }
            }

            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        // Observers that an earlier dialog left on the activity-scoped LiveData are dropped first;
        // this observer is tied to the activity's lifecycle.
        this.viewModel.selectedReason.removeObservers(activity);
        this.viewModel.selectedReason.observe(activity, new BrabeViaObserver(this));
        this.binding.confirmButton.setOnClickListener(new ReasonConfirmClickListener(this, result));
        // The isShowing guard keeps a dialog that is already on screen from being shown a second
        // time.
        if (!this.dialog.isShowing()) {
            this.dialog.show();
        }
    }
}
