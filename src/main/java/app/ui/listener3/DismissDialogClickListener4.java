/*
 * Click handler that closes the ViewDialog it was built with. Each click calls dismiss on that
 * same dialog instance, which is held in a final field.
 */
package app.ui.listener3;

import android.view.View;

import com.dramelio.recopos.mvvm.view.fragment.OrderingFragment;

import app.ui2.ViewDialog;

public class DismissDialogClickListener4 implements View.OnClickListener {
    public final ViewDialog dialog;

    public DismissDialogClickListener4(OrderingFragment fragment, ViewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
