package com.dramelio.recopos.mvvm.model.livedata;

import androidx.lifecycle.MutableLiveData;

/**
 * Common base type for the LiveData singletons in this package, and a plain LiveData that
 * anyone may set or post to.
 */
public class BaseLiveData<T> extends MutableLiveData<T> {
}
