/*
 * Shows the income overview of a cash handover as section totals, per-payment rows and a message
 * list. The data comes from one of three places: an IncomeOverview passed in, the overview stored
 * on a settled HandoverDto, or one built from database queries covering the handover's start time
 * up to now. init shows a blocking progress dialog, then does all loading and binding in a
 * runnable posted to the UI thread. That runnable creates the adapters, resolves the overview and
 * fills each section through totalValue and buildItemDetails. Both helpers take a sign multiplier,
 * 1 or -1, so that outgoing sections display as negative amounts.
 */
package com.dramelio.recopos.mvvm.view.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.FragmentSettingHandoverDetailsIncomeOverviewBinding;
import com.dramelio.recopos.mvvm.model.bean.IncomeOverview;
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.DsPayment;
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.ItemDetails;
import com.dramelio.recopos.mvvm.model.dao.dto.HandoverDto;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;
import com.dramelio.recopos.mvvm.model.lan.utils.UIThreadUtil;
import com.dramelio.recopos.mvvm.view.adapter.SettingDailySettlementDetailsAdapter;
import com.dramelio.recopos.mvvm.view.adapter.SettingDailySettlementDetailsItemAdapter;
import com.dramelio.recopos.mvvm.view.adapter.SettingHandoverDetailsMessageAdapter;
import com.dramelio.recopos.mvvm.viewmodel.SettingHandoverDetailsIncomeOverviewViewModel;
import com.melvitix.tool.base.BaseFragment;

import app.bean.util.PosHelper;
import app.vip.model.BookingShopTableModel;
import app.report.settlement.BillPrintUtil;

import java.util.ArrayList;
import java.util.List;

public class SettingHandoverDetailsIncomeOverviewFragment extends BaseFragment<FragmentSettingHandoverDetailsIncomeOverviewBinding> {

    public static final int DEFAULT_INDEX = 0;

    /**
     * The overview that gets rendered. When it is already set, handoverDto is never consulted;
     * when it is still null after init resolves it, every section stays empty.
     */
    public IncomeOverview incomeOverview;
    /**
     * Read only when incomeOverview is null: its status picks between the stored overview and a
     * fresh rebuild, and its start time bounds every query.
     */
    public HandoverDto handoverDto;

    public SettingHandoverDetailsIncomeOverviewViewModel incomeOverviewViewModel;

    /**
     * Two sections, sales revenue and VIP credit, use the item adapter type; every other section
     * uses the plain details adapter.
     */
    public SettingDailySettlementDetailsItemAdapter salesRevenueAdapter;
    public SettingDailySettlementDetailsAdapter returnExpensesAdapter;
    public SettingDailySettlementDetailsAdapter revenueBreakdownAdapter;
    public SettingDailySettlementDetailsAdapter nonRevenueBreakdownAdapter;
    public SettingDailySettlementDetailsAdapter cashPayExpendAdapter;
    public SettingDailySettlementDetailsAdapter cashPayIncomeAdapter;
    public SettingDailySettlementDetailsAdapter vipIncomeAdapter;
    /**
     * Bound to the VIP account balance list, so the VIP credit records appear under that heading.
     */
    public SettingDailySettlementDetailsItemAdapter vipCreditAdapter;
    public SettingDailySettlementDetailsAdapter vipExpendAdapter;

    public SettingHandoverDetailsMessageAdapter messageAdapter;


    /**
     * At most one of incomeOverview and handoverDto is set, depending on which constructor is used.
     */
    public SettingHandoverDetailsIncomeOverviewFragment() {
    }

    /**
     * Supplies a ready overview, so init renders it directly and runs no queries.
     */
    public SettingHandoverDetailsIncomeOverviewFragment(IncomeOverview incomeOverview) {
        this.incomeOverview = incomeOverview;
    }

    /**
     * Supplies a handover, so init must resolve its overview from the handover's status.
     */
    public SettingHandoverDetailsIncomeOverviewFragment(HandoverDto handoverDto) {
        this.handoverDto = handoverDto;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_setting_handover_details_income_overview;
    }

