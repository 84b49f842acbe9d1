/*
 * Click action for the order source filter dialog. textViewFirst only closes the dialog.
 * textViewSecond collects the codes of the checked sources, runs a search with them if at least
 * one is chosen, and then closes the dialog. Clicks on any other view do nothing.
 */
package app.ui.listener3;

import android.os.Handler;
import android.view.View;

import app.check.util.AppUtils;
import app.ui2.ViewDialog;

import com.dramelio.recopos.databinding.DialogSearchByOrderSourceBinding;
import com.dramelio.recopos.mvvm.view.fragment.TakeAwayDynamicFragment;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrderSourceFilterClickAction extends Lambda implements Function1 {
    public final DialogSearchByOrderSourceBinding binding;
    public final ViewDialog dialog;
    public final TakeAwayDynamicFragment fragment;

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }

    /**
     * The view is the receiver of setClickListener; it is compared with the dialog's views by
     * equality to pick the branch.
     */
    public final void invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "$this$setClickListener");
        
        if (Intrinsics.areEqual(view, binding.textViewFirst)) {
            dialog.dismiss();
        } else if (Intrinsics.areEqual(view, binding.textViewSecond)) {
            // Codes are appended in a fixed order (checkBoxThree, One, Two, Four); for example,
            // checking only One and Four gives [256, 2048].
            List<Integer> selectedSources = new ArrayList();
            
            if (binding.checkBoxThree.isChecked()) {
                selectedSources.add(128);
            }
            if (binding.checkBoxOne.isChecked()) {
                selectedSources.add(256);
            }
            if (binding.checkBoxTwo.isChecked()) {
                selectedSources.add(512);
            }
            if (binding.checkBoxFour.isChecked()) {
                selectedSources.add(2048);
            }
            
            Handler mainHandler = ExtUtilKt.mainHandler;
            // With nothing checked no search runs, but the dialog still closes below.
            if (AppUtils.isNotEmpty(selectedSources)) {
                int defaultTabIndex = TakeAwayDynamicFragment.defaultTabIndex;
                // Passes mode 3 and an empty keyword together with the selected source codes.
                fragment.getViewModel().searchOrders(3, "", selectedSources);
            }
            
            dialog.dismiss();
        }
    }

    public OrderSourceFilterClickAction(DialogSearchByOrderSourceBinding binding, ViewDialog dialog, TakeAwayDynamicFragment fragment) {
        super(1);
        this.binding = binding;
        this.dialog = dialog;
        this.fragment = fragment;
    }
}
