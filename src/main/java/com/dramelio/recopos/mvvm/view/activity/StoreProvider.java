/*
 * Supplies the activity's ViewModelStore as a no-argument Kotlin function, so
 * ShopTableOpenActivity's ViewModelLazy keeps its view model in that activity's store.
 */
package com.dramelio.recopos.mvvm.view.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class StoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

    /**
     * The activity.
     */
    private final ComponentActivity activity;

    /**
     * {@inheritDoc}
     */
    @Override
    public final ViewModelStore invoke() {
        return activity.getViewModelStore();
    }

    /**
     * @param activity
     *            The activity.
     */
    StoreProvider(ComponentActivity activity) {
        // Passes arity zero to Kotlin's Lambda base class, matching Function0.
        super(0);
        this.activity = activity;
    }

}
