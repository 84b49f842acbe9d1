/*
 * Observer that mirrors each emitted Boolean onto the visibility of the menu_table_info_close item
 * in the fragment's popup menu.
 */
package app.ui.listener3;

import com.dramelio.recopos.R;
import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusInUseFragment;

public final class CloseTableMenuVisibilityObserver implements Observer {
    public final ShopTableInfoStatusInUseFragment fragment;

    public CloseTableMenuVisibilityObserver(ShopTableInfoStatusInUseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        Boolean visible = (Boolean) o;
        // A null emission is skipped, so the item keeps its previous visibility instead of failing
        // on unboxing.
        if (visible != null) {
            fragment.popupMenu.getMenu().findItem(R.id.menu_table_info_close).setVisible(visible);
        }
    }
}
