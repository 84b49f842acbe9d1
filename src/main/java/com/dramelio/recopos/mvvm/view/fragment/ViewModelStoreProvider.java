/*
 * A zero-argument Kotlin function given to createViewModelLazy: when called, it asks ownerProducer
 * for the owner, casts it to ViewModelStoreOwner, and returns that owner's ViewModelStore after a
 * non-null check.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
	public final Function0 ownerProducer;

	public ViewModelStoreProvider(Function0 function0) {
		super(0);
		this.ownerProducer = function0;
	}

	@Override
	public final ViewModelStore invoke() {
		// The owner is fetched fresh on every call rather than cached here.
		ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
		Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
		return viewModelStore;
	}
}
