/*
 * Exposes the views of one reconciliation row from layout item_takeaway_platform_reconciliation,
 * together with two bindable values: the row data and the screen's view model. A subclass
 * constructor passes the nine views once and they stay final. The values change only through
 * abstract setters that the concrete subclass implements, and the getters read the public m fields
 * back. setItem and getItem are a second name for the row value, while the view model has just one
 * setter and one getter.
 */
package com.dramelio.recopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.TakeawayReconciliationSearchResp.RowInfo;
import com.dramelio.recopos.mvvm.viewmodel.TakeawayPlatformReconciliationViewModel;

/**
  * Views and variables of layout item_takeaway_platform_reconciliation that its callers use.
  */
public abstract class ItemTakeawayPlatformReconciliationBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final TextView subsidePriceView;

    @NonNull
    public final TextView shopNameView;

    @NonNull
    public final TextView channelTypeView;

    @NonNull
    public final TextView platformExtractionView;

    @NonNull
    public final TextView shopIncomeView;

    @NonNull
    public final TextView orderDateView;

    @NonNull
    public final TextView orderAmountView;

    /**
     * Row shown by this item; getRowInfo and getItem both return it.
     */
    @Bindable
    public RowInfo mRowInfo;

    /**
     * View model passed in through setViewModel; null is allowed.
     */
    @Bindable
    public TakeawayPlatformReconciliationViewModel mViewModel;

    public ItemTakeawayPlatformReconciliationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout rootLayout,
            LinearLayout ll,
            TextView subsidePriceView,
            TextView shopNameView,
            TextView channelTypeView,
            TextView platformExtractionView,
            TextView shopIncomeView,
            TextView orderDateView,
            TextView orderAmountView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.ll = ll;
        this.subsidePriceView = subsidePriceView;
        this.shopNameView = shopNameView;
        this.channelTypeView = channelTypeView;
        this.platformExtractionView = platformExtractionView;
        this.shopIncomeView = shopIncomeView;
        this.orderDateView = orderDateView;
        this.orderAmountView = orderAmountView;
    }

    /**
     * The concrete subclass decides how a new row is stored and shown; getRowInfo only reads
     * mRowInfo.
     */
    public abstract void setRowInfo(@Nullable RowInfo rowInfo);

    @Nullable
    public RowInfo getRowInfo() {
        return mRowInfo;
    }

    public abstract void setViewModel(@Nullable TakeawayPlatformReconciliationViewModel viewModel);

    /**
     * Routes through setRowInfo, so both names trigger the same subclass handling.
     */
    public void setItem(@Nullable RowInfo value) {
        setRowInfo(value);
    }

    @Nullable
    public RowInfo getItem() {
        return mRowInfo;
    }

    @Nullable
    public TakeawayPlatformReconciliationViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates item_takeaway_platform_reconciliation with the default binding component;
     * attachToRoot decides whether the new view is added to root.
     */
    @NonNull
    public static ItemTakeawayPlatformReconciliationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<ItemTakeawayPlatformReconciliationBinding>inflateInternal(inflater, R.layout.item_takeaway_platform_reconciliation, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
