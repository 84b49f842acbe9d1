/*
 * Opens the member rename screen for the card shown in the detail activity. It goes through the
 * activity's result launcher, so the outcome is delivered back to that activity.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo;
import com.dramelio.recopos.mvvm.model.dao.dto.MemberCardTypeInfoDto;
import com.dramelio.recopos.mvvm.view.activity.VipCardDetailInfoActivity;
import com.dramelio.recopos.mvvm.view.activity.VipChangeNameActivity;

import kotlin.Pair;
import org.jetbrains.anko.internals.AnkoInternals;

public final class VipCardChangeNameClickListener implements View.OnClickListener {
    public final VipCardDetailInfoActivity activity;

    public VipCardChangeNameClickListener(VipCardDetailInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MemberCardTypeInfoDto cardTypeInfo = activity.memberCardTypeInfo;
        // Only non-scan cards qualify: a null card type, or an isScanMember other than 0, makes
        // the click do nothing.
        if (cardTypeInfo != null && cardTypeInfo.getIsScanMember() == 0) {
            MemberCardInfo memberCardInfo = activity.memberCardInfo;
            // A card whose member status is 3 is also skipped. A null card info passes this test
            // but is stopped by the null check below.
            if (!(memberCardInfo != null && memberCardInfo.getMemberStatus() == 3)) {
                MemberCardInfo info = activity.memberCardInfo;
                if (info != null) {
                    ActivityResultLauncher<Intent> launcher = activity.activityLauncher;
                    String id = info.getId();
                    String memberName = info.getMemberName();
                    Pair[] params = new Pair[3];
                    params[0] = new Pair<>("id", id);
                    params[1] = new Pair<>("memberName", memberName);
                    // The card id, the current member name and isUpdate set to true are the extras
                    // VipChangeNameActivity receives.
                    params[2] = new Pair<>("isUpdate", Boolean.TRUE);
                    launcher.launch(AnkoInternals.createIntent(activity, VipChangeNameActivity.class, params));
                }
            }
        }
    }
}
