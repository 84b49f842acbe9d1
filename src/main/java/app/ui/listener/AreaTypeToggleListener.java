/*
 * Brings the hardware settings screen in line with the shared printer hardware on each area
 * toggle: it reads SessionState.printerHardware, ticks the enable checkbox only when that
 * hardware's area type is 0, and refreshes the area text from the same object.
 */
package app.ui.listener;

import app.business.SessionState;
import android.widget.CheckedTextView;

import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDto;
import com.dramelio.recopos.mvvm.view.activity.SettingHardwareActivityNew;

import kotlin.jvm.functions.Function3;

public final class AreaTypeToggleListener implements Function3 {
    public final SettingHardwareActivityNew activity;

    public AreaTypeToggleListener(SettingHardwareActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object view, Object area, Object checked) {
        SettingHardwareActivityNew activity = this.activity;
        CheckedTextView checkedView = (CheckedTextView) view;
        ShopTableAreaDto dto = (ShopTableAreaDto) area;
        Boolean isChecked = (Boolean) checked;
        // SessionState.printerHardware must be set before any toggle fires, since getAreaType is
        // called on it with no null check.
        HardwareDto hardware = SessionState.printerHardware;
        activity.Binding.enableCheckBox.setChecked(hardware.getAreaType() == 0);
        activity.updateAreaText(hardware);
        // Returns null as the Function3 result, so callers get no value back from a toggle.
        return null;
    }
}
