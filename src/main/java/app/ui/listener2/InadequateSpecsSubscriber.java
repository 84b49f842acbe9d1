/*
 * Runs when an observable is subscribed: it checks the given specs list for price mismatches
 * through the adapter's view model and either passes the list on at once or shows a dialog that
 * lists the mismatches and waits for the user. The list reaches the emitter only through onNext,
 * and no completion is signalled here. In the dialog case the emission rests with the confirm
 * button's listener, which is given the dialog, the emitter and the list.
 */
package app.ui.listener2;

import com.dramelio.recopos.R;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dramelio.recopos.databinding.DialogOrderingInadequateBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.dramelio.recopos.mvvm.view.adapter.PriceNotMatchAdapter;
import com.dramelio.recopos.mvvm.view.adapter.TakeAwayDynamicAdapter;

import app.bean.util.PosHelper;
import app.ui2.ViewDialog;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class InadequateSpecsSubscriber implements ObservableOnSubscribe {
    public final TakeAwayDynamicAdapter adapter;
    public final List list;

    public InadequateSpecsSubscriber(TakeAwayDynamicAdapter takeAwayDynamicAdapter, List list) {
        this.adapter = takeAwayDynamicAdapter;
        this.list = list;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        TakeAwayDynamicAdapter takeAwayDynamicAdapter = this.adapter;
        List list = this.list;
        Intrinsics.checkNotNullParameter(takeAwayDynamicAdapter, "this$0");
        Intrinsics.checkNotNullParameter(list, "$list");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        List<Specs> unmatchedList = takeAwayDynamicAdapter.getVm().findPriceMismatches(list);
        // The result is cast to ArrayList, so findPriceMismatches must return that type.
        if (((ArrayList) unmatchedList).isEmpty()) {
            emitter.onNext(list);
            return;
        }
        // Some specs do not match: ask the user before going on
        DialogOrderingInadequateBinding dialogOrderingInadequateBinding = (DialogOrderingInadequateBinding) DataBindingUtil.inflate(takeAwayDynamicAdapter.getActivity().getLayoutInflater(), R.layout.dialog_ordering_inadequate, null, false);
        dialogOrderingInadequateBinding.textView.setText(R.string.scan_take_away_order_price_not_match);
        View view = dialogOrderingInadequateBinding.firstButton;
        Intrinsics.checkNotNullExpressionValue(view, "bCancel");
        view.setVisibility(View.VISIBLE);
        PosHelper.setVisibilityBinding(dialogOrderingInadequateBinding.linearLayout, false);
        // The dialog is built from the inflated root, centred, and cannot be closed by touching
        // outside it, so the user must use one of its controls.
        ViewDialog viewDialog = new ViewDialog(takeAwayDynamicAdapter.getActivity(), dialogOrderingInadequateBinding.getRoot(), Gravity.CENTER);
        viewDialog.cancelOnTouchOutside = false;
        viewDialog.applyConfig();
        // The adapter gets both the full list and the mismatched specs so it can show which items
        // differ, and item animation is turned off for this list.
        dialogOrderingInadequateBinding.recyclerView.setAdapter(new PriceNotMatchAdapter(list, unmatchedList));
        dialogOrderingInadequateBinding.recyclerView.setItemAnimator(null);
        dialogOrderingInadequateBinding.imageView.setOnClickListener(new DismissDialogClickListener(viewDialog));
        dialogOrderingInadequateBinding.firstButton.setOnClickListener(new DialogDismissClickListener(viewDialog));
        dialogOrderingInadequateBinding.secondButton.setOnClickListener(new DialogConfirmEmitListener(viewDialog, emitter, list));
        viewDialog.show();
    }
}
