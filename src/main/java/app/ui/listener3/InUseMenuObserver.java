/*
 * Mirrors an observed Boolean onto three items of the fragment's popup menu. The menu must already
 * contain those items when a value arrives.
 */
package app.ui.listener3;

import com.dramelio.recopos.R;
import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusInUseFragment;

import java.util.Objects;

/**
 * Hides three status menu items while the flag is true and shows them when false. Null leaves them
 * unchanged.
 */
public final class InUseMenuObserver implements Observer {
    public final ShopTableInfoStatusInUseFragment fragment;

    public InUseMenuObserver(ShopTableInfoStatusInUseFragment shopTableInfoStatusInUseFragment) {
        this.fragment = shopTableInfoStatusInUseFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ShopTableInfoStatusInUseFragment inUseFragment = this.fragment;
        // A value that is not a Boolean fails this cast.
        Boolean hidden = (Boolean) obj;
        // Throws at once when the fragment reference is null.
        Objects.requireNonNull(inUseFragment);
        if (hidden != null) {
            // findItem returns null for an id the menu lacks, and the setVisible call would then
            // throw. All three ids must be present in popupMenu's menu.
            inUseFragment.popupMenu.getMenu().findItem(R.id.menu_table_info_book).setVisible(!hidden);
            inUseFragment.popupMenu.getMenu().findItem(R.id.menu_table_info_merge_back).setVisible(!hidden);
            inUseFragment.popupMenu.getMenu().findItem(R.id.menu_table_info_refresh).setVisible(!hidden);
        }
    }
}
