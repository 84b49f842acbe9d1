package com.dramelio.recopos.mvvm.model.livedata;

import androidx.lifecycle.LiveData;

/**
 * Common base type for the LiveData singletons in this package.
 */
public abstract class BaseLiveData<T> extends LiveData<T> {
}
