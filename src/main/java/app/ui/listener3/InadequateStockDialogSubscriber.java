/*
 * Checks a list of items against stock before the list moves on through an RxJava stream. The
 * fragment's view model builds a map of specs to quantities from the list. When that map is empty,
 * the list is emitted at once. Otherwise a centered dialog lists the over-count items through
 * OverCountAdapter. The emitter goes only to ScanOrderSelloutConfirmListener on the second button,
 * so nothing is emitted from this method in that case.
 */
package app.ui.listener3;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.DialogOrderingInadequateBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.dramelio.recopos.mvvm.view.adapter.OverCountAdapter;
import com.dramelio.recopos.mvvm.view.fragment.TakeAwayDynamicFragment;

import app.ui.listener.DialogCloseClickListener;
import app.ui2.ViewDialog;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

public final class InadequateStockDialogSubscriber implements ObservableOnSubscribe {
    public final TakeAwayDynamicFragment fragment;
    public final List items;

    public InadequateStockDialogSubscriber(TakeAwayDynamicFragment fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final void subscribe(ObservableEmitter observableemitter) {
        TakeAwayDynamicFragment fragment = this.fragment;
        List list = this.items;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(list, "$list");
        Intrinsics.checkNotNullParameter(observableemitter, "emitter");
        Map<Specs, Double> overMap = fragment.getViewModel().countSpecs(list);
        // An empty map sends the unchanged list in a single onNext, and no dialog is built.
        if (overMap.isEmpty()) {
            observableemitter.onNext(list);
        } else {
            LayoutInflater layoutInflater = fragment.getLayoutInflater();
            DialogOrderingInadequateBinding binding = (DialogOrderingInadequateBinding) DataBindingUtil.inflate(layoutInflater, R.layout.dialog_ordering_inadequate, null, false);
            binding.textView.setText(R.string.title_inadequate_stock);
            // firstButton is made visible as the cancel button. Neither it nor the close icon is
            // given the emitter; each gets only the dialog.
            View view = binding.firstButton;
            Intrinsics.checkNotNullExpressionValue(view, "bCancel");
            view.setVisibility(View.VISIBLE);
            binding.secondButton.setText(R.string.btn_inadequate_stock);
            ViewDialog dialog = new ViewDialog(fragment.getActivity(), binding.getRoot(), Gravity.CENTER);
            // Touches outside the dialog do not close it. The flag is set before applyConfig and
            // show, so the user has to use one of the three controls.
            dialog.cancelOnTouchOutside = false;
            dialog.applyConfig();
            OverCountAdapter adapter = new OverCountAdapter(list, overMap);
            binding.recyclerView.setAdapter(adapter);
            binding.recyclerView.setItemAnimator(null);
            binding.imageView.setOnClickListener(new DismissDialogClickListener2(dialog));
            binding.firstButton.setOnClickListener(new DialogCloseClickListener(dialog));
            // The confirm listener gets the map, the list, the fragment, the dialog and the
            // emitter, so whether the stream continues is decided there.
            binding.secondButton.setOnClickListener(new ScanOrderSelloutConfirmListener(overMap, list, fragment, dialog, observableemitter));
            dialog.show();
        }
    }
}
