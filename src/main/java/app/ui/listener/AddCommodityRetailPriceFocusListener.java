/*
 * Records the retail price field as focused. On focus gain, the view's id is stored in the same
 * count LiveData that the activity's other field listeners write. The store is skipped when the id
 * is already there. A focus loss leaves count unchanged.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.AddCommodityActivity;

public final class AddCommodityRetailPriceFocusListener implements View.OnFocusChangeListener {
    public final AddCommodityActivity activity;

    public AddCommodityRetailPriceFocusListener(AddCommodityActivity addCommodityActivity) {
        this.activity = addCommodityActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        AddCommodityActivity addCommodityActivity = this.activity;
        if (hasFocus) {
            int id = view.getId();
            Integer value = addCommodityActivity.getViewModel().count.getValue();
            // A null value means no field has been recorded yet, so the first focused field is
            // always stored.
            if (value == null || id != value.intValue()) {
                addCommodityActivity.getViewModel().count.setValue(Integer.valueOf(view.getId()));
            }
        }
    }
}
