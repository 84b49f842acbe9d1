/*
 * Click listener that dismisses the MaterialPurchaseEditDialog's dialog; the clicked view is
 * ignored and nothing else happens.
 */
package app.ui.dialog;

import android.view.View;

public final class ModifyCloseListener implements View.OnClickListener {
    public final MaterialPurchaseEditDialog host;

    @Override
    public final void onClick(View v) {
        host.dialog.dismiss();
    }

    public ModifyCloseListener(MaterialPurchaseEditDialog host) {
        this.host = host;
    }
}
