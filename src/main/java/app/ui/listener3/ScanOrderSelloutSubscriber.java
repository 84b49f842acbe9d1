/*
 * RxJava source that checks scan orders against sold-out data before letting them through. An
 * empty sellout map emits the orders immediately. Otherwise it shows a dialog whose list is a
 * SpecCountAdapter over the orders and the map, whose message depends on whether the first order
 * is paid, and whose confirm button carries the sold-out label. The confirm listener receives the
 * map, the paid flag, the orders, the fragment, the dialog and a ScanOrderEmitTask wrapping the
 * emitter. The close and cancel listeners get only the dialog.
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
import java.util.Map;

public final class ScanOrderSelloutSubscriber implements ObservableOnSubscribe {
    public final Map selloutMap;
    public final List scanOrders;
    public final ShopTableInfoStatusScanOrderFragment fragment;

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        Map selloutMap = this.selloutMap;
        List scanOrders = this.scanOrders;
        ShopTableInfoStatusScanOrderFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(selloutMap, "$checkScanOrderSellout");
        Intrinsics.checkNotNullParameter(scanOrders, "$list");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        if (selloutMap.isEmpty()) {
            emitter.onNext(scanOrders);
        } else {
            // A non-empty map needs at least one order, since get(0) on an empty list throws
            // IndexOutOfBoundsException. The first order's paid flag selects the message for all
            // of them.
            boolean paid = ((ScanOrderDto) scanOrders.get(0)).isPaid();
            ScanOrderEmitTask emitTask = new ScanOrderEmitTask(emitter, scanOrders);
            int emptyPosition = ShopTableInfoStatusScanOrderFragment.EMPTY_INDEX;
            // Inflated without a parent, so the root can be passed to ViewDialog on its own.
            DialogOrderingInadequateBinding inadequateBinding = DataBindingUtil.inflate(fragment.getLayoutInflater(), R.layout.dialog_ordering_inadequate, null, false);
            if (paid) {
                inadequateBinding.textView.setText(R.string.pos_tips_close_table_sellout_abandon);
            } else {
                inadequateBinding.textView.setText(R.string.pos_tips_sellout_abandon);
            }
            View bCancel = inadequateBinding.bCancel;
            Intrinsics.checkNotNullExpressionValue(bCancel, "bCancel");
            bCancel.setVisibility(View.VISIBLE);
            // Unlike the missed-product dialog, which labels confirm with the plain confirm text,
            // this one uses the sold-out text.
            inadequateBinding.bConfirm.setText(R.string.pos_sold_out_product);
            PosHelper.setVisibilityBinding(inadequateBinding.linearLayout, false);
            ViewDialog dialog = new ViewDialog(fragment.requireActivity(), inadequateBinding.getRoot(), Gravity.CENTER);
            // Outside touches do not close the dialog; the flag is set before applyConfig runs.
            dialog.cancelOnTouchOutside = false;
            dialog.applyConfig();
            inadequateBinding.recyclerView.setAdapter(new ShopTableInfoStatusScanOrderFragment.SpecCountAdapter(scanOrders, selloutMap));
            // No item animator, so list updates are not animated.
            inadequateBinding.recyclerView.setItemAnimator(null);
            inadequateBinding.imageView.setOnClickListener(new ScanOrderClickListener(dialog));
            inadequateBinding.bCancel.setOnClickListener(new SelloutCancelClickListener(dialog));
            Button bConfirm = inadequateBinding.bConfirm;
            Ref.LongRef lastClickTime = FormatUtils.createButtonListener(bConfirm, "binding.bConfirm");
            // The confirm listener gets the 2000 ms interval, the shared last-click LongRef, and
            // also the sellout map, paid flag, orders and fragment. The confirm step therefore
            // holds the sold-out data, while close and cancel hold only the dialog.
            bConfirm.setOnClickListener(new ScanOrderSubmitClickListener(lastClickTime, 2000L, selloutMap, paid, scanOrders, fragment, dialog, emitTask));
            dialog.show();
        }
    }

    public ScanOrderSelloutSubscriber(Map selloutMap, List scanOrders, ShopTableInfoStatusScanOrderFragment fragment) {
        this.selloutMap = selloutMap;
        this.scanOrders = scanOrders;
        this.fragment = fragment;
    }
}
