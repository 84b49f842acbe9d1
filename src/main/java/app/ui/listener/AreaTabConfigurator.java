/*
 * Labels each TabLayout tab with the area name of the ShopTableAreaDto at the same position in the
 * supplied list.
 */
package app.ui.listener;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDto;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

public final class AreaTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final List areaList;

    public AreaTabConfigurator(List areaList) {
        this.areaList = areaList;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        List areas = this.areaList;
        // The position must be a valid index into areaList, so the list has to match the
        // mediator's tab count.
        tab.setText(((ShopTableAreaDto)areas.get(position)).getAreaName());
    }
}
