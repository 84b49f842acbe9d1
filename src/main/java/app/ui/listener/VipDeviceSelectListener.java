/*
 * Item click handler for the member card device list on the VIP operation screen; it marks the
 * clicked row as selected in the adapter and records its position in the view model's
 * memberCardSelectIndex.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.databinding.ItemSettingOptionTileBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.MemberCardDeviceDto;
import com.dramelio.recopos.mvvm.view.activity.VipOperateManageActivity;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

// 会员卡设备列表选择
public final class VipDeviceSelectListener implements BaseRecyclerViewAdapter.ItemClickListener {
    public final VipOperateManageActivity activity;

    public VipDeviceSelectListener(VipOperateManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(View view, Object item, Object data, int position) {
        VipOperateManageActivity vipOperateManageActivity = this.activity;
        // The adapter passes the row's binding and its data object as untyped values, which are
        // cast here to the tile binding and the device type.
        ItemSettingOptionTileBinding binding = (ItemSettingOptionTileBinding) item;
        MemberCardDeviceDto device = (MemberCardDeviceDto) data;
        // The adapter highlight and memberCardSelectIndex are both set to the same clicked position, so
        // they stay in step.
        vipOperateManageActivity.getViewModel().getMemberCardAdapter().selectPosition(position);
        vipOperateManageActivity.getViewModel().memberCardSelectIndex.setValue(position);
    }
}
