/*
 * Shows a centred password-input dialog that does not close when touched outside. The expected
 * password and the Boolean result callback are given only to the listener on the cancel button.
 * The confirm button's listener receives just this dialog. The dialog is shown right away from the
 * constructor.
 */
package app.ui.dialog;

import android.view.Gravity;

import androidx.core.app.ComponentActivity;

import com.dramelio.recopos.databinding.DialogInputPwdBinding;

import app.ui2.ViewDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PasswordDialog2 {
    public final DialogInputPwdBinding binding;
    public final ViewDialog dialog;

    public PasswordDialog2(ComponentActivity activity, String pwd, Function1<? super Boolean, Unit> result) {
        binding = DialogInputPwdBinding.inflate(activity.getLayoutInflater());
        ViewDialog viewDialog = new ViewDialog(activity, binding.getRoot(), Gravity.CENTER);
        viewDialog.cancelOnTouchOutside = false;
        viewDialog.applyConfig();
        dialog = viewDialog;

        binding.confirmButton.setOnClickListener(new DismissClickListener(this));
        binding.cancelButton.setOnClickListener(new PasswordConfirmClickListener(this, pwd, result));
        dialog.show();
    }
}
