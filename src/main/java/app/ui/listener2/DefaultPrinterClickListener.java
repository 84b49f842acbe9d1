/*
 * Forwards a click on a default printer row to the adapter's item click listener, passing the row
 * binding, its hardware entry and its position.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemHardwareSelectDefaultPrinterBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;
import com.dramelio.recopos.mvvm.view.adapter.SettingHardwareSelectDefaultPrinterAdapter;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

public class DefaultPrinterClickListener implements View.OnClickListener {
    public final SettingHardwareSelectDefaultPrinterAdapter adapter;
    public final ItemHardwareSelectDefaultPrinterBinding binding;
    public final HardwareDto hardware;
    public final int position;

    public DefaultPrinterClickListener(SettingHardwareSelectDefaultPrinterAdapter settingHardwareSelectDefaultPrinterAdapter, ItemHardwareSelectDefaultPrinterBinding itemHardwareSelectDefaultPrinterBinding, HardwareDto hardwareDto, int position) {
        this.adapter = settingHardwareSelectDefaultPrinterAdapter;
        this.binding = itemHardwareSelectDefaultPrinterBinding;
        this.hardware = hardwareDto;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The listener is read at click time, so one set after binding is still used, and when
        // none is set the click is ignored.
        BaseRecyclerViewAdapter.ItemClickListener<ItemHardwareSelectDefaultPrinterBinding, HardwareDto> itemClickListener = this.adapter.itemClickListener;
        if (itemClickListener != null) {
            // The position is the one captured at construction, not read again from a holder.
            itemClickListener.onItemClick(view, this.binding, this.hardware, this.position);
        }
    }
}
