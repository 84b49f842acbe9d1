/*
 * When invoked, returns the ViewModelStore of the given ComponentActivity. A ViewModelLazy uses it
 * as its store producer, so the loss record list view model is scoped to that activity's store.
 */
package com.dramelio.recopos.mvvm.view.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LossRecordStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public LossRecordStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = this.activity.getViewModelStore();
        // If the activity returns no store, the Kotlin null check throws rather than passing null
        // on.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