    @Override
    public void init() {
        // The dialog is shown before the delayed work is posted and made non-cancelable, so the
        // user cannot dismiss it while the queries and binding are still pending.
        PosHelper.showProgressDialog(requireActivity());
        PosHelper.progressDialog.dialog.setCancelable(false);
        //延迟50ms执行，相当于异步
        UIThreadUtil.INSTANCE.postUI(50, new Runnable() {
            @Override
            public void run() {
                // Scoped to the activity rather than the fragment, so every fragment of the same
                // activity gets the same view model instance.
                incomeOverviewViewModel = new ViewModelProvider(requireActivity()).get(SettingHandoverDetailsIncomeOverviewViewModel.class);

                // The derivation runs only when no overview was supplied and a handover exists; if
                // both are null, nothing is loaded and the sections stay empty.
                if (incomeOverview == null && handoverDto != null) {
                    // Status 1 reuses the snapshot stored on the handover; any other status
                    // rebuilds the figures from orders, cash records, VIP statements, deposits and
                    // credit repayments dated from the start time to the current clock, so an open
                    // handover shows live totals each time init runs.
                    if (handoverDto.getHandoverStatus() == 1) {//已结账
                        incomeOverview = handoverDto.getIncomeOverview();
                    } else {//未结账
                        // 生成收款明细
                        incomeOverview = BillPrintUtil.buildIncomeOverview(
                                // 查询订单
                                GreenDaoUtil.queryHandOverOrderFromColdData(handoverDto.getStartTime(), System.currentTimeMillis()),
                                // 查询调入调出现金
                                GreenDaoUtil.queryCashPaymentRecord(handoverDto.getStartTime(), System.currentTimeMillis()),
                                // 查询VIP充值记录
                                GreenDaoUtil.queryVipStatement(handoverDto.getStartTime(), System.currentTimeMillis()),
                                // 定金收款
                                BookingShopTableModel.INSTANCE.queryDepositPaymentsBetween(handoverDto.getStartTime(), System.currentTimeMillis()),
                                // 查询VIP授信还款记录
                                GreenDaoUtil.queryVipCreditSettlementStatement(handoverDto.getStartTime(), System.currentTimeMillis()));
                    }
                }

                // The adapters are created inside the posted runnable, so these fields stay null
                // until it has run; code that reads them earlier gets null.
                salesRevenueAdapter = new SettingDailySettlementDetailsItemAdapter(getContext());
                returnExpensesAdapter = new SettingDailySettlementDetailsAdapter(getContext());
                revenueBreakdownAdapter = new SettingDailySettlementDetailsAdapter(getContext());
                nonRevenueBreakdownAdapter = new SettingDailySettlementDetailsAdapter(getContext());
                cashPayExpendAdapter = new SettingDailySettlementDetailsAdapter(getContext());
                cashPayIncomeAdapter = new SettingDailySettlementDetailsAdapter(getContext());
                vipIncomeAdapter = new SettingDailySettlementDetailsAdapter(getContext());
                vipCreditAdapter = new SettingDailySettlementDetailsItemAdapter(getContext());
                vipExpendAdapter = new SettingDailySettlementDetailsAdapter(getContext());

                messageAdapter = new SettingHandoverDetailsMessageAdapter(getContext());// 结账单消息列表

                // Each section gets its own vertical LinearLayoutManager, because a layout manager
                // cannot be shared between RecyclerViews.
                binding.incomeOverviewSalesRevenueRv.setLayoutManager(new LinearLayoutManager(getContext()));
                binding.incomeOverviewReturnExpensesRv.setLayoutManager(new LinearLayoutManager(getContext()));
                binding.incomeOverviewRevenueBreakdownRv.setLayoutManager(new LinearLayoutManager(getContext()));
                binding.incomeOverviewNonRevenueBreakdownRv.setLayoutManager(new LinearLayoutManager(getContext()));
                binding.incomeOverviewCashPayExpendRv.setLayoutManager(new LinearLayoutManager(getContext()));
                binding.incomeOverviewCashPayIncomeRv.setLayoutManager(new LinearLayoutManager(getContext()));
                binding.incomeOverviewVipIncomeRv.setLayoutManager(new LinearLayoutManager(getContext()));
                binding.incomeOverviewVipAcctBalRv.setLayoutManager(new LinearLayoutManager(getContext()));
                binding.incomeOverviewVipExpendRv.setLayoutManager(new LinearLayoutManager(getContext()));
                binding.messageRv.setLayoutManager(new LinearLayoutManager(getContext()));

                binding.incomeOverviewSalesRevenueRv.setAdapter(salesRevenueAdapter);
                binding.incomeOverviewReturnExpensesRv.setAdapter(returnExpensesAdapter);
                binding.incomeOverviewRevenueBreakdownRv.setAdapter(revenueBreakdownAdapter);
                binding.incomeOverviewNonRevenueBreakdownRv.setAdapter(nonRevenueBreakdownAdapter);
                binding.incomeOverviewCashPayExpendRv.setAdapter(cashPayExpendAdapter);
                binding.incomeOverviewCashPayIncomeRv.setAdapter(cashPayIncomeAdapter);
                binding.incomeOverviewVipIncomeRv.setAdapter(vipIncomeAdapter);
                binding.incomeOverviewVipAcctBalRv.setAdapter(vipCreditAdapter);
                binding.incomeOverviewVipExpendRv.setAdapter(vipExpendAdapter);

                binding.messageRv.setAdapter(messageAdapter);

                // Item animations are turned off only for the first six sections and the message
                // list; the three VIP lists keep their default animator.
                binding.incomeOverviewSalesRevenueRv.setItemAnimator(null);
                binding.incomeOverviewReturnExpensesRv.setItemAnimator(null);
                binding.incomeOverviewRevenueBreakdownRv.setItemAnimator(null);
                binding.incomeOverviewNonRevenueBreakdownRv.setItemAnimator(null);
                binding.incomeOverviewCashPayExpendRv.setItemAnimator(null);
                binding.incomeOverviewCashPayIncomeRv.setItemAnimator(null);

                binding.messageRv.setItemAnimator(null);

                // The same six sections and the message list are taken out of nested scrolling, so
                // they do not take part in nested scrolling with the enclosing scroll container.
                binding.incomeOverviewSalesRevenueRv.setNestedScrollingEnabled(false);
                binding.incomeOverviewReturnExpensesRv.setNestedScrollingEnabled(false);
                binding.incomeOverviewRevenueBreakdownRv.setNestedScrollingEnabled(false);
                binding.incomeOverviewNonRevenueBreakdownRv.setNestedScrollingEnabled(false);
                binding.incomeOverviewCashPayExpendRv.setNestedScrollingEnabled(false);
                binding.incomeOverviewCashPayIncomeRv.setNestedScrollingEnabled(false);

                binding.messageRv.setNestedScrollingEnabled(false);

                // With no overview, the code skips straight to dismissing the dialog, and the text
                // views keep whatever the layout set.
                if (incomeOverview != null) {

                    // The message list is derived from the whole overview, not from a single
                    // section.
                    messageAdapter.setItems(BillPrintUtil.buildIncomeDetails(incomeOverview));

                    //收益概要
                    //销售账款
                    binding.incomeOverviewSalesRevenueTv.setText(PosHelper.formatPrice(totalValue(incomeOverview.getSalesRevenue(), 1)));
                    //退款出金
                    binding.incomeOverviewReturnExpensesTv.setText(PosHelper.formatPrice(totalValue(incomeOverview.getReturnExpenses(), -1)));
                    //收入账款
                    binding.incomeOverviewRevenueBreakdownTv.setText(PosHelper.formatPrice(totalValue(incomeOverview.getRevenueBreakdown(), 1)));
                    //不计收入账款
                    binding.incomeOverviewNonRevenueBreakdownTv.setText(PosHelper.formatPrice(totalValue(incomeOverview.getNonRevenueBreakdown(), 1)));
                    //现金付款支出
                    binding.incomeOverviewCashPayExpendTv.setText(PosHelper.formatPrice(totalValue(incomeOverview.getCashPayExpendRecord(), -1)));
                    //现金付款收入
                    binding.incomeOverviewCashPayIncomeTv.setText(PosHelper.formatPrice(totalValue(incomeOverview.getCashPayIncomeRecord(), 1)));
                    //VIP收入
                    binding.incomeOverviewVipIncomeTv.setText(PosHelper.formatPrice(totalValue(incomeOverview.getVipIncomeRecord(), 1)));
                    //VIP授信额度
                    binding.incomeOverviewVipAcctBalTv.setText(PosHelper.formatPrice(totalValue(incomeOverview.getVipCreditRecord(), 1)));
                    //VIP账户消费
                    binding.incomeOverviewVipExpendTv.setText(PosHelper.formatPrice(totalValue(incomeOverview.getVipExpendRecord(), -1)));

                    //适配器数据
                    salesRevenueAdapter.setItems(buildItemDetails(incomeOverview.getSalesRevenue(), 1));
                    // Totals and rows use the same sign for each section; for example, return
                    // expenses of 10 and 5 show a total of -15 and rows of -10 and -5.
                    returnExpensesAdapter.setItems(buildItemDetails(incomeOverview.getReturnExpenses(), -1));
                    revenueBreakdownAdapter.setItems(buildItemDetails(incomeOverview.getRevenueBreakdown(), 1));
                    nonRevenueBreakdownAdapter.setItems(buildItemDetails(incomeOverview.getNonRevenueBreakdown(), 1));
                    cashPayExpendAdapter.setItems(buildItemDetails(incomeOverview.getCashPayExpendRecord(), -1));
                    cashPayIncomeAdapter.setItems(buildItemDetails(incomeOverview.getCashPayIncomeRecord(), 1));
                    vipIncomeAdapter.setItems(buildItemDetails(incomeOverview.getVipIncomeRecord(), 1));
                    vipExpendAdapter.setItems(buildItemDetails(incomeOverview.getVipExpendRecord(), -1));
                    vipCreditAdapter.setItems(buildItemDetails(incomeOverview.getVipCreditRecord(), 1));
                }
                // The dialog is dismissed once right away and once more from a runnable posted to
                // a view, which runs only after the current UI-thread work has finished.
                PosHelper.dismissProgressDialog();//在这个回调里再去隐藏dialog
                binding.incomeOverviewVipExpendTv.post(new Runnable() {
                    @Override
                    public void run () {
                        PosHelper.dismissProgressDialog();
                    }
                });
            }
        });
    }

