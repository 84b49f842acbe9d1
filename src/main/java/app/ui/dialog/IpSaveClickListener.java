/*
 * Save handler for the master IP dialog: it checks the dotted text held in the buffer, and when
 * that text is valid IPv4 it stores it as the shop's master IP and closes the dialog.
 */
package app.ui.dialog;

import android.view.View;

import app.business.SessionState;
import app.check.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class IpSaveClickListener implements View.OnClickListener {
    public final StringBuffer ipBuffer;
    public final MasterIpDialog owner;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        StringBuffer stringBuffer = this.ipBuffer;
        MasterIpDialog owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Empty or non-IPv4 text shows the error text and returns early, so the dialog stays open
        // and the stored master IP is not changed.
        if (AppUtils.isEmptyValue(stringBuffer.toString()) || !AppUtils.isValidIpv4(stringBuffer.toString())) {
            owner.getBinding().errorText.setVisibility(View.VISIBLE);
            return;
        }
        owner.getBinding().errorText.setVisibility(View.GONE);
        SessionState.getShop().setMasterIp(stringBuffer.toString());
        owner.getDialog().dismiss();
    }

    public IpSaveClickListener(StringBuffer stringBuffer, MasterIpDialog owner) {
        this.ipBuffer = stringBuffer;
        this.owner = owner;
    }
}
