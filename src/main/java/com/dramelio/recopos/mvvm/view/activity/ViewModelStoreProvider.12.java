package com.dramelio.recopos.mvvm.view.activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import i.u.b.Function0;
import i.u.c.Lambda;

/**
 * Supplies the activity's ViewModelStore lazily, because getViewModelStore throws before the
 * activity is attached to its Application.
 */
public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {

    public final ComponentActivity $this_viewModels;

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore $this$getVMStore = $this_viewModels.getViewModelStore();
        return $this$getVMStore;
    }

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.$this_viewModels = activity;
    }

}
