/*
 * Shows a settings list in a RecyclerView. init attaches the adapter and starts observing a
 * SettingModuleConfigListLiveData through ModuleConfigObserver, which receives this fragment.
 * setListeners routes item clicks to SettingItemClickListener.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import android.view.View;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.FragmentSettingBinding;
import com.dramelio.recopos.mvvm.model.SettingModuleConfigListLiveData;
import com.dramelio.recopos.mvvm.view.adapter.SettingAdapter;
import com.melvitix.tool.base.BaseFragment;

import app.ui.listener3.ModuleConfigObserver;
import app.ui.listener3.SettingItemClickListener;

public final class MoreFragment extends BaseFragment<FragmentSettingBinding> {
    public final SettingAdapter settingAdapter = new SettingAdapter();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    public void init() {
        binding.recyclerSettings.setAdapter(settingAdapter);
        // With no item animator, rows change without animation when the list is updated.
        binding.recyclerSettings.setItemAnimator(null);
        // A new LiveData is created on each init call and observed with the fragment, not its
        // view, as the lifecycle owner.
        new SettingModuleConfigListLiveData().observe(this, new ModuleConfigObserver(this));
    }


    @Override
    public void setListeners() {
        settingAdapter.setOnItemClickListener(new SettingItemClickListener(this));
    }

    @Override
    public void onClick(View v) {

    }
}
