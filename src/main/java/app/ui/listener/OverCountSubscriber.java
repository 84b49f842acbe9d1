/*
 * Supplies the source of an RxJava Observable that checks ordered items against inventory before
 * they move on. The map returned by the view model's countSpecs picks the path. An empty map emits
 * the items at once. Otherwise a dialog that ignores outside touches lists the shortages through
 * OverCountAdapter, and emission is left to its second button, which gets the shortages, items and
 * emitter through ScanOrderSelloutConfirmListener.
 */
package app.ui.listener;

import android.view.Gravity;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.DialogOrderingInadequateBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.dramelio.recopos.mvvm.view.activity.TakeAwayDynamicDetailActivity;
import com.dramelio.recopos.mvvm.view.adapter.OverCountAdapter;
import com.dramelio.recopos.mvvm.viewmodel.TakeAwayDynamicViewModel;

import app.ui2.ViewDialog;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

public final class OverCountSubscriber implements ObservableOnSubscribe {
    public final List items;
    public final TakeAwayDynamicDetailActivity activity;

    public OverCountSubscriber(List items, TakeAwayDynamicDetailActivity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        List items = this.items;
        TakeAwayDynamicDetailActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(items, "$list");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // viewModel is a static field on the activity; if it is still null the method falls
        // through to throw UninitializedPropertyAccessException, so it must be set before
        // subscribing.
        TakeAwayDynamicViewModel vm = TakeAwayDynamicDetailActivity.viewModel;
        if (vm != null) {
            Map<Specs, Double> overCounts = vm.countSpecs(items);
            // Only the emptiness of this map is checked here; its entries go to the adapter and
            // the confirm listener unchanged.
            if (overCounts.isEmpty()) {
                emitter.onNext(items);
            } else {
                // The dialog layout is inflated with no parent and not attached, because its root
                // view is passed to ViewDialog separately.
                DialogOrderingInadequateBinding binding = (DialogOrderingInadequateBinding) DataBindingUtil.inflate(activity.getActivity().getLayoutInflater(), R.layout.dialog_ordering_inadequate, null, false);
                binding.textView.setText(R.string.product_inventory_is_not_enough);
                View cancelButton = binding.bCancel;
                Intrinsics.checkNotNullExpressionValue(cancelButton, "bCancel");
                cancelButton.setVisibility(View.VISIBLE);
                binding.secondButton.setText(R.string.choose_all);
                ViewDialog dialog = new ViewDialog(activity.getActivity(), binding.getRoot(), Gravity.CENTER);
                // Turning off outside-touch cancel leaves the user only the buttons to close the
                // dialog; the flag is set before applyConfig is called.
                dialog.cancelOnTouchOutside = false;
                dialog.applyConfig();
                binding.recyclerView.setAdapter(new OverCountAdapter(items, overCounts));
                binding.recyclerView.setItemAnimator(null);
                binding.imageView.setOnClickListener(new DialogCloseClickListener(dialog));
                // The close icon and the cancel button share the same DialogCloseClickListener
                // behaviour for this dialog.
                binding.bCancel.setOnClickListener(new DialogCloseClickListener(dialog));
                // The emitter is handed to this listener, so on the shortage path any onNext comes
                // from the second button and not from this method.
                binding.secondButton.setOnClickListener(new app.ui.listener2.ScanOrderSelloutConfirmListener(overCounts, items, dialog, emitter));
                dialog.show();
            }

            // On both paths the method returns here; on the shortage path nothing has been emitted
            // yet when it returns.
            return;
        }

        Intrinsics.throwUninitializedPropertyAccessException("vm");
    }
}
