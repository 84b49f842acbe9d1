package app.ui.listener3;

import android.view.View;

import app.ui2.ViewDialog;

import com.dramelio.recopos.mvvm.view.fragment.OrderingFragment;

public class DismissDialogClickListener3 implements View.OnClickListener {
    public final ViewDialog dialog;

    public DismissDialogClickListener3(OrderingFragment fragment, ViewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Only closes the dialog, so any button using it acts as cancel.
        dialog.dismiss();
    }
}
