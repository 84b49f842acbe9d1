/*
 * Item-click listener for the member-card device list that records the tapped row's position as
 * the selected device.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.databinding.ItemSettingOptionTileBinding;
import com.dramelio.recopos.mvvm.model.bean.MemberCardDevice;
import com.dramelio.recopos.mvvm.view.activity.VipOperateManageActivity;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class VipOperateManageItemClickListener implements BaseRecyclerViewAdapter.ItemClickListener<ItemSettingOptionTileBinding, MemberCardDevice.Device> {

    public final VipOperateManageActivity activity;


    @Override
    public final void onItemClick(View view, ItemSettingOptionTileBinding binding, MemberCardDevice.Device device, int position) {
        VipOperateManageActivity activity = this.activity;
        // Fails if the captured activity is null.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The adapter highlight and deviceSelectIndex get the same position, so the visible selection
        // and the stored index agree.
        activity.getViewModel().getDeviceAdapter().selectPosition(position);
        // setValue must run on the main thread, and it notifies the observers of deviceSelectIndex
        // immediately.
        activity.getViewModel().deviceSelectIndex.setValue(position);
    }

    public VipOperateManageItemClickListener(VipOperateManageActivity activity) {
        this.activity = activity;
    }
}
