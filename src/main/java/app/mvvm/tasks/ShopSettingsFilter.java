/*
 * Keeps the view model's posShopSettings entries whose shop uuid appears as the first value of a
 * pair in the input list, in the settings' own order. An empty input returns an empty list without
 * reading settingLiveData. Otherwise the setting must be present, or the not-null check throws.
 */
package app.mvvm.tasks;

import androidx.arch.core.util.Function;

import com.dramelio.recopos.mvvm.model.bean.TakeawayAggregationSetting;
import com.dramelio.recopos.mvvm.viewmodel.SettingTakeawayAggregationViewModel;

import kotlin.collections.CollectionsKt;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ShopSettingsFilter implements Function {
    public final SettingTakeawayAggregationViewModel viewModel;

    @Override
    public final Object apply(Object obj) {
        SettingTakeawayAggregationViewModel viewModel = this.viewModel;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        ArrayList result;
        if (list.isEmpty()) {
            result = new ArrayList<>();
        } else {
            Object value = viewModel.settingLiveData.getValue();
            Intrinsics.checkNotNull(value);
            Iterable posShopSettings = ((TakeawayAggregationSetting) value).getPosShopSettings();
            result = new ArrayList<>();
            // Keep the shop settings whose shop id is among the pairs' first values
            for (Object shopSetting : posShopSettings) {
                TakeawayAggregationSetting.ShopAggregationDetails details = (TakeawayAggregationSetting.ShopAggregationDetails) shopSetting;
                Intrinsics.checkNotNullExpressionValue(list, "list");
                // The id list is rebuilt from the pairs for every shop setting, so the work is
                // settings count times pair count.
                ArrayList shopIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    // Throws if a pair's first value is not a String.
                    shopIds.add((String) ((Pair) iterator.next()).getFirst());
                }
                Iterator idIterator = shopIds.iterator();
                // A linear search: a mismatch continues to the next id. A match, or running out of
                // ids, leaves the loop with match set or null.
                while (true) {
                    Object match;
                    if (idIterator.hasNext()) {
                        match = idIterator.next();
                        String shopId = (String) match;
                        if (!Intrinsics.areEqual(details.getShopUuid(), shopId)) {
                            continue;
                        }
                    } else {
                        match = null;
                    }
                    // Each setting is added at most once, even if its uuid appears in several
                    // pairs. Pairs [(a, X), (c, Y)] with settings for a, b and c keep the a and c
                    // settings.
                    if (match != null) {
                        result.add(shopSetting);
                    }
                    break;
                }
            }
        }
        return result;
    }

    public ShopSettingsFilter(SettingTakeawayAggregationViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
