/*
 * Holds typed references to the views of a statement layout: an action button, five nested
 * statistics-card bindings, three icons, two linear layouts, a RecyclerView and a title text.
 * Every field is final and is set once in the constructor from arguments supplied by the concrete
 * subclass, which locates the views. No variables or bindable properties are declared.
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

public abstract class FragmentStatementVipRefundCardBinding extends ViewDataBinding {

    //region + 成员变量
    @NonNull
    public final Button actionButton;
    /**
     * Each of the five statistics cards is held as the binding of its included card layout rather
     * than as a bare view.
     */
    @NonNull
    public final LayoutStatisticsCardViewBinding statisticsCard1;
    @NonNull
    public final LayoutStatisticsCardViewBinding statisticsCard2;
    @NonNull
    public final LayoutStatisticsCardViewBinding statisticsCard3;
    @NonNull
    public final LayoutStatisticsCardViewBinding statisticsCard4;
    @NonNull
    public final LayoutStatisticsCardViewBinding statisticsCard5;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView middleIcon;
    @NonNull
    public final ImageView rightIcon;
    /**
     * Filled from the constructor argument listContainer; the subclass passes the view with id
     * filterView (slot 8).
     */
    @NonNull
    public final LinearLayout layoutEmpty;
    /**
     * A LinearLayout; the subclass fills it from the view with id content_layout (slot 13).
     */
    @NonNull
    public final LinearLayout recyclerView2;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    //endregion

    // region + 构造函数
    public FragmentStatementVipRefundCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button actionButton
            , FrameLayout recyclerView
            , LayoutStatisticsCardViewBinding statisticsCard1
            , LayoutStatisticsCardViewBinding statisticsCard2
            , LayoutStatisticsCardViewBinding statisticsCard3
            , LayoutStatisticsCardViewBinding statisticsCard4
            , LayoutStatisticsCardViewBinding statisticsCard5
            , ImageView leftIcon
            , ImageView middleIcon
            , ImageView rightIcon
            , LinearLayout listContainer
            , LinearLayout recyclerView2
            , RecyclerView recyclerView1
            , TextView titleText
            , View view2) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks;
        // the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.statisticsCard1 = statisticsCard1;
        this.statisticsCard2 = statisticsCard2;
        this.statisticsCard3 = statisticsCard3;
        this.statisticsCard4 = statisticsCard4;
        this.statisticsCard5 = statisticsCard5;
        this.leftIcon = leftIcon;
        this.middleIcon = middleIcon;
        this.rightIcon = rightIcon;
        // Mind the names when editing. The argument listContainer is stored as layoutEmpty, and
        // recyclerView1 is stored as recyclerView; the FrameLayout argument called recyclerView is
        // not the one stored.
        this.layoutEmpty = listContainer;
        this.recyclerView2 = recyclerView2;
        this.recyclerView = recyclerView1;
        this.titleText = titleText;
    }
    //endregion
}
