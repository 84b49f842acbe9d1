/*
 * Kotlin Function0 check run before the selected member card is used. It returns true unless the
 * card's member status is 2, 3, 4 or 5. For those it builds a ConfirmDialog titled with the
 * matching expired, cancelled, disabled or frozen message and returns false.
 */
package app.ui.listener;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.MemberCardInfo;
import com.dramelio.recopos.mvvm.view.activity.VipOperateReadCardActivity;

import app.ui.dialog.ConfirmDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.ArraysKt;

public final class ValidateCardStatus extends Lambda<Boolean> implements Function0<Boolean> {

    public final VipOperateReadCardActivity activity;

    public ValidateCardStatus(VipOperateReadCardActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Boolean invoke() {
        // valid starts true, so any status outside the blocked set passes without showing a
        // dialog.
        boolean valid = true;
        VipOperateReadCardActivity activity = this.activity;
        VipOperateReadCardActivity.IntentLauncher launcher = VipOperateReadCardActivity.launcher;

        // Statuses that block the card from further use
        Integer[] arr = new Integer[4];
        arr[0] = 2;
        arr[1] = 3;
        arr[2] = 4;
        arr[3] = 5;
        // The selected card is cast and read with no null check, so an empty selection throws
        // here. The status is boxed to compare with the Integer entries, so status 4 matches and
        // status 1 returns true.
        if (ArraysKt.contains(arr, ((MemberCardInfo) activity.getViewModel().getSelectedCard().getValue()).getMemberStatus())) {
            valid = false;
            // The status is read again from the LiveData, and the switch maps each blocked value
            // to its own string resource.
            int memberStatus = ((MemberCardInfo) activity.getViewModel().getSelectedCard().getValue()).getMemberStatus();
            String msg;
            switch (memberStatus) {
                case 2:
                    msg = activity.getString(R.string.dialog_title_card_is_expired);
                    Intrinsics.checkNotNullExpressionValue(msg, "getString(R.string.dialog_title_card_is_expired)");
                    break;
                case 3:
                    msg = activity.getString(R.string.dialog_title_card_is_cancel);
                    Intrinsics.checkNotNullExpressionValue(msg, "getString(R.string.dialog_title_card_is_cancel)");
                    break;
                case 4:
                    msg = activity.getString(R.string.dialog_title_card_is_disable);
                    Intrinsics.checkNotNullExpressionValue(msg, "getString(R.string.dialog_title_card_is_disable)");
                    break;
                case 5:
                    msg = activity.getString(R.string.dialog_title_card_is_freeze);
                    Intrinsics.checkNotNullExpressionValue(msg, "getString(R.string.dialog_title_card_is_freeze)");
                    break;
                default:
                    msg = activity.getString(R.string.dialog_title_card_status_unknown);
                    Intrinsics.checkNotNullExpressionValue(msg, "getString(R.string.dialo\u2026itle_card_status_unknown)");
            }

            // The method does not wait on the dialog; false is returned as soon as it has been
            // constructed.
            new ConfirmDialog(this.activity, null, msg, false, false, null, null, null, null, 498);
        }

        return valid;
    }
}
