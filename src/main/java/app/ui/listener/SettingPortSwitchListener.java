/*
 * Shared stateless switch listener that starts the AndServerModel server when the port switch
 * turns on and stops it when the switch turns off.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.model.lan.andserver.AndServerModel;
import com.dramelio.recopos.mvvm.view.activity.SettingPortActivity;
import com.dramelio.recopos.mvvm.view.widget.SimpleSwitch;

public final class SettingPortSwitchListener implements SimpleSwitch.OnCheckedChangeListener {
    public static final SettingPortSwitchListener INSTANCE = new SettingPortSwitchListener();

    @Override
    public final void onCheckedChanged(View view, boolean z) {
        int i = SettingPortActivity.DEFAULT_POSITION;
        // Each toggle calls start or stop directly, with no check of the server's current state.
        if (z) {
            AndServerModel.INSTANCE.start();
        } else {
            AndServerModel.INSTANCE.stop();
        }
    }
}
