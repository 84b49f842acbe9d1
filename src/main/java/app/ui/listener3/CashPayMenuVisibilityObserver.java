/*
 * Observer that shows or hides the menu_item_cash_pay entry in the fragment's popup menu to match
 * each emitted Boolean.
 */
package app.ui.listener3;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusInUseFragment;

public final class CashPayMenuVisibilityObserver implements Observer {

    public final ShopTableInfoStatusInUseFragment fragment;

    public CashPayMenuVisibilityObserver(ShopTableInfoStatusInUseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        ShopTableInfoStatusInUseFragment fragment = this.fragment;
        // Emitted values must be non-null, because setVisible unboxes the Boolean and a null
        // throws NullPointerException.
        Boolean visible = (Boolean)o;
        fragment.popupMenu.getMenu().findItem(R.id.menu_item_cash_pay).setVisible(visible);
    }

}
