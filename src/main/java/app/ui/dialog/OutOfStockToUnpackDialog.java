/*
 * Builds and shows a centered, non-cancelable list of out-of-stock products, 958 dp wide. It
 * follows the same setup order as OutOfStockDialog but uses its own binding and listeners and
 * takes no view model. The close, cancel and confirm buttons are wired to listeners given this
 * instance, and onConfirm goes only to the confirm listener. The dialog shows itself at the end of
 * construction.
 */
package app.ui.dialog;

import android.view.Gravity;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dramelio.recopos.databinding.DialogSupermarketOrderingInadequateToUnpackBinding;
import com.dramelio.recopos.databinding.ItemSupermarketOrderingInadequateBinding;
import com.dramelio.recopos.mvvm.model.bean.OutOfStockSuperMarketProduct;
import com.dramelio.recopos.mvvm.view.adapter.SupermarketOrderingInadequateAdapter;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import java.util.List;

import app.ui2.ViewDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OutOfStockToUnpackDialog {
    public final ViewDialog dialog;

    public final DialogSupermarketOrderingInadequateToUnpackBinding binding;

    public final ComponentActivity activity;

    public OutOfStockToUnpackDialog(@NonNull ComponentActivity activity, @NonNull List<OutOfStockSuperMarketProduct> outs, @NonNull final Function0<Unit> onConfirm) {
        super();
        this.activity = activity;
        DialogSupermarketOrderingInadequateToUnpackBinding binding = DialogSupermarketOrderingInadequateToUnpackBinding.inflate(activity.getLayoutInflater());
        this.binding = binding;
        ViewDialog dialog = new ViewDialog(activity, this.binding.getRoot(), Gravity.CENTER);
        dialog.dialog.setOnTouchOutsideListener(new OutOfStockToUnpackHideKeyboardCallback(this));
        dialog.dialog.setCancelable(false);
        dialog.cancelOnTouchOutside = false;
        // Size is set before applyConfig: 958 dp in pixels wide, parent height tall.
        dialog.setSize(ExtUtilKt.dpToPx(958), ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.applyConfig();
        this.dialog = dialog;
        // The close button only dismisses the dialog; onConfirm is not called on this path.
        this.binding.closeButton.setOnClickListener(new UnpackCancelClickListener(this));
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        BaseRecyclerViewAdapter<OutOfStockSuperMarketProduct, ItemSupermarketOrderingInadequateBinding> adapter = new SupermarketOrderingInadequateAdapter();
        this.binding.recyclerView.setAdapter(adapter);
        this.binding.recyclerView.setItemAnimator(null);
        // Items are handed over only after the adapter is attached to the RecyclerView.
        adapter.setItems(outs);
        this.binding.cancelButton.setOnClickListener(new OutOfStockToUnpackDismissClickListener(this));
        this.binding.confirmButton.setOnClickListener(new ConfirmClickListener(this, onConfirm));
        // The guard keeps show from running on a dialog that is already visible.
        if (!this.dialog.isShowing()) {
            this.dialog.show();
        }

    }
}
