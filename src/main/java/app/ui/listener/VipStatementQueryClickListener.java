package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.VipStatementPointChangedDetailsActivity;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

public final class VipStatementQueryClickListener implements View.OnClickListener {
    public final VipStatementPointChangedDetailsActivity activity;

    public VipStatementQueryClickListener(VipStatementPointChangedDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Every click reruns the query with the activity's current conditions converted to a map.
        activity.viewModel.getValue().query(ExtUtilKt.toQueryMap(activity.getQueryCondition()));
    }
}
