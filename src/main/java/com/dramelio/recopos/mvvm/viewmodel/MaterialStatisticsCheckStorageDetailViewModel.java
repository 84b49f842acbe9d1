/*
 * Holds paging state, a check-storage detail adapter, the shared PlaceholderHolder instance and an
 * empty count, and hands out pageSize as the count behind IntLiveDataSource.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.mvvm.tasks.IntLiveDataSource;
import app.vip.model.PlaceholderHolder;

import com.dramelio.recopos.mvvm.view.adapter.MaterialStatisticsCheckStorageDetailAdapter;

public final class MaterialStatisticsCheckStorageDetailViewModel extends ViewModel implements IntLiveDataSource {

    public final PlaceholderHolder detailHelper = PlaceholderHolder.instance;

    public final MutableLiveData<Integer> pageIndex = new MutableLiveData<>(1);
    public final MutableLiveData<Integer> pageSize = new MutableLiveData<>(1);
    public final MaterialStatisticsCheckStorageDetailAdapter detailAdapter = new MaterialStatisticsCheckStorageDetailAdapter();
    /**
     * Starts at zero, and no code in this class changes it.
     */
    public final MutableLiveData<Integer> emptyCount = new MutableLiveData<>(0);

    @Override
    public MutableLiveData<Integer> getCountLiveData() {
        return pageSize;
    }
}
