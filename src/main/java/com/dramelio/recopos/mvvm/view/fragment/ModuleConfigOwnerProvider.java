/*
 * Zero-argument function that returns the fragment passed to its constructor on every call.
 * SettingModuleConfigFragment passes it to ModuleConfigStoreProvider as the producer of the view
 * model's owner.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ModuleConfigOwnerProvider extends Lambda<Fragment> implements Function0<Fragment> {
    public final Fragment  fragment;
    public ModuleConfigOwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
    @Override
    public final Fragment invoke() {
        return this.fragment;
    }
}
