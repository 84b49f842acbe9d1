/*
 * Holds the views of the report details screen in its normal form. Twenty-five views come in as
 * constructor arguments. Three plain views, plus a nested binding for an included layout, are then
 * found by id under the root. The nested binding gives callers typed access to the credit payment
 * row through ItemReportDetailsCashierBinding. No binding variables are declared, so callers only
 * read these fields.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import androidx.recyclerview.widget.RecyclerView;

/**
  * Views and variables of layout activity_report_details_normal that its callers use.
  */
public abstract class ActivityReportDetailsNormalBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView addTipList;

    @NonNull
    public final Button antiSettlementButton;

    @NonNull
    public final Button backButton;

    @NonNull
    public final CardView cardNameLayout;

    @NonNull
    public final TextView cardNameText;

    @NonNull
    public final CardView cardNumberLayout;

    @NonNull
    public final TextView cardNumberText;

    @NonNull
    public final RecyclerView cashierList;

    @NonNull
    public final TextView customerAddressText;

    @NonNull
    public final TextView customerNameText;

    @NonNull
    public final TextView customerPhoneText;

    @NonNull
    public final RecyclerView leftAddTipsList;

    @NonNull
    public final LinearLayout memberNameLayout;

    @NonNull
    public final TextView memberNameText;

    @NonNull
    public final TextView modeText;

    @NonNull
    public final Button moreButton;

    @NonNull
    public final RecyclerView orderList;

    @NonNull
    public final TextView orderNumberText;

    @NonNull
    public final Button receiptButton;

    @NonNull
    public final Button refundButton;

    @NonNull
    public final RecyclerView riderStatusList;

    @NonNull
    public final TextView settlementSumText;

    @NonNull
    public final TextView tableNameText;

    @NonNull
    public final TextView tablewareText;

    @NonNull
    public final LinearLayout takeAwayLayout;

    @NonNull
    public final LinearLayout creditLayout;

    /**
     * A binding object, not a view. It gives the included credit payment layout its own typed
     * fields.
     */
    @NonNull
    public final ItemReportDetailsCashierBinding creditPayment;

    @NonNull
    public final RecyclerView refundList;

    @NonNull
    public final LinearLayout buttonBar;

    /**
     * All twenty-five view arguments are stored, and none share a field. Fields after
     * takeAwayLayout are not parameters and are looked up by id instead.
     */
    public ActivityReportDetailsNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView addTipList,
            Button antiSettlementButton,
            Button backButton,
            CardView cardNameLayout,
            TextView cardNameText,
            CardView cardNumberLayout,
            TextView cardNumberText,
            RecyclerView cashierList,
            TextView customerAddressText,
            TextView customerNameText,
            TextView customerPhoneText,
            RecyclerView leftAddTipsList,
            LinearLayout memberNameLayout,
            TextView memberNameText,
            TextView modeText,
            Button moreButton,
            RecyclerView orderList,
            TextView orderNumberText,
            Button receiptButton,
            Button refundButton,
            RecyclerView riderStatusList,
            TextView settlementSumText,
            TextView tableNameText,
            TextView tablewareText,
            LinearLayout takeAwayLayout) {
        // Runs first so _root is ready for the id lookups below.
        super(_bindingComponent, _root, _localFieldCount);
        this.addTipList = addTipList;
        this.antiSettlementButton = antiSettlementButton;
        this.backButton = backButton;
        this.cardNameLayout = cardNameLayout;
        this.cardNameText = cardNameText;
        this.cardNumberLayout = cardNumberLayout;
        this.cardNumberText = cardNumberText;
        this.cashierList = cashierList;
        this.customerAddressText = customerAddressText;
        this.customerNameText = customerNameText;
        this.customerPhoneText = customerPhoneText;
        this.leftAddTipsList = leftAddTipsList;
        this.memberNameLayout = memberNameLayout;
        this.memberNameText = memberNameText;
        this.modeText = modeText;
        this.moreButton = moreButton;
        this.orderList = orderList;
        this.orderNumberText = orderNumberText;
        this.receiptButton = receiptButton;
        this.refundButton = refundButton;
        this.riderStatusList = riderStatusList;
        this.settlementSumText = settlementSumText;
        this.tableNameText = tableNameText;
        this.tablewareText = tablewareText;
        this.takeAwayLayout = takeAwayLayout;
        // Searches the whole tree under _root for credit_layout.
        this.creditLayout = _root.findViewById(R.id.credit_layout);
        // DataBindingUtil.bind returns the binding already attached to the found view, or creates
        // one for its layout. The result is typed as ItemReportDetailsCashierBinding through the
        // generic return.
        this.creditPayment = DataBindingUtil.bind(_root.findViewById(R.id.credit_payment));
        // The refund list and the button bar on the next line are found by id in the same way as
        // creditLayout.
        this.refundList = _root.findViewById(R.id.refund_list);
        this.buttonBar = _root.findViewById(R.id.button_bar);
    }
}
