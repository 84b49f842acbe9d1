/*
 * Confirm handler for the password dialog. It hashes the typed text with MD5 and compares the hex
 * result with the expected value passed in. On a match it hides the error view, reports true and
 * closes the dialog. On an empty entry or a mismatch it shows the error view and the dialog stays
 * open.
 */
package app.ui.dialog;

import com.dramelio.recopos.R;
import android.view.View;

import app.business.AppHelper;
import app.check.util.AppUtils;
import app.ui2.ViewDialog;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordConfirmClickListener implements View.OnClickListener {
    public final PasswordDialog2 owner;
    public final String password;
    public final Function1 onResult;
    
    @Override
    public final void onClick(View view) {
        PasswordDialog2 owner = this.owner;
        String pwd = this.password;
        Function1 result = this.onResult;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(pwd, "$pwd");
        Intrinsics.checkNotNullParameter(result, "$result");
        AppUtils.hideKeyboard(view);
        String input = owner.binding.passwordInput.getText().toString();
        // When the input counts as empty, the error view is only made visible and keeps whatever
        // text it already holds. The mismatch message is set only in the branch below.
        if(AppUtils.isEmptyValue(input)) {
            owner.binding.errorView.setVisibility(View.VISIBLE);
        } else {
            // The expected password is stored as a hash
            if(Intrinsics.areEqual(AppUtils.md5Hex(input), pwd)) {
                owner.binding.errorView.setVisibility(View.GONE);
                // The result callback runs only on success and only with true. A wrong or empty
                // password never calls it.
                result.invoke(Boolean.TRUE);
                ViewDialog dialog = owner.dialog;
                if(dialog != null) {
                    dialog.dismiss();
                }
            } else {
                owner.binding.errorView.setVisibility(View.VISIBLE);
                owner.binding.errorView.setText(AppHelper.getStringById(R.string.vip_pwd_error));
            }
        }
    }
	
	public PasswordConfirmClickListener(PasswordDialog2 passwordDialog2, String string, Function1 function1) {
        this.owner = passwordDialog2;
        this.password = string;
        this.onResult = function1;
    }
}
