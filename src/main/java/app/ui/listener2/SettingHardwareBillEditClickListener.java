/*
 * Forwards a click on a bill row to the adapter's itemClickListener with the binding, the Bill and
 * the position, but only while the row's toggle is on.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemSettingHardwareBillEditBinding;
import com.dramelio.recopos.mvvm.model.bean.printer.Bill;
import com.dramelio.recopos.mvvm.view.adapter.SettingHardwareBillEditAdapter;

public class SettingHardwareBillEditClickListener implements View.OnClickListener {

    public final SettingHardwareBillEditAdapter adapter;

    public final ItemSettingHardwareBillEditBinding binding;

    public final Bill bill;

    public final int position;


    public SettingHardwareBillEditClickListener(SettingHardwareBillEditAdapter adapter, ItemSettingHardwareBillEditBinding binding, Bill bill, int position) {
        this.adapter = adapter;
        this.binding = binding;
        this.bill = bill;
        this.position = position;
    }


    @Override
    public void onClick(View v) {
        // Only enabled bills react to clicks
        if (adapter.itemClickListener != null && binding.toggle.isChecked()) {
            // The toggle is read from the binding at click time, so it reflects the switch as the
            // user left it, the same switch whose changes set the Bill status.
            adapter.itemClickListener.onItemClick(v, binding, bill, position);
        }
    }

}
