/*
 * Holds the views of the report details screen for callers. It declares no binding variables or
 * setters, so it only exposes views. The constructor receives thirty-six views by position and
 * keeps thirty-two, each under its own name with no aliases. The views cover order, payment and
 * refund rows and three lists, and callers fill or hide them.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
  * Views and variables of layout activity_report_details that its callers use.
  */
public abstract class ActivityReportDetailsBinding extends ViewDataBinding {
    @NonNull
    public final Button backButton;

    /**
     * Pairs with tvDiscountJm and tvDiscountJmTitle. The same layout, value and title trio exists
     * for Zk, so changing one row's visibility leaves the other as it is.
     */
    @NonNull
    public final LinearLayout layoutDiscountJm;

    @NonNull
    public final LinearLayout layoutDiscountZk;

    @NonNull
    public final LinearLayout layoutPayment;

    /**
     * Together with layoutRefundNumber, tvRefundCause, tvRefundOrderNumber and tvRefundSum, these
     * views make up the refund section.
     */
    @NonNull
    public final LinearLayout layoutRefundInfo;

    @NonNull
    public final LinearLayout layoutRefundNumber;

    @NonNull
    public final LinearLayout btnAntiSettlement;

    @NonNull
    public final LinearLayout btnPrintBill;

    @NonNull
    public final LinearLayout causeBtn;

    /**
     * One of three lists, with productRecyclerView and taxRecyclerView. Each list is separate and
     * needs its own adapter.
     */
    @NonNull
    public final RecyclerView paymentRecyclerView;

    @NonNull
    public final RecyclerView productRecyclerView;

    @NonNull
    public final RecyclerView taxRecyclerView;

    @NonNull
    public final TextView tvActualSum;

    @NonNull
    public final TextView tvChangeSum;

    @NonNull
    public final TextView tvCloseTime;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvDiscountJm;

    @NonNull
    public final TextView tvDiscountJmTitle;

    @NonNull
    public final TextView tvDiscountZk;

    @NonNull
    public final TextView tvDiscountZkTitle;

    @NonNull
    public final TextView tvMode;

    @NonNull
    public final TextView tvOrderNumber;

    @NonNull
    public final TextView tvOrderStatus;

    @NonNull
    public final TextView tvOrderTable;

    @NonNull
    public final TextView tvOrderType;

    @NonNull
    public final TextView tvProductTotal;

    @NonNull
    public final TextView tvRefundCause;

    @NonNull
    public final TextView tvRefundOrderNumber;

    @NonNull
    public final TextView tvRefundSum;

    @NonNull
    public final TextView tvSettlementSum;

    @NonNull
    public final TextView tvTotalSum;

    @NonNull
    public final TextView tvUserName;

    /**
     * Views are matched by position. unused9 and unused10, both RelativeLayouts, and the trailing
     * unused34 and unused35 TextViews are taken but not stored. Removing them would shift every
     * later argument.
     */
    public ActivityReportDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button backButton,
            LinearLayout layoutDiscountJm,
            LinearLayout layoutDiscountZk,
            LinearLayout layoutPayment,
            LinearLayout layoutRefundInfo,
            LinearLayout layoutRefundNumber,
            LinearLayout btnAntiSettlement,
            LinearLayout btnPrintBill,
            LinearLayout causeBtn,
            RelativeLayout unused9,
            RelativeLayout unused10,
            RecyclerView paymentRecyclerView,
            RecyclerView productRecyclerView,
            RecyclerView taxRecyclerView,
            TextView tvActualSum,
            TextView tvChangeSum,
            TextView tvCloseTime,
            TextView tvCreateTime,
            TextView tvDiscountJm,
            TextView tvDiscountJmTitle,
            TextView tvDiscountZk,
            TextView tvDiscountZkTitle,
            TextView tvMode,
            TextView tvOrderNumber,
            TextView tvOrderStatus,
            TextView tvOrderTable,
            TextView tvOrderType,
            TextView tvProductTotal,
            TextView tvRefundCause,
            TextView tvRefundOrderNumber,
            TextView tvRefundSum,
            TextView tvSettlementSum,
            TextView tvTotalSum,
            TextView tvUserName,
            TextView unused34,
            TextView unused35) {
        // ViewDataBinding is given the root first, before the field assignments that follow.
        super(_bindingComponent, _root, _localFieldCount);
        // Every stored argument keeps its own field here, one assignment per view in parameter
        // order.
        this.backButton = backButton;
        this.layoutDiscountJm = layoutDiscountJm;
        this.layoutDiscountZk = layoutDiscountZk;
        this.layoutPayment = layoutPayment;
        this.layoutRefundInfo = layoutRefundInfo;
        this.layoutRefundNumber = layoutRefundNumber;
        this.btnAntiSettlement = btnAntiSettlement;
        this.btnPrintBill = btnPrintBill;
        this.causeBtn = causeBtn;
        this.paymentRecyclerView = paymentRecyclerView;
        this.productRecyclerView = productRecyclerView;
        this.taxRecyclerView = taxRecyclerView;
        this.tvActualSum = tvActualSum;
        this.tvChangeSum = tvChangeSum;
        this.tvCloseTime = tvCloseTime;
        this.tvCreateTime = tvCreateTime;
        this.tvDiscountJm = tvDiscountJm;
        this.tvDiscountJmTitle = tvDiscountJmTitle;
        this.tvDiscountZk = tvDiscountZk;
        this.tvDiscountZkTitle = tvDiscountZkTitle;
        this.tvMode = tvMode;
        this.tvOrderNumber = tvOrderNumber;
        this.tvOrderStatus = tvOrderStatus;
        this.tvOrderTable = tvOrderTable;
        this.tvOrderType = tvOrderType;
        this.tvProductTotal = tvProductTotal;
        this.tvRefundCause = tvRefundCause;
        this.tvRefundOrderNumber = tvRefundOrderNumber;
        this.tvRefundSum = tvRefundSum;
        this.tvSettlementSum = tvSettlementSum;
        this.tvTotalSum = tvTotalSum;
        this.tvUserName = tvUserName;
    }
}
