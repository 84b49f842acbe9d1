/*
 * Turns a click on a printer row into a selection change on the adapter that lists the printers.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.databinding.ItemHardwareSelectDefaultPrinterBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;
import com.dramelio.recopos.mvvm.view.activity.SettingHardwareActivityNew;
import com.dramelio.recopos.mvvm.view.adapter.SettingHardwareSelectDefaultPrinterAdapter;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

public final class DefaultPrinterSelectListener implements BaseRecyclerViewAdapter.ItemClickListener {
    public final SettingHardwareSelectDefaultPrinterAdapter adapter;

    public DefaultPrinterSelectListener(SettingHardwareSelectDefaultPrinterAdapter settingHardwareSelectDefaultPrinterAdapter) {
        this.adapter = settingHardwareSelectDefaultPrinterAdapter;
    }

    @Override
    public final void onItemClick(View view, Object binding, Object item, int position) {
        SettingHardwareSelectDefaultPrinterAdapter selectAdapter = this.adapter;
        ItemHardwareSelectDefaultPrinterBinding itemHardwareSelectDefaultPrinterBinding = (ItemHardwareSelectDefaultPrinterBinding) binding;
        HardwareDto hardwareDto = (HardwareDto) item;
        // Only the row position is passed on. The adapter keeps the selection as a row index, so
        // it refers to whatever item occupies that row; the clicked HardwareDto itself is not read
        // here.
        selectAdapter.setSelectedPosition(position);
    }
}
