/*
 * Shows the operation status of a daily settlement or handover as two RecyclerViews of order
 * operation items and offer details, plus a headline value and an offer total. The status is
 * either passed in directly or taken from a HandoverDto. A handover with status 1 supplies its
 * stored status; any other status has its status rebuilt from the cold-data orders placed between
 * the handover's start time and now. init shows a progress dialog, runs the loading and list setup
 * in a posted runnable, and dismisses the dialog at its end.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.FragmentSettingDailySettlementDetailsOperationStatusBinding;
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.DsStatistics;
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.ItemDetails;
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.OperationStatus;
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.OrderOperationEnum;
import com.dramelio.recopos.mvvm.model.dao.dto.HandoverDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;
import com.dramelio.recopos.mvvm.model.lan.utils.UIThreadUtil;
import com.dramelio.recopos.mvvm.view.adapter.SettingDailySettlementDetailsAdapter;
import com.dramelio.recopos.mvvm.view.adapter.SettingDailySettlementDetailsItemAdapter;
import com.dramelio.recopos.mvvm.viewmodel.SettingDailySettlementDetailsOperationStatusViewModel;
import com.melvitix.tool.base.BaseFragment;

import app.response.util.FormatUtils;
import app.bean.util.PosHelper;
import app.business.AppHelper;
import app.report.settlement.BillPrintUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 日结交接详情-经营情况
 */
public class SettingDailySettlementAndHandoverDetailsOperationStatusFragment extends BaseFragment<FragmentSettingDailySettlementDetailsOperationStatusBinding> {
    public SettingDailySettlementDetailsItemAdapter itemAdapter;
    public SettingDailySettlementDetailsAdapter detailsAdapter;
    public static final int defaultIndex = 0;
    /**
     * Only the HandoverDto constructor sets this. With the no-arg constructor, both this and
     * operationStatus stay null and both lists stay empty.
     */
    public HandoverDto handoverDto;
    /**
     * A status passed in directly takes precedence over handoverDto, because the handover lookup
     * in init only runs while this is null.
     */
    public OperationStatus operationStatus;

    public SettingDailySettlementAndHandoverDetailsOperationStatusFragment() {
    }

    public SettingDailySettlementAndHandoverDetailsOperationStatusFragment(OperationStatus operationStatus) {
        this.operationStatus = operationStatus;
    }

    public SettingDailySettlementAndHandoverDetailsOperationStatusFragment(HandoverDto handoverDto) {
        this.handoverDto = handoverDto;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting_daily_settlement_details_operation_status;
    }

