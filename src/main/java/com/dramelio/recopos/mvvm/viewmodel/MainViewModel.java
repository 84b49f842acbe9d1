/*
 * Holds a reference to a SupermarketOrderingViewModel and drops it when this ViewModel is cleared.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import androidx.lifecycle.ViewModel;

public final class MainViewModel extends ViewModel {

    public SupermarketOrderingViewModel supermarketOrderingViewModel;

    @Override
    public void onCleared() {
        this.supermarketOrderingViewModel = null;
        super.onCleared();
    }
}
