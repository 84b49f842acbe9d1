package com.dramelio.recopos.mvvm.view.fragment;

import androidx.fragment.app.Fragment;

import i.u.b.Function0;
import i.u.c.Lambda;

/**
 * Returns the fragment it was given, so the view model store resolves to that fragment's own
 * store.
 */
public final class FragmentOwnerProducer extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment fragment;

    public FragmentOwnerProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
