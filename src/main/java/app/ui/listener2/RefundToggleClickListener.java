/*
 * Toggles a refund table row between selected and cleared on each click. A row with no quantity
 * entered is filled with the product's maximum refundable count and a default reason, and its
 * quantity and reason views are shown. A row with a quantity is reset to zero, and its views are
 * emptied and hidden. The proxy's refund quantity and reason are kept in step with what the views
 * show.
 */
package app.ui.listener2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.order.ShopTableRefundProductProxy;
import com.dramelio.recopos.mvvm.view.adapter.ShopTableRefundAdapter;

import java.util.Objects;

import app.business.AppHelper;
import app.check.util.AppUtils;
import kotlin.collections.CollectionsKt;

public final class RefundToggleClickListener implements View.OnClickListener {
    public final ShopTableRefundAdapter adapter;
    public final EditText editText;
    public final ShopTableRefundProductProxy proxy;
    public final TextView textView;

    @Override
    public final void onClick(View view) {
        ShopTableRefundAdapter shopTableRefundAdapter = this.adapter;
        ShopTableRefundProductProxy shopTableRefundProductProxy = this.proxy;
        EditText quantityEdit = this.editText;
        TextView reasonText = this.textView;
        Objects.requireNonNull(shopTableRefundAdapter);
        // Rows whose maximum count is zero or less ignore clicks, so nothing on them can be
        // selected for refund.
        if (!(shopTableRefundProductProxy.getCompatMaxCount() <= 0.0d)) {
            String quantityText = quantityEdit.getEditableText().toString();
            // No refund quantity entered yet: fill in the maximum and the first quick reason
            if (!AppUtils.isNotEmpty(quantityText) || Double.parseDouble(quantityText) == 0.0d) {
                // The first quick reason in the adapter's reasons becomes both the shown text and
                // the single entry of the proxy's reason list. With no reasons, a fixed label is
                // shown but the stored reason is empty.
                if (AppUtils.isNotEmpty(shopTableRefundAdapter.reasons)) {
                    String brabeVia = shopTableRefundAdapter.reasons.get(0).getBrabeVia();
                    reasonText.setText(brabeVia);
                    shopTableRefundProductProxy.setRefundReason(CollectionsKt.arrayListOf(new String[]{brabeVia}), "");
                } else {
                    reasonText.setText(AppHelper.getStringById(R.string.order_actual_payment_merge_label));
                    shopTableRefundProductProxy.setRefundReason("");
                }
                quantityEdit.setText(shopTableRefundProductProxy.getCompatMaxCountStr());
                // Moves the cursor to the end of the filled-in text.
                quantityEdit.setSelection(quantityEdit.length());
                quantityEdit.setVisibility(View.VISIBLE);
                reasonText.setVisibility(View.VISIBLE);
                shopTableRefundProductProxy.setCompatRefundQuantity(shopTableRefundProductProxy.getCompatMaxCount());
                return;
            }
            // Reached when the field holds a non-zero number. For example, with a maximum of 2 and
            // "1" entered, the field and the reason are emptied and hidden, and the refund
            // quantity returns to 0.
            quantityEdit.setText("");
            reasonText.setText("");
            quantityEdit.setSelection(quantityEdit.length());
            quantityEdit.setVisibility(View.GONE);
            reasonText.setVisibility(View.GONE);
            shopTableRefundProductProxy.setCompatRefundQuantity(0.0d);
            shopTableRefundProductProxy.setRefundReason("");
        }
    }

    public RefundToggleClickListener(ShopTableRefundAdapter shopTableRefundAdapter, ShopTableRefundProductProxy shopTableRefundProductProxy, EditText quantityEdit, TextView reasonText) {
        this.adapter = shopTableRefundAdapter;
        this.proxy = shopTableRefundProductProxy;
        this.editText = quantityEdit;
        this.textView = reasonText;
    }
}
