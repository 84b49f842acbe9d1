/*
 * Settings screen for the checkout exchange rate. The rate is loaded once, when the fragment is
 * constructed, and bound to the layout, and its list of rates is fed to a RecyclerView adapter.
 * The enable switch writes into a MutableLiveData that starts from the loaded rate's enable flag,
 * so the layout binding follows each toggle.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.FragmentSettingCheckOutExchangeRateBinding;
import com.dramelio.recopos.mvvm.model.bean.ExchangeRate;
import com.dramelio.recopos.mvvm.view.adapter.ExchangeRateSetAdapter;
import com.dramelio.recopos.mvvm.view.widget.SimpleSwitch;
import com.melvitix.tool.base.BaseFragment;

import app.vip.model.ExchangeRateHelper;

import kotlin.jvm.internal.Intrinsics;

public final class SettingCheckOutExchangeRateFragment
    extends BaseFragment<FragmentSettingCheckOutExchangeRateBinding> {

    /**
     * Field initializers run before the constructor body, so exchangeRate is already loaded when
     * the constructor reads its enable flag.
     */
    public final ExchangeRate exchangeRate = ExchangeRateHelper.INSTANCE.loadExchangeRate();
    public final MutableLiveData<Boolean> enableLiveData;


    public SettingCheckOutExchangeRateFragment() {
        Intrinsics.checkNotNull(exchangeRate);
        final Boolean enable = exchangeRate.getEnable();
        // Seeds the LiveData with the stored flag; after this, only the switch listener in init
        // changes it.
        enableLiveData = new MutableLiveData<>(enable);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting_check_out_exchange_rate;
    }

    @Override
    public void setListeners() {

    }

    @Override
    public void init() {
        // The view's lifecycle owner lets the binding observe enableLiveData only while the view
        // exists.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setExchangeRate(exchangeRate);
        binding.setEnabledLiveData(enableLiveData);

        final RecyclerView recyclerView = binding.rateList;
        final ExchangeRateSetAdapter adapter = new ExchangeRateSetAdapter();
        Intrinsics.checkNotNull(exchangeRate);
        // The rates are submitted before the adapter is attached to the RecyclerView.
        adapter.submitRates(exchangeRate.getRates());
        recyclerView.setAdapter(adapter);

        binding.enableSwitch.addOnCheckedChangeListener(
                new SimpleSwitch.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(final View view, final boolean b) {
                        Intrinsics.checkNotNullParameter(view, "view");
                        // Only the LiveData changes here; this listener does not touch
                        // exchangeRate's own enable field.
                        enableLiveData.setValue(b);
                    }
                }
        );
    }

    @Override
    public void onClick(final View view) {

    }
}
