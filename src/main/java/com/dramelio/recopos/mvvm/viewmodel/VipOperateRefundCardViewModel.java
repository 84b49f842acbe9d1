package com.dramelio.recopos.mvvm.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Declares no members; all behaviour comes from ViewModel.
 */
public final class VipOperateRefundCardViewModel extends ViewModel {
}
