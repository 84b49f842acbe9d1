/*
 * Checks a take-away order's items for price mismatches before the order goes on. When the
 * Observable is subscribed, the view model's findPriceMismatches runs on the list. With no
 * mismatch the list is emitted at once; otherwise a dialog lists the mismatched specs. The close
 * icon and the first button get only the dialog, not the emitter. The second button hands the
 * dialog, emitter and list to EmitListClickListener.
 */
package app.ui.listener;

import com.dramelio.recopos.R;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.dramelio.recopos.databinding.DialogOrderingInadequateBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.dramelio.recopos.mvvm.view.activity.TakeAwayDynamicDetailActivity;
import com.dramelio.recopos.mvvm.view.adapter.PriceNotMatchAdapter;
import com.dramelio.recopos.mvvm.viewmodel.TakeAwayDynamicViewModel;
import com.melvitix.tool.base.BaseActivity;

import app.bean.util.PosHelper;
import app.ui2.ViewDialog;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class InadequatePriceDialogSubscriber implements io.reactivex.ObservableOnSubscribe {
    public final List items;
    public final TakeAwayDynamicDetailActivity activity;

    public InadequatePriceDialogSubscriber(List list, TakeAwayDynamicDetailActivity takeAwayDynamicDetailActivity) {
        this.items = list;
        this.activity = takeAwayDynamicDetailActivity;
    }

    @Override
    public final void subscribe(io.reactivex.ObservableEmitter emitter) {
        List list = this.items;
        BaseActivity baseActivity = this.activity;
        Intrinsics.checkNotNullParameter(list, "$list");
        Intrinsics.checkNotNullParameter(baseActivity, "this$0");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // The view model is read from a static field of the activity. If it is still null,
        // UninitializedPropertyAccessException naming vm is thrown, so the activity must set it
        // before anything subscribes.
        TakeAwayDynamicViewModel takeAwayDynamicViewModel = TakeAwayDynamicDetailActivity.viewModel;
        if (takeAwayDynamicViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vm");
            throw null;
        }
        List<Specs> specs = takeAwayDynamicViewModel.findPriceMismatches(list);
        // With no mismatch the original list is emitted unchanged through onNext alone; onComplete
        // is not called here.
        if (specs.isEmpty()) {
            emitter.onNext(list);
            return;
        }
        DialogOrderingInadequateBinding inflate = DataBindingUtil.inflate(baseActivity.getActivity().getLayoutInflater(), R.layout.dialog_ordering_inadequate, null, false);
        inflate.textView.setText(R.string.scan_take_away_order_price_not_match);
        View bCancel = inflate.firstButton;
        Intrinsics.checkNotNullExpressionValue(bCancel, "bCancel");
        // The cancel button is shown and the view in linearLayout is hidden for this use of the
        // dialog layout.
        bCancel.setVisibility(View.VISIBLE);
        PosHelper.setVisibilityBinding(inflate.linearLayout, false);
        ViewDialog viewDialog = new ViewDialog(baseActivity.getActivity(), inflate.getRoot(), Gravity.CENTER);
        // Touching outside the dialog does not close it. The flag is set before applyConfig is
        // called.
        viewDialog.cancelOnTouchOutside = false;
        viewDialog.applyConfig();
        // PriceNotMatchAdapter gets both the full item list and the mismatched specs, and item
        // animations are turned off for this list.
        inflate.recyclerView.setAdapter(new PriceNotMatchAdapter(list, specs));
        inflate.recyclerView.setItemAnimator(null);
        inflate.imageView.setOnClickListener(new DialogCloseClickListener(viewDialog));
        inflate.firstButton.setOnClickListener(new DialogCloseClickListener(viewDialog));
        inflate.secondButton.setOnClickListener(new app.ui.listener3.EmitListClickListener(viewDialog, emitter, list));
        viewDialog.show();
    }
}
