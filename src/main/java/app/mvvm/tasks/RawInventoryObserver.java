/*
 * Rebuilds the margin adapter's rows each time the observed list of commodity units changes. Each
 * unit becomes a MarginData row holding its commodity id, unit id, commodity name and a new
 * LiveData set to the empty string. A row for the view model's current material, labelled with the
 * default hint, is put ahead of them. The adapter's rows and checked list are then replaced and
 * the view is told to redraw.
 */
package app.mvvm.tasks;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.dao.dto.CommodityUnitDto;
import com.dramelio.recopos.mvvm.view.adapter.RawInventoryMarginAdapter;
import com.dramelio.recopos.mvvm.view.adapter.RawInventoryPrepareAdapter;
import com.dramelio.recopos.mvvm.viewmodel.RawInventoryMarginViewModel;

import app.business.AppHelper;


import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class RawInventoryObserver implements Observer {
    public final RawInventoryMarginAdapter adapter;
    public final RawInventoryMarginViewModel viewModel;

    public RawInventoryObserver(RawInventoryMarginAdapter rawInventoryMarginAdapter, RawInventoryMarginViewModel rawInventoryMarginViewModel) {
        this.adapter = rawInventoryMarginAdapter;
        this.viewModel = rawInventoryMarginViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        RawInventoryMarginAdapter rawInventoryMarginAdapter = this.adapter;
        RawInventoryMarginViewModel rawInventoryMarginViewModel = this.viewModel;
        List<CommodityUnitDto> list = (List) obj;
        Intrinsics.checkNotNullParameter(rawInventoryMarginAdapter, "$this_apply");
        Intrinsics.checkNotNullParameter(rawInventoryMarginViewModel, "this$0");
        Intrinsics.checkNotNullExpressionValue(list, "it");
        Iterable<CommodityUnitDto> iterable = list;
        // Sized to the list's length; 10 is only the fallback for iterables whose size is unknown.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (CommodityUnitDto commodityUnitDto : iterable) {
            // A null unit, or a null commodity id, id or commodity name, throws here; bad entries
            // are not skipped.
            Intrinsics.checkNotNull(commodityUnitDto);
            String commodityId = commodityUnitDto.getCommodityId();
            Intrinsics.checkNotNullExpressionValue(commodityId, "it!!.commodityId");
            String id = commodityUnitDto.getId();
            Intrinsics.checkNotNullExpressionValue(id, "it.id");
            String commodityName = commodityUnitDto.getCommodity().getCommodityName();
            Intrinsics.checkNotNullExpressionValue(commodityName, "it.commodity.commodityName");
            // Each row gets its own MutableLiveData starting at the empty string, so rows never
            // share one value holder.
            arrayList.add(new RawInventoryMarginAdapter.MarginData(commodityId, id, commodityName, new MutableLiveData("")));
        }
        // A mutable list is needed so the default row can be inserted at index 0 below.
        List dataList = CollectionsKt.toMutableList((List) arrayList);
        // materialData must hold an entry here. Its material's commodity id keys the default row.
        Object value = rawInventoryMarginViewModel.materialData.getValue();
        Intrinsics.checkNotNull(value);
        String materialCommodityId = ((RawInventoryPrepareAdapter.MaterialRawInventroyPrepare) value).getMaterial().getId();
        String stringById = AppHelper.getStringById(R.string.title_compat_prepare_defalut_hint);
        // Default entry for the material itself goes first and starts selected.
        RawInventoryMarginAdapter.MarginData marginData = new RawInventoryMarginAdapter.MarginData(materialCommodityId, "", stringById, new MutableLiveData(""));
        ArrayList arrayList2 = (ArrayList) dataList;
        arrayList2.add(0, marginData);
        Intrinsics.checkNotNullParameter(dataList, "data");
        // Clearing before addAll replaces rather than appends, e.g. 3 units give 4 rows: the
        // default row, then the 3 units.
        rawInventoryMarginAdapter.getMarginItems().clear();
        rawInventoryMarginAdapter.getMarginItems().addAll(dataList);
        rawInventoryMarginAdapter.getCheckedItemList().clear();
        rawInventoryMarginAdapter.notifyDataSetChanged();
        // Index 0 always exists because the default row was inserted, even when the unit list is
        // empty.
        rawInventoryMarginAdapter.getCheckedItemList().add(rawInventoryMarginAdapter.getMarginItems().get(0));
    }
}
