/*
 * Switches the supermarket ordering screen into settle mode on click by setting the view model's
 * settleMode LiveData to true, which notifies whatever observes it; a repeated click sets true
 * again.
 */
package app.ui.listener3;

import android.view.View;

import com.dramelio.recopos.mvvm.view.fragment.SupermarketOrderingFragment;

public final class SupermarketOrderingSettleListener implements View.OnClickListener {
    public final SupermarketOrderingFragment supermarketOrderingFragment;

    public SupermarketOrderingSettleListener(SupermarketOrderingFragment supermarketOrderingFragment) {
        this.supermarketOrderingFragment = supermarketOrderingFragment;
    }

    @Override
    public final void onClick(View view) {
        supermarketOrderingFragment.getViewModel().settleMode.setValue(true);
    }
}
