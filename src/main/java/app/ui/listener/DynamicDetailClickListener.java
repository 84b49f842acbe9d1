/*
 * Closes the ViewDialog supplied at construction whenever the view it is set on is clicked.
 */
package app.ui.listener;

import android.view.View;

import app.ui2.ViewDialog;
import com.dramelio.recopos.mvvm.view.activity.TakeAwayDynamicDetailActivity;
import com.dramelio.recopos.mvvm.viewmodel.TakeAwayDynamicViewModel;

public final class DynamicDetailClickListener implements View.OnClickListener {
    /**
     * Dialog to dismiss; each click calls dismiss on this same instance, so it must be non-null
     * when the click arrives.
     */
    public final ViewDialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ViewDialog viewDialog = this.dialog;
        TakeAwayDynamicViewModel takeAwayDynamicViewModel = TakeAwayDynamicDetailActivity.viewModel;
        viewDialog.dismiss();
    }

    public DynamicDetailClickListener(ViewDialog viewDialog) {
        this.dialog = viewDialog;
    }
}
