/*
 * Click listener for an attendance record dialog; each click dismisses the dialog passed to its
 * constructor, and nothing else on screen changes.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.AttendanceRecordListActivity;

import app.ui2.ViewDialog;

public final class AttendanceRecordClick implements View.OnClickListener {
   public final ViewDialog dialog;

   public AttendanceRecordClick(ViewDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      ViewDialog dialog = this.dialog;
      int defaultPosition = AttendanceRecordListActivity.DEFAULT_POSITION;
      dialog.dismiss();
   }
}
