/*
 * Click handler that only dismisses the captured dialog, so closing it leaves print tasks and the
 * fragment untouched.
 */
package app.ui.listener3;

import android.view.View;

import com.dramelio.recopos.mvvm.view.fragment.PrintTaskFragment;

import app.ui2.ViewDialog;

public class ClearPrintTasksCloseClickListener implements View.OnClickListener {
    public final ViewDialog dialog;

    public ClearPrintTasksCloseClickListener(PrintTaskFragment printTaskFragment, ViewDialog viewDialog) {
        this.dialog = viewDialog;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
