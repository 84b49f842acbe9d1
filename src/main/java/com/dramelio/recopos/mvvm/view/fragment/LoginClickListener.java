/*
 * Debounced login handler. An empty field shows the password hint. Otherwise the MD5 hex of the
 * entry is compared with the view model user's stored password, calling LoginSuccessAction on a
 * match and LoginFailAction on any mismatch.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import android.view.View;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.AttendanceClockViewModel;

import app.check.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.LongRef;
import kotlin.text.StringsKt;

import java.util.Objects;

public final class LoginClickListener implements View.OnClickListener {
    public final AttendanceClockLoginFragment fragment;
    public final LongRef lastClickTime;
    public final long debounceMillis;

    public LoginClickListener(LongRef lastClickTime, long debounceMillis, AttendanceClockLoginFragment fragment) {
        this.lastClickTime = lastClickTime;
        this.debounceMillis = debounceMillis;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime.element > debounceMillis) {
            CharSequence passwordText = fragment.binding.etPwd.getText();
            Intrinsics.checkNotNullExpressionValue(passwordText, "Binding.etPwd.text");
            // An empty field never reaches the view model. It only shows the hint message.
            if (passwordText.length() == 0) {
                String hint = fragment.getString(R.string.activity_login_hint_password);
                Intrinsics.checkNotNullExpressionValue(hint, "getString(R.string.activity_login_hint_password)");
                ExtUtilKt.showMessage(hint);
            } else {
                // Reading the lazy field resolves the shared activity-scoped view model if this is
                // the first access.
                AttendanceClockViewModel viewModel = (AttendanceClockViewModel) fragment.viewModel.getValue();
                String password = fragment.binding.etPwd.getText().toString();
                Function0<Unit> onSuccess = new LoginSuccessAction(fragment);
                Function0<Unit> onFail = new LoginFailAction(fragment);
                Objects.requireNonNull(viewModel);
                Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
                Intrinsics.checkNotNullParameter(onFail, "onFail");
                // the entered password is encoded before it is compared with the stored one
                if (password == null || StringsKt.isBlank(password)) {
                    // A whitespace-only entry, such as three spaces, passes the empty check above
                    // but fails here without being hashed.
                    onFail.invoke();
                } else if (Intrinsics.areEqual(AppUtils.md5Hex(password), viewModel.getUser().getPassword())) {
                    // areEqual is exact string equality. The stored value must therefore match the
                    // digest text character for character, including letter case.
                    onSuccess.invoke();
                } else {
                    onFail.invoke();
                }
            }
        }
        // Recorded for every tap, ignored or not, as in the clock listeners.
        lastClickTime.element = currentTime;
    }
}
