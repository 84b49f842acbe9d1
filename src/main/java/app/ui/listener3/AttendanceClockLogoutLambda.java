/*
 * A no-argument function that, when invoked, builds a confirm dialog on the attendance-clock
 * fragment's activity. The dialog has a tips title and a message about automatic time, and its
 * action is an OpenDateSettingsAction built from the same fragment.
 */
package app.ui.listener3;

import com.dramelio.recopos.R;
import androidx.fragment.app.FragmentActivity;

import app.ui.dialog.ConfirmDialog;

import com.dramelio.recopos.mvvm.view.fragment.AttendanceClockFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AttendanceClockLogoutLambda extends Lambda implements Function0 {
    public final AttendanceClockFragment fragment;

    @Override
    public Object invoke() {
        // The work happens in showLogoutDialog; invoke then returns Unit.INSTANCE because a
        // Function0 must return a value.
        showLogoutDialog();
        return Unit.INSTANCE;
    }

    public final void showLogoutDialog() {
        AttendanceClockFragment fragment = this.fragment;
        int defaultFlag = AttendanceClockFragment.DEFAULT_FLAG;
        // requireActivity throws if the fragment has no activity, so this must run while the
        // fragment is attached.
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        String title = fragment.getString(R.string.tips);
        String string = fragment.getString(R.string.tips_not_auto_time);
        OpenDateSettingsAction action = new OpenDateSettingsAction(this.fragment);
        // The dialog is only constructed here, and no reference to it is kept.
        new ConfirmDialog(activity, title, string, false, false, null, null, null, action, 248);
    }

    public AttendanceClockLogoutLambda(AttendanceClockFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
