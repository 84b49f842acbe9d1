/*
 * Confirm handler for a take-away search dialog. It reads the entered text from a shared
 * Ref.ObjectRef holder, so it sees whatever value is in the holder at click time, not the value
 * held at construction. Four characters start a view-model search with that code in the given mode
 * and close the dialog. Any other length keeps the dialog open and shows a toast asking for the
 * last four digits.
 */
package app.ui.listener3;

import com.dramelio.recopos.R;
import android.view.View;

import app.business.AppHelper;
import app.ui2.ViewDialog;
import app.util.ToastUtils;

import com.dramelio.recopos.mvvm.view.fragment.TakeAwayDynamicFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class TakeAwayConfirmClickListener implements View.OnClickListener {
    public final Ref.ObjectRef value;
    public final TakeAwayDynamicFragment fragment;
    public final int mode;
    public final ViewDialog dialog;

    @Override
    public final void onClick(View view) {
        Ref.ObjectRef value = this.value;
        TakeAwayDynamicFragment fragment = this.fragment;
        int mode = this.mode;
        int defaultTabIndex = TakeAwayDynamicFragment.defaultTabIndex;
        Intrinsics.checkNotNullParameter(value, "$value");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // the entered code must have exactly four characters
        if (((String) value.element).length() == 4) {
            fragment.getViewModel().searchOrders(mode, (String) value.element, new ArrayList<>());
            dialog.dismiss();
        } else {
            fragment.requireContext();
            // Mode 1 selects the phone-number prompt, and any other mode selects the order-number
            // prompt.
            ToastUtils.show(AppHelper.getStringById(mode == 1 ? R.string.please_input_phone_last_four : R.string.please_input_order_number_last_four), 0);
        }
    }

    public TakeAwayConfirmClickListener(Ref.ObjectRef value, TakeAwayDynamicFragment fragment, int mode, ViewDialog dialog) {
        this.value = value;
        this.fragment = fragment;
        this.mode = mode;
        this.dialog = dialog;
    }
}
