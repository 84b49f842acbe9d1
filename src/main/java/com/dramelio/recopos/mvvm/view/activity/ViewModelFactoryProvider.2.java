package com.dramelio.recopos.mvvm.view.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Gives ViewModelLazy the activity's default factory. It is called only when the view model is
 * first created.
 */
final class ViewModelFactoryProvider extends Lambda implements Function0<ViewModelProvider.Factory> {

    @NotNull
    private final ComponentActivity activity;

    @Override
    @NotNull
    public final ViewModelProvider.Factory invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }

    ViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
