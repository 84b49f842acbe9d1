/*
 * Supplies the default ViewModelProvider.Factory of the activity it was built with. It is the
 * factory argument of the refund-confirm activity's ViewModelLazy.
 */
package com.dramelio.recopos.mvvm.view.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OrderRefundConfirmFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final ComponentActivity componentActivity;

    @Override
    public final ViewModelProvider.Factory invoke() {
        // Runs only when the lazy view model is first resolved, so the factory is fetched on
        // demand.
        return componentActivity.getDefaultViewModelProviderFactory();
    }

    public OrderRefundConfirmFactoryProvider(ComponentActivity $receiver) {
        super(0);
        this.componentActivity = $receiver;
    }
}
