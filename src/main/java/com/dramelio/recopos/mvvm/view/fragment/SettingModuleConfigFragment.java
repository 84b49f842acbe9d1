/*
 * Settings screen that binds SettingModuleConfigViewModel to its layout and attaches the adapter's
 * reorder helper to the module list, with a vertical divider between rows. The view model is
 * scoped to this fragment through ModuleConfigStoreProvider and ModuleConfigOwnerProvider.
 * setListeners and onClick do no work beyond a null check.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.FragmentSettingModuleConfigBinding;
import com.dramelio.recopos.mvvm.viewmodel.SettingModuleConfigViewModel;
import com.melvitix.tool.base.BaseFragment;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SettingModuleConfigFragment extends BaseFragment<FragmentSettingModuleConfigBinding> {
    /**
     * The lazy creates the view model on the first getValue, and later calls return the same
     * instance. init relies on this when it reads it twice.
     */
    public final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(SettingModuleConfigViewModel.class),
            new ModuleConfigStoreProvider(new ModuleConfigOwnerProvider(this)),
            null
    );

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting_module_config;
    }

    @Override
    public void init() {
        // The reorder helper is attached after the binding gets the view model, and both calls
        // read the same cached instance.
        binding.setViewModel((SettingModuleConfigViewModel)viewModelLazy.getValue());
        ((SettingModuleConfigViewModel)viewModelLazy.getValue()).configAdapter.getReorderHelper().attachToRecyclerView(binding.moduleList);

        binding.moduleList.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
    }

    @Override
    public void setListeners() {

    }

    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
    }
}
