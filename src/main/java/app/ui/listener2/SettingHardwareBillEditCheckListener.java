/*
 * Ties a bill row's toggle to the Bill: checking sets status 1 and shows the title view, and
 * unchecking sets status 0 and hides it. Turning off the row that is currently marked in the
 * adapter's checkedStates also clears that mark and the adapter's selectedPosition.
 */
package app.ui.listener2;

import android.view.View;
import android.widget.CompoundButton;

import com.dramelio.recopos.databinding.ItemSettingHardwareBillEditBinding;
import com.dramelio.recopos.mvvm.model.bean.printer.Bill;
import com.dramelio.recopos.mvvm.view.adapter.SettingHardwareBillEditAdapter;

public class SettingHardwareBillEditCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingHardwareBillEditAdapter adapter;

    public final Bill bill;

    public final ItemSettingHardwareBillEditBinding binding;

    public final int position;


    public SettingHardwareBillEditCheckListener(SettingHardwareBillEditAdapter adapter, Bill bill, ItemSettingHardwareBillEditBinding binding, int position) {
        this.adapter = adapter;
        this.bill = bill;
        this.binding = binding;
        this.position = position;
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            bill.setStatus(1);
            binding.titleView.setVisibility(View.VISIBLE);
        } else {
            bill.setStatus(0);
            binding.titleView.setVisibility(View.GONE);
            // A disabled bill can no longer stay selected
            if (adapter.checkedStates.get(position)) {
                adapter.checkedStates.set(position, false);
                // selectedPosition is set to -1, which lies outside every row index.
                adapter.selectedPosition = -1;
                // Only this row is redrawn; the checked branch changes no adapter state, so it
                // triggers no redraw.
                adapter.notifyItemChanged(position);
            }
        }
    }

}
