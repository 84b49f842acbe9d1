/*
 * Keeps a single selected variable across all child lists of the grouped variable adapter. Each
 * instance answers clicks in one child list, identified by its group position; on a child click it
 * unchecks the previously selected child, possibly in another group, records the new group and
 * child positions, and asks the new child adapter to select the item.
 */
package app.ui.listener2;

import android.view.View;

import com.dramelio.recopos.databinding.ItemSettingBillFormatEditVariableChildBinding;
import com.dramelio.recopos.mvvm.view.activity.SettingBillFormatEditVariableActivity;
import com.dramelio.recopos.mvvm.view.adapter.SettingBillFormatEditVariableAdapter;
import com.dramelio.recopos.mvvm.view.adapter.SettingBillFormatEditVariableChildAdapter;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

public class VariableSelectionListener implements BaseRecyclerViewAdapter.ItemClickListener {
    public final SettingBillFormatEditVariableAdapter adapter;
    public final int position;

    public VariableSelectionListener(SettingBillFormatEditVariableAdapter settingBillFormatEditVariableAdapter, int position) {
        this.adapter = settingBillFormatEditVariableAdapter;
        this.position = position;
    }

    @Override
    public void onItemClick(View view, Object bindingObject, Object itemObject, int childPosition) {
        ItemSettingBillFormatEditVariableChildBinding itemSettingBillFormatEditVariableChildBinding = (ItemSettingBillFormatEditVariableChildBinding) bindingObject;
        // The clicked item must be a String and the binding must be of the child row type, or
        // these casts throw.
        String variable = (String) itemObject;
        SettingBillFormatEditVariableAdapter.OnChildItemClickListener onChildItemClickListener = this.adapter.childItemClickListener;
        // The selection logic runs only when the adapter has a child item click listener set;
        // otherwise the click changes nothing.
        if (onChildItemClickListener != null) {
            int groupPosition = this.position;
            // Selection state lives in this adapter, the activity's variableAdapter.
            SettingBillFormatEditVariableAdapter selectionAdapter = this.adapter;
            // Clear the previous selection when another child is picked
            if (!(selectionAdapter.selectedGroupPosition == groupPosition && selectionAdapter.selectedChildPosition == childPosition)) {
                SettingBillFormatEditVariableChildAdapter childAdapter = selectionAdapter.getChildAdapter(selectionAdapter.selectedGroupPosition);
                // Skipped if the old group has no child adapter or the stored child index is out
                // of its range, e.g. index 5 in a list of 3 items.
                if (!(childAdapter == null || selectionAdapter.selectedChildPosition >= childAdapter.getItemCount())) {
                    int previousChildPosition = selectionAdapter.selectedChildPosition;
                    childAdapter.checkedStates.set(previousChildPosition, false);
                    childAdapter.notifyItemChanged(previousChildPosition);
                }
            }
            selectionAdapter.selectedGroupPosition = groupPosition;
            selectionAdapter.selectedChildPosition = childPosition;
            SettingBillFormatEditVariableChildAdapter selectedChildAdapter = selectionAdapter.getChildAdapter(groupPosition);
            if (selectedChildAdapter != null) {
                selectedChildAdapter.selectItem(childPosition);
            }
        }
    }
}
