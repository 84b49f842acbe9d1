/*
 * An RxJava source that checks a product list for missing products before passing it downstream.
 * If the fragment's view model finds none, the list is emitted at once. Otherwise a centered
 * dialog lists the missed products and waits for a choice. Only the second button's
 * EmitClickListener holds the emitter, so closing the dialog any other way emits nothing.
 */
package app.ui.listener3;

import com.dramelio.recopos.R;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.bean.util.PosHelper;
import app.ui2.ViewDialog;
import com.dramelio.recopos.databinding.DialogOrderingInadequateBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.view.adapter.MissedProductAdapter;
import com.dramelio.recopos.mvvm.view.fragment.TakeAwayDynamicFragment;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class MissedProductEmitter implements ObservableOnSubscribe {
    public final TakeAwayDynamicFragment fragment;

    public final List list;

    public MissedProductEmitter(TakeAwayDynamicFragment takeAwayDynamicFragment, List list) {
        this.fragment = takeAwayDynamicFragment;
        this.list = list;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        TakeAwayDynamicFragment takeAwayDynamicFragment = this.fragment;
        List list = this.list;
        Intrinsics.checkNotNullParameter(takeAwayDynamicFragment, "this$0");
        Intrinsics.checkNotNullParameter(list, "$list");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // The view model compares the given list and returns only the products it considers
        // missing, which feed the dialog's adapter.
        List<Product> missedProducts = takeAwayDynamicFragment.getViewModel().findMissedProducts(list);
        // Assumes the returned list is an ArrayList; any other List type throws ClassCastException
        // here.
        if (((ArrayList) missedProducts).isEmpty()) {
            // With no missing products the original list passes through unchanged and no dialog is
            // built.
            emitter.onNext(list);
            return;
        }
        DialogOrderingInadequateBinding inflate = (DialogOrderingInadequateBinding) DataBindingUtil.inflate(takeAwayDynamicFragment.getLayoutInflater(), R.layout.dialog_ordering_inadequate, null, false);
        inflate.secondTextView.setText(R.string.scan_take_away_order_product_difference);
        View view = inflate.firstButton;
        Intrinsics.checkNotNullExpressionValue(view, "bCancel");
        // The cancel button is forced visible and the linear layout hidden, reusing the shared
        // inadequate-ordering layout for this variant.
        view.setVisibility(View.VISIBLE);
        PosHelper.setVisibilityBinding(inflate.linearLayout, false);
        ViewDialog viewDialog = new ViewDialog(takeAwayDynamicFragment.getActivity(), inflate.getRoot(), Gravity.CENTER);
        // Tapping outside must not close the dialog. The flag is set before applyConfig is called.
        viewDialog.cancelOnTouchOutside = false;
        viewDialog.applyConfig();
        inflate.recyclerView.setAdapter(new MissedProductAdapter(missedProducts));
        // Clearing the item animator stops the recycler view from running item animations on the
        // missed-product rows.
        inflate.recyclerView.setItemAnimator(null);
        // The close icon and the cancel button only dismiss the dialog. Neither receives the
        // emitter, so no value is sent on these paths.
        inflate.imageView.setOnClickListener(new DismissDialogClickListener2(viewDialog));
        inflate.firstButton.setOnClickListener(new DialogDismissListener(viewDialog));
        // The confirm path gets the dialog, the emitter and the original full list, not the missed
        // subset.
        inflate.secondButton.setOnClickListener(new EmitClickListener(viewDialog, emitter, list));
        viewDialog.show();
    }
}
