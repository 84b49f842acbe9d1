/*
 * Yields the host activity's ViewModelStore on demand, so view models created through it are
 * shared with the activity and its other fragments.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityStoreGetter extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Fragment magic;

    @Override
    public final ViewModelStore invoke() {
        // requireActivity throws IllegalStateException if the fragment is not yet attached.
        ComponentActivity activity = magic.requireActivity();
        return activity.getViewModelStore();
    }

    public ActivityStoreGetter(Fragment magic) {
        super(0);
        this.magic = magic;
    }
}
