/*
 * Click listener whose only effect is to dismiss the dialog given to its constructor.
 */
package app.ui.listener;

import android.view.View;

import app.ui2.ViewDialog;

public final class DialogDismissClick implements View.OnClickListener {
   public final ViewDialog dialog;

   public DialogDismissClick(ViewDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      this.dialog.dismiss();
   }
}
