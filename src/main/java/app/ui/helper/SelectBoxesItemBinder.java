/*
 * Handles clicks in the drop-down's item list: a click on the item view itself closes the popup
 * and selects the item at the clicked position.
 */
package app.ui.helper;

import android.view.View;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ItemBoxesBinding;
import com.dramelio.recopos.mvvm.view.widget.DropDownSelectBoxes;
import com.melvitix.tool.base.BaseRecyclerViewAdapter;

import app.model.setting.TaggedValue;

public class SelectBoxesItemBinder implements BaseRecyclerViewAdapter.ItemClickListener<ItemBoxesBinding, TaggedValue> {
    public final DropDownSelectBoxes dropDown;

    public SelectBoxesItemBinder(DropDownSelectBoxes dropDownSelectBoxes) {
        this.dropDown = dropDownSelectBoxes;
    }

    @Override // com.melvitix.tool.base.BaseRecyclerViewAdapter.ItemClickListener
    public void onItemClick(View view, ItemBoxesBinding itemBoxesBinding, TaggedValue taggedValue, int i) {
        // Clicks whose view id is not boxes_item are ignored, which leaves the popup open.
        if (view.getId() != R.id.boxes_item) {
            return;
        }
        this.dropDown.popupWindowHelper.popupWindow.dismiss();
        this.dropDown.selectItem(i);
    }
}
