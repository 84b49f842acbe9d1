/*
 * Shows a daily settlement's category statistics in four RecyclerViews (sales by category,
 * packaging, refunds and returned dishes), each with a formatted total. An activity-scoped view
 * model supplies the CategoryStatistics and builds each list and total from it. init shows a
 * progress dialog, sets the section titles, builds adapters and lists in a posted runnable, and
 * dismisses the dialog at its end. There is no loaded flag, so every init run rebuilds everything.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dramelio.recopos.R;
import android.widget.TextView;
import com.dramelio.recopos.databinding.FragmentSettingDailySettlementDetailsCategoryStatisticsBinding;
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.CategoryStatistics;
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.ItemDetails;
import com.dramelio.recopos.mvvm.model.lan.utils.UIThreadUtil;
import com.dramelio.recopos.mvvm.view.adapter.SettingDailySettlementDetailsAdapterV2;
import com.dramelio.recopos.mvvm.view.adapter.SettingDailySettlementDetailsItemAdapterV2;
import com.dramelio.recopos.mvvm.viewmodel.SettingDailySettlementDetailsCategoryStatisticsViewModel;
import com.melvitix.tool.base.BaseFragment;

import app.bean.util.PosHelper;

import java.util.List;

/**
 * 日结详情-分类统计
 */
public class SettingDailySettlementDetailsCategoryStatisticsFragment extends BaseFragment<FragmentSettingDailySettlementDetailsCategoryStatisticsBinding> {
    public SettingDailySettlementDetailsItemAdapterV2 statisticsItemAdapter; // 分类统计
    /**
     * The three adapters share one class, one per list, and all are recreated on every init run.
     */
    public SettingDailySettlementDetailsAdapterV2 packageAdapter, refundAdapter, returnAdapter; // 打包统计/退款统计/退菜统计
    public static final int defaultIndex = 0;

    public SettingDailySettlementDetailsCategoryStatisticsFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting_daily_settlement_details_category_statistics;
    }

    @Override
    public void init() {
        // The dialog is dismissed at the end of the posted runnable, whether or not statistics are
        // present.
        PosHelper.showProgressDialog(requireActivity());
        // The setup runs through UIThreadUtil with a delay of 50, after the progress dialog has
        // been requested.
        UIThreadUtil.INSTANCE.postUI(50, new Runnable() {
            @Override
            public void run() {
                ((TextView) binding.layoutCategoryTitle.findViewById(R.id.tv_title)).setText(R.string.category_and_product);
                ((TextView) binding.layoutPackageTitle.findViewById(R.id.tv_title)).setText(getString(R.string.text_property_package));
                ((TextView) binding.layoutRefundTitle.findViewById(R.id.tv_title)).setText(R.string.table_title_product_name);
                ((TextView) binding.layoutReturnTitle.findViewById(R.id.tv_title)).setText(R.string.table_title_product_name);

                // Scoped to the activity, so categoryStatistics is read from the instance shared
                // across that activity. Above, the refund and return sections both get the product
                // name as their title.
                final SettingDailySettlementDetailsCategoryStatisticsViewModel mViewModel = new ViewModelProvider(requireActivity()).get(SettingDailySettlementDetailsCategoryStatisticsViewModel.class);

                statisticsItemAdapter = new SettingDailySettlementDetailsItemAdapterV2(getContext());
                packageAdapter = new SettingDailySettlementDetailsAdapterV2(getContext());
                refundAdapter = new SettingDailySettlementDetailsAdapterV2(getContext());
                returnAdapter = new SettingDailySettlementDetailsAdapterV2(getContext());

                binding.rvCategory.setLayoutManager(new LinearLayoutManager(getContext()));
                binding.rvPackage.setLayoutManager(new LinearLayoutManager(getContext()));
                binding.rvRefund.setLayoutManager(new LinearLayoutManager(getContext()));
                binding.rvReturn.setLayoutManager(new LinearLayoutManager(getContext()));
                binding.rvCategory.setAdapter(statisticsItemAdapter);
                binding.rvPackage.setAdapter(packageAdapter);
                binding.rvRefund.setAdapter(refundAdapter);
                binding.rvReturn.setAdapter(returnAdapter);
                // Without item animators, setting all items at once shows no change animations.
                binding.rvCategory.setItemAnimator(null);
                binding.rvPackage.setItemAnimator(null);
                binding.rvRefund.setItemAnimator(null);
                binding.rvReturn.setItemAnimator(null);
                // Each list stops taking part in nested scrolling with its parent.
                binding.rvCategory.setNestedScrollingEnabled(false);
                binding.rvPackage.setNestedScrollingEnabled(false);
                binding.rvRefund.setNestedScrollingEnabled(false);
                binding.rvReturn.setNestedScrollingEnabled(false);

                final CategoryStatistics categoryStatistics = mViewModel.categoryStatistics;
                // With null statistics, the four lists stay empty and the total views keep their
                // layout text.
                if (categoryStatistics != null) {
                    // 分类统计
                    final List<ItemDetails> itemDetails1 = mViewModel.buildItemDetails(categoryStatistics.getStatisticsByCategory());
                    statisticsItemAdapter.setItems(itemDetails1);

                    // 打包统计
                    final List<ItemDetails> itemDetails2 = mViewModel.buildItemDetails(categoryStatistics.getPackageStatistics());
                    packageAdapter.setItems(itemDetails2);

                    // 退款统计
                    final List<ItemDetails> itemDetails3 = mViewModel.buildItemDetails(categoryStatistics.getRefundStatistics());
                    refundAdapter.setItems(itemDetails3);

                    // 退菜统计
                    final List<ItemDetails> itemDetails4 = mViewModel.buildItemDetails(categoryStatistics.getReturnStatistics());
                    returnAdapter.setItems(itemDetails4);
                    // Each total is computed by the view model from the same source list as its
                    // section, so every list and its total come from one statistics object.
                    binding.tvCategoryTotal.setText(PosHelper.formatAmount(mViewModel.totalValue(categoryStatistics.getStatisticsByCategory()), false));
                    binding.tvPackageTotal.setText(PosHelper.formatAmount(mViewModel.totalValue(categoryStatistics.getPackageStatistics()), false));
                    binding.tvRefundTotal.setText(PosHelper.formatAmount(mViewModel.totalValue(categoryStatistics.getRefundStatistics()), false));
                    binding.tvReturnTotal.setText(PosHelper.formatAmount(mViewModel.totalValue(categoryStatistics.getReturnStatistics()), false));
                }

                // Posting through tvReturnTotal runs the dismissal after this runnable returns.
                binding.tvReturnTotal.post(PosHelper::dismissProgressDialog);
            }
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
