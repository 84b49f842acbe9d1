/*
 * On click, builds a master password dialog from the context and shows it; the context is cast to
 * AppCompatActivity. The dialog's first button gets a DialogDismissListener, and its second gets a
 * MasterPasswordConfirmListener that checks the password. After that, the dialog held statically
 * by DisconnectMasterDialogHelper is closed.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Gravity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui2.ViewDialog;
import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.DialogSetMasterInputPwdBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the master-password dialog in place of the disconnect-master dialog.
 */
public final class ShowMasterPasswordDialogListener implements View.OnClickListener {
    public final Context context;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Context context = this.context;
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The cast throws ClassCastException for any Context that is not an AppCompatActivity,
        // such as an application context.
        AppCompatActivity appCompatActivity = (AppCompatActivity) context;
        LayoutInflater layoutInflater = appCompatActivity.getLayoutInflater();
        int bindingRevision = DialogSetMasterInputPwdBinding.bindingRevision;
        DialogSetMasterInputPwdBinding inflate = DialogSetMasterInputPwdBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(activity.layoutInflater)");
        ViewDialog build = new ViewDialog(appCompatActivity, inflate.getRoot(), Gravity.CENTER);
        // A false cancelOnTouchOutside is set before applyConfig, so touches outside the password
        // dialog do not close it.
        build.cancelOnTouchOutside = false;
        build.applyConfig();
        inflate.firstButton.setOnClickListener(new DialogDismissListener(build));
        // The confirm listener receives the binding, the activity and this new dialog, so it can
        // read the password field and dismiss this dialog after a match.
        inflate.secondButton.setOnClickListener(new MasterPasswordConfirmListener(inflate, appCompatActivity, build));
        build.show();
        // The new dialog is shown before the disconnect-master dialog is closed. Its static dialog must be set,
        // or checkNotNull throws.
        ViewDialog viewDialog = DisconnectMasterDialogHelper.dialog;
        Intrinsics.checkNotNull(viewDialog);
        viewDialog.dismiss();
    }

    public ShowMasterPasswordDialogListener(Context context) {
        this.context = context;
    }
}
