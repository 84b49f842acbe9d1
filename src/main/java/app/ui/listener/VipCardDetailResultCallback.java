/*
 * Handles the result of an edit screen launched from the member card details view. It copies the
 * returned value into both the held MemberCardInfo and the matching row on screen, and the
 * dataCode extra selects which field changed.
 */
package app.ui.listener;

import android.app.Activity;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo;
import com.dramelio.recopos.mvvm.view.activity.VipCardDetailInfoActivity;

import app.bean.util.PosHelper;
import kotlin.jvm.internal.Intrinsics;

public final class VipCardDetailResultCallback implements ActivityResultCallback {
    private final VipCardDetailInfoActivity activity;

    public VipCardDetailResultCallback(VipCardDetailInfoActivity vipCardDetailInfoActivity) {
        this.activity = vipCardDetailInfoActivity;
    }

    /**
     * Applies an edited member field only after RESULT_OK. Other result codes, or a missing
     * intent, change nothing.
     */
    @Override
    public final void onActivityResult(Object obj) {
        VipCardDetailInfoActivity activity = this.activity;
        ActivityResult activityResult = (ActivityResult) obj;
        int noValue = VipCardDetailInfoActivity.NO_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            Intent data = activityResult.getData();
            if (data == null) {
                return;
            }
            // A missing dataCode reads as 0, which matches neither case and so changes nothing.
            int intExtra = data.getIntExtra("dataCode", 0);
            String empty = "";
            // Code 101 carries memberName and code 102 carries phoneNum. Any other code returns
            // without changes.
            if (intExtra != 101) {
                if (intExtra == 102) {
                    // A missing phoneNum extra becomes an empty string, so the stored and shown
                    // number are cleared rather than left as they were.
                    String stringExtra = data.getStringExtra("phoneNum");
                    if (stringExtra != null) {
                        empty = stringExtra;
                    }
                    // The card info is updated only when present. The phone number is shown,
                    // formatted by PosHelper, in the phone row (cardRemarkItem) where init shows it.
                    MemberCardInfo memberCardInfo = activity.memberCardInfo;
                    if (memberCardInfo != null) {
                        memberCardInfo.setPhoneNumber(empty);
                    }
                    activity.Binding.cardRemarkItem.valueText.setText(PosHelper.formatPhoneNumber(empty));
                    return;
                }
                return;
            }
            // As with the phone number, a missing memberName is written as an empty string.
            String stringExtra2 = data.getStringExtra("memberName");
            if (stringExtra2 != null) {
                empty = stringExtra2;
            }
            MemberCardInfo memberCardInfo2 = activity.memberCardInfo;
            if (memberCardInfo2 != null) {
                memberCardInfo2.setMemberName(empty);
            }
            // The member name goes into the cardCreateDateItem row's value text, and it is written
            // even when memberCardInfo is null.
            activity.Binding.cardCreateDateItem.valueText.setText(empty);
        }
    }
}
