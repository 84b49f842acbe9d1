/*
 * A click listener that only dismisses the ViewDialog given to its constructor, whichever view it
 * is attached to.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.AttendanceRecordListActivity;

import app.ui2.ViewDialog;

public final class DialogDismissClickListener8 implements View.OnClickListener {
    public final ViewDialog dialog;

    public DialogDismissClickListener8(ViewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
