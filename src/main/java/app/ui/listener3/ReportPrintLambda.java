/*
 * Background body of a doAsync block that builds the daily settlement printout for the report
 * screen. It reads the report's begin and end times from the view model and queries cash payment
 * records, VIP statements, deposit payments and VIP credit settlements for that range. It also
 * collects the order records behind each report row. These feed
 * BillPrintUtil.buildDailySettlement, then each section whose checkbox in the print dialog is
 * unchecked is removed. The result is handed to ReportPrintTask on the UI thread, which prints it
 * and closes the dialogs.
 */
package app.ui.listener3;

import com.dramelio.recopos.databinding.DialogSettingDailySettlementDetailsPrintBinding;
import com.dramelio.recopos.mvvm.model.bean.ReportOrderInfo;
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.CategoryStatistics;
import com.dramelio.recopos.mvvm.model.bean.dailysettlement.DsProduct;
import com.dramelio.recopos.mvvm.model.bean.order.Payment;
import com.dramelio.recopos.mvvm.model.dao.dto.CashPaymentRecordDto;
import com.dramelio.recopos.mvvm.model.dao.dto.DailySettlementDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.VipCreditSettlementDto;
import com.dramelio.recopos.mvvm.model.dao.dto.VipStatementDto;
import com.dramelio.recopos.mvvm.model.dao.util.GreenDaoUtil;
import com.dramelio.recopos.mvvm.view.fragment.ReportFragment;

