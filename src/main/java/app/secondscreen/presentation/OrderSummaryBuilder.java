/*
 * Builds the settlement rows for the second screen from an order, then hands the display work to
 * the UI thread. When invoked, it resets the presentation's row lists and totals. Each related
 * entry goes to ProductRowCollector, and charge rows are appended in a fixed order: service
 * charges, taxes, tips, the first discount, takeaway, rounding, then service discounts. It finally
 * posts a SettlementUpdateTask, which reads the same presentation fields, and posts a
 * PendingRefreshRunnable five seconds later.
 */
package app.secondscreen.presentation;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.Discount;
import com.dramelio.recopos.mvvm.model.bean.ServiceChargeResult;
import com.dramelio.recopos.mvvm.model.bean.ServiceDiscountResult;
import com.dramelio.recopos.mvvm.model.bean.Tax;
import com.dramelio.recopos.mvvm.model.bean.Tip;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderTakeawayDto;
import com.dramelio.recopos.mvvm.model.lan.utils.UIThreadUtil;

import app.bean.util.PosHelper;
import app.business.AppHelper;
import app.check.util.AppUtils;
import app.report.settlement.NumberFormatUtil;
import app.response.util.FormatUtils;
import app.ui.listener2.StringTripleHolder;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class OrderSummaryBuilder implements kotlin.jvm.functions.Function1 {
    public final OrderDto order;
    /**
     * Entries passed one by one, with their index, to ProductRowCollector.
     */
    public final List relate;
    public final SecondScreenPresentation presentation;

    public OrderSummaryBuilder(SecondScreenPresentation view, List relate, OrderDto order) {
        this.presentation = view;
        this.relate = relate;
        this.order = order;
    }

    /**
     * The argument is ignored and the result is always null; the real output is the state written
     * into the presentation.
     */
    @Override
    public final Object invoke(Object obj) {
        SecondScreenPresentation view = this.presentation;
        List relate = this.relate;
        OrderDto order = this.order;
        // New lists replace the old ones instead of clearing them, so a list already handed to an
        // adapter is left unchanged; totals restart at 0.0 for each build.
        view.itemRows = new ArrayList<>();
        view.chargeRows = new ArrayList<>();
        view.totalDiscount = 0.0d;
        view.totalAmount = 0.0d;
        if (AppUtils.isNotEmpty(relate)) {
            CollectionsKt.forEachIndexed(relate, new ProductRowCollector(view));
        }
        List<ServiceChargeResult> chargeResults = order.getServiceChargeResults();
        if (AppUtils.isNotEmpty(chargeResults)) {
            for (ServiceChargeResult result : chargeResults) {
                // The last argument is chargeRows.size() before the add, which is the row's index.
                // For example, with one service charge and two taxes, the charge gets 0 and the
                // taxes get 1 and 2. The label is the name followed by the value and a percent
                // sign in parentheses.
                StringTripleHolder row = new StringTripleHolder(result.getServiceChargeName() + "(" + result.getServiceChargeValue() + "%)", "", PosHelper.formatPrice(result.getAmount()), result.hashCode(), view.chargeRows.size());
                view.chargeRows.add(row);
            }
        }
        List<Tax> taxes = order.getTaxes();
        if (AppUtils.isNotEmpty(taxes)) {
            for (Tax tax : taxes) {
                StringTripleHolder row2 = new StringTripleHolder(tax.getName() + "(" + tax.getDoubleValue() + "%)", "", PosHelper.formatPrice(tax.getSum()), tax.hashCode(), view.chargeRows.size());
                view.chargeRows.add(row2);
            }
        }
        List<Tip> tips = order.getOrderTips();
        if (AppUtils.isNotEmpty(tips)) {
            for (Tip tip : tips) {
                List<StringTripleHolder> list = view.chargeRows;
                StringBuilder label = new StringBuilder().append(AppHelper.getStringById(R.string.tips));
                // percentage tips show their rate after the label
                String suffix = tip.getTipType() == 1 ? FormatUtils.newBuilderString("(").append(tip.getTipValue()).append("%)").toString() : "";
                // Non-percentage tips keep the bare label because the suffix is empty.
                StringTripleHolder row3 = new StringTripleHolder(label.append(suffix).toString(), "", PosHelper.formatPrice(tip.getTipAmount()), tip.hashCode(), view.chargeRows.size());
                list.add(row3);
            }
        }
        List<Discount> discounts = order.getDiscounts();
        if (AppUtils.isNotEmpty(discounts)) {
            // Only the first discount becomes a row. Its price is negated so it reads as a
            // deduction: a price of 5 is formatted from -5.
            StringTripleHolder row4 = new StringTripleHolder(discounts.get(0).showTitle(), "", PosHelper.formatPrice(-discounts.get(0).getPrice()), discounts.get(0).hashCode(), view.chargeRows.size());
            view.chargeRows.add(row4);
        }
        // The DAO session is attached first so the takeaway lookup on the next line can resolve
        // through the DAO.
        order.__setDaoSession(BaseDao.getDaoSession());
        OrderTakeawayDto takeawayOrder = order.getOrderTakeawayDto();
        if (AppUtils.isNotEmpty(takeawayOrder)) {
            // The takeaway value is formatted to two decimals and shown as a percentage beside the
            // name.
            StringTripleHolder row5 = new StringTripleHolder(takeawayOrder.getTakeawayName() + "(" + NumberFormatUtil.formatNumberTwoDecimals(Double.valueOf(takeawayOrder.getTakeawayTotalValue())) + "%)", "", PosHelper.formatPrice(takeawayOrder.getAmount()), takeawayOrder.hashCode(), view.chargeRows.size());
            view.chargeRows.add(row5);
        }
        Double rounding = order.getRounding();
        // Skipped when the rounding is absent or exactly 0.0, so an order with no adjustment shows
        // no zero line.
        if (AppUtils.isNotEmpty(rounding) && rounding.doubleValue() != 0.0d) {
            StringTripleHolder row6 = new StringTripleHolder(AppHelper.getStringById(R.string.rounding_adjustment_key), "", PosHelper.formatPrice(rounding.doubleValue()), rounding.hashCode(), view.chargeRows.size());
            view.chargeRows.add(row6);
        }
        List<ServiceDiscountResult> serviceDiscounts = order.getServiceDiscounts();
        if (AppUtils.isNotEmpty(serviceDiscounts)) {
            for (ServiceDiscountResult discountResult : serviceDiscounts) {
                // Unlike the other charge rows, service discounts fill the middle column with
                // their content, and their price is negated like the order discount.
                StringTripleHolder row7 = new StringTripleHolder(discountResult.getDiscountName(), discountResult.showDiscountContent(), PosHelper.formatPrice(-discountResult.getPrice()), discountResult.hashCode(), view.chargeRows.size());
                view.chargeRows.add(row7);
            }
        }
        // The views are touched only in the task posted here; this method itself only prepares the
        // data.
        UIThreadUtil.INSTANCE.postUI(new SettlementUpdateTask(view, order));
        // 5000 ms later, a PendingRefreshRunnable for the same presentation is queued.
        UIThreadUtil.INSTANCE.postUI(5000L, new PendingRefreshRunnable(view));
        return null;
    }
}
