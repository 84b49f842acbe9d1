/*
 * Observable source that checks a take-away order list against available stock before passing it
 * on. The view model's countSpecs returns the specs that go over. When none do, the list is
 * emitted at once. Otherwise a dialog lists the over-count items, and emitting is left to the
 * confirm button's listener, which receives the map, list, dialog and emitter.
 */
package app.ui.listener2;

import com.dramelio.recopos.R;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dramelio.recopos.databinding.DialogOrderingInadequateBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.dramelio.recopos.mvvm.view.adapter.OverCountAdapter;
import app.ui.listener.DialogCloseClickListener;
import app.ui2.ViewDialog;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;
import java.util.Map;

public final class OverCountDialogSubscriber implements ObservableOnSubscribe {

    public final com.dramelio.recopos.mvvm.view.adapter.TakeAwayDynamicAdapter adapter;
    public final List list;

    public OverCountDialogSubscriber(com.dramelio.recopos.mvvm.view.adapter.TakeAwayDynamicAdapter adapter, List list) {
        this.adapter = adapter;
        this.list = list;
    }

    @Override  // io.reactivex.ObservableOnSubscribe
    public final void subscribe(ObservableEmitter emitter) {
        com.dramelio.recopos.mvvm.view.adapter.TakeAwayDynamicAdapter adapter = this.adapter;
        List list = this.list;

        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(list, "$list");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        Map<Specs, Double> overCountMap = adapter.getVm().countSpecs(list);
        if (overCountMap.isEmpty()) {
            // Only onNext is called on this path; onComplete is not called here.
            emitter.onNext(list);
        } else {
            // Some specs exceed what is available: let the user confirm before going on
            DialogOrderingInadequateBinding binding = (DialogOrderingInadequateBinding) DataBindingUtil.inflate(adapter.getActivity().getLayoutInflater(),
                    R.layout.dialog_ordering_inadequate, null, false);
            binding.tvTitle.setText(R.string.scan_take_away_order_over_count_notice);
            View cancelButton = binding.bCancel;
            Intrinsics.checkNotNullExpressionValue(cancelButton, "bCancel");
            // This dialog shows its cancel button.
            cancelButton.setVisibility(View.VISIBLE);
            binding.bConfirm.setText(R.string.scan_order_over_count_confirm);
            ViewDialog dialog = new ViewDialog(adapter.getActivity(), binding.getRoot(), Gravity.CENTER);
            // Touches outside the dialog do not dismiss it, so the user has to use close, cancel
            // or confirm.
            dialog.cancelOnTouchOutside = false;
            dialog.applyConfig();
            // The list adapter gets the same list and over-count map the check produced, so the
            // rows show exactly what was found to exceed stock.
            binding.rvList.setAdapter(new OverCountAdapter(list, overCountMap));
            binding.rvList.setItemAnimator(null);
            // Neither close handler is given the emitter, so leaving the dialog through the close
            // icon or the cancel button emits nothing for this subscription.
            binding.ivClose.setOnClickListener(new DialogCancelClickListener(dialog));
            binding.bCancel.setOnClickListener(new DialogCloseClickListener(dialog));
            binding.bConfirm.setOnClickListener(new ScanOrderSelloutConfirmListener(overCountMap, list, dialog, emitter));
            dialog.show();
        }
    }

}
