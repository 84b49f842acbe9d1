/*
 * Turns a supplier of a ViewModelStoreOwner into a supplier of that owner's ViewModelStore. The
 * supplier is called again on every invoke, so the owner is resolved only when the store is
 * needed. A null store fails the not-null check with an exception instead of being returned.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Function0<? extends ViewModelStoreOwner> ownerProducer;

    public FragmentViewModelStoreProducer(Function0<? extends ViewModelStoreOwner> function0) {
        super(0);
        this.ownerProducer = function0;
    }

    @Override
    public final ViewModelStore invoke() {
        // The cast relies on the supplier yielding a ViewModelStoreOwner; nothing is cached
        // between calls.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
