/*
 * Restores the drop-down's arrow icon when its popup closes, undoing the icon change that
 * DropDownClickListener makes on open.
 */
package app.ui.helper;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.widget.DropDownSelectBoxes;

import app.ui2.PopupHelper;

public class DropDownDismissListener implements PopupHelper.DismissListener {
    public final DropDownSelectBoxes boxes;

    public DropDownDismissListener(DropDownSelectBoxes dropDownSelectBoxes) {
        this.boxes = dropDownSelectBoxes;
    }

    @Override // app.ui2.PopupHelper.DismissListener
    public void onDismiss() {
        this.boxes.binding.ivArrow.setImageResource(R.mipmap.icon_expand);
    }
}
