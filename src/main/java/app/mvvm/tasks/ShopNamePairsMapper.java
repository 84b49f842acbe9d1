/*
 * Builds (shop id, shop name) pairs for the branch shops of the takeaway aggregation setting. The
 * setting passed in is never used; the value is read from the view model's settingLiveData
 * instead. For each branch shop id, it scans posShopSettings for the entry with the same shop uuid
 * and emits a pair with that entry's name. Ids with no entry, or whose entry has a null name, are
 * skipped.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import com.dramelio.recopos.mvvm.model.bean.TakeawayAggregationSetting;
import com.dramelio.recopos.mvvm.viewmodel.SettingTakeawayAggregationViewModel;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class ShopNamePairsMapper implements Function {
    public final SettingTakeawayAggregationViewModel viewModel;

    @Override
    public final Object apply(Object obj) {
        SettingTakeawayAggregationViewModel viewModel = this.viewModel;
        TakeawayAggregationSetting setting = (TakeawayAggregationSetting) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        ArrayList list;
        // A null setting or an empty branch id list each give a new empty list.
        if (viewModel.settingLiveData.getValue() != null) {
            Object value = viewModel.settingLiveData.getValue();
            Intrinsics.checkNotNull(value);
            if (!((TakeawayAggregationSetting) value).getBranchShopId().isEmpty()) {
                Object value1 = viewModel.settingLiveData.getValue();
                Intrinsics.checkNotNull(value1);
                // The result keeps the branch id order, and a repeated id gives a repeated pair.
                Iterable branchShopId = ((TakeawayAggregationSetting) value1).getBranchShopId();
                list = new ArrayList<>();
                for (String shopId : (Iterable<String>) branchShopId) {
                    Object value2 = viewModel.settingLiveData.getValue();
                    Intrinsics.checkNotNull(value2);
                    // A fresh iterator is made for each id, so each scan starts over the full
                    // settings list, costing branch count times settings count.
                    Iterator<TakeawayAggregationSetting.ShopAggregationDetails> iterator = ((TakeawayAggregationSetting) value2)
                            .getPosShopSettings().iterator();
                    Pair pair;
                    Object found;
                    // Look up the shop settings entry for this shop id
                    do {
                        boolean hasNext = iterator.hasNext();
                        pair = null;
                        if (!hasNext) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (!Intrinsics.areEqual(((TakeawayAggregationSetting.ShopAggregationDetails) found).getShopUuid(), shopId));
                    TakeawayAggregationSetting.ShopAggregationDetails details = (TakeawayAggregationSetting.ShopAggregationDetails) found;
                    String shopName;
                    if (details != null) {
                        shopName = details.getShopName();
                    } else {
                        shopName = null;
                    }
                    // Branch ids [a, b] with settings that name only a as X give [(a, X)].
                    if (shopName != null) {
                        pair = new Pair<>(shopId, shopName);
                    }
                    if (pair != null) {
                        list.add(pair);
                    }
                }
                return list;
            }
        }
        // Reached when the setting is null or its branch id list is empty.
        list = new ArrayList<>();
        return list;
    }

    public ShopNamePairsMapper(SettingTakeawayAggregationViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
