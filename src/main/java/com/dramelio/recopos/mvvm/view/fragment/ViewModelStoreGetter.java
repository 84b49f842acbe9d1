/*
 * Resolves a ViewModelStore by calling the owner producer and reading that owner's store; paired
 * with FragmentOwnerGetter it gives a fragment-scoped store.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreGetter extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Function0<?> ownerProducer;

    @Override
    public final ViewModelStore invoke() {
        Object value = ownerProducer.invoke();
        // Throws ClassCastException if the producer returns something that is not a
        // ViewModelStoreOwner.
        return ((ViewModelStoreOwner) value).getViewModelStore();
    }

    public ViewModelStoreGetter(Function0<?> ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
