package com.dramelio.recopos.mvvm.view.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Provider for the activity's default ViewModel factory
 */
public final class DefaultViewModelFactoryProvider extends Lambda implements Function0<ViewModelProvider.Factory> {
    private final ComponentActivity activity;
    
    public DefaultViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
    
    @Override
    public final ViewModelProvider.Factory invoke() {
        // Called lazily by ViewModelLazy. The activity must already be created, or
        // ComponentActivity throws IllegalStateException.
        return activity.getDefaultViewModelProviderFactory();
    }
}
