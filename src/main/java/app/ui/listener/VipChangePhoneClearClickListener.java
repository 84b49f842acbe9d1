/*
 * Click listener that clears the phone number field on the VIP change-phone screen by setting its
 * text to an empty string, whichever view was clicked.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.VipChangePhoneNumActivity;

public final class VipChangePhoneClearClickListener implements View.OnClickListener {
    public final VipChangePhoneNumActivity activity;

    public VipChangePhoneClearClickListener(VipChangePhoneNumActivity vipChangePhoneNumActivity) {
        this.activity = vipChangePhoneNumActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VipChangePhoneNumActivity vipChangePhoneNumActivity = this.activity;
        vipChangePhoneNumActivity.Binding.etPhone.setText("");
    }
}
