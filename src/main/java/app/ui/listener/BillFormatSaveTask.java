/*
 * Runnable that refreshes the bill format screen held by its host listener, then closes the shared
 * progress dialog.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.view.activity.SettingBillFormatActivity;

import app.bean.util.PosHelper;

public final class BillFormatSaveTask implements Runnable {
    public final BillFormatItemClickListener host;

    public BillFormatSaveTask(BillFormatItemClickListener host) {
        this.host = host;
    }

    @Override
    public final void run() {
        SettingBillFormatActivity activity = host.activity;
        // The refresh comes before the dismiss, so the dialog stays up until the views are
        // redrawn.
        activity.refreshViews();
        PosHelper.dismissProgressDialog();
    }
}
