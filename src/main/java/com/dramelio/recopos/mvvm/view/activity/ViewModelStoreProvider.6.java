package com.dramelio.recopos.mvvm.view.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Provider for the activity's ViewModel store
 */
public final class ViewModelStoreProvider extends Lambda implements Function0<ViewModelStore> {
    private final ComponentActivity activity;
    
    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
    
    @Override
    public final ViewModelStore invoke() {
        // Called lazily by ViewModelLazy. The activity must already be created, or
        // ComponentActivity throws IllegalStateException.
        ViewModelStore viewModelStore = activity.getViewModelStore();
        return viewModelStore;
    }
}
