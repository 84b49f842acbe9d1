/*
 * Base binding for an ordering layout. It keeps a bindable SupermarketOrderingViewModel reference
 * plus final references to a title text, a page indicator, an icon, an info layout, a nested
 * ordering-plan binding, a RecyclerView, a scalable content layout, two texts and a ViewPager2.
 * The concrete subclass locates the views, passes them to the constructor and implements
 * setViewModel. That method has to store the model in mViewModel, because getViewModel returns
 * only that field.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dramelio.recopos.mvvm.view.widget.FadeDotsIndicator;
import com.dramelio.recopos.mvvm.viewmodel.SupermarketOrderingViewModel;
import com.melvitix.tool.widget.ScalableLayout;

public abstract class FragmentSupermarketOrderingBinding extends ViewDataBinding {

    // ViewModel
    @Bindable
    public SupermarketOrderingViewModel mViewModel;

    //region + 成员变量
    @NonNull
    public final TextView titleText;
    @NonNull
    public final FadeDotsIndicator pageIndicator;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final LayoutOrderingPlanBinding orderingPlan;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ScalableLayout contentLayout;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final ViewPager2 pager;
    //endregion

    // region + 构造函数
    public FragmentSupermarketOrderingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardOne
            , CardView cardTwo
            , TextView titleText
            , FadeDotsIndicator pageIndicator
            , ImageView iconImage
            , LinearLayout infoLayout
            , LinearLayout orderList
            , LayoutOrderingPlanBinding orderingPlan
            , RecyclerView recyclerView
            , ScalableLayout contentLayout
            , TextView countText
            , TextView hintText
            , TextView detailText
            , ViewPager2 pager
    ) {
        // _localFieldCount is the number of observed fields; the subclass passes 6.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.pageIndicator = pageIndicator;
        this.iconImage = iconImage;
        this.infoLayout = infoLayout;
        this.orderingPlan = orderingPlan;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.countText = countText;
        this.hintText = hintText;
        this.pager = pager;
    }
    //endregion

    public abstract void setViewModel(@Nullable SupermarketOrderingViewModel viewModel);

    @Nullable
    public SupermarketOrderingViewModel getViewModel() {
        // Returns whatever setViewModel last stored, possibly null.
        return mViewModel;
    }
}
