/*
 * Saves the pre-order preparation time when the keyboard's Done action fires in the number field:
 * the parsed minutes are stored on the fragment's setting, which is then saved through
 * PreOrderModel.
 */
package app.ui.listener3;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.vip.pos.mvvm.model.PreOrderModel;

import com.dramelio.recopos.mvvm.model.bean.PreOrderSettingBean;
import com.dramelio.recopos.mvvm.view.fragment.SettingPreOrderFragment;

import kotlin.text.StringsKt;

public final class PreOrderTimeEditorListener implements TextView.OnEditorActionListener {
    public final SettingPreOrderFragment settingPreOrderFragment;

    public PreOrderTimeEditorListener(SettingPreOrderFragment settingPreOrderFragment) {
        this.settingPreOrderFragment = settingPreOrderFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled;
        // Only Done is consumed. It returns true even when the text isn't a number or no setting
        // is loaded, and in those cases nothing is saved.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            Integer minutes = StringsKt.toIntOrNull(settingPreOrderFragment.binding.numberInput.getText().toString());
            handled = true;
            if (minutes != null) {
                PreOrderSettingBean setting = settingPreOrderFragment.preOrderSetting;
                if (setting != null) {
                    // Minutes are capped from above only: 90 is stored as "90", and 2000 as
                    // "1440".
                    setting.setPreparesTime(String.valueOf(Math.min(minutes.intValue(), 1440)));
                    PreOrderModel.INSTANCE.saveSetting(setting, true);
                }
            }
        } else {
            handled = false;
        }
        return handled;
    }
}
