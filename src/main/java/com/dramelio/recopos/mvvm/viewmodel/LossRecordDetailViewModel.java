/*
 * Declares a ViewModel with no state or behavior of its own.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import androidx.lifecycle.ViewModel;

public final class LossRecordDetailViewModel extends ViewModel {
}
