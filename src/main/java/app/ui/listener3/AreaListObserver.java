package app.ui.listener3;

import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.view.fragment.ShopTableFragment;

import java.util.List;

/**
 * Each emitted list replaces the area adapter's data as a whole, with no merging.
 */
public final class AreaListObserver implements Observer {
    public final ShopTableFragment fragment;

    public AreaListObserver(ShopTableFragment shopTableFragment) {
        this.fragment = shopTableFragment;
    }

    @Override
    public final void onChanged(Object areaList) {
        List list = (List) areaList;
        fragment.areaAdapter.setItems(list);
    }
}
