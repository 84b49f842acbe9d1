/*
 * Supplies the activity's default ViewModelProvider.Factory as a no-argument Kotlin function,
 * which ShopTableOpenTemporaryActivity passes to its ViewModelLazy as the factory producer.
 */
package com.dramelio.recopos.mvvm.view.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TempFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {

    /**
     * The activity.
     */
    private final ComponentActivity activity;

    /**
     * {@inheritDoc}
     */
    @Override
    public final ViewModelProvider.Factory invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }

    /**
     * @param activity
     *            The activity.
     */
    TempFactoryProvider(ComponentActivity activity) {
        // Passes arity zero to Kotlin's Lambda base class, matching Function0.
        super(0);
        this.activity = activity;
    }

}
