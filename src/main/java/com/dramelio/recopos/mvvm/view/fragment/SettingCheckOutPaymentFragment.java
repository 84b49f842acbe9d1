/*
 * Payment settings screen that lists the shop's payments from the session in a vertical
 * RecyclerView; init creates the adapter and keeps it in a field.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.FragmentSettingCheckOutPaymentBinding;
import com.dramelio.recopos.mvvm.view.adapter.SettingCheckOutPaymentAdapter;
import com.melvitix.tool.base.BaseFragment;

import app.business.SessionState;

public class SettingCheckOutPaymentFragment extends BaseFragment<FragmentSettingCheckOutPaymentBinding> {
    public SettingCheckOutPaymentAdapter paymentAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting_check_out_payment;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void setListeners() {

    }

    @Override
    public void init() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        paymentAdapter = new SettingCheckOutPaymentAdapter(getActivity());
        binding.recyclerView.setAdapter(paymentAdapter);
        // With no item animator, item changes are drawn directly, without animation.
        binding.recyclerView.setItemAnimator(null);
        // Items are set only after the adapter is attached, taken from the shop's current payment
        // list.
        paymentAdapter.setItems(SessionState.getShop().getPayments());
    }
}
