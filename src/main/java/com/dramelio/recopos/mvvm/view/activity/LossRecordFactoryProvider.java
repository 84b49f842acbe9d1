/*
 * When invoked, returns the default ViewModelProvider.Factory of the given ComponentActivity. A
 * ViewModelLazy uses it as its factory producer when the loss record list view model is first
 * requested.
 */
package com.dramelio.recopos.mvvm.view.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LossRecordFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public LossRecordFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
