package com.dramelio.recopos.mvvm.viewmodel;

import androidx.lifecycle.ViewModel;

import app.mvvm.tasks.PosDataCache;

/**
 * Owns one PosDataCache instance for the statement filter screen.
 */
public final class VipStatementFilterConditionViewModel extends ViewModel {

    public final PosDataCache posDataCache = new PosDataCache();
}
