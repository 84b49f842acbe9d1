/*
 * Holds the views of the attendance clock login layout that callers use: the login button, the
 * password field and the numeric keypad. Each is set once in the constructor from views the
 * subclass has already found and cast, and no bindable variables are declared.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;

/**
  * Views and variables of layout fragment_attendance_clock_login that its callers use.
  */
public abstract class FragmentAttendanceClockLoginBinding extends ViewDataBinding {
    @NonNull
    public final Button btnLogin;

    @NonNull
    public final EditText etPwd;

    @NonNull
    public final NumericKeypadView keypad;

    public FragmentAttendanceClockLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnLogin,
            EditText etPwd,
            NumericKeypadView keypad) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.etPwd = etPwd;
        this.keypad = keypad;
    }
}
