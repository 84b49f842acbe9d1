/*
 * Click listener that dismisses the given ViewDialog; OverCountDialogSubscriber attaches it to its
 * dialog's close icon.
 */
package app.ui.listener2;

import android.view.View;

public final class DialogCancelClickListener implements View.OnClickListener {
    public final app.ui2.ViewDialog dialog;

    public DialogCancelClickListener(app.ui2.ViewDialog dialog) {
            this.dialog = dialog;
        }

        @Override  // android.view.View$OnClickListener
        public final void onClick(View v) {
            dialog.dismiss();
        }

    }
