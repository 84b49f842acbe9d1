package com.dramelio.recopos.mvvm.view.fragment;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import i.u.b.Function0;
import i.u.c.Intrinsics;
import i.u.c.Lambda;

/**
 * Looks up the owner's ViewModelStore on each call. The producer must return a
 * ViewModelStoreOwner, otherwise the cast throws ClassCastException.
 */
public final class BrabeViaStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

    public final Function0 ownerProducer;

    public BrabeViaStoreProvider(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner)this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.g(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

}
