/*
 * Opens the change-phone-number screen from the VIP card detail screen. It launches through the
 * activity's result launcher, so the result comes back to that activity. The launch happens only
 * when card type info is loaded with isScanMember 0, the member status is not 3, and card info is
 * present. Every other case ignores the click.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo;
import com.dramelio.recopos.mvvm.model.dao.dto.MemberCardTypeInfoDto;
import com.dramelio.recopos.mvvm.view.activity.VipCardDetailInfoActivity;
import com.dramelio.recopos.mvvm.view.activity.VipChangePhoneNumActivity;

import kotlin.Pair;
import org.jetbrains.anko.internals.AnkoInternals;

public final class PhoneChangeClickListener implements View.OnClickListener {
    public final VipCardDetailInfoActivity activity;

    @Override
    public final void onClick(View v) {
        VipCardDetailInfoActivity activity = this.activity;
        MemberCardTypeInfoDto cardTypeInfo = activity.memberCardTypeInfo;
        if (cardTypeInfo != null && cardTypeInfo.getIsScanMember() == 0) {
            MemberCardInfo memberCardInfo = activity.memberCardInfo;
            // A null card info passes this status test and is stopped only by the next null check.
            if (!(memberCardInfo != null && memberCardInfo.getMemberStatus() == 3)) {
                MemberCardInfo cardInfo = activity.memberCardInfo;
                if (cardInfo != null) {
                    ActivityResultLauncher<Intent> launcher = activity.activityLauncher;
                    String id = cardInfo.getId();
                    String phoneNumber = cardInfo.getPhoneNumber();
                    // The extras carry the card id under id, its phone number under phoneNum, and
                    // isUpdate set to true. AnkoInternals.createIntent turns them into the Intent
                    // that targets VipChangePhoneNumActivity.
                    Pair[] params = new Pair[3];
                    params[0] = new Pair<>("id", id);
                    params[1] = new Pair<>("phoneNum", phoneNumber);
                    params[2] = new Pair<>("isUpdate", Boolean.TRUE);
                    launcher.launch(AnkoInternals.createIntent(activity, VipChangePhoneNumActivity.class, params));
                }
            }
        }
    }

    public PhoneChangeClickListener(VipCardDetailInfoActivity activity) {
        this.activity = activity;
    }
}
