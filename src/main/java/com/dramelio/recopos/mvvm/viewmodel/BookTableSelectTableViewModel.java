/*
 * Backs a table picker grouped by area. It builds an area list headed by an "all" entry and loads
 * the non-virtual tables once. It keeps the checked area in saved state so it survives recreation.
 * A forever observer on checkedArea reacts to area changes, and it is removed in onCleared because
 * observeForever has no lifecycle owner to end it.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableAreaDto;
import com.dramelio.recopos.mvvm.model.dao.dto.ShopTableDto;
import com.dramelio.recopos.mvvm.view.adapter.BookTableSelectTableAreaAdapter;
import com.dramelio.recopos.mvvm.view.adapter.BookTableSelectTableTableListAdapter;

import app.vip.model.ShopTableRepository;
import app.mvvm.tasks.BookTableAreaObserver;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class BookTableSelectTableViewModel extends AndroidViewModel {
    public final ShopTableRepository tableModel = ShopTableRepository.getInstance();
    public final ShopTableAreaDto areaAll;
    public final List<ShopTableDto> tableList;
    public final MutableLiveData<ShopTableAreaDto> checkedArea;
    public final Observer<ShopTableAreaDto> checkedAreaObserver;
    public final MutableLiveData<ShopTableDto> checkedTable;
    public final BookTableSelectTableAreaAdapter areaAdapter;
    public final BookTableSelectTableTableListAdapter tableListAdapter;

    @Override
    public void onCleared() {
        super.onCleared();
        // Without this removal the observer, which holds a reference to this view model, would
        // stay registered on checkedArea after the view model is cleared.
        checkedArea.removeObserver(checkedAreaObserver);
    }

    public BookTableSelectTableViewModel(Application application, SavedStateHandle savedStateHandle) {
        super(application);
        ShopTableAreaDto areaAll = savedStateHandle.get("areaAll");
        // A saved area is reused; otherwise a fresh "all" area with no id and -1 as its last
        // argument is built.
        this.areaAll = areaAll != null ? areaAll : new ShopTableAreaDto(null, application.getString(R.string.all), -1);
        this.tableList = tableModel.getNonVirtualTables(null);
        checkedAreaObserver = new BookTableAreaObserver(this);

        // Defaults to areaAll when nothing was saved, so a new screen starts with the "all" entry
        // checked.
        checkedArea = savedStateHandle.getLiveData("checkedArea", this.areaAll);
        checkedTable = new MutableLiveData<>();

        areaAdapter = new BookTableSelectTableAreaAdapter(checkedArea);
        tableListAdapter = new BookTableSelectTableTableListAdapter(this);

        // The "all" entry always comes first, followed by the repository's areas in the order they
        // are returned.
        List<ShopTableAreaDto> areaList = CollectionsKt.mutableListOf(this.areaAll);
        areaList.addAll(tableModel.getTableAreas());
        areaAdapter.submitList(areaList);

        // Registered last. checkedArea already holds a value, so observeForever calls the observer
        // at once, and everything built above is in place by then.
        checkedArea.observeForever(checkedAreaObserver);
    }
}
