/*
 * Runs a follow-up action only when the camera permission check passes, and otherwise shows a tips
 * dialog explaining that the camera permission is missing. The dialog's action is a
 * ClockPermissionSettingsAction built with the same fragment and onPass callback, so that path
 * checks again and can send the user to the system settings page. isClockIn only decides which of
 * two tip strings the dialog shows.
 */
package app.ui.listener3;

import androidx.fragment.app.FragmentActivity;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.fragment.AttendanceClockFragment;

import app.ui.dialog.TipsDialog;
import app.util.PermissionHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClockInPermissionAction extends Lambda<Unit> implements Function0<Unit> {
    public final AttendanceClockFragment fragment;
    public final Function0<Unit> onPass;
    public final boolean isClockIn;
    public ClockInPermissionAction(AttendanceClockFragment attendanceClockFragment, Function0<Unit> function0, boolean isClockIn) {
        super(0);
        this.fragment = attendanceClockFragment;
        this.onPass = function0;
        this.isClockIn = isClockIn;
    }

    @Override
    public Unit invoke() {
        checkCameraPermission();
        return Unit.INSTANCE;
    }

    public final void checkCameraPermission() {
        // A true result from checkAndRequest runs onPass and returns at once, so no dialog is
        // built. 100 is passed through as the request code.
        if (PermissionHelper.checkAndRequest(this.fragment.requireActivity(), PermissionHelper.CAMERA_PERMISSIONS, 100)) {
            this.onPass.invoke();
            return;
        }
        FragmentActivity activity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // The trailing 448 and the null arguments are passed to TipsDialog unchanged.
        new TipsDialog(activity, this.isClockIn ? this.fragment.getString(R.string.scan_in_camera_permission_off_tip) : this.fragment.getString(R.string.scan_in_camera_permission_on_tip), R.mipmap.icon_lock, this.fragment.getString(R.string.manual_clock_in_confirm), true, true, null, null, null, new ClockPermissionSettingsAction(this.fragment, this.onPass), 448);
    }
}
