/*
 * Rx ObservableOnSubscribe that builds and shows a new centered cancel/confirm dialog for every
 * subscription, asking whether to refuse scan orders. Cancel and close get their own dialog-taking
 * listeners. Confirm gets a ConfirmRefundClickListener debounced at 2000 ms. That listener either
 * emits the first paid order in list to this subscription's emitter or refuses earlyScanOrderList.
 */
package app.ui.listener3;

import com.dramelio.recopos.R;
import android.view.Gravity;
import android.widget.Button;

import com.dramelio.recopos.databinding.DialogTipsCancelConfirmBinding;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusScanOrderFragment;

import app.response.util.FormatUtils;
import app.ui2.ViewDialog;
import kotlin.jvm.internal.Ref.LongRef;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

public final class ScanOrderDialogFactory implements ObservableOnSubscribe {
    public final ShopTableInfoStatusScanOrderFragment fragment;
    public final List list;
    public final List earlyScanOrderList;

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        ShopTableInfoStatusScanOrderFragment fragment = this.fragment;
        List list = this.list;
        List earlyScanOrderList = this.earlyScanOrderList;
        int emptyIndex = ShopTableInfoStatusScanOrderFragment.EMPTY_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(list, "$list");
        Intrinsics.checkNotNullParameter(earlyScanOrderList, "$earlyScanOrderList");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        DialogTipsCancelConfirmBinding binding = DialogTipsCancelConfirmBinding.inflate(fragment.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        ViewDialog dialog = new ViewDialog(fragment.requireActivity(), binding.getRoot(), Gravity.CENTER);
        // Touches outside the dialog must not close it; the flag is set before applyConfig is
        // called.
        dialog.cancelOnTouchOutside = false;
        dialog.applyConfig();
        binding.tvContent.setText(R.string.scan_order_refuse_message);
        binding.bCancel.setOnClickListener(new ButtonClickListener(dialog));
        binding.bClose.setOnClickListener(new ScanOrderRefuseCloseClickListener(dialog));
        Button button = binding.bConfirm;
        // The returned LongRef is the shared last-click holder that ConfirmRefundClickListener
        // both reads and updates.
        LongRef ref = FormatUtils.createButtonListener(button, "binding.bConfirm");
        // Confirm clicks no more than 2000 ms after the previous click are ignored.
        final long interval = 2000;
        // list is searched for a paid order, and earlyScanOrderList is what gets refused when none
        // is found.
        button.setOnClickListener(new ConfirmRefundClickListener(ref, interval, dialog, list, earlyScanOrderList, fragment, emitter));
        // Shown last, after every button already has its listener.
        dialog.show();
    }

    public ScanOrderDialogFactory(ShopTableInfoStatusScanOrderFragment fragment, List list, List earlyScanOrderList) {
        this.fragment = fragment;
        this.list = list;
        this.earlyScanOrderList = earlyScanOrderList;
    }
}
