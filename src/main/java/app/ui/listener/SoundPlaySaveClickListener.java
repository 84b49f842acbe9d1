/*
 * Saves the sound-play choices currently held by the devices adapter and then closes the settings
 * screen.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.model.bean.SoundPlaySetting;
import com.dramelio.recopos.mvvm.view.activity.SoundPlaySettingActivity;
import com.dramelio.recopos.mvvm.viewmodel.SoundPlaySettingViewMode;

import app.vip.model.SoundPlayMode;

import kotlin.jvm.internal.Intrinsics;

public final class SoundPlaySaveClickListener implements View.OnClickListener {
    public final SoundPlaySettingActivity activity;

    public SoundPlaySaveClickListener(SoundPlaySettingActivity soundPlaySettingActivity) {
        this.activity = soundPlaySettingActivity;
    }

    @Override
    public final void onClick(View view) {
        SoundPlaySettingActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        SoundPlaySettingViewMode viewModel = activity.getViewModel();
        SoundPlayMode soundPlayModel = viewModel.soundPlayHelper;
        // The setting bundles the adapter's current sound-play list with the current time in
        // milliseconds, stamping the moment of saving.
        SoundPlaySetting soundPlaySetting = new SoundPlaySetting(viewModel.devicesAdapter.getSoundPlays(), System.currentTimeMillis());
        soundPlayModel.saveSetting(soundPlaySetting, true);
        // Closing follows the save call, so leaving through this button always stores the settings
        // first.
        activity.finish();
    }
}
