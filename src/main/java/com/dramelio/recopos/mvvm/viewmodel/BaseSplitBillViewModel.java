package com.dramelio.recopos.mvvm.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * 拆单结账页面的ViewModel基类
 */
public class BaseSplitBillViewModel extends ViewModel {
}
