/*
 * Shows the checkout tax settings: a RecyclerView of the session shop's taxes and a switch that
 * enables taxes. init attaches the adapter and then fills it, and setListeners wires the switch to
 * an EsMxTaxSwitchListener built with this fragment.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.FragmentSettingCheckOutTaxBinding;
import com.dramelio.recopos.mvvm.view.adapter.SettingCheckOutTaxAdapter;
import com.melvitix.tool.base.BaseFragment;

import app.business.SessionState;
import app.ui.listener3.EsMxTaxSwitchListener;

public class SettingCheckOutTaxFragment extends BaseFragment<FragmentSettingCheckOutTaxBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting_check_out_tax;
    }

    @Override
    public void init() {
        // The view lifecycle owner makes bound LiveData stop updating the layout once the
        // fragment's view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // The shop's taxes, each with its switch, in the layout shown with the taxes switch.
        SettingCheckOutTaxAdapter taxAdapter = new SettingCheckOutTaxAdapter();
        ((RecyclerView) binding.rootLayout.findViewById(R.id.recyclerView)).setAdapter(taxAdapter);
        taxAdapter.setItems(SessionState.getShop().getTaxes());
    }

    @Override
    public void setListeners() {
        binding.taxesEnableSwitch.addOnCheckedChangeListener(new EsMxTaxSwitchListener(this));
    }

    @Override
    public void onClick(View v) {

    }
}
