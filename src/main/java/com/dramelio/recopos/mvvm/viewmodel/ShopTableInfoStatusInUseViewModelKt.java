/*
 * An empty ViewModel subclass that adds no state or behaviour.
 */
package com.dramelio.recopos.mvvm.viewmodel;

import androidx.lifecycle.ViewModel;

public final class ShopTableInfoStatusInUseViewModelKt extends ViewModel {
}
