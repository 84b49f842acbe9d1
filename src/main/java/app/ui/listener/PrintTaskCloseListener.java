/*
 * A click listener that dismisses the given dialog on any click; the activity passed to the
 * constructor is not kept.
 */
package app.ui.listener;

import android.view.View;

import app.ui2.ViewDialog;

import com.dramelio.recopos.mvvm.view.activity.PrintTaskActivity;

public class PrintTaskCloseListener implements View.OnClickListener {
   public final ViewDialog dialog;

   public PrintTaskCloseListener(PrintTaskActivity activity, ViewDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public void onClick(View view) {
      this.dialog.dismiss();
   }
}
