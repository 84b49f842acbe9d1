/*
 * Forwards a numeric keypad's actions to the password field of the attendance clock-in login
 * fragment. Typed keys are appended to the field's Editable, clear empties it, and delete removes
 * its last character. Every method edits the fragment's binding directly, so that binding must
 * exist whenever the keypad fires.
 */
package app.ui.listener3;

import android.os.Handler;
import android.text.Editable;

import com.dramelio.recopos.databinding.FragmentAttendanceClockLoginBinding;
import com.dramelio.recopos.mvvm.view.fragment.AttendanceClockLoginFragment;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;

import app.check.util.AppUtils;

/**
 * 考勤打卡登录-数字键盘点击事件
 */
public final class AttendanceKeypadListener implements NumericKeypadView.OnKeyActionListener {

    public final AttendanceClockLoginFragment fragment;

    public AttendanceKeypadListener(AttendanceClockLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onKeyInput(String str) {
        // A null key is ignored, so nothing is appended.
        if (str != null) {
            fragment.binding.etPwd.getText().append(str);
        }
    }

    @Override
    public void clear() {
        fragment.binding.etPwd.getText().clear();
    }

    @Override
    public void delete() {
        Editable text = fragment.binding.etPwd.getText();
        final Handler handler = ExtUtilKt.mainHandler;
        // The empty check keeps the delete start index from becoming -1. For example, "123"
        // (length 3) deletes range 2 to 3 and leaves "12".
        if (AppUtils.isNotEmpty(text)) {
            fragment.binding.etPwd.getText().delete(fragment.binding.etPwd.getText().length() - 1, fragment.binding.etPwd.getText().length());
        }
    }
}
