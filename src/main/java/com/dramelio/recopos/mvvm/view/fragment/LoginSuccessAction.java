/*
 * Success callback for the attendance login. It clears the password field and shows a fixed
 * message, then sets the shared view model's currentPage to "AttendanceClockFragment".
 */
package com.dramelio.recopos.mvvm.view.fragment;

import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.AttendanceClockViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoginSuccessAction extends Lambda<Unit> implements Function0<Unit> {
    public final AttendanceClockLoginFragment fragment;

    public LoginSuccessAction(AttendanceClockLoginFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        onLoginSuccess();
        return Unit.INSTANCE;
    }

    public final void onLoginSuccess() {
        // The field is cleared before the page switch, so the entered password does not stay in
        // the field.
        fragment.binding.etPwd.getText().clear();
        ExtUtilKt.showMessage("登录成功");
        ((AttendanceClockViewModel) fragment.viewModel.getValue()).currentPage.setValue("AttendanceClockFragment");
    }
}
