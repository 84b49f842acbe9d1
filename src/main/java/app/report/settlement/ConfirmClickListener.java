/*
 * A click listener that only dismisses the dialog it was built with, whichever view was clicked.
 */
package app.report.settlement;

import android.view.View;

import app.ui2.ViewDialog;

public final class ConfirmClickListener implements View.OnClickListener{ public final ViewDialog dialog; public ConfirmClickListener(ViewDialog selectTablesDialog) { this.dialog = selectTablesDialog;} @Override public void onClick(View view) { this.dialog.dismiss();}}
