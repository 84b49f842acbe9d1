/*
 * A zero-argument function that opens the system date and time settings screen, started from the
 * held fragment, when invoked.
 */
package app.ui.listener3;

import android.content.Intent;

import android.provider.Settings;
import com.dramelio.recopos.mvvm.view.fragment.AttendanceClockFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenDateSettingsAction extends Lambda<Unit> implements Function0<Unit> {
    public final AttendanceClockFragment fragment;
    public OpenDateSettingsAction(AttendanceClockFragment attendanceClockFragment) {
        super(0);
        this.fragment = attendanceClockFragment;
    }

    @Override
    public Unit invoke() {
        openDateSettings();
        return Unit.INSTANCE;
    }

    public final void openDateSettings() {
        // Uses the fragment's startActivity, so the fragment must still be attached when this
        // runs.
        this.fragment.startActivity(new Intent(Settings.ACTION_DATE_SETTINGS));
    }
}
