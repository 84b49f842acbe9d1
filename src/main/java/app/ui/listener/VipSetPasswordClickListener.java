/*
 * Opens the set-new-password dialog for the current member card. It proceeds only when the card
 * type is known and is not a scan member, the member's status is not 3, and member info is loaded;
 * otherwise the click does nothing. The dialog gets the activity's password view model, the
 * member's id and phone number, and a callback built from the member.
 */
package app.ui.listener;

import com.dramelio.recopos.R;
import android.view.View;

import app.ui.dialog.PasswordDialog;
import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo;
import com.dramelio.recopos.mvvm.model.dao.dto.MemberCardTypeInfoDto;
import com.dramelio.recopos.mvvm.view.activity.VipCardDetailInfoActivity;
import com.dramelio.recopos.mvvm.viewmodel.VipUpdatePasswordViewModel;

public final class VipSetPasswordClickListener implements View.OnClickListener {
    public final VipCardDetailInfoActivity activity;

    public VipSetPasswordClickListener(VipCardDetailInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MemberCardTypeInfoDto cardType = activity.memberCardTypeInfo;
        // only non-scan members whose status is not 3 may set a new password
        if (cardType != null && cardType.getIsScanMember() == 0) {
            MemberCardInfo cardInfo = activity.memberCardInfo;
            // A null member passes this status check, so member is tested for null again below.
            if (!(cardInfo != null && cardInfo.getMemberStatus() == 3)) {
                MemberCardInfo member = activity.memberCardInfo;
                if (member != null) {
                    // R.string.set_new_password
                    String title = activity.getString(R.string.set_new_password);
                    // getValue returns the held view model, cast to the update-password type; any
                    // other type would throw ClassCastException.
                    VipUpdatePasswordViewModel viewModel = (VipUpdatePasswordViewModel) activity.viewModel.getValue();
                    String id = member.getId();
                    String phoneNumber = member.getPhoneNumber();
                    MemberCardPasswordAction callback = new MemberCardPasswordAction(member);
                    new PasswordDialog(activity, title, viewModel, true, id, phoneNumber, callback);
                }
            }
        }
    }
}
