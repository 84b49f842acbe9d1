/*
 * Turns typed quantity text into a product selection for the table turn screen. Each edit is
 * parsed, capped at the product's final count and passed, with the adapter's order, to the view
 * model's selectProduct. Empty text selects a quantity of 0.
 */
package app.ui.listener2;

import com.dramelio.recopos.R;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.databinding.adapters.ListenerUtil;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.view.adapter.ShopTableTurnProductAdapter;

import app.report.settlement.NumberFormatUtil;

public class TurnProductQuantityWatcher implements TextWatcher {

    public final EditText editText;
    public final ShopTableTurnProductAdapter adapter;
    public final Product product;

    public TurnProductQuantityWatcher(
            ShopTableTurnProductAdapter adapter, Product product, EditText editText) {
        this.adapter = adapter;
        this.product = product;
        this.editText = editText;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Edits for a product that is no longer in the adapter's products list are ignored.
        if (!this.adapter.products.contains(product)){
            return;
        }
        if (TextUtils.isEmpty(s)) {
            this.adapter.viewModel.selectProduct(product, 0.0, adapter.order);
            return;
        }
        double value;
        try {
            value = Double.parseDouble(s.toString());
        } catch (NumberFormatException e) {
            // Partial input such as "." or "-" is left as typed until it becomes a number.
            return;
        }
        // Clamp to the product's count and rewrite the text without re-triggering this watcher
        if (value > product.getFinalCount()) {
            value = product.getFinalCount();
            // trackListener stores this watcher under R.id.textWatcher on the field and returns
            // the watcher stored there before, which is removed so that setText does not call it.
            TextWatcher watcher = ListenerUtil.trackListener(editText, this, R.id.textWatcher);
            if (watcher != null) {
                editText.removeTextChangedListener(watcher);
            }
            editText.setText(NumberFormatUtil.formatNumberTwoDecimals(Double.valueOf(value)));
            editText.addTextChangedListener(this);
        }
        adapter.viewModel.selectProduct(product, value, adapter.order);
        // Keeps the cursor at the end, including after the text was rewritten. For example, with a
        // final count of 3, typing 5 selects 3, and the field shows 3 formatted by
        // NumberFormatUtil.
        editText.setSelection(editText.length());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
