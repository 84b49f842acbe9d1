/*
 * Builds and shows a centred confirmation dialog with a fixed prompt title, the caller's message
 * and yes/cancel buttons, then returns it. Touching outside does not close it, and either button
 * only dismisses it.
 */
package app.business;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import app.ui.listener.DialogDismissClickListener;
import app.ui2.ViewDialog;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.DialogTipsCancelConfirmBinding;

public class ConfirmDialogs {

    public static ViewDialog showConfirmDialog(Activity context, String message) {
        DialogTipsCancelConfirmBinding binding = DialogTipsCancelConfirmBinding.inflate(context.getLayoutInflater());
        ViewDialog dialog = new ViewDialog(context, binding.getRoot(), Gravity.CENTER);
        // Set before applyConfig so the applied configuration includes the
        // no-dismiss-on-outside-touch rule.
        dialog.cancelOnTouchOutside = false;
        dialog.applyConfig();

        final ViewGroup.LayoutParams params = binding.dialogLayout.getLayoutParams();
        // Layout params take pixels, so the dialog box is 400 px wide whatever the screen density.
        params.width = 400;
        binding.dialogLayout.setLayoutParams(params);
        binding.tvTitle.setText(AppHelper.getStringById(R.string.hint_prompt_602));
        binding.tvMessage.setText(message);
        binding.tvMessage.setGravity(Gravity.CENTER);
        binding.extraView.setVisibility(View.GONE);
        binding.btnConfirm.setText(AppHelper.getStringById(R.string.common_yes));
        // Both buttons get the same dismiss listener, so choosing yes or cancel has the same
        // effect here.
        binding.btnCancel.setOnClickListener(new DialogDismissClickListener(dialog));
        binding.btnConfirm.setOnClickListener(new DialogDismissClickListener(dialog));
        // Guards against calling show on a dialog that is already visible.
        if (!dialog.isShowing()) dialog.show();
        return dialog;
    }
}
