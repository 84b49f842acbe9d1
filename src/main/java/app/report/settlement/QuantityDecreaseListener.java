/*
 * Lowers the quantity field of the edit-product dialog by one on each click, never going below 1.
 */
package app.report.settlement;

import android.view.View;
import android.widget.EditText;

import com.dramelio.recopos.databinding.DialogEditOrderProductPacketBinding;

/**
 * 点击减少数量按钮的监听器
 */
public final class QuantityDecreaseListener implements View.OnClickListener {

    public final DialogEditOrderProductPacketBinding binding;

    public QuantityDecreaseListener(DialogEditOrderProductPacketBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        DialogEditOrderProductPacketBinding binding = this.binding;
        int qty = binding.quantityInput.getValueOfInt();
        // The floor keeps the quantity at least 1: 5 becomes 4, 1 stays 1, and 0 turns into 1.
        if (--qty < 1) qty = 1;
        EditText editText = binding.quantityInput;
        editText.setText(String.valueOf(qty));
        // The cursor is moved to the end so that further typing appends to the new number.
        binding.quantityInput.setSelection(binding.quantityInput.getText().length());
    }
}
