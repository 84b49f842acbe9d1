/*
 * Shows the printer's model, name, type and connection mode from SessionState.printerHardware, and
 * lets the user edit its IP address and footer margin with an on-screen numeric keypad. Edits go
 * into the ipAddress and footerMargin fields through setIpAddress and setFooterMargin, which also
 * refresh the matching text views. selectField decides which of the two the keypad targets.
 * Clicking linearLayoutB copies both fields into SessionState.printerHardware, writes it through
 * BaseDao, posts "Printer_Information_Change_Complete" and closes, while contentLayout closes
 * without saving.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ActivitySettingHardwareInformationBinding;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;
import com.melvitix.tool.base.BaseActivity;

import app.business.SessionState;
import app.check.util.AppUtils;

public class SettingHardwareInformationActivity extends BaseActivity<ActivitySettingHardwareInformationBinding> {
    public String ipAddress;
    /**
     * Working copy of the footer margin, kept between 0 and 10 by keypad input and shown as empty
     * text when 0.
     */
    public int footerMargin;
    /**
     * 0 targets the IP address and 1 the footer margin; the starting -1 makes every keypad action
     * do nothing until a field is picked.
     */
    public int selectedField = -1;

    @Override
    public int setContentLayout() {
        return R.layout.activity_setting_hardware_information;
    }

    @Override
    public void init() {
        this.Binding.modelText
                .setText(SessionState.printerHardware.getModel());
        this.Binding.nameText
                .setText(SessionState.printerHardware.getName());

        String connectType = "";
        // Only type 0 has a label; any other type shows an empty string.
        switch (SessionState.printerHardware.getType()) {
            case 0:
                connectType = getActivity().getString(R.string.printer);
                break;
        }
        this.Binding.typeText.setText(connectType);
        connectType = "";
        // Modes 0, 1 and 2 map to USB, Bluetooth and WiFi; other values show nothing.
        switch (SessionState.printerHardware.getMode()) {
            case 0:
                connectType = "USB";
                break;
            case 1:
                connectType = "Bluetooth";
                break;
            case 2:
                connectType = "WiFi";
                break;
        }
        this.Binding.connectModeText.setText(connectType);
        this.Binding.ipAddressText
                .setText(SessionState.printerHardware.getIpAddress());
        this.Binding.footerMarginText
                .setText(String.valueOf(SessionState.printerHardware.getFooterMargin()));
        // The working copies start from the stored values, so saving without edits writes them
        // back unchanged.
        ipAddress = SessionState.printerHardware.getIpAddress();
        footerMargin = SessionState.printerHardware.getFooterMargin();
    }

    /**
     * Highlights the chosen field with the orange background and resets the other; a value other
     * than 0 or 1 still sets selectedField but changes no background.
     */
    public final void selectField(int field) {
        selectedField = field;
        switch (field) {
            case 0:
                this.Binding.ipAddressText
                        .setBackgroundResource(R.drawable.bg_edittext_search_orange);
                this.Binding.footerMarginText
                        .setBackgroundResource(R.drawable.bg_edittext_search);
                break;
            case 1:
                this.Binding.ipAddressText
                        .setBackgroundResource(R.drawable.bg_edittext_search);
                this.Binding.footerMarginText
                        .setBackgroundResource(R.drawable.bg_edittext_search_orange);
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void setListeners() {
        this.Binding.leftPanel.setOnClickListener(this);
        this.Binding.rightPanel.setOnClickListener(this);
        this.Binding.ipAddressText.setOnClickListener(this);
        this.Binding.footerMarginText.setOnClickListener(this);

        this.Binding.keypad
                .setOnClickListener(new NumericKeypadView.OnKeyActionListener() {
                    @Override
                    public void onKeyInput(String key) {
                        switch (selectedField) {
                            case 0:
                                StringBuilder ipAddressSB = new StringBuilder(ipAddress);
                                ipAddressSB.append(key);
                                // Keys are appended as typed with no format check, and input stops
                                // at 15 characters, the length of the longest dotted IPv4 address
                                // such as 255.255.255.255.
                                if (ipAddressSB.length() <= 15) {
                                    setIpAddress(SettingHardwareInformationActivity.this,
                                            ipAddressSB.toString());
                                }
                                break;
                            case 1:
                                int marginInt = footerMargin;
                                // A dot is refused, as are "0" and "00" on a zero margin; "000"
                                // passes but parses to 0, so the margin stays 0.
                                if (key.equals(".")
                                        || (marginInt == 0 && (key.equals("0") || key.equals("00")))) {
                                    break;
                                }
                                String marginStr = "";
                                if (marginInt != 0) {
                                    marginStr = String.valueOf(marginInt);
                                }
                                // Digits are appended to the current value: margin 1 plus key "2"
                                // gives 12, which is capped to 10.
                                int newInt = Integer.valueOf(marginStr + key);
                                if (newInt <= 10) {
                                    setFooterMargin(SettingHardwareInformationActivity.this, newInt);
                                } else {
                                    setFooterMargin(SettingHardwareInformationActivity.this, 10);
                                }
                                break;
                        }
                    }

                    @Override
                    public void clear() {
                        switch (selectedField) {
                            case 0:
                                setIpAddress(SettingHardwareInformationActivity.this, "");
                                break;
                            case 1:
                                setFooterMargin(SettingHardwareInformationActivity.this, 0);
                                break;
                        }
                    }

                    @Override
                    public void delete() {
                        switch (selectedField) {
                            case 0:
                                StringBuilder ipAddressSB = new StringBuilder(ipAddress);
                                if (ipAddressSB.length() > 0) {
                                    ipAddressSB.deleteCharAt(ipAddressSB.length() - 1);
                                }
                                setIpAddress(SettingHardwareInformationActivity.this, ipAddressSB.toString());
                                break;
                            case 1:
                                // Integer division drops the last digit: 10 becomes 1.
                                setFooterMargin(SettingHardwareInformationActivity.this,
                                        footerMargin / 10);
                                break;
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.contentLayout:
                finish();
                break;
            case R.id.linearLayoutB:
                // Only here do the edits reach SessionState.printerHardware, and the update below
                // then persists it.
                SessionState.printerHardware.setIpAddress(ipAddress);
                SessionState.printerHardware.setFooterMargin(footerMargin);
                BaseDao.update(BaseDao.getDaoSession().getHardwareDtoDao(), SessionState.printerHardware);
                AppUtils.postEvent("Printer_Information_Change_Complete");
                finish();
                break;
            // The editText view picks the footer margin and tv_setting_hardware_information_8 the
            // IP address.
            case R.id.editText:
                selectField(1);
                break;
            case R.id.tv_setting_hardware_information_8:
                selectField(0);
                break;
        }
    }

    /**
     * Keeps the field and the visible text in step; every keypad edit to the IP address goes
     * through here.
     */
    public static void setIpAddress(SettingHardwareInformationActivity activity, String ipAddress) {
        activity.ipAddress = ipAddress;
        activity.Binding.ipAddressText.setText(activity.ipAddress);
    }

    public static void setFooterMargin(SettingHardwareInformationActivity activity, int i) {
        activity.footerMargin = i;
        String marginStr = "";
        // Zero shows as empty text, matching the keypad rule that a zero margin takes no leading
        // zero.
        if (activity.footerMargin != 0) {
            marginStr = String.valueOf(activity.footerMargin);
        }
        activity.Binding.footerMarginText.setText(marginStr);
    }

}
