/*
 * Shows one stored order from SessionState.lastOrder: its product lines with recomputed final
 * prices, header data, and either a payment section (completed order) or a refund section (refund
 * order). init fills every view. onEvent re-runs init after an "Order_Anti_Settlement_Complete"
 * event, once the order has been reloaded from the DAO into SessionState.lastOrder. Clicks can
 * start anti-settlement, handing the order over through SessionState.draftOrder. They can also
 * print the bill with a code picked by order status, or open a refund-cause dialog whose buttons
 * are handled by separate listener classes. showRefundSuccessDialog builds a second dialog the
 * same way.
 */
package com.dramelio.recopos.mvvm.view.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.ActivityReportDetailsBinding;
import com.dramelio.recopos.databinding.DialogReportDetailsRefundCauseBinding;
import com.dramelio.recopos.databinding.DialogReportDetailsRefundSuccessBinding;
import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.model.dao.BaseDao;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.view.adapter.ReportDetailsPaymentAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ReportDetailsProductAdapter;
import com.dramelio.recopos.mvvm.view.adapter.ReportDetailsTaxAdapter;
import com.melvitix.tool.base.BaseActivity;

import app.response.util.FormatUtils;
import app.business.AppHelper;
import app.business.SessionState;
import app.bean.util.PosHelper;
import app.ui.listener.RefundCauseConfirmListener;
import app.ui.listener.ReportDetailsClickListener;
import app.ui.listener.RefundSuccessConfirmClickListener;
import app.ui.listener.ReportDetailsDismissListener;
import app.ui.listener.RefundSuccessDismissListener;
import app.ui.listener.ReportRefundCauseCallback;
import app.report.settlement.BillPrintUtil;
import app.check.util.AppUtils;
import app.util.ActivityStack;
import app.util.DateUtils;
import app.ui2.ViewDialog;

import java.math.BigDecimal;
import java.util.List;

public class ReportDetailsActivity extends BaseActivity<ActivityReportDetailsBinding> {
    public ReportDetailsProductAdapter productAdapter;
    public ReportDetailsPaymentAdapter paymentAdapter;
    public ReportDetailsTaxAdapter taxAdapter;
    /**
     * 细单信息
     */
    public OrderDto order;

    /**
     * 可参与整单折扣的商品总金额
     */
    public double discountableTotal;

    public OrderDto cachedOrder;

    @Override
    public int setContentLayout() {
        return R.layout.activity_report_details;
    }

