package com.dramelio.recopos.mvvm.viewmodel;

import androidx.lifecycle.ViewModel;

public class VipUpdatePasswordViewModel extends ViewModel {
    /**
     * Stays 0 until the caller assigns it.
     */
    public long memberId;
    /**
     * When the last SMS code was sent (0 until one is sent); the send-code countdown resumes from it.
     */
    public long countDownStartTime;
}
