/*
 * Emits a scanned take-away order once its stock has been checked. The fragment's view model
 * counts the order's specs, and an empty result means no shortage, so the order is emitted at
 * once. Otherwise a dialog listing the over-count items is shown; it is built once and cached on
 * the fragment, and its listeners are set again on every call. The second button's listener
 * receives the emitter and the order, so that listener decides what is emitted after a shortage.
 */
package app.ui.listener3;

import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.DialogOrderingInadequateBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto;
import com.dramelio.recopos.mvvm.view.adapter.OverCountAdapter;
import com.dramelio.recopos.mvvm.view.fragment.TakeAwayDynamicFragment;

import app.check.util.AppUtils;
import app.ui2.ViewDialog;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

public final class TakeAwayOverCountEmitter implements ObservableOnSubscribe {
    public final TakeAwayDynamicFragment fragment;
    public final ScanTakeAwayOrderDto scanTakeAwayOrderDto;
    public final List list;

    public TakeAwayOverCountEmitter(TakeAwayDynamicFragment fragment, ScanTakeAwayOrderDto scanTakeAwayOrderDto, List list) {
        this.fragment = fragment;
        this.scanTakeAwayOrderDto = scanTakeAwayOrderDto;
        this.list = list;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        TakeAwayDynamicFragment fragment = this.fragment;
        ScanTakeAwayOrderDto scanTakeAwayOrderDto = this.scanTakeAwayOrderDto;
        List list = this.list;
        int defaultTabIndex = TakeAwayDynamicFragment.defaultTabIndex;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(scanTakeAwayOrderDto, "$scanTakeAwayOrderDto");
        Intrinsics.checkNotNullParameter(list, "$list");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // The order is wrapped in a one-element list because countSpecs takes a list; the returned
        // map pairs each spec with a count, and this code only checks whether it is empty.
        Map<Specs, Double> map = fragment.getViewModel().countSpecs(CollectionsKt.listOf(scanTakeAwayOrderDto));
        if (map.isEmpty()) {
            // No onComplete follows, so the stream stays open after this single item.
            emitter.onNext(scanTakeAwayOrderDto);
        } else {
            // The binding and the dialog are created only when the fragment has no popup yet;
            // later calls reuse them and only refresh the content and listeners.
            if (AppUtils.isEmptyValue(fragment.getPopup())) {
                DialogOrderingInadequateBinding binding = (DialogOrderingInadequateBinding) DataBindingUtil.inflate(fragment.getLayoutInflater(), R.layout.dialog_ordering_inadequate, null, false);
                binding.textView.setText(R.string.txt_ordering_inadequate_stock);
                View firstButton = binding.firstButton;
                Intrinsics.checkNotNullExpressionValue(firstButton, "bCancel");
                // The first button is forced visible, and both buttons get their text from string
                // resources.
                firstButton.setVisibility(View.VISIBLE);
                binding.secondButton.setText(R.string.txt_cancel);
                binding.firstButton.setText(R.string.txt_auxiliary_back);
                // The binding is stored on the fragment before the dialog is built, because the
                // dialog takes its root view from the stored binding.
                fragment.setOrderingInadequateBinding(binding);
                FragmentActivity activity = fragment.getActivity();
                ViewDataBinding inadequateBinding = fragment.getOrderingInadequateBinding();
                Intrinsics.checkNotNull(inadequateBinding);
                View root = inadequateBinding.getRoot();
                ViewDialog viewDialog = new ViewDialog(activity, root, Gravity.CENTER);
                // Touches outside the dialog do not close it.
                viewDialog.cancelOnTouchOutside = false;
                viewDialog.applyConfig();
                fragment.setPopup(viewDialog);
            }
            DialogOrderingInadequateBinding binding1 = fragment.getOrderingInadequateBinding();
            Intrinsics.checkNotNull(binding1);
            // A new adapter is built from the captured list and the shortage map on each call, so
            // the dialog shows the latest counts; item animations are turned off next.
            binding1.recyclerView.setAdapter(new OverCountAdapter(list, map));
            DialogOrderingInadequateBinding binding2 = fragment.getOrderingInadequateBinding();
            Intrinsics.checkNotNull(binding2);
            binding2.recyclerView.setItemAnimator(null);
            DialogOrderingInadequateBinding binding3 = fragment.getOrderingInadequateBinding();
            Intrinsics.checkNotNull(binding3);
            // The close icon and the first button get their own listeners bound to the fragment;
            // neither of them receives the emitter.
            binding3.imageView.setOnClickListener(new TakeAwayDismissListener(fragment));
            DialogOrderingInadequateBinding binding4 = fragment.getOrderingInadequateBinding();
            Intrinsics.checkNotNull(binding4);
            binding4.firstButton.setOnClickListener(new TakeAwayDialogCloseListener(fragment));
            DialogOrderingInadequateBinding dialogOrderingInadequateBinding = fragment.getOrderingInadequateBinding();
            Intrinsics.checkNotNull(dialogOrderingInadequateBinding);
            dialogOrderingInadequateBinding.secondButton.setOnClickListener(new TakeAwayScanOrderClickListener(map, list, fragment, emitter, scanTakeAwayOrderDto));
            ViewDialog viewDialog2 = fragment.getPopup();
            Intrinsics.checkNotNull(viewDialog2);
            // Show is skipped when the dialog is already visible, so a repeat call only swaps its
            // content and listeners.
            if (!viewDialog2.isShowing()) {
                ViewDialog viewDialog3 = fragment.getPopup();
                Intrinsics.checkNotNull(viewDialog3);
                viewDialog3.show();
            }
        }
    }
}
