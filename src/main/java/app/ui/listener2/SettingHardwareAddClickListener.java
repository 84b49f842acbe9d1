/*
 * Sends a click on a hardware option tile in the add list to that adapter's item click listener,
 * with the tile binding, the hardware data and the stored position.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemSettingOptionTileBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;
import com.dramelio.recopos.mvvm.view.adapter.SettingHardwareAddAdapter;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

public class SettingHardwareAddClickListener implements View.OnClickListener {
    /**
     * This field has the same name as its type. Under Java's obscuring rule, reading
     * SettingHardwareAddAdapter.itemClickListener inside this class resolves to this field's
     * listener, not a static member.
     */
    public final SettingHardwareAddAdapter SettingHardwareAddAdapter;
    public final ItemSettingOptionTileBinding binding;
    public final HardwareDto dto;
    public final int position;

    public SettingHardwareAddClickListener(SettingHardwareAddAdapter adapter, ItemSettingOptionTileBinding binding, HardwareDto dto, int position) {
        this.SettingHardwareAddAdapter = adapter;
        this.binding = binding;
        this.dto = dto;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        BaseRecyclerViewAdapter.ItemClickListener<ItemSettingOptionTileBinding, HardwareDto> itemClickListener = SettingHardwareAddAdapter.itemClickListener;
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, binding, dto, position);
        }
    }
}
