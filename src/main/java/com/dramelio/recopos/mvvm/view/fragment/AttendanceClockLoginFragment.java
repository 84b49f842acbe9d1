/*
 * Shows the attendance password screen. It masks the password field with '*', wires the on-screen
 * keypad, and sends login taps to LoginClickListener with a 500 ms debounce. Its view model comes
 * from the activity's store, so it is the same instance AttendanceClockFragment uses. The
 * currentPage value set on a successful login is therefore visible to that screen's view model
 * too.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import androidx.fragment.app.FragmentViewModelLazyKt;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.FragmentAttendanceClockLoginBinding;
import com.dramelio.recopos.mvvm.viewmodel.AttendanceClockViewModel;
import com.melvitix.tool.base.BaseFragment;

import app.response.util.FormatUtils;
import app.ui.helper.MaskingTransformationMethod;
import app.ui.listener3.AttendanceKeypadListener;

import kotlin.Lazy;
import kotlin.jvm.internal.Ref.LongRef;
import kotlin.jvm.internal.Reflection;

public final class AttendanceClockLoginFragment extends BaseFragment<FragmentAttendanceClockLoginBinding> {

    public static final int DEFAULT_FLAG = 0;
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AttendanceClockViewModel.class),
            new LoginViewModelStoreSupplier(this), new LoginViewModelFactorySupplier(this));

    @Override
    public void init() {
        // 42 is the character code of '*', used as the masking character.
        this.binding.etPwd.setTransformationMethod(new MaskingTransformationMethod((char) 42));
        this.binding.keypad.setOnClickListener(new AttendanceKeypadListener(this));
    }

    @Override
    public void setListeners() {
        LongRef onLoginClickTime = FormatUtils.createButtonListener(this.binding.btnLogin, "Binding.btnLogin");
        this.binding.btnLogin.setOnClickListener(new LoginClickListener(onLoginClickTime, 500L, this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_attendance_clock_login;
    }
}
