/*
 * Prints the current consume statement: on click, the activity's statement detail is wrapped in a
 * list by ExtUtilKt.toList and handed to the printing view model.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.VipStatementConsumeDetailsActivity;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.VipStatementPinterViewModel;

/**
 * Click listener for VIP consume details print button
 */
public class VipConsumeDetailsClickListener implements View.OnClickListener {
    public final VipStatementConsumeDetailsActivity activity;

    public VipConsumeDetailsClickListener(VipStatementConsumeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The view model is read through viewModel$delegate and cast to
        // VipStatementPinterViewModel; any other type throws ClassCastException.
        VipStatementConsumeDetailsActivity instance = activity;
        ((VipStatementPinterViewModel) instance.viewModel$delegate.getValue()).printVipConsumeStatement(ExtUtilKt.toList(instance.getStatementDetail()));
    }
}
