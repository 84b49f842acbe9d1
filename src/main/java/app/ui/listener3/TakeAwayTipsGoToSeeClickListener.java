/*
 * Click listener for the tips dialog's go-to-see button. It stores 0 under a per-user tips key in
 * the top activity's local shared ints, then dismisses the dialog.
 */
package app.ui.listener3;

import android.view.View;

import app.business.SessionState;
import app.check.util.AppUtils;
import app.response.util.FormatUtils;
import app.ui2.ViewDialog;
import app.util.ActivityStack;

public final class TakeAwayTipsGoToSeeClickListener implements View.OnClickListener {
    public final ViewDialog dialog;

    public TakeAwayTipsGoToSeeClickListener(ViewDialog viewDialog) {
        this.dialog = viewDialog;
    }

    @Override
    public final void onClick(View view) {
        ViewDialog dialog = this.dialog;
        // The key is "show_take_away_dynamic_tips_" followed by the current user's id, so each
        // user has a separate flag.
        AppUtils.setLocalSharedInt(ActivityStack.getTopActivity(), FormatUtils.newBuilderString("show_take_away_dynamic_tips_").append(SessionState.currentUser.getId()).toString(), 0);
        dialog.dismiss();
    }
}