    /**
     * No listeners are registered, and onClick below is empty, so the screen is display-only.
     */
    @Override
    public void setListeners() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Turns each DsPayment into one row holding its name, its count and its value times asset. A
     * null list yields an empty list rather than failing.
     */
    @NonNull
    public final List<ItemDetails> buildItemDetails(List<DsPayment> dsPayments, int asset) {
        List<ItemDetails> list = new ArrayList<>();
        if (dsPayments != null) {
            for (DsPayment dsPayment : dsPayments) {
                ItemDetails details = new ItemDetails();
                details.setTitle(dsPayment.getPaymentName());
                details.setCompatCount(dsPayment.getCount());
                double value = dsPayment.getValue();
                // The zero check stops a zero value from becoming -0.0 when asset is -1, which
                // could otherwise be formatted as a negative zero.
                if (value != 0) {
                    value = value * asset;
                }
                details.setPrice(value);
                list.add(details);
            }
        }
        return list;
    }

    /**
     * Sums the raw values first and applies the sign once at the end; for example, values 3.5 and
     * 1.5 with asset -1 give 5.0, which becomes -5.0. Unlike buildItemDetails, it iterates the
     * list without a null check, so the list must not be null.
     */
    public final double totalValue(List<DsPayment> list, int asset) {
        double size = 0;
        for (DsPayment dsPayment : list) {
            size += dsPayment.getValue();
        }
        // As in buildItemDetails, a zero sum is left as 0 so that multiplying by -1 cannot turn it
        // into -0.0.
        if (size != 0) {
            size = size * asset;
        }
        return size;
    }
}
