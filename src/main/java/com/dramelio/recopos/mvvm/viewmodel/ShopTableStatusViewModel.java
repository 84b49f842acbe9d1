/*
 * Holds per-status table counts, each starting at 0, and keeps an observer built with this
 * ViewModel registered on the repository's source-change time from construction until it is
 * cleared.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import app.vip.model.ShopTableRepository;
import app.mvvm.tasks.ShopTableStatusObserver;

public class ShopTableStatusViewModel extends ViewModel {

    public Observer<Long> timeObserver;
    public ShopTableRepository tableModel;
    public MutableLiveData<Integer> availableCount = new MutableLiveData<>(0);
    public MutableLiveData<Integer> occupiedCount = new MutableLiveData<>(0);
    public MutableLiveData<Integer> bookedCount = new MutableLiveData<>(0);
    public MutableLiveData<Integer> cleaningCount = new MutableLiveData<>(0);
    public MutableLiveData<Integer> mergedCount = new MutableLiveData<>(0);

    public ShopTableStatusViewModel(ShopTableRepository tableModel) {
        timeObserver = new ShopTableStatusObserver(this);
        this.tableModel = tableModel;
        // The observer is registered forever, so onCleared has to remove it; the tableModel
        // reference is kept for that removal.
        tableModel.sourceChangedTimeLiveData.observeForever(timeObserver);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Both fields are nulled after removal, so this check turns a second onCleared call into a
        // no-op.
        if (tableModel != null) {
            tableModel.sourceChangedTimeLiveData.removeObserver(timeObserver);
            timeObserver = null;
            tableModel = null;
        }

    }
}
