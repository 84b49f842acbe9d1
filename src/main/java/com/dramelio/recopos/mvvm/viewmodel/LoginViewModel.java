package com.dramelio.recopos.mvvm.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds no state. The login screen keeps nothing here.
 */
public final class LoginViewModel extends ViewModel {
}
