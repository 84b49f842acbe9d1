package com.dramelio.recopos.mvvm.view.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Always returns the fragment it was built with, which serves as the owner for the view model
 * lookup.
 */
public final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
	public final Fragment $this_viewModels;

	public FragmentProvider(Fragment fragment) {
		super(0);
		this.$this_viewModels = fragment;
	}

	@Override
	public final Fragment invoke() {
		return this.$this_viewModels;
	}
}
