/*
 * Opens the attendance selector's drop-down popup under the clicked view. It first sizes the popup
 * to the selector's width and caps its height when the list is long, then flips the head arrow
 * upward until AttendanceBoxesDismissListener resets it.
 */
package app.ui.helper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.widget.AttendanceEmployeeSelectBoxes;

import app.response.util.FormatUtils;

public class AttendanceBoxesOpenClickListener implements View.OnClickListener {
    public final AttendanceEmployeeSelectBoxes boxes;
    public final Context context;

    public AttendanceBoxesOpenClickListener(AttendanceEmployeeSelectBoxes boxes, Context context) {
        this.boxes = boxes;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // 设置PopupWindow的最大高度
        AttendanceEmployeeSelectBoxes $ = this.boxes;
        Context context = this.context;
        ViewGroup.LayoutParams layoutParams = $.popupBinding.rootLayout.getLayoutParams();
        layoutParams.width = $.getWidth();
        // Only lists of more than six rows get the capped height, so seven rows are capped and six
        // are not. Shorter lists keep whatever height these params already hold.
        if ($.adapter.getItemCount() > 6) {
            layoutParams.height = FormatUtils.dimenToPixels(context, R.dimen.common_box_popup_max_height);
        }
        $.dropDown.showAt(v, -FormatUtils.dimenToPixels(context, R.dimen.dp18), 0);
        $.headBinding.imageView.setImageResource(R.drawable.arrow_up);
    }
}
