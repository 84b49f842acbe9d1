/*
 * Restores the downward arrow on the attendance selector's head when its drop-down popup is
 * dismissed. This undoes the upward arrow that AttendanceBoxesOpenClickListener sets when it opens
 * the popup.
 */
package app.ui.helper;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.widget.AttendanceEmployeeSelectBoxes;

import app.ui2.PopupHelper;

public class AttendanceBoxesDismissListener implements PopupHelper.DismissListener {
    public final AttendanceEmployeeSelectBoxes boxes;

    public AttendanceBoxesDismissListener(AttendanceEmployeeSelectBoxes boxes) {
        this.boxes = boxes;
    }

    @Override
    public void onDismiss() {
        AttendanceEmployeeSelectBoxes $ = this.boxes;
        $.headBinding.imageView.setImageResource(R.drawable.arrow_down);
    }
}
