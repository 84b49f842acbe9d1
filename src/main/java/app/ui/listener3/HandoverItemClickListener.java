/*
 * Opens a handover record's details from a list click, gated by the permission to view handover
 * amounts; the clicked item arrives as the third callback argument.
 */
package app.ui.listener3;

import android.view.View;

import app.report.settlement.PermissionChecker;

import com.dramelio.recopos.mvvm.model.bean.user.UserPermissionEnum;
import com.dramelio.recopos.mvvm.model.dao.dto.HandoverDto;
import com.dramelio.recopos.mvvm.view.fragment.SettingHandoverFragment;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

public final class HandoverItemClickListener implements BaseRecyclerViewAdapter.ItemClickListener {
    public final SettingHandoverFragment handoverFragment;

    public HandoverItemClickListener(SettingHandoverFragment settingHandoverFragment) {
        this.handoverFragment = settingHandoverFragment;
    }

    @Override
    public final void onItemClick(View view, Object obj, Object obj2, int i) {
        HandoverDto dto = (HandoverDto) obj2;
        // A null item is ignored; otherwise the activity, the permission key and a callback
        // holding the record are passed to PermissionChecker.
        if (dto != null) {
            PermissionChecker.checkPermission(handoverFragment.requireActivity(),
                    UserPermissionEnum.ViewHandoverAmount.getPermission(), new HandoverDetailsCallback(dto));
        }
    }
}
