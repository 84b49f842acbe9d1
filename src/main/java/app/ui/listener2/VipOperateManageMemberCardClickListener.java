/*
 * Forwards a tap on a member-card row to the adapter's itemClickListener. It passes the view, the
 * row binding, the MemberCardDeviceDto and the position fixed at construction; without a listener,
 * the tap is ignored.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemSettingOptionTileBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.MemberCardDeviceDto;
import com.dramelio.recopos.mvvm.view.adapter.VipOperateManageMemberCardAdapter;

public class VipOperateManageMemberCardClickListener implements View.OnClickListener {
    public final VipOperateManageMemberCardAdapter adapter;
    public final ItemSettingOptionTileBinding binding;
    public final MemberCardDeviceDto dto;
    public final int position;

    public VipOperateManageMemberCardClickListener(VipOperateManageMemberCardAdapter adapter, ItemSettingOptionTileBinding binding, MemberCardDeviceDto dto, int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.dto = dto;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The listener is looked up on every click, so one attached after the row was bound still
        // receives the event.
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(view, binding, dto, position);
        }
    }
}
