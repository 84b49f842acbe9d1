/*
 * Confirm handler for the purchase edit dialog: it parses the entered in-storage quantity, and
 * when that quantity is non-zero it stores it on the purchase detail, closes the dialog and runs
 * onConfirm.
 */
package app.ui.dialog;

import android.view.View;

import com.dramelio.recopos.mvvm.model.dao.dto.PurchaseDetailDto;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PurchasePriceConfirmListener implements View.OnClickListener {
    public final MaterialPurchaseEditDialog owner;
    public final PurchaseDetailDto purchase;
    public final Function0 onConfirm;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MaterialPurchaseEditDialog owner = this.owner;
        PurchaseDetailDto purchase = this.purchase;
        Function0 onConfirm = this.onConfirm;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(purchase, "$prepare");
        Intrinsics.checkNotNullParameter(onConfirm, "$onConfirm");
        // When getParseDoubleOrZero returns zero, the dialog stays open and the purchase is left
        // untouched. Negative numbers are not rejected here.
        double parseDoubleOrZero = ExtUtilKt.getParseDoubleOrZero(owner.binding.inStorageQuantityInput.getText().toString());
        if (!(parseDoubleOrZero == 0.0)) {
            purchase.setPurchaseQuantity(parseDoubleOrZero);
            // The quantity is set before dismiss and onConfirm, so the callback sees the new
            // quantity on the same PurchaseDetailDto instance.
            owner.dialog.dismiss();
            onConfirm.invoke();
        }
    }

    public PurchasePriceConfirmListener(MaterialPurchaseEditDialog owner, PurchaseDetailDto prepare, Function0 onConfirm) {
        this.owner = owner;
        this.purchase = prepare;
        this.onConfirm = onConfirm;
    }
}
