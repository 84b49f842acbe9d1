/*
 * Material sell-out settings screen: init sets the view lifecycle owner on the binding and
 * attaches a MaterialSellOutListener, so each toggle of the switch notifies material observers.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import android.view.View;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.FragmentSettingCheckOutMaterialSelloutBinding;
import com.melvitix.tool.base.BaseFragment;

public final class SettingCheckOutMaterialSellOutFragment
        extends BaseFragment<FragmentSettingCheckOutMaterialSelloutBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting_check_out_material_sellout;
    }

    @Override
    public void setListeners() {

    }

    @Override
    public void init() {
        // The view lifecycle owner lets LiveData bound in the layout update only while the view
        // exists.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.materialSelloutSwitch.addOnCheckedChangeListener(new MaterialSellOutListener());
    }

    @Override
    public void onClick(final View view) {
    }
}
