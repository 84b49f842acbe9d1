/*
 * Failure callback for the attendance login. It shows the dialog_main_reset_all_password_error
 * string as a message and leaves the password field as typed, so the user can correct it.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoginFailAction extends Lambda<Unit> implements Function0<Unit> {
    public final AttendanceClockLoginFragment fragment;

    public LoginFailAction(AttendanceClockLoginFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        showLoginError();
        return Unit.INSTANCE;
    }

    /**
     * getString resolves through the fragment, so the fragment must still be attached when this
     * runs.
     */
    public final void showLoginError() {
        String message = fragment.getString(R.string.dialog_main_reset_all_password_error);
        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.dialo…reset_all_password_error)");
        ExtUtilKt.showMessage(message);
    }
}
