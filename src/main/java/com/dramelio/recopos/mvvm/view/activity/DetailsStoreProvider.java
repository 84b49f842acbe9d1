/*
 * Supplies the activity's ViewModelStore on demand to the details screen's ViewModelLazy, so the
 * store that owns the ViewModel is looked up only when it is first needed.
 */
package com.dramelio.recopos.mvvm.view.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DetailsStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        public final ComponentActivity activity;

        @Override
        public final ViewModelStore invoke() {
            return this.activity.getViewModelStore();
        }


        public DetailsStoreProvider(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }
    }
