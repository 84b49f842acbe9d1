/*
 * Builds a dialog that edits a product's count with an on-screen numeric keypad and returns the
 * result through onConfirm. The field starts at the product's compat count, with decimals for
 * weighed products and truncated to an int otherwise. Key presses go to CountKeypadListener, which
 * reads this holder's product, binding and the two caps below. Confirm goes to
 * ConfirmAmountClickListener, and cancel closes the dialog.
 */
package app.ui.dialog;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.DialogSupermarketOrderingModifyCountBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.ui.listener.DialogCloseClickListener;
import app.ui2.ViewDialog;
import kotlin.jvm.functions.Function2;

public final class CancelDialogHolder {
    public final Product product;
    public final DialogSupermarketOrderingModifyCountBinding binding;
    public final ViewDialog dialog;

    /**
     * Cap for weighed products. The keypad listener limits input to the smaller of this value and
     * the available stock.
     */
    public final double maxValue = 9999.99;

    /**
     * Cap for counted products. It is compared with the stock truncated to an int, and the smaller
     * one applies.
     */
    public final int maxCount = 9999;

    public CancelDialogHolder(Activity activity, Product product, Function2 onConfirm) {
        this.product = product;
        binding = DialogSupermarketOrderingModifyCountBinding.inflate(activity.getLayoutInflater());
        ViewDialog viewDialog = new ViewDialog(activity, binding.getRoot(), Gravity.CENTER);
        viewDialog.dialog.setOnTouchOutsideListener(new ModifyCountOutsideTouchAction(this));
        viewDialog.dialog.setCancelable(false);
        viewDialog.cancelOnTouchOutside = false;
        viewDialog.setSize(ExtUtilKt.dpToPx(480), ViewGroup.LayoutParams.MATCH_PARENT);
        viewDialog.applyConfig();
        dialog = viewDialog;

        binding.setProduct(product);

        // EditText
        boolean weightType = product.isWeightType();
        double compatCount = product.getCompatCount();
        // For example, a count of 3.0 shows as "3" for a counted product and "3.0" for a weighed
        // one.
        binding.etCount.setText(weightType ? String.valueOf(compatCount) : String.valueOf((int) compatCount));

        // key pad
        SpannableStringBuilder backspace = new SpannableStringBuilder("backspace");
        // An icon is drawn over the whole "backspace" label. The keypad listener treats the input
        // "backspace" as a delete.
        backspace.setSpan(
                new ImageSpan(activity, R.drawable.ic_keypad_backspace),
                0,
                "backspace".length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Twelve keys in reading order, with the decimal point and backspace on either side of
        // zero.
        binding.keypad.setKeys(new CharSequence[]{
                "1", "2", "3",
                "4", "5", "6",
                "7", "8", "9",
                ".", "0", backspace
        });

        // hide the keypad's tips
        ((LinearLayout) binding.keypad.findViewById(R.id.tips_ll)).setVisibility(View.GONE);

        binding.keypad.setOnClickListener(new CountKeypadListener("backspace", this));

        // dialog actions
        binding.confirmButton.setOnClickListener(new ConfirmAmountClickListener(this, onConfirm));
        binding.cancelButton.setOnClickListener(new DialogCloseClickListener(dialog));

        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
}
