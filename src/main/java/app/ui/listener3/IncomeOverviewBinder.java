/*
 * Fills the income overview of the daily settlement screen from one IncomeData report. For each
 * section it creates a new adapter and stores it in a fragment field. It then wires that adapter
 * to the section's RecyclerView with a vertical LinearLayoutManager and loads the matching list
 * from the report. Last, it writes the header total and the eight section totals into text views.
 */
package app.ui.listener3;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dramelio.recopos.mvvm.model.bean.IncomeData;
import com.dramelio.recopos.mvvm.view.adapter.SettingDailySettlementDetailsAdapter;
import com.dramelio.recopos.mvvm.view.adapter.SettingDailySettlementDetailsItemAdapter;
import com.dramelio.recopos.mvvm.view.fragment.SettingDailySettlementDetailsIncomeOverviewFragment;
import app.check.util.AppUtils;
import kotlin.jvm.functions.Function1;

import java.util.Objects;

public final class IncomeOverviewBinder implements Function1 {
    public final SettingDailySettlementDetailsIncomeOverviewFragment fragment;

    @Override
    public final Object invoke(Object value) {
        SettingDailySettlementDetailsIncomeOverviewFragment fragment = this.fragment;
        IncomeData incomeDailyReport = (IncomeData) value;
        Objects.requireNonNull(fragment);

        // 检查非空
        if (AppUtils.isEmptyValue(incomeDailyReport)) {
            // An empty report returns before any view is touched, so the screen keeps whatever it
            // showed before.
            return null;
        }

        IncomeData incomeData = incomeDailyReport;

        // The day's income heading is set before any of the lists.
        fragment.binding.todayIncomeText.setText(incomeData.getTodayIncome());

        // 设置销售收入
        fragment.incomeItemAdapterOne = new SettingDailySettlementDetailsItemAdapter(fragment.getContext());
        // This reassigns the local to this.fragment, which is the same object, so later lines
        // still write to that fragment.
        fragment = this.fragment;

        fragment.binding.salesRevenueRecycler.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
        // The item animator is removed and nested scrolling is turned off, so a scrolling parent
        // handles the gestures and the list is not animated when it is filled.
        fragment.binding.salesRevenueRecycler.setItemAnimator(null);
        fragment.binding.salesRevenueRecycler.setNestedScrollingEnabled(false);
        fragment.binding.salesRevenueRecycler.setAdapter(fragment.incomeItemAdapterOne);
        fragment.incomeItemAdapterOne.setItems(incomeDailyReport.getSalesRevenueList());

        // 设置退款支出
        fragment.incomeAdapterOne = new SettingDailySettlementDetailsAdapter(fragment.getContext());
        fragment = this.fragment;
        fragment.binding.returnExpensesRecycler.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
        fragment.binding.returnExpensesRecycler.setNestedScrollingEnabled(false);
        fragment.binding.returnExpensesRecycler.setItemAnimator(null);
        fragment.binding.returnExpensesRecycler.setAdapter(fragment.incomeAdapterOne);
        fragment.incomeAdapterOne.setItems(incomeDailyReport.getReturnExpensesList());

        // 设置现金收款
        fragment.incomeItemAdapterTwo = new SettingDailySettlementDetailsItemAdapter(fragment.getContext());
        fragment = this.fragment;

        // This section keeps the default animator and nested scrolling and sets only the layout
        // manager and the adapter.
        fragment.binding.cashPayRecycler.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
        fragment.binding.cashPayRecycler.setAdapter(fragment.incomeItemAdapterTwo);
        fragment.incomeItemAdapterTwo.setItems(incomeDailyReport.getCashPayList());

        // 设置会员收入
        fragment.incomeItemAdapterThree = new SettingDailySettlementDetailsItemAdapter(fragment.getContext());
        fragment = this.fragment;
        fragment.binding.vipIncomeRecycler.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
        fragment.binding.vipIncomeRecycler.setAdapter(fragment.incomeItemAdapterThree);
        fragment.incomeItemAdapterThree.setItems(incomeDailyReport.getVipIncomeList());

        // 设置会员信用明细
        fragment.incomeItemAdapterFour = new SettingDailySettlementDetailsItemAdapter(fragment.getContext());
        fragment = this.fragment;
        fragment.binding.vipCreditRecycler.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
        // Here the items are given to the adapter before it is attached. The adapter holds the
        // list itself, so either order shows the same rows.
        fragment.incomeItemAdapterFour.setItems(incomeDailyReport.getVipCreditList());
        fragment.binding.vipCreditRecycler.setAdapter(fragment.incomeItemAdapterFour);

        // 设置会员消费
        fragment.incomeItemAdapterFive = new SettingDailySettlementDetailsItemAdapter(fragment.getContext());
        // This section attaches the adapter before setting the layout manager, and it reads its
        // list through the incomeData alias, which is the same report.
        fragment.binding.vipExpendRecycler.setAdapter(fragment.incomeItemAdapterFive);
        fragment.binding.vipExpendRecycler.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
        fragment.incomeItemAdapterFive.setItems(incomeData.getVipExpendList());

        // 设置收入构成明细
        fragment.incomeAdapterTwo = new SettingDailySettlementDetailsAdapter(fragment.getContext());
        fragment = this.fragment;
        fragment.binding.revenueBreakdownRecycler.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
        fragment.binding.revenueBreakdownRecycler.setItemAnimator(null);
        fragment.binding.revenueBreakdownRecycler.setNestedScrollingEnabled(false);
        fragment.binding.revenueBreakdownRecycler.setAdapter(fragment.incomeAdapterTwo);
        fragment.incomeAdapterTwo.setItems(incomeDailyReport.getRevenueBreakdownList());

        // 设置非收入构成明细
        fragment.incomeAdapterThree = new SettingDailySettlementDetailsAdapter(fragment.getContext());
        fragment = this.fragment;
        fragment.binding.nonRevenueBreakdownRecycler.setItemAnimator(null);
        fragment.binding.nonRevenueBreakdownRecycler.setNestedScrollingEnabled(false);
        fragment.binding.nonRevenueBreakdownRecycler.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
        fragment.binding.nonRevenueBreakdownRecycler.setAdapter(fragment.incomeAdapterThree);
        fragment.incomeAdapterThree.setItems(incomeDailyReport.getNonRevenueBreakdownList());

        // 设置总数
        fragment.binding.salesRevenueTotalText.setText(incomeData.getSalesRevenueTotal());
        fragment.binding.returnExpensesTotalText.setText(incomeData.getReturnExpensesTotal());
        fragment.binding.cashPayTotalText.setText(incomeData.getCashPayTotal());
        fragment.binding.vipIncomeTotalText.setText(incomeData.getVipIncomeTotal());
        fragment.binding.vipCreditTotalText.setText(incomeData.getVipCreditTotal());
        fragment.binding.vipExpendTotalText.setText(incomeData.getVipExpendTotal());
        fragment.binding.revenueBreakdownTotalText.setText(incomeData.getRevenueBreakdownTotal());
        fragment.binding.nonRevenueBreakdownTotalText.setText(incomeData.getNonRevenueBreakdownTotal());
        // The function result carries no data, and both exit paths return null.
        return null;
    }

    public IncomeOverviewBinder(SettingDailySettlementDetailsIncomeOverviewFragment self) {
        this.fragment = self;
    }
}
