/*
 * Holds typed references to a paged statement screen: a print button, next and previous arrow
 * images, an empty-state layout, a page layout, a list stored as rvrList, and a page indicator
 * text. The constructor passes the binding component, root and field count to ViewDataBinding,
 * then stores each of those seven views. A subclass is expected to locate the views and supply
 * them.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
  * Views and variables of layout fragment_statement_vip_recharge that its callers use.
  */
public abstract class FragmentStatementVipRechargeBinding extends ViewDataBinding {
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
    public final RecyclerView rvrList;
    @NonNull
    public final TextView tvPageIndicator;

    /**
     * The constructor fills the seven fields by matching argument positions. A subclass must put
     * the print button first and place the arrows, layouts, list and indicator at exactly these
     * positions in the list.
     */
    public FragmentStatementVipRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnPrint,
            FrameLayout unused1,
            LayoutStatisticsCardViewBinding unused2,
            LayoutStatisticsCardViewBinding unused3,
            LayoutStatisticsCardViewBinding unused4,
            LayoutStatisticsCardViewBinding unused5,
            ImageView unused6,
            ImageView ivNext,
            ImageView ivPrevious,
            LinearLayout layoutEmpty,
            LinearLayout layoutPage,
            RecyclerView rvrList,
            TextView tvPageIndicator,
            View unused13) {
        // Must come before the field assignments, as Java requires the superclass constructor to
        // run first.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPrint = btnPrint;
        this.ivNext = ivNext;
        this.ivPrevious = ivPrevious;
        this.layoutEmpty = layoutEmpty;
        this.layoutPage = layoutPage;
        this.rvrList = rvrList;
        this.tvPageIndicator = tvPageIndicator;
    }
}
