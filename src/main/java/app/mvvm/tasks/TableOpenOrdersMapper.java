/*
 * On each open-orders event, drops entries of the bound table map that MapKeyNotEmptyFunction
 * rejects. The remaining entries are summarized with TableSummaryMapper and posted as the view
 * model's table status map; the event argument itself is unused.
 */
package app.mvvm.tasks;

import com.dramelio.recopos.mvvm.viewmodel.ShopTableViewModel;

import app.report.settlement.AppLogger;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

import java.util.Map;

public class TableOpenOrdersMapper implements Function1 {
    public final Map tableMap;
    public final ShopTableViewModel viewModel;

    public TableOpenOrdersMapper(ShopTableViewModel viewModel, Map map) {
        this.viewModel = viewModel;
        this.tableMap = map;
    }

    @Override
    public Object invoke(Object openOrders) {
        Map mapFilterMap = MapsKt.filter(this.tableMap, MapKeyNotEmptyFunction.INSTANCE);
        // A size difference means some entries were dropped; this is logged as a warning rather
        // than treated as a failure.
        if (mapFilterMap.size() != this.tableMap.size()) {
            AppLogger.logWarning("ShopTableOpenOrdersLiveData包含TabUuid=null的数据");
        }
        this.viewModel.tableStatusMap.postValue(MapsKt.mapValues(mapFilterMap, TableSummaryMapper.INSTANCE));
        return null;
    }
}
