/*
 * Supplies the ViewModelStore of the activity it was built with. ViewModelLazy uses it as the
 * store argument, so the refund-confirm view model is scoped to that activity.
 */
package com.dramelio.recopos.mvvm.view.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrderRefundConfirmStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final ComponentActivity componentActivity;

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = componentActivity.getViewModelStore();
        // Kotlin non-null assertion. It throws if the activity returned no store, rather than
        // handing null to ViewModelLazy.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }

    public OrderRefundConfirmStoreProvider(ComponentActivity $receiver) {
        super(0);
        this.componentActivity = $receiver;
    }
}
