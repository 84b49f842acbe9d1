/*
 * A click listener that dismisses the dialog it was built with; it ignores the clicked view, so
 * one instance can serve any view.
 */
package app.ui.listener;

import android.view.View;

import app.ui2.ViewDialog;

public final class DialogCloseListener implements View.OnClickListener {
   public final ViewDialog dialog;

   public DialogCloseListener(ViewDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      ViewDialog dialog = this.dialog;
      dialog.dismiss();
   }
}
