/*
 * Holds paging state, a check-storage statistics adapter, the shared PlaceholderHolder instance
 * and an empty flag, and returns pageSize as the count that IntLiveDataSource asks for.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.mvvm.tasks.IntLiveDataSource;
import app.vip.model.PlaceholderHolder;

import com.dramelio.recopos.mvvm.view.adapter.MaterialStatisticsCheckStorageAdapter;

public final class MaterialOperationStatisticsCheckViewModel extends ViewModel implements IntLiveDataSource {

    public final PlaceholderHolder placeholderHolder = PlaceholderHolder.instance;

    public final MutableLiveData<Integer> pageIndex = new MutableLiveData<>(1);
    public final MutableLiveData<Integer> pageSize = new MutableLiveData<>(1);
    public final MaterialStatisticsCheckStorageAdapter storageAdapter = new MaterialStatisticsCheckStorageAdapter();
    /**
     * Computed once from the adapter's item count at construction; no code in this class updates
     * it afterwards.
     */
    public final MutableLiveData<Boolean> emptyState = new MutableLiveData<>(storageAdapter.getItemCount() == 0);

    @Override
    public MutableLiveData<Integer> getCountLiveData() {
        return pageSize;
    }
}
