/*
 * Passes a tap on a bill row of the hardware-option settings list to the adapter's
 * itemClickListener, with the row binding, its Bill and the position captured when the listener
 * was made.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemSettingHardwareOptionBillBinding;
import com.dramelio.recopos.mvvm.model.bean.printer.Bill;
import com.dramelio.recopos.mvvm.view.adapter.SettingHardwareOptionBillAdapter;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

public class SettingHardwareOptionBillClickListener implements View.OnClickListener {

    public final SettingHardwareOptionBillAdapter adapter;
    public final ItemSettingHardwareOptionBillBinding binding;
    public final Bill bill;
    public final int position;

    public SettingHardwareOptionBillClickListener(SettingHardwareOptionBillAdapter adapter, ItemSettingHardwareOptionBillBinding binding, Bill bill, int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.bill = bill;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener is read when the tap happens, so one set after binding is still used, and a
        // null listener makes the tap do nothing.
        BaseRecyclerViewAdapter.ItemClickListener<ItemSettingHardwareOptionBillBinding, Bill> itemClickListener = adapter.itemClickListener;
        if (itemClickListener != null) {
            itemClickListener.onItemClick(v, binding, bill, position);
        }
    }
}
