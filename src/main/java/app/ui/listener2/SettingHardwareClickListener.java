/*
 * Sends a click on a hardware option tile to the hardware adapter's item click listener, with the
 * tile binding, the hardware data and the position fixed at construction.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemSettingOptionTileBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;
import com.dramelio.recopos.mvvm.view.adapter.SettingHardwareAdapter;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

public class SettingHardwareClickListener implements View.OnClickListener {
    public final SettingHardwareAdapter adapter;
    public final ItemSettingOptionTileBinding binding;
    public final HardwareDto dto;
    public final int position;

    public SettingHardwareClickListener(SettingHardwareAdapter adapter, ItemSettingOptionTileBinding binding, HardwareDto dto, int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.dto = dto;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        // The listener is fetched on each click. While it is null nothing happens, and tiles bound
        // earlier start reporting as soon as one is assigned.
        BaseRecyclerViewAdapter.ItemClickListener<ItemSettingOptionTileBinding, HardwareDto> itemClickListener = adapter.itemClickListener;
        if(itemClickListener!=null){
            itemClickListener.onItemClick(view,binding,dto,position);
        }
    }
}
