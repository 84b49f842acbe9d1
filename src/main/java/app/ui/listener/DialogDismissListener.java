/*
 * Dismisses the dialog passed to its constructor whenever a bound view is clicked, without
 * checking which view it was.
 */
package app.ui.listener;

import android.view.View;

import app.ui2.ViewDialog;

public final class DialogDismissListener implements View.OnClickListener {
   public final ViewDialog dialog;

   public DialogDismissListener(ViewDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      this.dialog.dismiss();
   }
}
