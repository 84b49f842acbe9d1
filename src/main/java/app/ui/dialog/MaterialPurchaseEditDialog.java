/*
 * Builds and shows a centered, non-cancelable dialog for editing one purchase line's in-storage
 * quantity and total price. All of the work happens in the constructor. It inflates the binding,
 * sets the material name and state flags, and attaches range-capping watchers and a shared decimal
 * filter to both number fields. It then prefills the quantity, disables the price field, and wires
 * the two buttons to listeners that receive this dialog; the cancel button's listener also
 * receives the purchase line and onConfirm. The dialog is shown at the end of construction, so
 * creating an instance is enough to display it.
 */
package app.ui.dialog;

import android.app.Activity;
import android.text.InputFilter;
import android.widget.TextView;
import android.view.Gravity;

import app.business.SessionState;
import app.ui2.ViewDialog;

import com.dramelio.recopos.databinding.DialogMaterialPurchaseEditBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.MaterialDto;
import com.dramelio.recopos.mvvm.model.dao.dto.PurchaseDetailDto;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MaterialPurchaseEditDialog {


    public final ViewDialog dialog;
    public final DialogMaterialPurchaseEditBinding binding;
    /**
     * Mutable copy of the constructor's quantity, passed to the binding's state flags.
     */
    public int quantity;

    public MaterialPurchaseEditDialog(Activity activity, PurchaseDetailDto prepare,
                                      int quantity, Function0<Unit> onConfirm) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(prepare, "prepare");
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        this.quantity = quantity;
        DialogMaterialPurchaseEditBinding inflate = DialogMaterialPurchaseEditBinding.inflate(activity.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(activity.layoutInflater)");
        this.binding = inflate;
        ViewDialog viewDialog = new ViewDialog(activity, inflate.getRoot(), Gravity.CENTER);
        // Touches outside the dialog go to HideKeyboardCallback, and setCancelable(false) keeps
        // the back key from closing it.
        viewDialog.dialog.setOnTouchOutsideListener(new HideKeyboardCallback(this));
        viewDialog.dialog.setCancelable(false);
        viewDialog.applyConfig();
        Intrinsics.checkNotNullExpressionValue(viewDialog, "CustomDialog(activity, b…lse)\n            .build()");
        this.dialog = viewDialog;
        // The name comes from the session material cache, keyed by the purchase id. When there is
        // no entry, or the entry's display name is null, the purchase line's own name is used.
        MaterialDto materialDto = SessionState.getMaterialCache().get(prepare.getPurchaseId());
        String materialName;
        if (materialDto == null || (materialName = materialDto.disPlayName()) == null) {
            materialName = prepare.getPurchaseName();
        }
        inflate.setMaterialName(materialName);
        inflate.setStateFlags(this.quantity);
        inflate.confirmButton.setOnClickListener(new ModifyCloseListener(this));
        TextView textView = inflate.inStorageQuantityInput;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.inStorageQuantityInput");
        // Quantity is capped at 999999.999 and total price at 99999999. For example, typing
        // 1000000 into the quantity field replaces it with 999999.999.
        textView.addTextChangedListener(new MaterialPurchaseNumberLimitWatcher(999999.999d));
        TextView textView2 = inflate.inStorageTotalPriceInput;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.inStorageTotalPriceInput");
        textView2.addTextChangedListener(new MaterialPurchaseNumberLimitWatcher(99999999));
        // Both fields share the one filter instance, and setFilters replaces any filters declared
        // on the views.
        inflate.inStorageQuantityInput.setFilters(new InputFilter[]{MaterialPurchaseDecimalInputFilter.INSTANCE});
        inflate.inStorageTotalPriceInput.setFilters(new InputFilter[]{MaterialPurchaseDecimalInputFilter.INSTANCE});
        // A quantity of exactly 0.0 leaves the field empty instead of showing zero. Otherwise the
        // formatted value is filled in and the cursor is placed after it.
        if (prepare.getPurchaseQuantity() != 0.0d) {
            String formatFloat = ExtUtilKt.formatFloat(prepare.getPurchaseQuantity());
            inflate.inStorageQuantityInput.setText(formatFloat);
            inflate.inStorageQuantityInput.setSelection(formatFloat.length());
        }
        // The user cannot edit the total price field in this dialog.
        inflate.inStorageTotalPriceInput.setEnabled(false);
        inflate.cancelButton.setOnClickListener(
                new PurchasePriceConfirmListener(this, prepare, onConfirm));
        viewDialog.show();
    }
}
