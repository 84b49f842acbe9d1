/*
 * When subscribed, checks an order list for price mismatches and either passes it on or asks the
 * user first. With no mismatch the list is emitted at once. Otherwise a centered dialog shows the
 * mismatching specs next to the list. Its close icon and first button dismiss it, and its second
 * button hands the dialog, emitter and list to EmitListClickListener. The subscription inflates
 * views from the fragment's inflater and shows a dialog on its activity, so it needs the fragment
 * attached.
 */
package app.ui.listener3;

import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.DialogOrderingInadequateBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.dramelio.recopos.mvvm.view.adapter.PriceNotMatchAdapter;
import com.dramelio.recopos.mvvm.view.fragment.TakeAwayDynamicFragment;

import app.bean.util.PosHelper;
import app.ui2.ViewDialog;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class PriceCheckEmitter implements ObservableOnSubscribe {
    public final TakeAwayDynamicFragment fragment;
    public final List list;

    public PriceCheckEmitter(TakeAwayDynamicFragment takeAwayDynamicFragment, List list) {
        this.fragment = takeAwayDynamicFragment;
        this.list = list;
    }

    @Override // io.reactivex.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter emitter) {
        TakeAwayDynamicFragment takeAwayDynamicFragment = this.fragment;
        List list = this.list;
        int defaultTabIndex = TakeAwayDynamicFragment.defaultTabIndex;
        Intrinsics.checkNotNullParameter(takeAwayDynamicFragment, "this$0");
        Intrinsics.checkNotNullParameter(list, "$list");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        List<Specs> findPriceMismatches = takeAwayDynamicFragment.getViewModel().findPriceMismatches(list);
        // The cast expects findPriceMismatches to return an ArrayList; any other List type throws
        // ClassCastException here.
        if (((ArrayList) findPriceMismatches).isEmpty()) {
            emitter.onNext(list);
            // Returning here skips the dialog, and no onComplete is sent.
            return;
        }
        DialogOrderingInadequateBinding dialogOrderingInadequateBinding = (DialogOrderingInadequateBinding) DataBindingUtil.inflate(takeAwayDynamicFragment.getLayoutInflater(), R.layout.dialog_ordering_inadequate, null, false);
        dialogOrderingInadequateBinding.textView.setText(R.string.msg_ordering_price_mismatch);
        View view = dialogOrderingInadequateBinding.firstButton;
        Intrinsics.checkNotNullExpressionValue(view, "bCancel");
        // For this message the cancel button is shown and the linear layout is hidden.
        view.setVisibility(View.VISIBLE);
        PosHelper.setVisibilityBinding(dialogOrderingInadequateBinding.linearLayout, false);
        ViewDialog viewDialog = new ViewDialog(takeAwayDynamicFragment.getActivity(), dialogOrderingInadequateBinding.getRoot(), Gravity.CENTER);
        // Touches outside the dialog do not cancel it, so only the close icon or a button ends it;
        // the flag is set before applyConfig is called.
        viewDialog.cancelOnTouchOutside = false;
        viewDialog.applyConfig();
        dialogOrderingInadequateBinding.recyclerView.setAdapter(new PriceNotMatchAdapter(list, findPriceMismatches));
        // Item animations are turned off for the mismatch list.
        dialogOrderingInadequateBinding.recyclerView.setItemAnimator(null);
        dialogOrderingInadequateBinding.imageView.setOnClickListener(new PriceMismatchCloseClickListener(viewDialog));
        dialogOrderingInadequateBinding.firstButton.setOnClickListener(new DialogCloseListener(viewDialog));
        // Dismissing through the close icon or the first button emits nothing from this method.
        dialogOrderingInadequateBinding.secondButton.setOnClickListener(new EmitListClickListener(viewDialog, emitter, list));
        viewDialog.show();
    }
}
