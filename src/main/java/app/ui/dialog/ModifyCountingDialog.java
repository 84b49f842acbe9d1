/*
 * Shows a centered count editor for one ordered product. It has an on-screen numeric keypad and
 * confirm and cancel buttons. The constructor builds and configures the ViewDialog and seeds the
 * count field from the product's default specs. It swaps the keypad's last key for a backspace
 * icon and attaches the helpers that edit and submit the count. NumericKeypadListener and
 * QuantityConfirmClickListener read the public binding, dialog and maxCount fields. The dialog is
 * shown before the constructor returns.
 */
package app.ui.dialog;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.widget.LinearLayout;
import android.view.View;
import android.view.Gravity;
import android.view.ViewGroup;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.DialogOrderingModifyCountingBinding;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.bean.order.ProductExtensionKt;
import com.dramelio.recopos.mvvm.model.bean.order.Specs;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import app.ui2.ViewDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ModifyCountingDialog {
    public final Product product;

    public final DialogOrderingModifyCountingBinding binding;

    public final ViewDialog dialog;

    /**
     * Upper limit for the count, fixed at 1000. It caps both the initial value and every keypad
     * entry.
     */
    public final int maxCount;

    public ModifyCountingDialog(Activity activity, Product product, Function1<? super Integer, Unit> onConfirm) {
        this.product = product;
        DialogOrderingModifyCountingBinding inflated = DialogOrderingModifyCountingBinding.inflate(activity.getLayoutInflater());
        this.binding = inflated;
        ViewDialog viewDialog = new ViewDialog(activity, this.binding.getRoot(), Gravity.CENTER);
        viewDialog.dialog.setOnTouchOutsideListener(new ShopTableDismissCallback(this));
        // The back key and outside touches are both turned off before applyConfig, so the dialog
        // closes through its confirm and cancel buttons.
        viewDialog.dialog.setCancelable(false);
        viewDialog.cancelOnTouchOutside = false;
        // 480 dp wide, with the height filling the parent.
        viewDialog.setSize(ExtUtilKt.dpToPx(480), ViewGroup.LayoutParams.MATCH_PARENT);
        viewDialog.applyConfig();
        this.dialog = viewDialog;
        this.maxCount = 1000;
        this.binding.setProduct(product);
        // A product without default specs starts at 0. Otherwise its counting is clamped to
        // maxCount, so a counting of 1500 shows as 1000.
        Specs defaultSpecs = ProductExtensionKt.getDefaultSpecs(product);
        int count;
        if (defaultSpecs != null) {
            count = defaultSpecs.getCounting();
        } else {
            count = 0;
        }
        int max = this.maxCount;
        this.binding.etCount.setText(String.valueOf(count <= max ? count : max));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("backspace");
        // The icon span covers all nine characters of "backspace", so the key is drawn as an icon
        // while its text stays the string that NumericKeypadListener checks for.
        spannableStringBuilder.setSpan(new ImageSpan(activity, R.drawable.ic_keypad_delete_black_24dp), 0, 9, 33);
        // Twelve keys: the digits 1 to 9, a "Del" key that resets the count, 0, and the backspace
        // icon.
        this.binding.keypad.setKeys(new CharSequence[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "Del", "0", spannableStringBuilder});
        ((LinearLayout) this.binding.keypad.findViewById(R.id.keypad_right_buttons)).setVisibility(View.GONE);
        // The listener gets "backspace", the same text as the icon key above.
        this.binding.keypad.setOnClickListener(new NumericKeypadListener(this, "backspace"));
        this.binding.btnConfirm.setOnClickListener(new QuantityConfirmClickListener(this, onConfirm));
        this.binding.btnCancel.setOnClickListener(new ModifyCountingDismissClickListener(this));
        if (this.dialog.isShowing()) {
            return;
        }
        this.dialog.show();
    }
}
