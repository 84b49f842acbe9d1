/*
 * Opens the drop-down's popup list under the clicked view. It sizes the list to the drop-down's
 * width and caps its height from a dimension resource when there are more than five items. It then
 * shows the popup shifted left by another dimension and swaps the arrow icon, which
 * DropDownDismissListener swaps back.
 */
package app.ui.helper;

import com.dramelio.recopos.R;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dramelio.recopos.mvvm.view.widget.DropDownSelectBoxes;

import app.response.util.FormatUtils;

public class DropDownClickListener implements View.OnClickListener {
    public final DropDownSelectBoxes boxes;
    public final Context context;

    public DropDownClickListener(DropDownSelectBoxes dropDownSelectBoxes, Context context) {
        this.boxes = dropDownSelectBoxes;
        this.context = context;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        DropDownSelectBoxes dropDownSelectBoxes = this.boxes;
        Context context = this.context;
        ViewGroup.LayoutParams layoutParams = dropDownSelectBoxes.popupBinding.rvList.getLayoutParams();
        layoutParams.width = dropDownSelectBoxes.getWidth();
        // long lists get a fixed popup height
        if (dropDownSelectBoxes.adapter.getItemCount() > 5) {
            layoutParams.height = FormatUtils.dimenToPixels(context, R.dimen.drop_down_popup_height);
        }
        // The negated offset moves the popup left by that many pixels.
        dropDownSelectBoxes.popupWindowHelper.showAt(view, -FormatUtils.dimenToPixels(context, R.dimen.drop_down_offset_x), 0);
        dropDownSelectBoxes.binding.ivArrow.setImageResource(R.mipmap.icon_put_away);
    }
}
