/*
 * Checks an order's product list for missed products when an Observable is subscribed, and either
 * passes the list straight on or first asks the user through a dialog. The view model is read from
 * a static field on the take-away detail activity, so it must be set before subscription. The
 * dialog lists the missed products and wires its close, cancel and confirm views to separate click
 * listeners. The confirm listener receives the dialog, the emitter and the original list.
 */
package app.ui.listener;

import android.view.Gravity;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.DialogOrderingInadequateBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.view.activity.TakeAwayDynamicDetailActivity;
import com.dramelio.recopos.mvvm.view.adapter.MissedProductAdapter;
import com.dramelio.recopos.mvvm.viewmodel.TakeAwayDynamicViewModel;

import app.bean.util.PosHelper;
import app.ui2.ViewDialog;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * @note: 遗漏商品弹窗
 */
public final class MissedProductSubscriber implements io.reactivex.ObservableOnSubscribe {
    private final List list;
    private final TakeAwayDynamicDetailActivity activity;

    public MissedProductSubscriber(List list, TakeAwayDynamicDetailActivity takeAwayDynamicDetailActivity) {
        this.list = list;
        this.activity = takeAwayDynamicDetailActivity;
    }

    @Override
    public final void subscribe(io.reactivex.ObservableEmitter emitter) {
        List list = this.list;
        TakeAwayDynamicDetailActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(list, "$list");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        TakeAwayDynamicViewModel viewModel = TakeAwayDynamicDetailActivity.viewModel;
        // An unset view model raises the Kotlin uninitialized-property error named "vm". The throw
        // null after it is never reached.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vm");
            throw null;
        }
        List<Product> missedProducts = viewModel.findMissedProducts(list);
        // The result is cast to ArrayList, so findMissedProducts must return one or this line
        // throws ClassCastException. With nothing missed, the list is emitted at once and no
        // dialog is built.
        if (((ArrayList) missedProducts).isEmpty()) {
            emitter.onNext(list);
        } else {
            DialogOrderingInadequateBinding dialogBinding = (DialogOrderingInadequateBinding) DataBindingUtil.inflate(activity.getActivity().getLayoutInflater(), R.layout.dialog_ordering_inadequate, null, false);
            dialogBinding.textView.setText(R.string.transfer_confirm_message);

            View bCancel = dialogBinding.bCancel;
            Intrinsics.checkNotNullExpressionValue(bCancel, "bCancel");
            bCancel.setVisibility(View.VISIBLE);
            PosHelper.setVisibilityBinding(dialogBinding.linearLayout, false);

            ViewDialog viewDialog = new ViewDialog(activity.getActivity(), dialogBinding.getRoot(), Gravity.CENTER);
            // Outside touches are switched off before applyConfig is called.
            viewDialog.cancelOnTouchOutside = false;
            viewDialog.applyConfig();

            dialogBinding.recyclerView.setAdapter(new MissedProductAdapter(missedProducts));
            // A null item animator turns off RecyclerView item animations for this list.
            dialogBinding.recyclerView.setItemAnimator(null);
            dialogBinding.imageView.setOnClickListener(new MissedProductDismissClickListener(viewDialog));
            dialogBinding.bCancel.setOnClickListener(new DialogDismissClickListener(viewDialog));
            dialogBinding.secondButton.setOnClickListener(new DialogConfirmEmitClickListener(viewDialog, emitter, list));
            viewDialog.show();
        }
    }
}
