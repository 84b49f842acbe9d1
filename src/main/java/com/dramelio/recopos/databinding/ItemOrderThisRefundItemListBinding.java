/*
 * Exposes the eight views of a refund-list row as public final fields. The constructor stores four
 * of these views twice, so tvTime, tvOperator, tvRefundReason and rvProducts are the same objects
 * as createTimeText, userText, remarksText and productList.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
  * Views and variables of layout item_order_this_refund_item_list that its callers use. Callers name
  * some views in more than one way; each of those names is a field holding the same view.
  */
public abstract class ItemOrderThisRefundItemListBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvOrderNo;

    @NonNull
    public final TextView createTimeText;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView userText;

    @NonNull
    public final TextView tvOperator;

    @NonNull
    public final TextView deviceText;

    @NonNull
    public final TextView tvRefundAmount;

    @NonNull
    public final LinearLayout remarksLayout;

    @NonNull
    public final TextView remarksText;

    @NonNull
    public final TextView tvRefundReason;

    @NonNull
    public final RecyclerView productList;

    @NonNull
    public final RecyclerView rvProducts;

    /**
     * Arguments bind by position. Swapping two TextView arguments still compiles, but it puts
     * those views under the wrong field names.
     */
    public ItemOrderThisRefundItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvOrderNo,
            TextView createTimeText,
            TextView userText,
            TextView deviceText,
            TextView tvRefundAmount,
            LinearLayout remarksLayout,
            TextView remarksText,
            RecyclerView productList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvOrderNo = tvOrderNo;
        this.createTimeText = createTimeText;
        // Assigned the same reference as createTimeText, so a change made to the view through
        // either field shows through the other.
        this.tvTime = createTimeText;
        this.userText = userText;
        this.tvOperator = userText;
        this.deviceText = deviceText;
        this.tvRefundAmount = tvRefundAmount;
        this.remarksLayout = remarksLayout;
        this.remarksText = remarksText;
        this.tvRefundReason = remarksText;
        this.productList = productList;
        // An adapter or layout manager set through rvProducts is set on productList too, because
        // both fields hold the one RecyclerView.
        this.rvProducts = productList;
    }
}
