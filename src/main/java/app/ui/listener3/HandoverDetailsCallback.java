/*
 * Stores the handover record in SessionState once permission is granted, then opens the handover
 * details activity. No intent extra is passed, so the record travels only through
 * SessionState.handoverRecord, which is set before the activity starts.
 */
package app.ui.listener3;

import com.dramelio.recopos.mvvm.model.dao.dto.HandoverDto;
import com.dramelio.recopos.mvvm.view.activity.SettingHandoverDetailsActivity;

import app.business.SessionState;
import app.report.settlement.PermissionChecker;
import app.util.ActivityStack;

public final class HandoverDetailsCallback implements PermissionChecker.PermissionCallback {
    public final HandoverDto handover;

    @Override
    public final void onAuthorized(final String s) {
        SessionState.handoverRecord = this.handover;
        ActivityStack.startActivity(SettingHandoverDetailsActivity.class);
    }

    public HandoverDetailsCallback(final HandoverDto handover) {
        this.handover = handover;
    }
}
