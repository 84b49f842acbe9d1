/*
 * Supplies the source of an RxJava Observable that checks the spec prices of a scan order before
 * the items move on. When there are no spec-price entries, the items are emitted at once.
 * Otherwise it shows a centered, non-dismissable-by-outside-touch dialog that lists the entries
 * and is worded by whether the first order is paid. Only a throttled confirm click runs
 * ScanOrderPriceEmitAction, which holds the emitter and the items.
 */
package app.ui.listener3;

import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.bean.util.PosHelper;
import app.response.util.FormatUtils;
import app.ui.listener.DialogCloseClickListener;
import app.ui2.ViewDialog;
import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.DialogOrderingInadequateBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanOrderDto;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusScanOrderFragment;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import kotlin.jvm.internal.Ref;

import java.util.List;

public final class ScanOrderPriceSubscriber implements ObservableOnSubscribe {
    public final List specs;
    public final List items;
    public final ShopTableInfoStatusScanOrderFragment fragment;

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        final List list_ = this.specs;
        final List list = this.items;
        final Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(list_, "$checkScanOrderSpecsPrice");
        Intrinsics.checkNotNullParameter(list, "$list");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // With no spec entries the items are emitted with no dialog, and onComplete is not called
        // here.
        if (list_.isEmpty()) {
            emitter.onNext(list);
            return;
        }
        // When specs is non-empty, items must contain at least one element. Its first element
        // decides the wording.
        Object first = list.get(0);
        ScanOrderDto orderDto = (ScanOrderDto) first;
        boolean isPaid = (orderDto).isPaid();
        int positiveDelay = 2000;
        final ScanOrderPriceEmitAction action = new ScanOrderPriceEmitAction(emitter, list);

        int dp = ShopTableInfoStatusScanOrderFragment.EMPTY_INDEX;
        ViewDialog mViewDialog;
        DialogOrderingInadequateBinding binding = (DialogOrderingInadequateBinding) DataBindingUtil.inflate(fragment.getLayoutInflater(), R.layout.dialog_ordering_inadequate, null, false);
        // A paid order shows a single "okay" button with cancel hidden, while an unpaid order
        // shows confirm and cancel.
        if (isPaid) {
            binding.textView.setText(R.string.pay_order_need_withdraw);
            Button confirmButton = binding.secondButton;
            confirmButton.setText(R.string.okay);
            View cancelButton = binding.firstButton;
            Intrinsics.checkNotNullExpressionValue(cancelButton, "bCancel");
            cancelButton.setVisibility(View.GONE);
        } else {
            binding.textView.setText(R.string.current_order_cancel_content);
            Button confirmButton = binding.secondButton;
            confirmButton.setText(R.string.confirm);
            View cancelButton = binding.firstButton;
            Intrinsics.checkNotNullExpressionValue(cancelButton, "bCancel");
            cancelButton.setVisibility(View.VISIBLE);
        }
        // linearLayout is hidden in both cases.
        PosHelper.setVisibilityBinding(binding.linearLayout, false);

        FragmentActivity ctx = fragment.requireActivity();
        View root = binding.getRoot();
        mViewDialog = new ViewDialog(ctx, root, Gravity.CENTER);
        // Outside touches are turned off before applyConfig is called, so the user must choose a
        // button or the close icon.
        mViewDialog.cancelOnTouchOutside = false;
        mViewDialog.applyConfig();
        // The adapter receives both the items and the spec entries.
        binding.recyclerView.setAdapter(new ShopTableInfoStatusScanOrderFragment.SpecPriceAdapter(list, list_));
        binding.recyclerView.setItemAnimator(null);
        // The close icon and the cancel button get the dialog but not the action. They can only
        // close the dialog and do not reach the emitter.
        binding.imageView.setOnClickListener(new DialogCloseClickListener(mViewDialog));
        binding.firstButton.setOnClickListener(new ScanOrderDismissListener(mViewDialog));
        Button btn = binding.secondButton;
        ViewDialog dialog = mViewDialog;
        // The LongRef returned here is shared with the throttled listener below.
        Ref.LongRef ref = FormatUtils.createButtonListener(btn, "binding.bConfirm");
        // confirm clicks are throttled to one per positiveDelay milliseconds
        View.OnClickListener listener = new ThrottledClickListener2(ref, (long) positiveDelay, dialog, action);
        btn.setOnClickListener(listener);
        mViewDialog.show();
    }

    public ScanOrderPriceSubscriber(List specs, List mItems, ShopTableInfoStatusScanOrderFragment viewDialog) {
        this.specs = specs;
        this.items = mItems;
        this.fragment = viewDialog;
    }
}
