/*
 * Supplies the activity's default ViewModelProvider.Factory on demand, so
 * SettingWaitRawInventoryActivity's ViewModelLazy can build WaitRawInventoryViewModel on the first
 * getViewModel call.
 */
package com.dramelio.recopos.mvvm.view.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WaitRawInventoryFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final ComponentActivity componentActivity;

    public WaitRawInventoryFactoryProvider(ComponentActivity $receiver) {
        super(0);
        this.componentActivity = $receiver;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // Read when invoked rather than at construction, because the activity has no usable
        // factory yet when its constructor runs.
        return this.componentActivity.getDefaultViewModelProviderFactory();
    }
}
