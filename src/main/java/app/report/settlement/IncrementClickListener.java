/*
 * Raises the quantity field of the edit-order-product-packet dialog by one on each click.
 */
package app.report.settlement;

import android.view.View;
import android.widget.EditText;

import com.dramelio.recopos.databinding.DialogEditOrderProductPacketBinding;

public final class IncrementClickListener implements View.OnClickListener {
    public final DialogEditOrderProductPacketBinding binding;

    public IncrementClickListener(DialogEditOrderProductPacketBinding binding) {
        this.binding = binding;
    }

    public final void onClick(View view) {
        DialogEditOrderProductPacketBinding binding = this.binding;
        // The current value is read before the write, so 3 becomes the text "4".
        binding.quantityInput.setText(String.valueOf(binding.quantityInput.getValueOfInt() + 1));
        EditText quantityInput = this.binding.quantityInput;
        // Moves the caret to the end of the new text after it is replaced, so the next typed digit
        // is appended.
        quantityInput.setSelection(quantityInput.getText().length());
    }
}
