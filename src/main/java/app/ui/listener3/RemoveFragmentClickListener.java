/*
 * Handles a click by logging the Order_Product_Unchecked event and then removing its own fragment
 * from the parent fragment manager.
 */
package app.ui.listener3;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.check.util.AppUtils;


public final class RemoveFragmentClickListener implements View.OnClickListener {
    public final Fragment fragment;

    public RemoveFragmentClickListener(Fragment takeawayOrderingFragment) {
        this.fragment = takeawayOrderingFragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        AppUtils.postEvent("Order_Product_Unchecked");
        // commit schedules the removal rather than running it at once.
        fragment.getParentFragmentManager().beginTransaction().remove(fragment).commit();
    }
}
