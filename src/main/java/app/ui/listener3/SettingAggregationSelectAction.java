/*
 * Callback for a multi-choice of shops that takes the selected positions. Each position is mapped
 * to the shop uuid at that index of the current setting's posShopSettings. The setting's branch
 * shop ids are then replaced by those uuids, and the LiveData is refreshed so observers see the
 * change. The setting value must be non-null, or checkNotNull throws.
 */
package app.ui.listener3;

import com.dramelio.recopos.mvvm.model.bean.TakeawayAggregationSetting;
import com.dramelio.recopos.mvvm.view.fragment.SettingTakeAwayAggregationFragment;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class SettingAggregationSelectAction extends Lambda implements Function1 {
    public final SettingTakeAwayAggregationFragment fragment;

    public SettingAggregationSelectAction(SettingTakeAwayAggregationFragment settingTakeAwayAggregationFragment) {
        super(1);
        this.fragment = settingTakeAwayAggregationFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The generic entry point casts its argument to a list of Integer positions and returns
        // Unit, as a Kotlin Function1 lambda is expected to.
        invoke((List) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(List<Integer> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // replace the branch shop ids with the shops at the selected positions
        Collection shopUuids = new ArrayList(list.size());
        Iterator<Integer> iterator = list.iterator();
        while (iterator.hasNext()) {
            // For example, positions [0, 2] give the uuids of the first and third shop settings. A
            // position past the end throws IndexOutOfBoundsException.
            int position = ((Number) iterator.next()).intValue();
            Object value = fragment.getViewModel().settingLiveData.getValue();
            Intrinsics.checkNotNull(value);
            shopUuids.add(((TakeawayAggregationSetting.ShopAggregationDetails) ((TakeawayAggregationSetting) value)
                    .getPosShopSettings().get(position)).getShopUuid());
        }
        Object value = fragment.getViewModel().settingLiveData.getValue();
        Intrinsics.checkNotNull(value);
        ((TakeawayAggregationSetting) value).getBranchShopId().clear();
        Object value1 = fragment.getViewModel().settingLiveData.getValue();
        Intrinsics.checkNotNull(value1);
        ((TakeawayAggregationSetting) value1).getBranchShopId().addAll(shopUuids);
        ExtUtilKt.refresh(fragment.getViewModel().settingLiveData);
    }
}
