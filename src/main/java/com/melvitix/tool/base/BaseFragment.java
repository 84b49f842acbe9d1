/*
 * Base for data-bound fragments: onCreateView inflates getLayoutId into binding without attaching
 * it to the container, onViewCreated registers the fragment and runs init then setListeners, and
 * onDestroy unregisters it.
 */
package com.melvitix.tool.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.melvitix.tool.bean.Bean;

import app.check.util.AppUtils;
import app.core.BaseApplication;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 普通Fragment
 */
public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment implements View.OnClickListener {
    @NonNull
    public T binding;

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // Uses the view lifecycle, not the fragment's, so binding observers stop when the view is
        // destroyed even while the fragment instance lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    public abstract int getLayoutId();

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppUtils.unregisterIfRegistered(this);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs each time a view is created, while unregistering happens only in onDestroy, so a
        // fragment whose view is rebuilt calls register again on the same instance.
        AppUtils.registerIfNotRegistered(this);
        // init and setListeners run after binding is assigned, so both may use it.
        init();
        setListeners();
        boolean debug = BaseApplication.debug;
    }

    public abstract void init();

    public abstract void setListeners();


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Bean bean) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String string) {

    }
}
