/*
 * Reacts to the enable checkbox on the hardware settings screen. It sets the selected hardware's
 * area type and area list, then refreshes the print-area adapter and the area text.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;
import com.dramelio.recopos.mvvm.view.activity.SettingHardwareActivityNew;
import com.dramelio.recopos.mvvm.view.adapter.SettingHardwareOptionPrintAreaAdapter;

import app.check.util.AppUtils;

import java.util.Objects;

public final class SettingHardwareAreaClickListener implements View.OnClickListener {
    public final SettingHardwareActivityNew activity;

    public SettingHardwareAreaClickListener(SettingHardwareActivityNew settingHardwareActivityNew) {
        this.activity = settingHardwareActivityNew;
    }

    @Override
    public final void onClick(View view) {
        HardwareDto dto = this.activity.hardwareAdapter.getSelectedHardware();
        if (dto != null) {
            int checked = this.activity.Binding.enableCheckBox.isChecked() ? 1 : 0;
            // The area type is the inverse of the checkbox: checked gives 1 ^ 1 = 0, and unchecked
            // gives 0 ^ 1 = 1.
            dto.setAreaType(checked ^ 1);
            // Any existing area list is emptied, so unchecked hardware keeps no areas.
            if (AppUtils.isNotEmpty(dto.getArea())) {
                dto.getArea().clear();
            }
            // 勾选时使用已选区域
            if (checked != 0) {
                // The new ArrayList copies the view model's area ids, so later edits to that list
                // leave the hardware unchanged.
                dto.setArea(new java.util.ArrayList<>(this.activity.viewModel.areaUuids));
            }
            SettingHardwareOptionPrintAreaAdapter adapter = this.activity.printAreaAdapter;
            Objects.requireNonNull(adapter);
            adapter.setHardware(dto);
            adapter.notifyDataSetChanged();
            this.activity.updateAreaText(dto);
        } else {
            // With no hardware selected, the checkbox is forced back off.
            this.activity.Binding.enableCheckBox.setChecked(false);
        }
    }
}
