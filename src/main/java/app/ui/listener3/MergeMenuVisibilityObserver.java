/*
 * Observer that drives the visibility of the menu_table_info_merge item in the fragment's popup
 * menu from each emitted Boolean.
 */
package app.ui.listener3;

import com.dramelio.recopos.R;
import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusInUseFragment;

import java.util.Objects;

public final class MergeMenuVisibilityObserver implements Observer {
    public final ShopTableInfoStatusInUseFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        ShopTableInfoStatusInUseFragment shopTableInfoStatusInUseFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        // The fragment is checked for null before use, and the popupMenu must already exist when a
        // value arrives.
        Objects.requireNonNull(shopTableInfoStatusInUseFragment);
        // A null value changes nothing; true shows the item and false hides it.
        if (bool != null) {
            shopTableInfoStatusInUseFragment.popupMenu.getMenu().findItem(R.id.menu_table_info_merge).setVisible(bool.booleanValue());
        }
    }

    public MergeMenuVisibilityObserver(ShopTableInfoStatusInUseFragment shopTableInfoStatusInUseFragment) {
        this.fragment = shopTableInfoStatusInUseFragment;
    }
}
