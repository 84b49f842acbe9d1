package app.ui.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.DialogCancelInvoicingBinding;

import app.ui2.ViewDialog;
import kotlin.jvm.functions.Function3;

/**
 * Asks why an invoice is cancelled. The title follows the order's invoiced state; confirm hands
 * the dialog, the checked type's text and the typed reason to onConfirm, which closes the dialog.
 */
public final class CancelInvoicingDialog {
    public final DialogCancelInvoicingBinding binding;
    public final ViewDialog dialog;

    public CancelInvoicingDialog(Activity activity, int isInvoiced, Function3<? super ViewDialog, ? super String, ? super String, ?> onConfirm) {
        binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.dialog_cancel_invoicing, null, false);
        binding.setSelectedType(isInvoiced);
        dialog = new ViewDialog(activity, binding.getRoot(), Gravity.CENTER);
        // Touching outside only hides the keyboard; the buttons close the dialog.
        dialog.dialog.setOnTouchOutsideListener(new DismissRootAction(this));
        dialog.applyConfig();
        binding.cancelButton.setOnClickListener(v -> dialog.dismiss());
        binding.confirmButton.setOnClickListener(v -> {
            RadioButton checked = binding.typeGroup.findViewById(binding.typeGroup.getCheckedRadioButtonId());
            onConfirm.invoke(dialog, checked == null ? "" : checked.getText().toString(), binding.reasonEdit.getText().toString());
        });
        dialog.show();
    }
}
