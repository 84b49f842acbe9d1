/*
 * Observer that copies each emitted Boolean onto the visibility of the menu_table_info_merge_back
 * item in the fragment's popup menu.
 */
package app.ui.listener3;

import com.dramelio.recopos.R;
import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusInUseFragment;

public final class MergeBackMenuVisibilityObserver implements Observer {
    public final ShopTableInfoStatusInUseFragment fragment;

    public MergeBackMenuVisibilityObserver(ShopTableInfoStatusInUseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Boolean visible = (Boolean) obj;
        // Null emissions are skipped, which leaves the item as it was and avoids an unboxing
        // failure.
        if (visible != null) {
            this.fragment.popupMenu.getMenu().findItem(R.id.menu_table_info_merge_back).setVisible(visible);
        }
    }
}