    @Override
    public void init() {
        PosHelper.showProgressDialog(requireActivity());
        // The setup is posted through UIThreadUtil with a delay of 50, so the progress dialog is
        // requested before the query and list building run.
        UIThreadUtil.INSTANCE.postUI(50, new Runnable() {
            @Override
            public void run() {
                final SettingDailySettlementDetailsOperationStatusViewModel mViewModel = new ViewModelProvider(SettingDailySettlementAndHandoverDetailsOperationStatusFragment.this).get(SettingDailySettlementDetailsOperationStatusViewModel.class);

                if (operationStatus == null && handoverDto != null) {
                    if (handoverDto.getHandoverStatus() == 1) {
                        operationStatus = handoverDto.getOperationStatus();
                    } else {
                        final List<OrderDto> orderDtoList = GreenDaoUtil.queryHandOverOrderFromColdData(handoverDto.getStartTime(), System.currentTimeMillis());
                        // A null or empty order list leaves operationStatus null, so nothing is
                        // shown and only the dialog dismissal runs.
                        if (orderDtoList != null && orderDtoList.size() > 0) {
                            operationStatus = BillPrintUtil.getNewOperation(orderDtoList);
                        }
                    }
                }

                // The resolved status is stored on the view model and read back below into a local
                // that shadows the field.
                mViewModel.operationStatus = operationStatus;

                itemAdapter = new SettingDailySettlementDetailsItemAdapter(getContext());
                detailsAdapter = new SettingDailySettlementDetailsAdapter(getContext());
                binding.firstRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                binding.secondRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                binding.firstRecyclerView.setAdapter(itemAdapter);
                binding.secondRecyclerView.setAdapter(detailsAdapter);
                // Both lists lose their item animators and their part in nested scrolling with the
                // parent, so replacing all items at once does not animate.
                binding.firstRecyclerView.setItemAnimator(null);
                binding.secondRecyclerView.setItemAnimator(null);
                binding.firstRecyclerView.setNestedScrollingEnabled(false);
                binding.secondRecyclerView.setNestedScrollingEnabled(false);

                final OperationStatus operationStatus = mViewModel.operationStatus;
                if (operationStatus != null) {
                    // newList starts from the raw orderOperation entries, and the grouped title-4
                    // and title-5 entries are appended after them.
                    final List<ItemDetails> newList = FormatUtils.copyListRequired(operationStatus.getOrderOperation(), "orderOperation");
                    // The same entries, built into ItemDetails with type 1, are the only ones
                    // searched for the title-4 and title-5 groups.
                    final List<ItemDetails> itemDetailsList = mViewModel.buildItemDetails(operationStatus.getOrderOperation(), 1);
                    final Object title4 = AppHelper.getStringById(OrderOperationEnum.getTitle(4));

                    final List<ItemDetails> titleFourItems = new ArrayList<>();
                    // Titles are compared with the localized text from AppHelper.getStringById, so
                    // matching depends on the entries carrying the same resolved text.
                    for (ItemDetails details : itemDetailsList) {
                        if (Objects.equals(details.getTitle(), title4)) {
                            titleFourItems.add(details);
                        }
                    }

                    if (!titleFourItems.isEmpty()) {
                        // The first title-4 entry collects every item that is neither title 4 nor title 5
                        final ItemDetails titleFourItem = titleFourItems.get(0);
                        final Object excludedTitle4 = AppHelper.getStringById(OrderOperationEnum.getTitle(4));
                        final Object excludedTitle5 = AppHelper.getStringById(OrderOperationEnum.getTitle(5));

                        final List<ItemDetails> otherItems = new ArrayList<>();
                        for (final ItemDetails details : itemDetailsList) {
                            // XOR with true negates the check, keeping the entries whose title is
                            // neither title 4 nor title 5. For example, built titles [A, T4, B,
                            // T5] give the first T4 a sub-list [A, B], and newList then ends with
                            // that T4 followed by T5.
                            if (((Objects.equals(details.getTitle(), excludedTitle4) || Objects.equals(details.getTitle(), excludedTitle5)) ^ true)) {
                                otherItems.add(details);
                            }
                        }

                        // Only the first title-4 entry is shown, carrying this sub-list; any
                        // further title-4 entries are not added.
                        titleFourItem.setList(otherItems);
                        newList.add(titleFourItem);
                    }

                    final Object title5 = AppHelper.getStringById(OrderOperationEnum.getTitle(5));

                    final List<ItemDetails> titleFiveItems = new ArrayList<>();
                    for (final ItemDetails details : itemDetailsList) {
                        if (Objects.equals(details.getTitle(), title5)) {
                            titleFiveItems.add(details);
                        }
                    }

                    // Only the first title-5 entry is appended, and no sub-list is set on it here.
                    if (!titleFiveItems.isEmpty()) {
                        newList.add(titleFiveItems.get(0));
                    }

                    itemAdapter.setItems(newList);
                    detailsAdapter.setItems(mViewModel.buildItemDetails(operationStatus.getOfferDetails(), 2));

                    // The headline is the value of the first orderOperation entry, so that list
                    // must be non-empty whenever a status is present.
                    final double decimalValue = operationStatus.getOrderOperation().get(0).getValue();
                    binding.statusTextView.setText(PosHelper.formatAmount(decimalValue, false));

                    final double totalValue = mViewModel.totalValue(operationStatus.getOfferDetails(), -1);
                    binding.amountTextView.setText(PosHelper.formatAmount(totalValue, false));
                }

                // Posting the dismissal through amountTextView runs it from the view's message
                // queue after this runnable returns.
                binding.amountTextView.post(PosHelper::dismissProgressDialog);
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
