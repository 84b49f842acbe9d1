/*
 * Click listener that closes the sound-play settings screen by finishing its activity, whichever
 * view was clicked.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.SoundPlaySettingActivity;

public final class SoundPlaySettingCloseListener implements View.OnClickListener {
    public final SoundPlaySettingActivity activity;

    public SoundPlaySettingCloseListener(SoundPlaySettingActivity soundPlaySettingActivity) {
        this.activity = soundPlaySettingActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
