package app.ui.listener;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.activity.ProductOnHoldActivity;

/**
 * When every product is on hold the select-all button offers to unselect them all.
 */
public final class SelectAllObserver implements Observer<Boolean> {
    public final ProductOnHoldActivity activity;

    public SelectAllObserver(ProductOnHoldActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean allOnHold) {
        activity.Binding.selectAll.setText(activity.getString(Boolean.TRUE.equals(allOnHold) ? R.string.unselect_all : R.string.select_all));
    }
}
