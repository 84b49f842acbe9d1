/*
 * Rebuilds the table list of the split-selection activity each time a new list of tables arrives.
 * Each ShopTableDto is wrapped in its own in-use view model through a MutableLiveData holding it.
 * The wrappers are submitted to a fresh adapter that has a ShopTableSplitSelectListener for
 * clicks, and that adapter replaces the RecyclerView's current one.
 */
package app.ui.listener3;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.fragment.ShopTableSelectSplitActivity;
import com.dramelio.recopos.mvvm.viewmodel.ShopTableInfoStatusInUseViewModel;

import app.vip.model.OrderRepository;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ShopTableListObserver implements Observer {
    public final ShopTableSelectSplitActivity activity;

    @Override
    public final void onChanged(Object obj) {
        ShopTableSelectSplitActivity activity = this.activity;
        Iterable list = (List) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(list, "list");
        // collectionSizeOrDefault takes the size of a Collection as the initial capacity and falls
        // back to 10 otherwise; a List always supplies its size.
        java.util.List arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Iterator it = list.iterator(); it.hasNext();) {
            OrderRepository.getInstance();
            arrayList.add(new ShopTableInfoStatusInUseViewModel(null, new MutableLiveData((ShopTableDto) it.next())));
        }
        // A new adapter is created on every update, so nothing from the previous adapter carries
        // over.
        ShopTableSelectSplitActivity.Adapter adapter = new ShopTableSelectSplitActivity.Adapter();
        adapter.submitList(arrayList);
        adapter.setOnShopTableClickListener(new ShopTableSplitSelectListener(activity));
        activity.Binding.recyclerView.setAdapter(adapter);
    }

    public ShopTableListObserver(ShopTableSelectSplitActivity shopTableSelectSplitActivity) {
        this.activity = shopTableSelectSplitActivity;
    }
}
