/*
 * Opens the supermarket settlement activity's popup menu on click. The menu is fetched through
 * getPopupMenu on each click, so the listener keeps only the activity and holds no menu state of
 * its own.
 */
package app.ui.listener;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.dramelio.recopos.mvvm.view.activity.SupermarketOrderSettlementActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SupermarketPopupClickListener implements View.OnClickListener {
    public final SupermarketOrderSettlementActivity activity;

    public SupermarketPopupClickListener(SupermarketOrderSettlementActivity supermarketOrderSettlementActivity) {
        this.activity = supermarketOrderSettlementActivity;
    }

    @Override
    public final void onClick(View view) {
        SupermarketOrderSettlementActivity supermarketOrderSettlementActivity = this.activity;
        int i = SupermarketOrderSettlementActivity.defaultIndex;
        // Throws if the activity reference is null, before the menu is shown.
        Intrinsics.checkNotNullParameter(supermarketOrderSettlementActivity, "this$0");
        supermarketOrderSettlementActivity.getPopupMenu().show();
    }
}