import app.report.settlement.BillPrintUtil;
import app.ui2.ViewDialog;
import app.vip.model.BookingShopTableModel;
import app.vip.model.OrderRepository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReportPrintLambda extends Lambda implements Function1 {
    public final ReportFragment fragment;
    /**
     * Print dialog binding; only the checked state of its boxes is read here, to decide which
     * sections survive.
     */
    public final DialogSettingDailySettlementDetailsPrintBinding binding;
    public final ViewDialog dialog;

    @Override
    public Object invoke(Object obj) {
        invoke((AnkoAsyncContext) obj);
        return Unit.INSTANCE;
    }

    /**
     * Runs on the doAsync worker thread; the printing and dialog work is deferred to uiThread at
     * the end.
     */
    public final void invoke(AnkoAsyncContext<ReportFragment> asyncReceiver) {
        Intrinsics.checkNotNullParameter(asyncReceiver, "$this$doAsync");
        
        // Get date range from fragment view model
        ReportFragment fragment = this.fragment;
        int defaultIndex = ReportFragment.DEFAULT_INDEX;
        
        Object startValue = fragment.getViewModel().beginTimeMillis.getValue();
        // Both times must already be set in the view model; a null value fails checkNotNull with
        // NullPointerException before any query runs.
        Intrinsics.checkNotNull(startValue);
        long startTime = ((Number) startValue).longValue();
        
        Object endValue = fragment.getViewModel().endTimeMillis.getValue();
        Intrinsics.checkNotNull(endValue);
        long endTime = ((Number) endValue).longValue();

        List<CashPaymentRecordDto> cashPayments = GreenDaoUtil.queryCashPaymentRecord(startTime, endTime);
        List<VipStatementDto> vipStatements = GreenDaoUtil.queryVipStatement(startTime, endTime);
        // Deposit payments come from the booking table model instead of GreenDaoUtil, but cover
        // the same startTime to endTime range.
        List<Payment> payments = BookingShopTableModel.INSTANCE.queryDepositPaymentsBetween(startTime, endTime);
        List<VipCreditSettlementDto> creditSettlements = GreenDaoUtil.queryVipCreditSettlementStatement(startTime, endTime);

        // One list receives both the child orders loaded from cold data and the orders found
        // directly from report rows.
        List orders = new ArrayList();
        
        Object reportValue = fragment.getViewModel().getDataSource().getValue();
        // The report's data source must already hold a list; a null value throws here.
        Intrinsics.checkNotNull(reportValue);
        Iterator iterator = ((Iterable) reportValue).iterator();
        while (iterator.hasNext()) {
            ReportOrderInfo info = (ReportOrderInfo) iterator.next();
            // Rows of type 1 whose order type is neither 1 nor 4 are expanded into child orders
            // loaded from cold data by the row id. For example, a type 1 row with order type 2
            // adds all its children, while one with order type 4 takes the else branch.
            if (info.getType() == 1 && info.getOrderType() != 1 && info.getOrderType() != 4) {
                List<OrderDto> childOrders = OrderRepository.getInstance().loadColdOrders(info.getId());
                Intrinsics.checkNotNullExpressionValue(childOrders, "getInstance().loadChildO…ortFromColdData(order.id)");
                orders.addAll(childOrders);
            } else {
                // Any other row contributes its own order when one is found; a row without one is
                // skipped without failing.
                OrderDto orderDto = info.findOrderDto();
                if (orderDto != null) {
                    orders.add(orderDto);
                }
            }
        }
        
        DailySettlementDto dailySettlement = BillPrintUtil.buildDailySettlement(
                startTime, endTime, orders, cashPayments, vipStatements, payments, creditSettlements);
        
        // The printed settlement carries the time it was built as its create time.
        dailySettlement.setCreateTime(System.currentTimeMillis());
        
        // Filter based on checkbox states
        if (!binding.checkBoxThree.isChecked()) {
            // Each unchecked box nulls one section: Three clears the income overview, Four the
            // operation status, Two all category statistics and One the average statistics.
            dailySettlement.setIncomeOverview(null);
        }
        if (!binding.checkBoxFour.isChecked()) {
            dailySettlement.setOperationStatus(null);
        }
        if (!binding.checkBoxTwo.isChecked()) {
            // Box Six matters only when box Two keeps the category statistics; it then decides
            // whether each entry keeps its nested product list.
            dailySettlement.setCategoryStatistics(null);
        } else if (!binding.checkBoxSix.isChecked()) {
            // Clear product details from all category statistics
            CategoryStatistics categoryStatistics = dailySettlement.getCategoryStatistics();
            // With box Two checked, the built settlement must carry category statistics, otherwise
            // checkNotNull throws.
            Intrinsics.checkNotNull(categoryStatistics);
            Iterable statisticsByCategory = categoryStatistics.getStatisticsByCategory();
            if (statisticsByCategory != null) {
                // Each entry stays in its list and only its nested dsProducts is cleared. The
                // package, refund and return lists below get the same treatment, and each is
                // skipped when null.
                for (DsProduct product : (Iterable<DsProduct>) statisticsByCategory) {
                    product.setDsProducts(null);
                }
            }
            
            CategoryStatistics packageCategoryStatistics = dailySettlement.getCategoryStatistics();
            Intrinsics.checkNotNull(packageCategoryStatistics);
            Iterable packageStatistics = packageCategoryStatistics.getPackageStatistics();
            if (packageStatistics != null) {
                for (DsProduct product : (Iterable<DsProduct>) packageStatistics) {
                    product.setDsProducts(null);
                }
            }
            
            CategoryStatistics refundCategoryStatistics = dailySettlement.getCategoryStatistics();
            Intrinsics.checkNotNull(refundCategoryStatistics);
            Iterable refundStatistics = refundCategoryStatistics.getRefundStatistics();
            if (refundStatistics != null) {
                for (DsProduct product : (Iterable<DsProduct>) refundStatistics) {
                    product.setDsProducts(null);
                }
            }
            
            CategoryStatistics returnCategoryStatistics = dailySettlement.getCategoryStatistics();
            Intrinsics.checkNotNull(returnCategoryStatistics);
            Iterable returnStatistics = returnCategoryStatistics.getReturnStatistics();
            if (returnStatistics != null) {
                for (DsProduct product : (Iterable<DsProduct>) returnStatistics) {
                    product.setDsProducts(null);
                }
            }
        }
        
        if (!binding.checkBoxOne.isChecked()) {
            dailySettlement.setAverageStatistics(null);
        }
        
        // Run the print task on the UI thread if the fragment is still referenced
        Function1 uiTask = new ReportPrintTask(fragment, dailySettlement, dialog);
        // If the async receiver no longer holds the fragment, the task never runs, so nothing is
        // printed and neither the dialog nor the progress dialog is dismissed from here.
        AsyncKt.uiThread(asyncReceiver, uiTask);
    }

    public ReportPrintLambda(ReportFragment fragment, DialogSettingDailySettlementDetailsPrintBinding binding, ViewDialog dialog) {
        super(1);
        this.fragment = fragment;
        this.binding = binding;
        this.dialog = dialog;
    }
}
