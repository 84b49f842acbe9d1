package com.dramelio.recopos.mvvm.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * 订座收定金－支付页面ViewModel
 */
public final class BookTableDepositPayViewModel extends ViewModel {
}
