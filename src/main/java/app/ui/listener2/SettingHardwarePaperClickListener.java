/*
 * Makes a paper option in the hardware settings list the single checked one. A tap on an unchecked
 * paper marks that position checked, clears every other item, and redraws the list. It then
 * reports the tap to the adapter's item click listener.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemSettingHardwareOptionPaperBinding;
import com.dramelio.recopos.mvvm.model.bean.printer.Paper;
import com.dramelio.recopos.mvvm.view.adapter.SettingHardwareOptionPaperAdapter;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

public class SettingHardwarePaperClickListener implements View.OnClickListener {
    public final SettingHardwareOptionPaperAdapter adapter;
    public final Paper paper;
    public final int position;
    public final ItemSettingHardwareOptionPaperBinding binding;

    public SettingHardwarePaperClickListener(SettingHardwareOptionPaperAdapter adapter, Paper paper, int position, ItemSettingHardwareOptionPaperBinding binding) {
        this.adapter = adapter;
        this.paper = paper;
        this.position = position;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        // A tap on the paper already checked (1) changes nothing and does not call the listener.
        if (paper.getChecked() == 0) {
            // Only the item at the bind-time position ends up as 1; all others become 0, so
            // exactly one paper stays checked.
            for (int i = 0; i < adapter.items.size(); i++) {
                if (i == position) {
                    ((Paper) adapter.items.get(i)).setChecked(1);
                } else {
                    ((Paper) adapter.items.get(i)).setChecked(0);
                }
            }
            // The whole list is redrawn because the previously checked row also changed.
            adapter.notifyDataSetChanged();
            BaseRecyclerViewAdapter.ItemClickListener<ItemSettingHardwareOptionPaperBinding, Paper> itemClickListener = adapter.itemClickListener;
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, binding, paper, position);
            }
        }
    }
}
