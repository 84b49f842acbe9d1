package com.dramelio.recopos.mvvm.view.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import i.u.b.Function0;
import i.u.c.Intrinsics;
import i.u.c.Lambda;

/**
 * Gives ViewModelLazy this activity's store, so the view model is scoped to this activity.
 * getViewModelStore throws if called before the activity is attached to its application.
 */
public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity componentActivity) {
        super(0);
        activity = componentActivity;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = activity.getViewModelStore();
        Intrinsics.g(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
