/*
 * Kotlin zero-argument callback that opens the system date and time settings screen from the
 * attendance clock activity; invoke meets the Function0 contract by running invoke2 and returning
 * Unit.
 */
package app.ui.listener;

import android.content.Intent;

import com.dramelio.recopos.mvvm.view.activity.AttendanceClockIndexActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AttendanceClockSettingsAction extends Lambda implements Function0 {
    public final AttendanceClockIndexActivity activity;

    public AttendanceClockSettingsAction(AttendanceClockIndexActivity attendanceClockIndexActivity) {
        // Arity 0 tells the Kotlin lambda base class that this function takes no arguments.
        super(0);
        this.activity = attendanceClockIndexActivity;
    }

    @Override
    public Object invoke() {
        invoke2();
        return Unit.INSTANCE;
    }

    public final void invoke2() {
        activity.startActivity(new Intent("android.settings.DATE_SETTINGS"));
    }
}
