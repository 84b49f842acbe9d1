package com.dramelio.recopos.mvvm.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Empty view model for the recharge details screen of the member statement.
 */
public final class VipStatementRechargeDetailsViewModel extends ViewModel {
}
