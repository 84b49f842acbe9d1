/*
 * Holds the state of the screen for picking tables to merge into one target table, rebuilding it
 * from SavedStateHandle where possible. The target table id, earlier selected ids and chosen area
 * come from saved state. Selected ids fall back to the repository's merge records for the target
 * when none were saved. The constructor fills the area adapter with an "all" entry followed by the
 * repository areas and collects the already merged child tables. It then starts observing
 * checkedArea, which onCleared stops.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import com.dramelio.recopos.R;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;

import app.mvvm.tasks.MergeSelectAreaObserver;
import app.util.ListUtils;
import app.vip.model.ShopTableRepository;

import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableMergeDto;
import com.dramelio.recopos.mvvm.view.adapter.ShopTableMergeSelectAreaAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ShopTableMergeSelectListAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * 合并餐台选择页面
 */
public final class ShopTableMergeSelectViewModel extends AndroidViewModel {

    public final ShopTableRepository tableRepository;
    /**
     * Pseudo-area placed first in the area list, built with a null id and the localized "all"
     * label when saved state has none.
     */
    public final ShopTableAreaDto areaAll;

    /**
     * 用户选中的某个区域
     */
    @NonNull
    public final MutableLiveData<ShopTableAreaDto> checkedArea;
    /**
     * 监听选中区域的变化
     */
    @NonNull
    public final Observer<ShopTableAreaDto> areaObserver;
    /**
     * 要合并到这张餐台
     */
    @NonNull
    public final ShopTableDto tableOfMergeInto;

    /**
     * 选中的多个餐台
     */
    @NonNull
    public final ObservableArrayList<String> selectedTableIds;

    /**
     * 已经合并的子餐台
     */
    @NonNull
    public final List<ShopTableDto> mergedChildTables;

    /**
     * 餐台区域列表 adapter
     */
    @NonNull
    public final ShopTableMergeSelectAreaAdapter areaAdapter;

    /**
     * 餐台列表 adapter
     */
    @NonNull
    public final ShopTableMergeSelectListAdapter listAdapter;

    public ShopTableMergeSelectViewModel(@NonNull Application application, @NonNull SavedStateHandle savedStateHandle) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.tableRepository = ShopTableRepository.getInstance();
        Object savedAreaAll = savedStateHandle.get("areaAll");
        ShopTableAreaDto area;
        if (null == savedAreaAll) {
            area = new ShopTableAreaDto(null, application.getString(R.string.all), -1);
        } else {
            area = (ShopTableAreaDto) savedAreaAll;
        }
        this.areaAll = area;
        // getLiveData returns a value kept in saved state and defaulting to areaAll, so the chosen
        // area survives recreation and always starts with a value.
        MutableLiveData<ShopTableAreaDto> checkedAreaLiveData = savedStateHandle.getLiveData("checkedArea", this.areaAll);
        Intrinsics.checkNotNullExpressionValue(checkedAreaLiveData, "savedStateHandle.getLive\u2026>(\"checkedArea\", areaAll)");
        this.checkedArea = checkedAreaLiveData;
        this.areaObserver = new MergeSelectAreaObserver(this);
        // A null result from findTable makes the following check throw, so the screen cannot run
        // without its merge target.
        ShopTableDto mergeInto = this.tableRepository.findTable((String) savedStateHandle.get("tableIdOfMergeInto"));
        Intrinsics.checkNotNullExpressionValue(mergeInto, "tableModel.loadById(save\u2026Activity.KEY_MERGE_INTO))");
        this.tableOfMergeInto = mergeInto;
        ObservableArrayList<String> observableArrayList = new ObservableArrayList<>();
        // Saved ids win; otherwise the self-table ids of the merge records fetched with false
        // become the initial selection.
        ArrayList<String> savedTableIds = savedStateHandle.get("selectedTableIdList");
        if (savedTableIds != null) {
            observableArrayList.addAll(savedTableIds);
        } else {
            List<ShopTableMergeDto> mergeRecords = this.tableRepository.getMergeRecords(this.tableOfMergeInto, false);
            Intrinsics.checkNotNullExpressionValue(mergeRecords, "tableModel.mergedChildTableList(tableOfMergeInto)");
            // collectionSizeOrDefault sizes the list to the record count.
            ArrayList<String> selfTableIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(mergeRecords, 10));
            for (ShopTableMergeDto tableMergeDto : mergeRecords) {
                selfTableIds.add(tableMergeDto.getSelfTableId());
            }
            observableArrayList.addAll(selfTableIds);
        }
        this.selectedTableIds = observableArrayList;
        this.mergedChildTables = new ArrayList<>();
        this.areaAdapter = new ShopTableMergeSelectAreaAdapter(checkedArea);
        this.listAdapter = new ShopTableMergeSelectListAdapter(this);
        // The area list always begins with areaAll, so the adapter shows it before the
        // repository's areas.
        List<ShopTableAreaDto> list = ListUtils.listOf(this.areaAll);
        List<ShopTableAreaDto> tableAreas = this.tableRepository.getTableAreas();
        Intrinsics.checkNotNullExpressionValue(tableAreas, "tableModel.areaList()");
        list.addAll(tableAreas);
        this.areaAdapter.submitList(list);
        // A second query, with true, supplies the child tables already merged into the target;
        // these table objects are kept apart from the id selection above.
        List<ShopTableMergeDto> mergedRecords = this.tableRepository.getMergeRecords(this.tableOfMergeInto, true);
        Intrinsics.checkNotNullExpressionValue(mergedRecords, "tableModel.mergedChildTa\u2026t(tableOfMergeInto, true)");
        ArrayList<ShopTableDto> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(mergedRecords, 10));
        for (ShopTableMergeDto tableMergeDto : mergedRecords) {
            arrayList.add(tableMergeDto.getSelfTable());
        }
        mergedChildTables.addAll(arrayList);
        // Registered last so the observer sees every field set; because checkedArea already holds
        // a value, observeForever delivers it at once.
        checkedArea.observeForever(areaObserver);
    }


    @Override
    public void onCleared() {
        super.onCleared();
        // The forever observer is not bound to a lifecycle, so it must be removed here to detach
        // it.
        checkedArea.removeObserver(areaObserver);
    }
}
