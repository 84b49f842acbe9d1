package com.dramelio.recopos.mvvm.viewmodel;

import androidx.lifecycle.ViewModel;

public class VipUpdatePasswordViewModel extends ViewModel {
    /**
     * Stays 0 until the caller assigns it.
     */
    public long memberId;
}
