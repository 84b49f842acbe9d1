/*
 * Permission callback that, once authorized, runs TableInUseAction for the table shown in the
 * in-use fragment, but only if ShopTableLockManager finds that table unlocked.
 */
package app.ui.listener3;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusInUseFragment;

import app.report.settlement.PermissionChecker;
import app.vip.model.ShopTableLockManager;

public final class InUseTableListener implements PermissionChecker.PermissionCallback {
    public final ShopTableInfoStatusInUseFragment fragment;

    @Override
    public final void onAuthorized(String s) {
        ShopTableInfoStatusInUseFragment fragment = this.fragment;
        // The value is dereferenced without a null check, so the view model must hold a table when
        // authorization arrives.
        ShopTableDto value = fragment.binding.getViewModel().shopTable.getValue();
        ShopTableLockManager.instance.runIfTableUnlocked(fragment.requireActivity(), value.getTableUuid(), true, false, new TableInUseAction(fragment));
    }

    public InUseTableListener(ShopTableInfoStatusInUseFragment fragment) {
        this.fragment = fragment;
    }
}
