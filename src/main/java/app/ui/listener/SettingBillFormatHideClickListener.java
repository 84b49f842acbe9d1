/*
 * On click, hides the title text of the bill format editor; GONE also removes the space the title
 * took in the layout.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.SettingBillFormatEditActivity;

public class SettingBillFormatHideClickListener implements View.OnClickListener {
    public SettingBillFormatHideClickListener(SettingBillFormatEditActivity settingBillFormatEditActivity) {
        this.activity = settingBillFormatEditActivity;
    }

    public final SettingBillFormatEditActivity activity;
    @Override
    public void onClick(View view) {
        activity.Binding.textAttrsBinding.titleText.setVisibility(View.GONE);
    }
}
