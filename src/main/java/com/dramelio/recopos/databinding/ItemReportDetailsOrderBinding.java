/*
 * Declares the binding for an order detail card: a large set of views and five bindable fields,
 * four of them with an abstract setter and a getter. Views come from two sources: thirty-three
 * arrive as constructor arguments, and thirty-three more are looked up by id under root once the
 * base constructor returns. Eleven fields are second names for argument views, so two fields often
 * point at one object. Subclasses implement the setters, and the getters just return the stored
 * fields.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;
import com.dramelio.recopos.mvvm.model.dao.dto.OrderTakeawayDto;

import java.text.DecimalFormat;
import java.util.Map;

public abstract class ItemReportDetailsOrderBinding extends ViewDataBinding {

    /**
     * Integer keys mapped to observable strings, set through setSourceNameLiveData.
     */
    @Bindable
    public Map<Integer, LiveData<String>> mSourceNameLiveData;
    /**
     * Public so a subclass rebind can read it; getOrder returns it as is.
     */
    @Bindable
    public OrderDto mOrder;
    /**
     * Separate from mOrderTakeawayDto below; no setter or getter in this class touches this field.
     */
    @Bindable
    public OrderTakeawayDto mTakeawayOrder;
    /**
     * Returned unchanged by getDecimalFormat.
     */
    @Bindable
    public DecimalFormat mDecimalFormat;

    /**
     * The six frames and summaryLayout are assigned only from constructor arguments, in parameter
     * order.
     */
    @NonNull
    public final FrameLayout orderFrame;
    @NonNull
    public final FrameLayout paymentFrame;
    @NonNull
    public final FrameLayout discountFrame;
    @NonNull
    public final FrameLayout tipFrame;
    @NonNull
    public final FrameLayout serviceFrame;
    @NonNull
    public final FrameLayout takeawayFrame;
    @NonNull
    public final LinearLayout summaryLayout;
    /**
     * Also stored as rvProducts; each list below that has an rv-prefixed twin is the same
     * RecyclerView under a second name.
     */
    @NonNull
    public final RecyclerView itemsList;
    /**
     * Shares its object with itemsList; no separate view is looked up for it.
     */
    @NonNull
    public final RecyclerView rvProducts;
    @NonNull
    public final RecyclerView paymentsList;
    @NonNull
    public final RecyclerView discountsList;
    @NonNull
    public final RecyclerView rvServiceDiscounts;
    @NonNull
    public final RecyclerView taxesList;
    @NonNull
    public final RecyclerView rvTaxes;
    @NonNull
    public final RecyclerView tipsList;
    @NonNull
    public final RecyclerView rvTips;
    @NonNull
    public final RecyclerView refundsList;
    @NonNull
    public final RecyclerView rvRefundOrders;
    /**
     * takeawayList and paymentsList have no second name.
     */
    @NonNull
    public final RecyclerView takeawayList;
    @NonNull
    public final TextView totalView;
    /**
     * Same object as totalView.
     */
    @NonNull
    public final TextView tvTotalPay;
    @NonNull
    public final TextView subtotalView;
    @NonNull
    public final TextView taxView;
    @NonNull
    public final TextView discountView;
    /**
     * Same object as discountView; tvDiscountTitle, found by id later, is a different field.
     */
    @NonNull
    public final TextView tvDiscount;
    @NonNull
    public final TextView tipView;
    @NonNull
    public final TextView serviceChargeView;
    @NonNull
    public final TextView cashView;
    @NonNull
    public final TextView cardView;
    @NonNull
    public final TextView changeView;
    @NonNull
    public final TextView orderNumberView;
    @NonNull
    public final TextView dateView;
    /**
     * Same object as dateView.
     */
    @NonNull
    public final TextView tvCreateTime;
    @NonNull
    public final TextView cashierView;
    /**
     * Same object as cashierView.
     */
    @NonNull
    public final TextView tvSeller;
    @NonNull
    public final TextView tableView;
    @NonNull
    public final TextView customerView;
    @NonNull
    public final TextView guestsView;
    @NonNull
    public final TextView takeawayFeeView;
    @NonNull
    public final TextView deliveryView;
    /**
     * Same object as deliveryView.
     */
    @NonNull
    public final TextView tvDeliveryFee;
    @NonNull
    public final TextView remarkView;
    /**
     * Same object as remarkView; tvRemark, found by id later, is a separate field.
     */
    @NonNull
    public final TextView tvRemarks;
    @NonNull
    public final TextView statusView;

    /**
     * From here on, fields are found by id under root rather than passed in. Each one is null when
     * the inflated layout has no view with that id, despite the annotation.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvServiceCharges;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSplitOrders;

    @NonNull
    public final android.widget.TextView tvPos;

    @NonNull
    public final android.widget.TextView tvDiscountTitle;

    @NonNull
    public final android.widget.TextView tvFreeTitle;

    @NonNull
    public final android.widget.TextView tvFree;

    @NonNull
    public final android.widget.TextView tvDidiDiscount;

    @NonNull
    public final android.widget.TextView tvRoundingTitle;

    @NonNull
    public final android.widget.TextView tvRounding;

    @NonNull
    public final android.widget.TextView tvCloseTime;

    @NonNull
    public final android.widget.TextView tvAntiSettlementUser;

    @NonNull
    public final android.widget.TextView tvAntiSettlementPos;

    @NonNull
    public final android.widget.LinearLayout layoutDiscount;

    @NonNull
    public final android.widget.LinearLayout layoutFree;

    @NonNull
    public final android.widget.LinearLayout layoutDidiDiscount;

    @NonNull
    public final android.widget.LinearLayout layoutDeliveryFee;

    @NonNull
    public final android.widget.LinearLayout layoutRounding;

    @NonNull
    public final android.widget.LinearLayout layoutCloseTime;

    @NonNull
    public final android.widget.LinearLayout layoutRemarks;

    /**
     * tvOrderNo, tvTableNo and the fields after them are separate lookups, not tied to
     * orderNumberView, tableView or the other argument views.
     */
    @NonNull
    public final android.widget.TextView tvOrderNo;

    @NonNull
    public final android.widget.TextView tvTableNo;

    @NonNull
    public final android.widget.TextView tvGuestCount;

    @NonNull
    public final android.widget.TextView tvStaff;

    @NonNull
    public final android.widget.TextView tvPayType;

    @NonNull
    public final android.widget.TextView tvStatus;

    @NonNull
    public final android.widget.TextView tvTotal;

    @NonNull
    public final android.widget.TextView tvAmount;

    @NonNull
    public final android.widget.TextView tvRemark;

    @NonNull
    public final android.widget.TextView tvTableStatus;

    @NonNull
    public final android.widget.LinearLayout layoutActions;

    @NonNull
    public final android.widget.LinearLayout layoutPayment;

    @NonNull
    public final android.widget.LinearLayout layoutRefund;

    @NonNull
    public final android.widget.LinearLayout layoutOperator;

    /**
     * Each argument is stored by position, so a subclass must pass its views in exactly this
     * order.
     */
    public ItemReportDetailsOrderBinding(Object bindingComponent, View root, int localFieldCount,
                                         FrameLayout orderFrame, FrameLayout paymentFrame, FrameLayout discountFrame, FrameLayout tipFrame,
                                         FrameLayout serviceFrame, FrameLayout takeawayFrame,
                                         LinearLayout summaryLayout, RecyclerView itemsList, RecyclerView paymentsList, RecyclerView discountsList,
                                         RecyclerView taxesList, RecyclerView tipsList, RecyclerView refundsList,
                                         RecyclerView takeawayList, TextView totalView, TextView subtotalView, TextView taxView, TextView discountView,
                                         TextView tipView, TextView serviceChargeView, TextView cashView, TextView cardView,
                                         TextView changeView, TextView orderNumberView,
                                         TextView dateView, TextView cashierView, TextView tableView, TextView customerView,
                                         TextView guestsView, TextView takeawayFeeView, TextView deliveryView,
                                         TextView remarkView, TextView statusView) {
        // Base setup runs first; root and its children are searched only after it.
        super(bindingComponent, root, localFieldCount);
        this.orderFrame = orderFrame;
        this.paymentFrame = paymentFrame;
        this.discountFrame = discountFrame;
        this.tipFrame = tipFrame;
        this.serviceFrame = serviceFrame;
        this.takeawayFrame = takeawayFrame;
        this.summaryLayout = summaryLayout;
        this.itemsList = itemsList;
        // Second name for itemsList. The other twins below follow the same pattern; for example,
        // tvTotalPay takes totalView.
        this.rvProducts = itemsList;
        this.paymentsList = paymentsList;
        this.discountsList = discountsList;
        this.rvServiceDiscounts = discountsList;
        this.taxesList = taxesList;
        this.rvTaxes = taxesList;
        this.tipsList = tipsList;
        this.rvTips = tipsList;
        this.refundsList = refundsList;
        this.rvRefundOrders = refundsList;
        this.takeawayList = takeawayList;
        this.totalView = totalView;
        this.tvTotalPay = totalView;
        this.subtotalView = subtotalView;
        this.taxView = taxView;
        this.discountView = discountView;
        this.tvDiscount = discountView;
        this.tipView = tipView;
        this.serviceChargeView = serviceChargeView;
        this.cashView = cashView;
        this.cardView = cardView;
        this.changeView = changeView;
        this.orderNumberView = orderNumberView;
        this.dateView = dateView;
        this.tvCreateTime = dateView;
        this.cashierView = cashierView;
        this.tvSeller = cashierView;
        this.tableView = tableView;
        this.customerView = customerView;
        this.guestsView = guestsView;
        this.takeawayFeeView = takeawayFeeView;
        this.deliveryView = deliveryView;
        this.tvDeliveryFee = deliveryView;
        this.remarkView = remarkView;
        this.tvRemarks = remarkView;
        this.statusView = statusView;
        // findViewById searches root and its descendants, so these lookups run once per binding
        // instance, not on each bind pass. The cast comes from its generic return type.
        this.rvServiceCharges = root.findViewById(com.dramelio.recopos.R.id.rvServiceCharges);
        this.rvSplitOrders = root.findViewById(com.dramelio.recopos.R.id.rvSplitOrders);
        this.tvPos = root.findViewById(com.dramelio.recopos.R.id.tvPos);
        this.tvDiscountTitle = root.findViewById(com.dramelio.recopos.R.id.tvDiscountTitle);
        this.tvFreeTitle = root.findViewById(com.dramelio.recopos.R.id.tvFreeTitle);
        this.tvFree = root.findViewById(com.dramelio.recopos.R.id.tvFree);
        this.tvDidiDiscount = root.findViewById(com.dramelio.recopos.R.id.tvDidiDiscount);
        this.tvRoundingTitle = root.findViewById(com.dramelio.recopos.R.id.tvRoundingTitle);
        this.tvRounding = root.findViewById(com.dramelio.recopos.R.id.tvRounding);
        this.tvCloseTime = root.findViewById(com.dramelio.recopos.R.id.tvCloseTime);
        this.tvAntiSettlementUser = root.findViewById(com.dramelio.recopos.R.id.tvAntiSettlementUser);
        this.tvAntiSettlementPos = root.findViewById(com.dramelio.recopos.R.id.tvAntiSettlementPos);
        // These fields are typed LinearLayout, so a view of another type under one of these ids
        // makes this assignment throw ClassCastException.
        this.layoutDiscount = root.findViewById(com.dramelio.recopos.R.id.layoutDiscount);
        this.layoutFree = root.findViewById(com.dramelio.recopos.R.id.layoutFree);
        this.layoutDidiDiscount = root.findViewById(com.dramelio.recopos.R.id.layoutDidiDiscount);
        this.layoutDeliveryFee = root.findViewById(com.dramelio.recopos.R.id.layoutDeliveryFee);
        this.layoutRounding = root.findViewById(com.dramelio.recopos.R.id.layoutRounding);
        this.layoutCloseTime = root.findViewById(com.dramelio.recopos.R.id.layoutCloseTime);
        this.layoutRemarks = root.findViewById(com.dramelio.recopos.R.id.layoutRemarks);
        this.tvOrderNo = root.findViewById(com.dramelio.recopos.R.id.tvOrderNo);
        this.tvTableNo = root.findViewById(com.dramelio.recopos.R.id.tvTableNo);
        this.tvGuestCount = root.findViewById(com.dramelio.recopos.R.id.tvGuestCount);
        this.tvStaff = root.findViewById(com.dramelio.recopos.R.id.tvStaff);
        this.tvPayType = root.findViewById(com.dramelio.recopos.R.id.tvPayType);
        this.tvStatus = root.findViewById(com.dramelio.recopos.R.id.tvStatus);
        this.tvTotal = root.findViewById(com.dramelio.recopos.R.id.tvTotal);
        this.tvAmount = root.findViewById(com.dramelio.recopos.R.id.tvAmount);
        this.tvRemark = root.findViewById(com.dramelio.recopos.R.id.tvRemark);
        this.tvTableStatus = root.findViewById(com.dramelio.recopos.R.id.tvTableStatus);
        this.layoutActions = root.findViewById(com.dramelio.recopos.R.id.layoutActions);
        this.layoutPayment = root.findViewById(com.dramelio.recopos.R.id.layoutPayment);
        this.layoutRefund = root.findViewById(com.dramelio.recopos.R.id.layoutRefund);
        this.layoutOperator = root.findViewById(com.dramelio.recopos.R.id.layoutOperator);
    }

    /**
     * getOrder returns mOrder, which this class never writes itself.
     */
    public abstract void setOrder(@Nullable OrderDto order);

    @Nullable
    public OrderDto getOrder() {
        return mOrder;
    }

    /**
     * The takeaway value read by getOrderTakeawayDto; distinct from mTakeawayOrder.
     */
    @Bindable
    protected OrderTakeawayDto mOrderTakeawayDto;

    /**
     * This class supplies no storage logic; the implementation decides where the value is kept.
     */
    public abstract void setOrderTakeawayDto(@Nullable OrderTakeawayDto takeawayDto);

    @Nullable
    public OrderTakeawayDto getOrderTakeawayDto() {
        return mOrderTakeawayDto;
    }

    /**
     * getDecimalFormat returns mDecimalFormat itself, not a copy.
     */
    public abstract void setDecimalFormat(@Nullable DecimalFormat decimalFormat);

    @Nullable
    public DecimalFormat getDecimalFormat() {
        return mDecimalFormat;
    }

    /**
     * Pairs with mSourceNameLiveData, which the getter below returns unchanged.
     */
    public abstract void setSourceNameLiveData(@Nullable Map<Integer, LiveData<String>> sourceNameLiveData);

    @Nullable
    public Map<Integer, LiveData<String>> getSourceNameLiveData() {
        return mSourceNameLiveData;
    }
}
