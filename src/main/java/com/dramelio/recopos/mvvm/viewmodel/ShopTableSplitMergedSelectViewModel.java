/*
 * Backs a screen that lists the tables merged into one target table and lets one of them be
 * selected, filtered by area. The constructor reads the target table id, an optional all-areas
 * entry and the checked area from saved state, then fills the area adapter. The checked area is
 * watched by a forever observer from construction until onCleared removes it.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import com.dramelio.recopos.R;
import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableMergeDto;
import com.dramelio.recopos.mvvm.view.adapter.ShopTableMergeSelectAreaAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ShopTableSplitMergedSelectListAdapter;

import app.vip.model.ShopTableRepository;
import app.mvvm.tasks.ShopTableAreaFilter;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class ShopTableSplitMergedSelectViewModel extends AndroidViewModel {

    public final ShopTableRepository             tableModel = ShopTableRepository.getInstance();
    /** 要拆入的台位 */
    public final ShopTableDto               tableOfSplitInto;
    public final List<ShopTableDto>         childTables; // tableOfSplitInto台位已经合并的子台位
    /** 全部台区 */
    public final ShopTableAreaDto           allArea;
    public final Observer<ShopTableAreaDto> areaObserver; // 监听台区选择的变化
    public final MutableLiveData<ShopTableAreaDto> checkedArea; // 当前选中的台区
    /** 已选择的台位 */
    public final MutableLiveData<ShopTableDto> selectedTable;
    /** 台区列表适配器 */
    public final ShopTableMergeSelectAreaAdapter areaAdapter;
    /** 台位列表适配器 */
    public final ShopTableSplitMergedSelectListAdapter listAdapter;

    public ShopTableSplitMergedSelectViewModel(Application application, SavedStateHandle savedStateHandle) {
        super(application);
        // The target table is looked up by the id passed in saved state, and the merge records
        // below are read for this table.
        ShopTableDto initTable = tableModel.findTable((String) savedStateHandle.get("tableIdOfSplitInto"));
        tableOfSplitInto = initTable;
        List<ShopTableMergeDto> mergeDtos = tableModel.getMergeRecords(tableOfSplitInto, true);
        childTables = new ArrayList<>(mergeDtos.size());
        // Each merge record is reduced to its own table, so childTables keeps the order in which
        // the repository returns the records.
        for (ShopTableMergeDto dto : mergeDtos) {
            childTables.add(dto.getSelfTable());
        }
        ShopTableAreaDto all = savedStateHandle.get("areaAll");
        // When no all-areas entry was passed in, one is built with a null id, the localized "all"
        // label and -1.
        if (all == null) {
            all = new ShopTableAreaDto(null, application.getString(R.string.all), -1);
        }
        allArea = all;
        areaObserver = new ShopTableAreaFilter(this);
        // Because this is backed by saved state, a restored screen keeps the area picked earlier;
        // allArea is only the default when nothing was saved.
        checkedArea = savedStateHandle.getLiveData("checkedArea", allArea);
        selectedTable = new MutableLiveData<>();

        areaAdapter = new ShopTableMergeSelectAreaAdapter(checkedArea);
        listAdapter = new ShopTableSplitMergedSelectListAdapter(this);

        // 第一项为全部台区
        List<ShopTableAreaDto> data = CollectionsKt.mutableListOf(allArea);
        // The all-areas entry is added first, so the area list starts with it and the repository's
        // areas follow.
        data.addAll(tableModel.getTableAreas());
        areaAdapter.submitList(data);

        // observeForever ignores lifecycles, so onCleared has to remove this observer or it stays
        // registered on checkedArea.
        checkedArea.observeForever(areaObserver);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        checkedArea.removeObserver(areaObserver);
    }
}
