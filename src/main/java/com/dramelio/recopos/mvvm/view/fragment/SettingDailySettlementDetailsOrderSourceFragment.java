/*
 * Creates the order-source view model through a Kotlin lazy whose store comes from a
 * ViewModelStoreProvider wrapping this fragment, then sets that view model on the layout binding.
 * dataLoaded is the state shared by the lifecycle methods: init sets it once the bind has run, and
 * onDestroyView clears it so that a rebuilt view is bound again.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import com.dramelio.recopos.R;
import android.view.View;

import androidx.fragment.app.FragmentViewModelLazyKt;

import com.dramelio.recopos.databinding.FragmentSettingDailySettlementDetailOrderSourceBinding;
import com.dramelio.recopos.mvvm.model.lan.utils.UIThreadUtil;
import com.dramelio.recopos.mvvm.viewmodel.SettingDailySettlementDetailsOrderSourceViewModel;
import com.melvitix.tool.base.BaseFragment;

import app.bean.util.PosHelper;
import app.ui.listener3.FragmentProvider;
import app.ui.listener3.ViewModelStoreProvider;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

/**
 * Binds the order-source view model to each new layout once, behind a progress dialog.
 */
public class SettingDailySettlementDetailsOrderSourceFragment extends BaseFragment<FragmentSettingDailySettlementDetailOrderSourceBinding> {
    public boolean dataLoaded;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting_daily_settlement_detail_order_source;
    }

    @Override
    public void init() {
        // After the first successful bind, later init calls for the same view skip both the
        // dialog and the view model setup.
        if (!dataLoaded){
            PosHelper.showProgressDialog(requireActivity());
            UIThreadUtil.INSTANCE.postUI(50,()->{
                FragmentProvider fragmentProvider = new FragmentProvider(this);
                // No factory producer is passed, so the default factory of the store owner is
                // used. getValue below creates or fetches the instance on first access.
                Lazy<SettingDailySettlementDetailsOrderSourceViewModel> viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
                        Reflection.getOrCreateKotlinClass(SettingDailySettlementDetailsOrderSourceViewModel.class),
                        new ViewModelStoreProvider(fragmentProvider), null);
                binding.setViewModel(viewModel.getValue());
                // Set only inside the posted task, after the binding has its view model.
                dataLoaded = true;
                PosHelper.dismissProgressDialog();
            });
        }
    }

    @Override
    public void setListeners() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The next view gets a new binding with no view model, so the flag must be cleared for
        // init to bind it again.
        dataLoaded = false;
    }
}
