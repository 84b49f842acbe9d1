/*
 * Click handler that only dismisses the dialog it was built with.
 */
package app.ui.listener;

import android.view.View;

import app.ui2.ViewDialog;
import com.dramelio.recopos.mvvm.view.activity.PrintTaskActivity;

public class PrintTaskDismissClickListener implements View.OnClickListener {
    public final ViewDialog dialog;

    public PrintTaskDismissClickListener(PrintTaskActivity activity, ViewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
