/*
 * Shows a daily settlement's average statistics: checkout orders, returned orders, single
 * consumption, and the discount rate as a percentage. The figures come from an activity-scoped
 * view model and are filled in a posted runnable behind a progress dialog. dataLoaded prevents a
 * reload until the view is destroyed.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.FragmentSettingDailySettlementDetailsAverageStatisticsBinding;
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.AverageStatistics;
import com.dramelio.recopos.mvvm.model.lan.utils.UIThreadUtil;
import com.dramelio.recopos.mvvm.view.util.extensions.ExtUtilKt;
import com.dramelio.recopos.mvvm.viewmodel.SettingDailySettlementDetailsAverageStatisticsViewModel;
import com.melvitix.tool.base.BaseFragment;

import app.bean.util.PosHelper;

import java.math.BigDecimal;

/**
 * 日结详情-平均值统计
 */
public class SettingDailySettlementDetailsAverageStatisticsFragment extends BaseFragment<FragmentSettingDailySettlementDetailsAverageStatisticsBinding> {

    public static final int defaultIndex = 0;
    /**
     * Reset in onDestroyView, so each new view loads once even if init runs again for it.
     */
    public boolean dataLoaded = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting_daily_settlement_details_average_statistics;
    }

    @Override
    public void init() {
        // dataLoaded stops the load from repeating once it has completed for the current view.
        if (!dataLoaded) {
            PosHelper.showProgressDialog(requireActivity());
            UIThreadUtil.INSTANCE.postUI(50, new Runnable() {
                @Override
                public void run() {
                    // requireActivity() scopes the view model to the activity, so
                    // averageStatistics has to be set on that shared instance before this runs. If
                    // it is null, the layout keeps its own text.
                    final AverageStatistics averageStatistics = new ViewModelProvider(requireActivity()).get(SettingDailySettlementDetailsAverageStatisticsViewModel.class).averageStatistics;
                    if (averageStatistics != null) {
                        // 客单数
                        binding.tvCheckoutOrders.setText(String.valueOf(averageStatistics.getCheckoutOrders()));
                        // 退单数
                        binding.tvReturnOrders.setText(String.valueOf(averageStatistics.getNumberOfReturnOrders()));

                        // 客单价
                        binding.tvSingleConsumption.setText(PosHelper.formatAmount(averageStatistics.getSingleConsumption(), false));

                        // 折扣率
                        final double discountPercent = ExtUtilKt.multiplyHalfUp(averageStatistics.getDiscountRate(), 100.0);
                        // The rate is multiplied by 100 with half-up rounding before formatting.
                        // For example, a rate of 0.125 becomes 12.5, which formatAmount formats
                        // before '%' is appended.
                        final StringBuilder sb = new StringBuilder();
                        sb.append(PosHelper.formatAmount(discountPercent, false));
                        sb.append('%');
                        binding.tvDiscountRate.setText(sb.toString());
                    }

                    // This is set even when averageStatistics is null, so a missing value is not
                    // retried until the view is recreated.
                    dataLoaded = true;

                    binding.tvDiscountRate.post(PosHelper::dismissProgressDialog);
                }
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
        dataLoaded = false;
    }
}
