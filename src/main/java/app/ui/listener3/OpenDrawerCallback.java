/*
 * A shared, stateless callback that opens the cash drawer through the CashDrawer singleton once
 * the permission check passes. The authorizer id it receives is not used.
 */
package app.ui.listener3;

import app.bean.util.CashDrawer;

import app.report.settlement.PermissionChecker;

public final class OpenDrawerCallback implements PermissionChecker.PermissionCallback {
    public static final OpenDrawerCallback INSTANCE = new OpenDrawerCallback();

    @Override
    public final void onAuthorized(final String s) {
        CashDrawer.getInstance().open();
    }
}
