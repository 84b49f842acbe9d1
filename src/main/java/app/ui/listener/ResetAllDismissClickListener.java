/*
 * Click handler whose only action is dismissing the ViewDialog supplied at construction; which
 * view was clicked makes no difference.
 */
package app.ui.listener;

import android.view.View;

import app.ui2.ViewDialog;
import com.dramelio.recopos.mvvm.view.activity.MainActivity;

public class ResetAllDismissClickListener implements View.OnClickListener {
    public final ViewDialog dialog;

    public ResetAllDismissClickListener(MainActivity activity, ViewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
