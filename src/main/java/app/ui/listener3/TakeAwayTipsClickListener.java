/*
 * Close handler for the take-away tips dialog that also stores 1 under a preference key built from
 * show_take_away_dynamic_tips_ and the signed-in user's id.
 */
package app.ui.listener3;

import android.view.View;

import app.util.ActivityStack;
import app.response.util.FormatUtils;
import app.check.util.AppUtils;
import app.business.SessionState;
import app.ui2.ViewDialog;

import com.dramelio.recopos.mvvm.view.fragment.TakeAwayDynamicFragment;

public final class TakeAwayTipsClickListener implements View.OnClickListener {
    public final ViewDialog dialog;

    @Override
    public final void onClick(View view) {
        int defaultTabIndex = TakeAwayDynamicFragment.defaultTabIndex;
        dialog.dismiss();
        // The key includes the user id, so each user on the device has a separate flag; for
        // example, user 7 writes show_take_away_dynamic_tips_7 = 1.
        AppUtils.setLocalSharedInt(ActivityStack.getCurrentContext(), FormatUtils.newBuilderString("show_take_away_dynamic_tips_").append(SessionState.currentUser.getId()).toString(), 1);
    }

    public TakeAwayTipsClickListener(ViewDialog dialog) {
        this.dialog = dialog;
    }
}
