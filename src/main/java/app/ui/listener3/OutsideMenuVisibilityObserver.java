/*
 * Targets the item with id outside in the fragment's popup menu. popupMenu is dereferenced without
 * a check, so it must exist before the first value arrives.
 */
package app.ui.listener3;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableInfoStatusInUseFragment;

import java.util.Objects;

/**
 * 根据观察到的值设置弹出菜单项的可见性
 */
public final class OutsideMenuVisibilityObserver implements Observer {
    public final ShopTableInfoStatusInUseFragment fragment;

    public OutsideMenuVisibilityObserver(ShopTableInfoStatusInUseFragment shopTableInfoStatusInUseFragment) {
        this.fragment = shopTableInfoStatusInUseFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ShopTableInfoStatusInUseFragment fragment = this.fragment;
        Boolean bool = (Boolean) obj;
        Objects.requireNonNull(fragment);
        // Null values are skipped, so the item keeps its last visibility.
        if (bool != null) {
            fragment.popupMenu.getMenu().findItem(R.id.outside).setVisible(bool.booleanValue());
        }
    }
}
