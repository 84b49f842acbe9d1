/*
 * Click handler for the take-away search chooser dialog, written as a one-argument Kotlin function
 * over the clicked view. Each of three views first dismisses the chooser and then opens the next
 * step: the code view and the hint view open the fragment's search dialog in mode 0 or 1, and the
 * result view builds an order-source dialog. Other views do nothing.
 */
package app.ui.listener3;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import app.business.AppHelper;
import app.ui2.ViewDialog;

import com.dramelio.recopos.databinding.DialogScanTakeAwaySearchBinding;
import com.dramelio.recopos.databinding.DialogSearchByOrderSourceBinding;
import com.dramelio.recopos.mvvm.view.fragment.TakeAwayDynamicFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TakeAwaySearchDialogClickHandler extends Lambda implements Function1 {
    public final DialogScanTakeAwaySearchBinding binding;
    public final ViewDialog dialog;
    public final TakeAwayDynamicFragment takeAwayFragment;

    public TakeAwaySearchDialogClickHandler(DialogScanTakeAwaySearchBinding binding, ViewDialog dialog, TakeAwayDynamicFragment takeAwayFragment) {
        super(1);
        this.binding = binding;
        this.dialog = dialog;
        this.takeAwayFragment = takeAwayFragment;
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public final void invoke(View $this$setClickListener) {
        Intrinsics.checkNotNullParameter($this$setClickListener, "$this$setClickListener");
        // Views are compared with the chooser's bound views, so the handler must be attached to
        // views from the same binding it was built with.
        if (Intrinsics.areEqual($this$setClickListener, binding.codeText)) {
            this.dialog.dismiss();
            TakeAwayDynamicFragment.showSearchDialog(takeAwayFragment, 0);
        } else if (Intrinsics.areEqual($this$setClickListener, binding.hintText)) {
            this.dialog.dismiss();
            TakeAwayDynamicFragment.showSearchDialog(takeAwayFragment, 1);
        } else if (Intrinsics.areEqual($this$setClickListener, binding.resultText)) {
            this.dialog.dismiss();

            TakeAwayDynamicFragment fragment = takeAwayFragment;

            // A fresh order-source binding and dialog are built on every click; these locals
            // shadow the chooser's fields, whose dialog is already dismissed.
            LayoutInflater layoutInflater = fragment.getLayoutInflater();
            DialogSearchByOrderSourceBinding binding = DialogSearchByOrderSourceBinding.inflate(layoutInflater);

            Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");

            ViewDialog dialog = new ViewDialog(fragment.getActivity(),
                    binding.getRoot(), Gravity.CENTER);

            dialog.cancelOnTouchOutside = true;

            dialog.applyConfig();

            // Both text views of the new dialog share one OrderSourceFilterClickAction holding
            // that binding, dialog and fragment.
            AppHelper.setClickListeners(new View[]{binding.textViewFirst, binding.textViewSecond},
                    new OrderSourceFilterClickAction(binding, dialog, takeAwayFragment));

            // The dialog is shown only if it isn't already showing, and a touch outside it cancels
            // it.
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }
}