    @Override
    public void init() {
        // SessionState.lastOrder must be set before this screen starts. The loop below reads
        // order.getProducts() without a null check.
        order = SessionState.lastOrder;

        // Runs before the loop below rewrites each product's final price, so the discountable
        // split uses the final prices the stored order already held. Only element 0 is used later.
        double[] array = queryDiscountableSelectedProductTotal(order);
        discountableTotal = array[0];
        double nonDiscountableTotal = array[1];
        RecyclerView product_recycler_view = Binding.productRecyclerView;
        product_recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        productAdapter = new ReportDetailsProductAdapter();
        product_recycler_view.setAdapter(productAdapter);
        product_recycler_view.setItemAnimator(null);
        List<Product> products = order.getProducts();
        productAdapter.setItems(products);
        double productTotal = 0;
        // A gift (isGive != 0) counts as 0. Any other product gets PosHelper.getDiscountedPrice,
        // written back with setFinalPrice. Example: two products at 3.50 with count 2 and 1, plus
        // a gift, give 3.50×2 + 3.50×1 + 0 = 10.50.
        for (Product product : (List<Product>) productAdapter.items) {
            double finalPrice = 0;
            if (product.getIsGive() == 0) {
                finalPrice = PosHelper.getDiscountedPrice(product);
            }
            product.setFinalPrice(finalPrice);
            productTotal += finalPrice * product.getCompatCount();
        }

        // new BigDecimal(double) takes the exact binary value of the sum. A total that prints as
        // ending in 5 in the third decimal can therefore round either way at scale 2.
        Binding.tvProductTotal.setText(PosHelper.formatPrice(new BigDecimal(productTotal).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()));

        Binding.tvUserName.setText(order.getUserName());
        Binding.tvOrderTable.setText(order.getOrderTable());
        Binding.tvCreateTime.setText(DateUtils.format(order.getCreateTime(), "dd-MM-yyyy HH:mm:ss"));
        Binding.tvCloseTime.setText(DateUtils.format(order.getCloseTime(), "dd-MM-yyyy HH:mm:ss"));
        Binding.tvOrderNumber.setText(order.getOrderNumber());


        Binding.tvMode.setText(AppHelper.getOptionLabel(getActivity(), order.getMode()));

        AppCompatActivity activity = getActivity();
        int orderStatus = order.getOrderStatus();
        // Status 0 reads as completed and 1 as refunded; any other status leaves the label blank.
        Binding.tvOrderStatus.setText(orderStatus == 0 ? activity.getResources().getString(R.string.order_status_completed)
                : orderStatus == 1 ? activity.getResources().getString(R.string.order_status_refunded) : "");

        // Only two cases are filled: status 0, or type 1 with status 1. Any other combination
        // leaves the payment and refund sections with whatever visibility they already had.
        if (order.getOrderStatus() == 0) {
            Binding.tvOrderType.setText(getResources().getString(R.string.original_orders));

            Binding.tvTotalSum.setText(PosHelper.formatPrice(order.getTotalSum()));

            // The percentage discount applies only to the discountable part of the products.
            // Example: discountableTotal 80 and getDiscountZK() 10 give 80 × 10 / 100 = 8. A zero
            // percentage or nothing discountable gives 0 and hides the row.
            double discountZkValue = discountableTotal * order.getDiscountZK() / 100;
            if (discountZkValue > 0) {
                String discountZKStr = getActivity().getResources().getString(R.string.discount_zk) + order.getDiscountZK() + "%";
                Binding.tvDiscountZkTitle.setText(discountZKStr);
                Binding.tvDiscountZk.setText(PosHelper.formatPrice(discountZkValue));
                Binding.layoutDiscountZk.setVisibility(View.VISIBLE);
            } else {
                Binding.layoutDiscountZk.setVisibility(View.GONE);
            }

            // The fixed reduction is a plain amount stored on the order. Its row is shown only
            // when it is above zero.
            double discountJMValue = order.getDiscountJM();
            if (discountJMValue > 0) {
                Binding.tvDiscountJmTitle.setText(getActivity().getResources().getString(R.string.reduce));
                Binding.tvDiscountJm.setText(PosHelper.formatPrice(discountJMValue));
                Binding.layoutDiscountJm.setVisibility(View.VISIBLE);
            } else {
                Binding.layoutDiscountJm.setVisibility(View.GONE);
            }

            // With no tax list no new adapter is built, so after a re-run of init the list keeps
            // the adapter from the previous run, if any.
            if (order.getTaxes() != null) {
                RecyclerView tax_recycler_view = Binding.taxRecyclerView;
                tax_recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
                tax_recycler_view.setNestedScrollingEnabled(false);
                taxAdapter = new ReportDetailsTaxAdapter(getActivity());
                tax_recycler_view.setAdapter(taxAdapter);
                tax_recycler_view.setItemAnimator(null);
                taxAdapter.setItems(order.getTaxes());
            }

            Binding.tvSettlementSum.setText(PosHelper.formatPrice(order.getSettlementSum())); //消费金额
            RecyclerView payment_recycler_view = Binding.paymentRecyclerView;
            // The payment list follows the same rule as the tax list: it is only rebuilt when the
            // order carries payments.
            if (order.getPayments() != null) {
                payment_recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
                payment_recycler_view.setNestedScrollingEnabled(false);
                paymentAdapter = new ReportDetailsPaymentAdapter(getActivity(), Gravity.START);
                payment_recycler_view.setAdapter(paymentAdapter);
                payment_recycler_view.setItemAnimator(null);
                paymentAdapter.setItems(order.getPayments());
            }
            Binding.tvActualSum.setText(PosHelper.formatPrice(order.getActualSum())); //实收金额
            Binding.tvChangeSum.setText(PosHelper.formatPrice(order.getChangeSum())); //找零金额


            Binding.layoutPayment.setVisibility(View.VISIBLE);
            Binding.layoutRefundNumber.setVisibility(View.GONE);
            Binding.layoutRefundInfo.setVisibility(View.GONE);


            // Anti-settlement and refund-cause buttons are offered only for orders of type 0; any
            // other type of completed order hides both.
            if (order.getOrderType() == 0) {
                Binding.btnAntiSettlement.setVisibility(View.VISIBLE);
                Binding.causeBtn.setVisibility(View.VISIBLE);
            } else {
                Binding.btnAntiSettlement.setVisibility(View.GONE);
                Binding.causeBtn.setVisibility(View.GONE);
            }


        } else if (order.getOrderType() == 1
                && order.getOrderStatus() == 1) {

            //取得原订单
            OrderDto relativeDto = BaseDao.findOne(BaseDao.getDaoSession().getOrderDtoDao(), order.getOldId());
            // The original order is looked up by oldId. When found, the order number field shows
            // its number and the refund number field shows this order's own number. When not
            // found, both show this order's number.
            if (relativeDto != null)
                Binding.tvOrderNumber.setText(relativeDto.getOrderNumber());

            Binding.tvRefundOrderNumber.setText(order.getOrderNumber());
            Binding.tvOrderType.setText(getResources().getString(R.string.refund_order));
            Binding.tvRefundSum.setText(PosHelper.formatPrice(order.getRefundSum()));
            Binding.tvRefundCause.setText(order.getRefundCause());


            Binding.layoutRefundInfo.setVisibility(View.VISIBLE);
            Binding.layoutRefundNumber.setVisibility(View.VISIBLE);
            Binding.layoutPayment.setVisibility(View.GONE);
            Binding.btnAntiSettlement.setVisibility(View.GONE);
            Binding.causeBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Splits the products by isFinalDiscountEnable and adds each through FormatUtils.productTotal,
     * using finalPrice minus averageServiceDiscountPrice as the unit price. A null order is
     * skipped, giving {0, 0}. The order's product list must not be null. Returns {discountable,
     * non-discountable}.
     */
    public double[] queryDiscountableSelectedProductTotal(OrderDto order) {
        double discountableSum = 0.0;
        double nonDiscountableSum = 0.0;
        // Wrapping the single order in an array lets the same loop handle one order or, with a
        // larger array, several.
        OrderDto[] orderDtos = new OrderDto[]{order};
        if (AppUtils.isNotEmpty(orderDtos)) {
            for (OrderDto orderDto : orderDtos) {
                if (orderDto == null) {
                    continue;
                }
                List<Product> products = orderDto.getProducts();

                for (Product product : products) {
                    if (product.isFinalDiscountEnable()) {
                        discountableSum = FormatUtils.productTotal(product, product.getFinalPrice() - product.getAverageServiceDiscountPrice(), discountableSum);
                    } else {
                        nonDiscountableSum = FormatUtils.productTotal(product, product.getFinalPrice() - product.getAverageServiceDiscountPrice(), nonDiscountableSum);
                    }
                }
            }
        }
        // Under es-MX both sums round half-up to 2 decimals; otherwise they round half-up to whole
        // units. Example: 12.6 stays 12.6 under es-MX and becomes 13 elsewhere.
        return new double[]{
                LanguageCountry.isEsMx() ? new BigDecimal(discountableSum).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() : new BigDecimal(discountableSum).setScale(0, BigDecimal.ROUND_HALF_UP).doubleValue(),//可折扣商品金额
                LanguageCountry.isEsMx() ? new BigDecimal(nonDiscountableSum).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() : new BigDecimal(nonDiscountableSum).setScale(0, BigDecimal.ROUND_HALF_UP).doubleValue()
        };
    }

    @Override
    public void setListeners() {
        Binding.backButton.setOnClickListener(this);
        Binding.btnAntiSettlement.setOnClickListener(this);
        Binding.causeBtn.setOnClickListener(this);
        Binding.btnPrintBill.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_anti_settlement:
                // The order is handed to the next screen through SessionState.draftOrder, which is
                // set before that activity starts.
                SessionState.draftOrder = order;
                ActivityStack.startActivity(OrderAntiSettlementActivity.class);
                break;
            case R.id.back_button:
                finish();
                break;

            case R.id.btn_print_bill: //打印
                // Status 0 prints with code 3 and status 1 with code 6. Any other status prints
                // nothing.
                switch (order.getOrderStatus()) {
                    case 0: //关闭状态订单
                        BillPrintUtil.printToDefaultDevices(order, null, 3);
                        break;
                    case 1: //退款状态订单
                        BillPrintUtil.printToDefaultDevices(order, null, 6);
                        break;
                }
                break;
            case R.id.cause_btn:
                reasonDialog();
                break;
        }
    }

