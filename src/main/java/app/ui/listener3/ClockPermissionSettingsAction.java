/*
 * When invoked as a zero-argument function, checks the camera permission again. If the check
 * passes, it runs onPass. If not, it opens this app's page in the system app-details settings, so
 * the user can grant the permission there. Callers such as ClockInPermissionAction pass it to a
 * dialog as the action behind the settings choice.
 */
package app.ui.listener3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import android.provider.Settings;
import com.dramelio.recopos.mvvm.view.fragment.AttendanceClockFragment;

import app.response.util.FormatUtils;
import app.util.PermissionHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClockPermissionSettingsAction extends Lambda<Unit> implements Function0<Unit> {
    public final AttendanceClockFragment fragment;
    public final Function0<Unit> onPass;
    public ClockPermissionSettingsAction(AttendanceClockFragment attendanceClockFragment, Function0<Unit> function0) {
        super(0);
        this.fragment = attendanceClockFragment;
        this.onPass = function0;
    }

    @Override
    public Unit invoke() {
        checkCameraPermission();
        return Unit.INSTANCE;
    }

    public final void checkCameraPermission() {
        // A true result from checkAndRequest skips the settings screen entirely, so a permission
        // granted since the dialog appeared goes straight to onPass.
        if (PermissionHelper.checkAndRequest(this.fragment.requireActivity(), PermissionHelper.CAMERA_PERMISSIONS, 100)) {
            this.onPass.invoke();
            return;
        }
        Context activity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        Intrinsics.checkNotNullParameter(activity, "context");
        // Both branches open the same app-details screen for the same package URI. For example, a
        // package named a.b gives "package:a.b". Only the API 28+ branch adds
        // FLAG_ACTIVITY_NEW_TASK.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri parse = Uri.parse(FormatUtils.newBuilderString("package:").append(activity.getPackageName()).toString());
            intent.setData(parse);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            return;
        }
        Intrinsics.checkNotNullParameter(activity, "context");
        Intent intent2 = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Uri.fromParts builds the same scheme-plus-package form that the newer branch builds by
        // string concatenation.
        intent2.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent2);
    }
}
