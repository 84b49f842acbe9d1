/*
 * Handles clicks in the settlement popup menu. The discount item opens an
 * OrderSettlementDiscountDialogFragment built on the activity's view model. Every item, handled or
 * not, is reported as consumed by returning true.
 */
package app.ui.listener;

import com.dramelio.recopos.R;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.dramelio.recopos.mvvm.view.activity.SupermarketOrderSettlementActivity;
import com.dramelio.recopos.mvvm.view.fragment.OrderSettlementDiscountDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DiscountMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final SupermarketOrderSettlementActivity activity;

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        SupermarketOrderSettlementActivity supermarketOrderSettlementActivity = this.activity;
        int defaultIndex = SupermarketOrderSettlementActivity.defaultIndex;
        Intrinsics.checkNotNullParameter(supermarketOrderSettlementActivity, "this$0");
        int itemId = menuItem.getItemId();
        if (itemId == R.id.settlement_discount) {
            // The fragment is shown through the activity's support fragment manager under the tag
            // "discount".
            new OrderSettlementDiscountDialogFragment(supermarketOrderSettlementActivity.getViewModel()).show(supermarketOrderSettlementActivity.getSupportFragmentManager(), "discount");
        }
        // Returning true for unmatched ids too means no other handler gets those clicks.
        return true;
    }

    public DiscountMenuItemClickListener(SupermarketOrderSettlementActivity supermarketOrderSettlementActivity) {
        this.activity = supermarketOrderSettlementActivity;
    }
}
