/*
 * Shows the income overview for one daily settlement. The overview given at construction is handed
 * to a view model shared across the host activity, and that view model is then asked to fill the
 * screen through an IncomeOverviewBinder built on this fragment. A progress dialog covers the
 * setup and is dismissed once the request has been made.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import com.dramelio.recopos.R;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.dramelio.recopos.databinding.FragmentSettingDailySettlementDetailsIncomeOverviewBinding;
import com.dramelio.recopos.mvvm.model.bean.IncomeOverview;
import com.dramelio.recopos.mvvm.model.lan.utils.UIThreadUtil;
import com.dramelio.recopos.mvvm.view.adapter.SettingDailySettlementDetailsAdapter;
import com.dramelio.recopos.mvvm.view.adapter.SettingDailySettlementDetailsItemAdapter;
import com.dramelio.recopos.mvvm.viewmodel.SettingDailySettlementDetailsIncomeOverviewViewModel;
import com.melvitix.tool.base.BaseFragment;

import app.bean.util.PosHelper;
import app.ui.listener3.IncomeOverviewBinder;

public class SettingDailySettlementDetailsIncomeOverviewFragment extends BaseFragment<FragmentSettingDailySettlementDetailsIncomeOverviewBinding> {
    public SettingDailySettlementDetailsAdapter incomeAdapterOne;
    public SettingDailySettlementDetailsItemAdapter incomeItemAdapterOne;
    public SettingDailySettlementDetailsAdapter incomeAdapterTwo;
    public SettingDailySettlementDetailsItemAdapter incomeItemAdapterTwo;
    public SettingDailySettlementDetailsAdapter incomeAdapterThree;
    public SettingDailySettlementDetailsItemAdapter incomeItemAdapterThree;
    public SettingDailySettlementDetailsItemAdapter incomeItemAdapterFour;
    public SettingDailySettlementDetailsItemAdapter incomeItemAdapterFive;
    public SettingDailySettlementDetailsIncomeOverviewViewModel viewModel;
    public final IncomeOverview overview;

    /**
     * Leaves overview null. Android recreates fragments through this no-arg constructor, and in
     * that case init passes a null overview to the view model.
     */
    public SettingDailySettlementDetailsIncomeOverviewFragment() {
        this(null);
    }

    public SettingDailySettlementDetailsIncomeOverviewFragment(IncomeOverview overview) {
        this.overview = overview;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting_daily_settlement_details_income_overview;
    }

    @Override
    public void init() {
        PosHelper.showProgressDialog(requireActivity());
        // The view model setup runs in a task posted through UIThreadUtil, so the progress dialog
        // is requested before any loading starts.
        UIThreadUtil.INSTANCE.postUI(50,()->{
            // The view model is scoped to the activity, so any other component using the same
            // activity gets this instance. The assignment below replaces whatever overview it held
            // before.
            viewModel = new ViewModelProvider(requireActivity()).get(SettingDailySettlementDetailsIncomeOverviewViewModel.class);
            viewModel.incomeOverview = overview;
            viewModel.getIncomeOverview(new IncomeOverviewBinder(this));
            // Dismissal is queued on the version view's message queue, so it runs in a later
            // UI-thread pass and not inside this task.
            binding.version.post(PosHelper::dismissProgressDialog);
        });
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
}
