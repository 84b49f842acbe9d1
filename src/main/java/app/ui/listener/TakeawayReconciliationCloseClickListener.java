/*
 * Click handler whose only action is dismissing the ViewDialog supplied at construction, whichever
 * view was clicked.
 */
package app.ui.listener;

import android.view.View;

import app.ui2.ViewDialog;

public final class TakeawayReconciliationCloseClickListener implements View.OnClickListener {
  public TakeawayReconciliationCloseClickListener(ViewDialog dialog) {
    this.dialog = dialog;
  }

  public final ViewDialog dialog;

  @Override
  public final void onClick(View view) {
    dialog.dismiss();
  }
}
