/*
 * Takes the result of a screen started from the card-activation activity and copies one returned
 * value into that activity's form. An integer code in the result data decides whether the value is
 * a member name or a phone number.
 */
package app.ui.listener;

import android.app.Activity;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dramelio.recopos.mvvm.view.activity.VipOperateActivateCardActivity;

import app.bean.util.PosHelper;

public final class ActivateCardResultCallback implements ActivityResultCallback<ActivityResult> {
    public final VipOperateActivateCardActivity activity;

    public ActivateCardResultCallback(VipOperateActivateCardActivity vipOperateActivateCardActivity) {
        this.activity = vipOperateActivateCardActivity;
    }

    @Override
    public final void onActivityResult(ActivityResult activityResult) {
        // A cancelled or failed result changes nothing.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Intent data = activityResult.getData();
            if (data != null) {
                // A missing dataCode reads as 0, which matches neither branch, so the form stays
                // unchanged. Only 101 (member name) and 102 (phone) are handled.
                int dataCode = data.getIntExtra("dataCode", 0);
                if (dataCode != 101) {
                    if (dataCode == 102) {
                        String phoneNum = data.getStringExtra("phoneNum");
                        if (phoneNum != null) {
                            // The raw phone string is shown only after
                            // PosHelper.formatPhoneNumber, and a null extra leaves the field as it
                            // was.
                            this.activity.Binding.etPhone
                                    .setText(PosHelper.formatPhoneNumber(phoneNum));
                        }
                    }
                } else {
                    String memberName = data.getStringExtra("memberName");
                    if (memberName != null) {
                        this.activity.Binding.etMemberName.setText(memberName);
                    }
                }
            }
        }
    }
}
