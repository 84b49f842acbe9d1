/*
 * Stores typed references to a paged statement screen: a print button, next and previous arrow
 * images, an empty-state layout, a page layout, the statement list and a page indicator text. The
 * constructor hands the binding component, root and field count to ViewDataBinding, then keeps
 * each view. A subclass is responsible for finding the views and supplying them.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
  * Views and variables of layout fragment_statement_vip_credit_settlement that its callers use.
  */
public abstract class FragmentStatementVipCreditSettlementBinding extends ViewDataBinding {
    @NonNull
    public final Button btnPrint;
    @NonNull
    public final ImageView ivNext;
    @NonNull
    public final ImageView ivPrevious;
    @NonNull
    public final LinearLayout layoutEmpty;
    @NonNull
    public final LinearLayout layoutPage;
    @NonNull
    public final RecyclerView rvStatement;
    @NonNull
    public final TextView tvPageIndicator;

    /**
     * Views are matched by parameter position, so a subclass must pass them in this order.
     */
    public FragmentStatementVipCreditSettlementBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnPrint,
            ImageView ivNext,
            ImageView ivPrevious,
            LinearLayout layoutEmpty,
            LinearLayout layoutPage,
            RecyclerView rvStatement,
            TextView tvPageIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPrint = btnPrint;
        this.ivNext = ivNext;
        this.ivPrevious = ivPrevious;
        this.layoutEmpty = layoutEmpty;
        this.layoutPage = layoutPage;
        this.rvStatement = rvStatement;
        this.tvPageIndicator = tvPageIndicator;
    }
}
