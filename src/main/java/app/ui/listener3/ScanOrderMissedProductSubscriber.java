/*
 * Source for an RxJava Observable that lets scan orders through when no product is missing and
 * asks the user first when some are. With an empty missed-product list, the orders are emitted at
 * once. Otherwise it inflates a dialog that lists the missed products, with wording chosen by
 * whether the first order is paid, and wires close, cancel and confirm buttons. Only the confirm
 * listener is given the ScanOrderEmitAction built from the emitter and orders. The close and
 * cancel listeners receive just the dialog.
 */
package app.ui.listener3;

import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.DialogOrderingInadequateBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanOrderDto;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusScanOrderFragment;

import app.bean.util.PosHelper;
import app.response.util.FormatUtils;
import app.ui2.ViewDialog;

import io.reactivex.ObservableEmitter;
import kotlin.jvm.internal.Ref;
import io.reactivex.ObservableOnSubscribe;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ScanOrderMissedProductSubscriber implements ObservableOnSubscribe {
    public final List missedProducts;
    public final List scanOrders;
    public final ShopTableInfoStatusScanOrderFragment fragment;

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        List missedProducts = this.missedProducts;
        List scanOrders = this.scanOrders;
        ShopTableInfoStatusScanOrderFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(missedProducts, "$checkScanOrderMissedProduct");
        Intrinsics.checkNotNullParameter(scanOrders, "$list");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        if (missedProducts.isEmpty()) {
            emitter.onNext(scanOrders);
        } else {
            // Only the first order is read, so the list must hold at least one entry whenever
            // products are missing, or get(0) throws. That single order's paid flag picks the
            // message for the whole list.
            boolean paid = ((ScanOrderDto) scanOrders.get(0)).isPaid();
            ScanOrderEmitAction emitAction = new ScanOrderEmitAction(emitter, scanOrders);
            int emptyPosition = ShopTableInfoStatusScanOrderFragment.EMPTY_INDEX;
            // Inflated with no parent and attachToParent false, so the root view is handed to
            // ViewDialog as a standalone view.
            DialogOrderingInadequateBinding inadequateBinding = DataBindingUtil.inflate(fragment.getLayoutInflater(), R.layout.dialog_ordering_inadequate, null, false);
            if (paid) {
                inadequateBinding.textView.setText(R.string.pos_tips_close_table_product_inadequate_abandon);
            } else {
                inadequateBinding.textView.setText(R.string.pos_tips_product_inadequate_abandon);
            }
            inadequateBinding.bConfirm.setText(R.string.pos_confirm);
            View bCancel = inadequateBinding.bCancel;
            Intrinsics.checkNotNullExpressionValue(bCancel, "bCancel");
            bCancel.setVisibility(View.VISIBLE);
            PosHelper.setVisibilityBinding(inadequateBinding.linearLayout, false);
            ViewDialog dialog = new ViewDialog(fragment.requireActivity(), inadequateBinding.getRoot(), Gravity.CENTER);
            // Touching outside the dialog does not dismiss it; the field is set before applyConfig
            // is called.
            dialog.cancelOnTouchOutside = false;
            dialog.applyConfig();
            inadequateBinding.recyclerView.setAdapter(new ShopTableInfoStatusScanOrderFragment.ScanOrderMissedProductAdapter(missedProducts));
            // A null item animator turns off change animations for the missed-product list.
            inadequateBinding.recyclerView.setItemAnimator(null);
            inadequateBinding.imageView.setOnClickListener(new MissedProductCloseClickListener(dialog));
            inadequateBinding.bCancel.setOnClickListener(new ShopTableInfoScanClickListener(dialog));
            Button bConfirm = inadequateBinding.bConfirm;
            // The LongRef from createButtonListener and the 2000 ms interval go to
            // ThrottledClickListener along with the dialog and the emit action. Of the three
            // buttons, only confirm holds a way to push the orders downstream.
            Ref.LongRef lastClickTime = FormatUtils.createButtonListener(bConfirm, "binding.bConfirm");
            bConfirm.setOnClickListener(new ThrottledClickListener(lastClickTime, 2000L, dialog, emitAction));
            dialog.show();
        }
    }

    public ScanOrderMissedProductSubscriber(List missedProducts, List scanOrders, ShopTableInfoStatusScanOrderFragment fragment) {
        this.missedProducts = missedProducts;
        this.scanOrders = scanOrders;
        this.fragment = fragment;
    }
}
