/*
 * Declares the binding contract for a split order row: fifteen exposed views, three bindable
 * values (an order, a number format and a map from integer keys to observable strings), and
 * abstract setters that a subclass implements. The constructor only stores the view references
 * handed in, so the subclass decides which inflated view fills each field. The getters return the
 * stored fields directly, and each stays null until its setter has run.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.model.dao.dto.OrderDto;

import java.text.DecimalFormat;
import java.util.Map;

public abstract class ItemReportDetailOrderSplitByProductBinding extends ViewDataBinding {

    /**
     * Public so the subclass rebind can read it; the implementation's setOrder also registers the
     * order for change tracking and marks it dirty, which a direct write to this field skips.
     */
    @Bindable
    public OrderDto mOrder;
    /**
     * Integer keys mapped to observable strings; nothing in this class reads it.
     */
    @Bindable
    public Map<Integer, LiveData<String>> mSourceNameMap;

    @NonNull
    public final FrameLayout layoutCloseTime;
    @NonNull
    public final FrameLayout layoutDiscount;
    @NonNull
    public final FrameLayout layoutReduce;
    @NonNull
    public final RecyclerView rvServiceCharges;
    @NonNull
    public final RecyclerView rvServiceDiscounts;
    @NonNull
    public final RecyclerView rvProducts;
    @NonNull
    public final RecyclerView rvTaxes;
    @NonNull
    public final RecyclerView rvTips;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvAntiSettlementUser;
    @NonNull
    public final TextView tvCloseTime;
    @NonNull
    public final TextView tvDiscountName;
    @NonNull
    public final TextView tvDiscountPrice;
    @NonNull
    public final TextView tvReduceName;
    @NonNull
    public final TextView tvReducePrice;

    /**
     * localFieldCount tells the base class how many observed fields the subclass tracks; the
     * implementation passes 1.
     */
    public ItemReportDetailOrderSplitByProductBinding(Object bindingComponent, View root, int localFieldCount,
                                                      FrameLayout layoutCloseTime, FrameLayout layoutDiscount, FrameLayout layoutReduce,
                                                      RecyclerView rvServiceCharges, RecyclerView rvServiceDiscounts, RecyclerView rvProducts,
                                                      RecyclerView rvTaxes, RecyclerView rvTips, TextView tvAmount,
                                                      TextView tvAntiSettlementUser, TextView tvCloseTime, TextView tvDiscountName,
                                                      TextView tvDiscountPrice, TextView tvReduceName, TextView tvReducePrice) {
        // The base constructor must finish before any view field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.layoutCloseTime = layoutCloseTime;
        this.layoutDiscount = layoutDiscount;
        this.layoutReduce = layoutReduce;
        this.rvServiceCharges = rvServiceCharges;
        this.rvServiceDiscounts = rvServiceDiscounts;
        this.rvProducts = rvProducts;
        this.rvTaxes = rvTaxes;
        this.rvTips = rvTips;
        this.tvAmount = tvAmount;
        this.tvAntiSettlementUser = tvAntiSettlementUser;
        this.tvCloseTime = tvCloseTime;
        this.tvDiscountName = tvDiscountName;
        this.tvDiscountPrice = tvDiscountPrice;
        this.tvReduceName = tvReduceName;
        this.tvReducePrice = tvReducePrice;
    }

    /**
     * In the implementation this registers the order as local field 0, sets its dirty bit and
     * requests a rebind.
     */
    public abstract void setOrder(@Nullable OrderDto order);

    @Nullable
    public OrderDto getOrder() {
        return mOrder;
    }

    /**
     * Protected, unlike the other two bindable fields, and read from outside only through
     * getFormat.
     */
    @Bindable
    protected DecimalFormat mFormat;

    public abstract void setFormat(@Nullable DecimalFormat decimalFormat);

    @Nullable
    public DecimalFormat getFormat() {
        return mFormat;
    }

    /**
     * The parameter name differs from the property name, but the value is the map kept in
     * mSourceNameMap.
     */
    public abstract void setSourceNameMap(@Nullable Map<Integer, LiveData<String>> productNames);

    @Nullable
    public Map<Integer, LiveData<String>> getSourceNameMap() {
        return mSourceNameMap;
    }
}
