/*
 * Forwards a click on a printer row in the print-task list to the adapter's item click listener.
 * It hands over the view, the row binding, the HardwareDto and its position, all captured when the
 * row was bound.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemPrintTaskPrinterBinding;
import com.dramelio.recopos.mvvm.model.dao.dto.HardwareDto;
import com.dramelio.recopos.mvvm.view.adapter.PrintTaskPrinterAdapter;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

public class PrintTaskPrinterClickListener implements View.OnClickListener {
    public final PrintTaskPrinterAdapter adapter;
    public final ItemPrintTaskPrinterBinding binding;
    public final HardwareDto dto;
    public final int position;

    public PrintTaskPrinterClickListener(PrintTaskPrinterAdapter adapter, ItemPrintTaskPrinterBinding binding, HardwareDto dto, int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.dto = dto;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener is fetched from the adapter on each click, so one that is attached or
        // replaced later still applies. When it is null, the click does nothing.
        BaseRecyclerViewAdapter.ItemClickListener<ItemPrintTaskPrinterBinding, HardwareDto> l = adapter.itemClickListener;
        if (l != null)
            l.onItemClick(v, binding, dto, position);
    }
}
