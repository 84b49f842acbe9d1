/*
 * Records which view on the add-commodity screen last gained focus, by storing that view's id in
 * the view model's count LiveData.
 */
package app.ui.listener;

import android.view.View;

import com.dramelio.recopos.mvvm.view.activity.AddCommodityActivity;

public final class AddCommodityFocusListener implements View.OnFocusChangeListener {
    public final AddCommodityActivity activity;

    public AddCommodityFocusListener(AddCommodityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean focus) {
        if (focus) {
            int vid = view.getId();
            Integer focusedId = this.activity.getViewModel().count.getValue();
            // The id is written only when none is stored or it differs, so refocusing the same
            // field does not push an identical value to observers.
            if (focusedId == null || vid != focusedId.intValue()) {
                this.activity.getViewModel().count.setValue(view.getId());
            }
        }
    }
}
