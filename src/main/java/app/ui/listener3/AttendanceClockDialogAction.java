/*
 * Kotlin no-argument callback that builds a failure TipsDialog for the attendance clock, with the
 * no-camera tip as its text; invoke returns Unit so Kotlin callers see a Unit-returning function.
 */
package app.ui.listener3;

import com.dramelio.recopos.R;
import androidx.fragment.app.FragmentActivity;

import com.dramelio.recopos.mvvm.view.fragment.AttendanceClockFragment;

import app.ui.dialog.TipsDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AttendanceClockDialogAction extends Lambda implements Function0 {
    public final AttendanceClockFragment fragment;
    public final boolean isClockIn;

    public AttendanceClockDialogAction(AttendanceClockFragment fragment, boolean clockIn) {
        super(0);
        this.fragment = fragment;
        this.isClockIn = clockIn;
    }

    @Override
    public Object invoke() {
        showResultDialog();
        return Unit.INSTANCE;
    }

    public final void showResultDialog() {
        FragmentActivity activity = this.fragment.requireActivity();
        // The title is the clock-in string when isClockIn is true, otherwise the clock-out string;
        // requireActivity above throws if the fragment is not attached.
        String title = this.isClockIn ? this.fragment.getString(R.string.text_attendance_clock_in) : this.fragment.getString(R.string.text_attendance_clock_out);
        String text = this.fragment.getString(R.string.tips_no_camera);
        new TipsDialog(activity, title, R.mipmap.icon_failed, text, false, false, null, null, null, null, 960);
    }
}
