package app.ui.listener3;

import android.view.View;

import app.ui2.ViewDialog;

/**
 * Click listener that only dismisses the dialog it was given; it holds no other state.
 */
public final class SupermarketDialogCloseListener implements View.OnClickListener {
    public final ViewDialog dialog;
    public SupermarketDialogCloseListener(ViewDialog viewDialog) {
        this.dialog = viewDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
