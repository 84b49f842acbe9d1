/*
 * When its view gains focus, writes that view's id into the view model's count LiveData. The write
 * is skipped when count already holds that id, so observers see only real changes of the focused
 * field. Losing focus does nothing.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.AddCommodityActivity;

public final class AddCommodityCostPriceFocusListener implements View.OnFocusChangeListener {
    public final AddCommodityActivity activity;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        AddCommodityActivity activity = this.activity;
        if (hasFocus) {
            int viewId = view.getId();
            Integer value = activity.getViewModel().count.getValue();
            if (value == null || viewId != value) {
                activity.getViewModel().count.setValue(view.getId());
            }
        }
    }

    public AddCommodityCostPriceFocusListener(AddCommodityActivity activity) {
        this.activity = activity;
    }

}
