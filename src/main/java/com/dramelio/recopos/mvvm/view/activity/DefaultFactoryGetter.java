/*
 * Supplies the activity's default ViewModelProvider.Factory as a no-argument Kotlin function, so a
 * ViewModelLazy can ask for the factory only when the view model is first read.
 */
package com.dramelio.recopos.mvvm.view.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryGetter extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final ComponentActivity activity;

    @Override
    public final ViewModelProvider.Factory invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }

    public DefaultFactoryGetter(ComponentActivity componentActivity) {
        // Arity 0, since the factory is produced without arguments.
        super(0);
        this.activity = componentActivity;
    }
}
