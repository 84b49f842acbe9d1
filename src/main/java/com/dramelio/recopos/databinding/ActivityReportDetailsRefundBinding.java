/*
 * Holds direct references to the views of the refund report-details layout, set once in the
 * constructor and never reassigned. ActivityReportDetailsRefundBindingImpl locates the views and
 * calls the constructor. Callers then read the public final fields instead of searching the view
 * tree themselves.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
  * Views and variables of layout activity_report_details_refund that its callers use.
  */
public abstract class ActivityReportDetailsRefundBinding extends ViewDataBinding {
    /**
     * Each field below is final and marked non-null; it holds whatever view the constructor
     * received in the parameter of the same name.
     */
    @NonNull
    public final Button backButton;

    @NonNull
    public final Button btnAntiSettlement;

    @NonNull
    public final Button btnPrintBill;

    @NonNull
    public final LinearLayout layoutOriginalOrder;

    @NonNull
    public final LinearLayout layoutOriginalOrderInfo;

    @NonNull
    public final RecyclerView layoutOriginalOrderList;

    @NonNull
    public final LinearLayout layoutRemark;

    @NonNull
    public final RecyclerView orderRecyclerView;

    @NonNull
    public final RecyclerView orderRefundRecyclerView;

    @NonNull
    public final RecyclerView paymentRecyclerView;

    @NonNull
    public final TextView tvOrderNumber;

    @NonNull
    public final TextView tvOriginalOrderNumber;

    @NonNull
    public final TextView tvOriginalOrderTable;

    @NonNull
    public final TextView tvRefundTotal;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvSettlementSum;

    /**
     * Parameters are positional and several share a type, so swapping two of them would still
     * compile but bind the wrong view. ActivityReportDetailsRefundBindingImpl passes bindings[1]
     * to bindings[16] in this order; for example, btnPrintBill comes from bindings[3], the slot of
     * R.id.btn_print_bill.
     */
    public ActivityReportDetailsRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button backButton,
            Button btnAntiSettlement,
            Button btnPrintBill,
            LinearLayout layoutOriginalOrder,
            LinearLayout layoutOriginalOrderInfo,
            RecyclerView layoutOriginalOrderList,
            LinearLayout layoutRemark,
            RecyclerView orderRecyclerView,
            RecyclerView orderRefundRecyclerView,
            RecyclerView paymentRecyclerView,
            TextView tvOrderNumber,
            TextView tvOriginalOrderNumber,
            TextView tvOriginalOrderTable,
            TextView tvRefundTotal,
            TextView tvRemark,
            TextView tvSettlementSum) {
        // _localFieldCount tells the base class how many observable fields to track; the refund
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.btnAntiSettlement = btnAntiSettlement;
        this.btnPrintBill = btnPrintBill;
        this.layoutOriginalOrder = layoutOriginalOrder;
        this.layoutOriginalOrderInfo = layoutOriginalOrderInfo;
        this.layoutOriginalOrderList = layoutOriginalOrderList;
        this.layoutRemark = layoutRemark;
        this.orderRecyclerView = orderRecyclerView;
        this.orderRefundRecyclerView = orderRefundRecyclerView;
        this.paymentRecyclerView = paymentRecyclerView;
        this.tvOrderNumber = tvOrderNumber;
        this.tvOriginalOrderNumber = tvOriginalOrderNumber;
        this.tvOriginalOrderTable = tvOriginalOrderTable;
        this.tvRefundTotal = tvRefundTotal;
        this.tvRemark = tvRemark;
        this.tvSettlementSum = tvSettlementSum;
    }
}
