/*
 * Supplies, on demand, the ViewModelStore of the activity that hosts a fragment, as a
 * zero-argument Kotlin function. A view model lazy can call it to scope a view model to the
 * activity instead of the fragment.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreSupplier extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Fragment fragment;

    public ActivityViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ViewModelStore invoke() {
        // requireActivity throws IllegalStateException when the fragment is not attached. The
        // store must therefore be asked for only while it is attached.
        ComponentActivity fragmentActivity = fragment.requireActivity();
        // Each check throws a NullPointerException carrying the quoted expression if the value is
        // null. This keeps a null from reaching the caller.
        Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
        ViewModelStore viewModelStore = fragmentActivity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
        return viewModelStore;
    }
}
