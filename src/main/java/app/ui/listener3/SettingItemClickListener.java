/*
 * Opens the settings screen for a tapped item on the More page, after two gates: a non-master
 * device is refused eight items with a warning, and an item that names a permission goes through
 * the permission check first.
 */
package app.ui.listener3;

import com.dramelio.recopos.R;
import android.content.Intent;
import android.view.View;

import com.dramelio.recopos.mvvm.model.bean.SettingModuleConfig;
import com.dramelio.recopos.mvvm.model.bean.user.UserPermission;
import com.dramelio.recopos.mvvm.model.bean.user.UserPermissionEnum;
import com.dramelio.recopos.mvvm.view.fragment.MoreFragment;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.business.SessionState;
import app.model.setting.SettingItem;
import app.report.settlement.PermissionChecker;
import app.util.ToastUtils;

public final class SettingItemClickListener implements BaseRecyclerViewAdapter.ItemClickListener {
    public final MoreFragment fragment;

    public SettingItemClickListener(MoreFragment moreFragment) {
        this.fragment = moreFragment;
    }

    @Override
    public final void onItemClick(View view, Object itemSettingBinding, Object item, int i) {
        MoreFragment fragment = this.fragment;
        // The cast assumes the adapter holds only SettingItem objects; anything else throws
        // ClassCastException.
        SettingItem settingItem = (SettingItem) item;
        // items that only the master device may open
        if (!SessionState.getShop().isMaster()) {
            int id = settingItem.titleRes;
            SettingModuleConfig.Companion companion = SettingModuleConfig.Companion;
            // Items are matched by title resource, not by object, against the items the config
            // maps to ids 11, 12, 13, 10, 18, 19, 21 and 25; an id with no mapped item would throw
            // a NullPointerException here.
            if (id == ((SettingItem) companion.getIdItemMapper().get(11)).titleRes
                    || settingItem.titleRes == ((SettingItem) companion.getIdItemMapper().get(12)).titleRes
                    || settingItem.titleRes == ((SettingItem) companion.getIdItemMapper().get(13)).titleRes
                    || settingItem.titleRes == ((SettingItem) companion.getIdItemMapper().get(10)).titleRes
                    || settingItem.titleRes == ((SettingItem) companion.getIdItemMapper().get(18)).titleRes
                    || settingItem.titleRes == ((SettingItem) companion.getIdItemMapper().get(19)).titleRes
                    || settingItem.titleRes == ((SettingItem) companion.getIdItemMapper().get(21)).titleRes
                    || settingItem.titleRes == ((SettingItem) companion.getIdItemMapper().get(25)).titleRes) {
                fragment.getActivity();
                // Returning here means a refused item never reaches the permission check.
                ToastUtils.showWarning(fragment.getString(R.string.please_operation_in_master));
                return;
            }
        }
        UserPermissionEnum permission = settingItem.permission;
        // Items without a permission open directly. Otherwise the item is handed to
        // MorePermissionListener to run once the check passes.
        if (permission != null) {
            // The required permission is rebuilt from the enum's type and id.
            PermissionChecker.checkPermission(fragment.requireActivity(), new UserPermission(permission.getType(), permission.getId()),
                    new MorePermissionListener(fragment, settingItem));
        } else {
            // Starts the item's activity class with a plain intent carrying no extras.
            fragment.startActivity(new Intent(fragment.requireContext(), settingItem.activityClass));
        }
    }
}
