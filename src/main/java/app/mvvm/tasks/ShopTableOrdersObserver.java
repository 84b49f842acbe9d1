/*
 * Keeps a table's order list and refresh flag in step with a map of table UUID to list, as a
 * LiveData Observer. On each map change it reads the current table from tableLiveData. If there is
 * no table, nothing is updated. Otherwise canRefresh is set from isSettledOrder of the table's
 * open order, and resultLiveData gets the list stored under the table's UUID, or a new empty list
 * when that entry is missing or empty. For example, with a map of {t1: [o1, o2]}, table t1 gives
 * [o1, o2] and table t2 gives [].
 */
package app.mvvm.tasks;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.check.util.AppUtils;
import com.dramelio.recopos.mvvm.model.ShopTableOpenOrdersLiveData;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableInfoStatusInUseViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ShopTableOrdersObserver implements Observer {
    public final ShopTableInfoStatusInUseViewModel viewModel;
    public final MutableLiveData tableLiveData;
    /**
     * MediatorLiveData extends MutableLiveData, which lets onChanged write to it through a
     * MutableLiveData variable.
     */
    public final MediatorLiveData resultLiveData;

    public ShopTableOrdersObserver(ShopTableInfoStatusInUseViewModel shopTableInfoStatusInUseViewModel, MutableLiveData mutableLiveData, MediatorLiveData mediatorLiveData) {
        this.viewModel = shopTableInfoStatusInUseViewModel;
        this.tableLiveData = mutableLiveData;
        this.resultLiveData = mediatorLiveData;
    }

    @Override
    public final void onChanged(Object obj) {
        List arrayList;
        ShopTableInfoStatusInUseViewModel shopTableInfoStatusInUseViewModel = this.viewModel;
        LiveData liveData = this.tableLiveData;
        MutableLiveData mutableLiveData = this.resultLiveData;
        Map map = (Map) obj;
        // Throws NullPointerException if no view model was captured.
        Objects.requireNonNull(shopTableInfoStatusInUseViewModel);
        // The table comes from the table LiveData, not from the emitted map, so a map change is
        // applied to whichever table is current.
        ShopTableDto tableDto = (ShopTableDto) liveData.getValue();
        if (tableDto != null) {
            // set canRefresh from the table's open order
            shopTableInfoStatusInUseViewModel.canRefresh.setValue(shopTableInfoStatusInUseViewModel.isSettledOrder(ShopTableOpenOrdersLiveData.INSTANCE.findOpenOrder(tableDto)));
            String tableUuid = tableDto.getTableUuid();
            // A UUID that is absent from the map gives null, which isNotEmpty treats as empty.
            List list = (List) map.get(tableUuid);
            // Each call starts from a new empty list, so observers get a fresh instance whenever
            // the table has no orders.
            List result = arrayList = new ArrayList();

            if (AppUtils.isNotEmpty(list)) {
                List list2 = (List) map.get(tableDto.getTableUuid());
                // result only takes the stored list when it has entries.
                if (AppUtils.isNotEmpty(list2)) {
                    result = list2;
                }
            }
            // setValue needs the main thread, where LiveData observer callbacks run.
            mutableLiveData.setValue(result);
        }
    }
}
