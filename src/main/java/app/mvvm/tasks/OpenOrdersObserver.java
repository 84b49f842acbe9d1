/*
 * An observer that reacts to a changed shop table by updating two outputs: the view model's
 * canRefresh flag, and the given MediatorLiveData, which receives that table's open orders. The
 * flag comes from isSettledOrder applied to the open order that ShopTableOpenOrdersLiveData finds
 * for the table. The orders are looked up by table UUID in the shared ShopTableOpenOrdersLiveData
 * map. A null table leaves both outputs untouched.
 */
package app.mvvm.tasks;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.model.ShopTableOpenOrdersLiveData;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableInfoStatusInUseViewModel;

import app.check.util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class OpenOrdersObserver implements Observer {
    public final MediatorLiveData liveData;
    public final ShopTableInfoStatusInUseViewModel viewModel;

    @Override
    public final void onChanged(Object obj) {
        ShopTableInfoStatusInUseViewModel shopTableInfoStatusInUseViewModel = this.viewModel;
        MutableLiveData mutableLiveData = this.liveData;
        ShopTableDto shopTableDto = (ShopTableDto) obj;
        Objects.requireNonNull(shopTableInfoStatusInUseViewModel);
        if (shopTableDto != null) {
            shopTableInfoStatusInUseViewModel.canRefresh.setValue(shopTableInfoStatusInUseViewModel.isSettledOrder(ShopTableOpenOrdersLiveData.INSTANCE.findOpenOrder(shopTableDto)));
            // Defaults to a new empty list, so the mediator always receives a list, even when the
            // map is empty or holds nothing for this table.
            List arrayList = new ArrayList();
            Map<String, List<OrderDto>> value = (Map) ShopTableOpenOrdersLiveData.INSTANCE.getValue();
            if (AppUtils.isNotEmpty(value)) {
                // Orders are keyed by table UUID, and the looked-up list replaces the default only
                // when AppUtils.isNotEmpty accepts it; in that case the map's own list instance is
                // posted, not a copy.
                List<OrderDto> list = value.get(shopTableDto.getTableUuid());
                if (AppUtils.isNotEmpty(list)) {
                    arrayList = list;
                }
            }
            arrayList.size();
            mutableLiveData.setValue(arrayList);
        }
    }

    public OpenOrdersObserver(ShopTableInfoStatusInUseViewModel shopTableInfoStatusInUseViewModel, MediatorLiveData mediatorLiveData) {
        this.viewModel = shopTableInfoStatusInUseViewModel;
        this.liveData = mediatorLiveData;
    }
}
