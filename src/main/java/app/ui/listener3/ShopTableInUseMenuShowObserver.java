/*
 * Maps a Boolean LiveData onto the popup menu's function_split item: true shows it, false hides
 * it, and a null value leaves it as it was.
 */
package app.ui.listener3;

import com.dramelio.recopos.R;
import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusInUseFragment;

/**
 * Shows or hides one status menu item of the in-use table page.
 */
public final class ShopTableInUseMenuShowObserver implements Observer {
    public final ShopTableInfoStatusInUseFragment shopTableInUseFragment;

    public ShopTableInUseMenuShowObserver(ShopTableInfoStatusInUseFragment shopTableInfoStatusInUseFragment) {
        this.shopTableInUseFragment = shopTableInfoStatusInUseFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean visible = (Boolean) obj;
        // The item is looked up again on every change, so the popup menu must already exist when a
        // value arrives.
        if (visible != null) {
            shopTableInUseFragment.popupMenu.getMenu().findItem(R.id.function_split).setVisible(visible);
        }
    }
}
