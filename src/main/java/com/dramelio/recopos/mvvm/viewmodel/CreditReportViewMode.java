/*
 * A view model that exposes no fields or methods and holds no state of its own.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class CreditReportViewMode extends ViewModel {
    public CreditReportViewMode() {
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
    }
}
