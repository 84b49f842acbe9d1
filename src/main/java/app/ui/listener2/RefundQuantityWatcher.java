/*
 * Keeps a refund row's quantity in step with its text field. After each edit it parses the text,
 * clamps it to the proxy's maximum refundable count, writes the result to the proxy and moves the
 * cursor to the end. When clamping rewrites the field, the tracked watcher is detached during
 * setText and this one is attached afterwards, so the rewrite itself does not start another pass.
 */
package app.ui.listener2;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.databinding.adapters.ListenerUtil;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.order.ShopTableRefundProductProxy;
import com.dramelio.recopos.mvvm.view.adapter.ShopTableRefundAdapter;

import java.util.Objects;

import app.report.settlement.NumberFormatUtil;

public class RefundQuantityWatcher implements TextWatcher {
    public RefundQuantityWatcher(ShopTableRefundAdapter adapter,
                                 ShopTableRefundProductProxy proxy,
                                 EditText text) {
        this.adapter = adapter;
        this.proxy = proxy;
        this.text = text;
    }

    public final ShopTableRefundAdapter adapter;
    public final ShopTableRefundProductProxy proxy;
    public final EditText text;

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void afterTextChanged(Editable s) {
        // Edits for a proxy that is no longer in the adapter's list are ignored, so they cannot
        // write into a removed proxy.
        if(!adapter.productProxies.contains(proxy)){
            return;
        }
        // An empty field leaves the proxy's quantity unchanged instead of setting it to zero.
        if (TextUtils.isEmpty(s)) return;
        ShopTableRefundAdapter adapter = this.adapter;
        String text = s.toString();
        Objects.requireNonNull(adapter);
        double quantity = 0.0;

        try {
            // Text that does not parse, such as a lone "." or "-", leaves quantity at 0.0, and
            // that value is then stored.
            quantity = Double.parseDouble(text);
        } catch (NumberFormatException e) {
        }

        // clamp to the maximum refundable count without re-triggering this watcher
        if (quantity > proxy.getCompatMaxCount()) {
            // Example: with a maximum of 3, an input of 5 becomes 3 and the field is rewritten
            // with 3 in two-decimal form. An input of 2.5 is stored unchanged.
            quantity = Math.min(quantity, proxy.getCompatMaxCount());
            // trackListener records this watcher under the field's watcher tag and returns the
            // watcher recorded there before; that earlier one is the watcher removed.
            TextWatcher watcher = (TextWatcher) ListenerUtil.trackListener(this.text, this, R.id.watcher);
            if (watcher != null) {
                this.text.removeTextChangedListener(watcher);
            }

            this.text.setText(NumberFormatUtil.formatNumberTwoDecimals(quantity));
            this.text.addTextChangedListener(this);
        }

        proxy.setCompatRefundQuantity(quantity);
        // Moves the cursor to the end so typing continues after the possibly rewritten text.
        this.text.setSelection(this.text.length());


    }
}