    /**
     * A touch outside the dialog goes to ReportRefundCauseCallback instead of closing it, because
     * cancelOnTouchOutside is false. The close, cancel and confirm buttons each get a listener
     * holding this activity and the dialog, and confirm also gets the binding so it can read the
     * entered cause.
     */
    private void reasonDialog() {
        DialogReportDetailsRefundCauseBinding refundCauseBinding = DialogReportDetailsRefundCauseBinding.inflate(getLayoutInflater());
        final ViewDialog dialog = new ViewDialog(getActivity(), refundCauseBinding.getRoot(), Gravity.CENTER);
        ReportRefundCauseCallback touchOutsideListener = new ReportRefundCauseCallback(this, refundCauseBinding);
        dialog.dialog.setOnTouchOutsideListener(touchOutsideListener);
        dialog.cancelOnTouchOutside = false;
        dialog.applyConfig();


        refundCauseBinding.closeIcon.setOnClickListener(new ReportDetailsDismissListener(this, dialog));
        refundCauseBinding.cancelButton.setOnClickListener(new ReportDetailsClickListener(this, dialog));
        refundCauseBinding.confirmButton.setOnClickListener(new RefundCauseConfirmListener(this, refundCauseBinding, dialog));

        dialog.show();
    }

    /**
     * The dismiss listener sits on the underlying dialog rather than on the confirm button, so it
     * also runs when the dialog is closed by any other path.
     */
    public final void showRefundSuccessDialog() {
        DialogReportDetailsRefundSuccessBinding refundSuccessBinding = DialogReportDetailsRefundSuccessBinding.inflate(getLayoutInflater());
        final ViewDialog dialog = new ViewDialog(getActivity(), refundSuccessBinding.getRoot(), Gravity.CENTER);
        RefundSuccessDismissListener dismissListener = new RefundSuccessDismissListener(this);
        dialog.dialog.setOnDismissListener(dismissListener);
        dialog.cancelOnTouchOutside = false;
        dialog.applyConfig();
        refundSuccessBinding.confirmButton.setOnClickListener(new RefundSuccessConfirmClickListener(this, dialog));
        dialog.show();
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onEvent(String event) {
        switch (event) {
            case "Order_Anti_Settlement_Complete":
                // The order is reloaded by id rather than reused, so init shows the state after
                // anti-settlement. If the row is no longer found, lastOrder and the screen stay
                // unchanged.
                OrderDto order1 = BaseDao.findOne(BaseDao.getDaoSession().getOrderDtoDao(), order.getId());
                if (order1 != null) {
                    SessionState.lastOrder = order1;
                    init();
                }
                break;
        }
    }
}
