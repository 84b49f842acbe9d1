/*
 * Tracks focus for the unit field. When the view gains focus its id goes into the view model's
 * count LiveData, which the cost and retail price listeners of the same activity also set. When
 * the view loses focus, nothing changes.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.AddCommodityActivity;

public final class AddCommodityUnitFocusListener implements View.OnFocusChangeListener {
    public final AddCommodityActivity activity;

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        AddCommodityActivity activity = this.activity;
        if (hasFocus) {
            int id = v.getId();
            Integer value = activity.getViewModel().count.getValue();
            // only publish the focused view when it differs from the current one
            if (value == null || id != value.intValue()) {
                activity.getViewModel().count.setValue(v.getId());
            }
        }
    }

    public AddCommodityUnitFocusListener(AddCommodityActivity activity) {
        this.activity = activity;
    }
}
