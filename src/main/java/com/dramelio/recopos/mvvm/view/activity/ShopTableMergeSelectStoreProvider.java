/*
 * Returns the activity's ViewModelStore to ViewModelLazy, so the merge-select view model is held
 * in that activity's store and survives configuration changes.
 */
package com.dramelio.recopos.mvvm.view.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShopTableMergeSelectStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final ComponentActivity componentActivity;

    public ShopTableMergeSelectStoreProvider(ComponentActivity $receiver) {
        super(0);
        this.componentActivity = $receiver;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = this.componentActivity.getViewModelStore();
        // A null store throws NullPointerException here instead of reaching ViewModelLazy.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
