/*
 * Forwards a tap on a member-card device row to the adapter's itemClickListener. It passes the
 * view, the row binding, the Device and the position fixed at construction; without a listener,
 * the tap is ignored.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemSettingOptionTileBinding;
import com.dramelio.recopos.mvvm.model.bean.MemberCardDevice;
import com.dramelio.recopos.mvvm.view.adapter.VipOperateManageDeviceAdapter;

public class VipOperateManageDeviceClickListener implements View.OnClickListener {
    public final VipOperateManageDeviceAdapter adapter;
    public final ItemSettingOptionTileBinding binding;
    public final MemberCardDevice.Device device;
    public final int position;

    public VipOperateManageDeviceClickListener(VipOperateManageDeviceAdapter adapter, ItemSettingOptionTileBinding binding, MemberCardDevice.Device device, int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.device = device;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The listener is looked up on every click, so one attached after the row was bound still
        // receives the event.
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(view, binding, device, position);
        }
    }
}
