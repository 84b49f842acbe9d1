/*
 * Supplies the activity's default ViewModel factory on demand, so the details screen's
 * ViewModelLazy asks for it only when the ViewModel is first read.
 */
package com.dramelio.recopos.mvvm.view.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DetailsFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        public final ComponentActivity activity;

        @Override
        public final ViewModelProvider.Factory invoke() {
            return this.activity.getDefaultViewModelProviderFactory();
        }

        public DetailsFactoryProvider(ComponentActivity activity) {
            // Kotlin's Lambda takes its arity, and 0 matches the no-argument invoke of Function0.
            super(0);
            this.activity = activity;
        }
    }
