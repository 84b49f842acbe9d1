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

/**
 * Holder for a row showing an order split by product. The subclass hands in every view in
 * constructor order.
 */
public abstract class ItemReportDetailOrderSplitByProductBinding extends ViewDataBinding {

    /**
     * The subclass observes this order, so property changes on it can mark the row for rebinding.
     */
    @Bindable
    public OrderDto mOrder;
    /**
     * Kept for callers; the row's own bindings never read these names.
     */
    @Bindable
    public Map<Integer, LiveData<String>> mProductNames;

    @NonNull
    public final FrameLayout firstContainer;
    @NonNull
    public final FrameLayout secondContainer;
    @NonNull
    public final FrameLayout thirdContainer;
    @NonNull
    public final RecyclerView firstList;
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final RecyclerView thirdList;
    @NonNull
    public final RecyclerView fourthList;
    @NonNull
    public final RecyclerView fifthList;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final TextView thirdTextView;
    @NonNull
    public final TextView fourthTextView;
    @NonNull
    public final TextView fifthTextView;
    @NonNull
    public final TextView sixthTextView;
    @NonNull
    public final TextView seventhTextView;

    /**
     * The argument order must match the casts in the subclass constructor. Swapping two views of
     * the same type still compiles but wires the wrong view.
     */
    public ItemReportDetailOrderSplitByProductBinding(Object bindingComponent, View root, int localFieldCount,
                                                      FrameLayout firstContainer, FrameLayout secondContainer, FrameLayout thirdContainer,
                                                      RecyclerView firstList, RecyclerView secondList, RecyclerView thirdList,
                                                      RecyclerView fourthList, RecyclerView fifthList, TextView firstTextView,
                                                      TextView secondTextView, TextView thirdTextView, TextView fourthTextView,
                                                      TextView fifthTextView, TextView sixthTextView, TextView seventhTextView) {
        super(bindingComponent, root, localFieldCount);
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.thirdContainer = thirdContainer;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.fourthList = fourthList;
        this.fifthList = fifthList;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
        this.fifthTextView = fifthTextView;
        this.sixthTextView = sixthTextView;
        this.seventhTextView = seventhTextView;
    }

    public abstract void setOrder(@Nullable OrderDto order);

    @Nullable
    public OrderDto getOrder() {
        return mOrder;
    }

    /**
     * No field backs this setter here, so an implementation that needs the format must store it
     * itself.
     */
    @Bindable
    protected DecimalFormat mDecimalFormat;

    public abstract void setDecimalFormat(@Nullable DecimalFormat decimalFormat);

    @Nullable
    public DecimalFormat getDecimalFormat() {
        return mDecimalFormat;
    }

    public abstract void setProductNames(@Nullable Map<Integer, LiveData<String>> productNames);

    @Nullable
    public Map<Integer, LiveData<String>> getProductNames() {
        return mProductNames;
    }
}
