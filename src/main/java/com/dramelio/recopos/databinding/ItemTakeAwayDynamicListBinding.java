/*
 * Gives a take-away order card from layout item_take_away_dynamic_list typed access to its views
 * and to two bindable values, the order and a highlight flag. A subclass constructor hands the
 * views in once, and cardView doubles as itemLayout. Values are set only through abstract setters
 * that the concrete subclass supplies, while the getters read the public m fields directly. The
 * Dto and EnableAggregation accessor pairs are second names that route to those same setters and
 * fields. inflate builds the views and the binding together.
 */
package com.dramelio.recopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.dao.dto.ScanTakeAwayOrderDto;

/**
  * Views and variables of layout item_take_away_dynamic_list that its callers use. Callers name some
  * views in more than one way; each of those names is a field holding the same view.
  */
public abstract class ItemTakeAwayDynamicListBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;

    @NonNull
    public final CardView itemLayout;

    @NonNull
    public final ImageView orderCanceledIcon;

    @NonNull
    public final ImageView logoIcon;

    @NonNull
    public final TextView actionButton;

    @NonNull
    public final TextView addressView;

    @NonNull
    public final TextView orderNumberView;

    @NonNull
    public final TextView customerNameView;

    @NonNull
    public final TextView remarksView;

    @NonNull
    public final TextView shopNameView;

    @NonNull
    public final TextView infoView;

    @NonNull
    public final TextView timeView;

    @NonNull
    public final TextView totalView;

    /**
     * Current order value; getScanOrder and getDto both return it, and it may be null.
     */
    @Bindable
    public ScanTakeAwayOrderDto mScanOrder;

    /**
     * Boxed Boolean, so besides true and false it can hold null, which getHighlighted and
     * getEnableAggregation return unchanged.
     */
    @Bindable
    public Boolean mHighlighted;

    public ItemTakeAwayDynamicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardView,
            ImageView orderCanceledIcon,
            ImageView logoIcon,
            TextView actionButton,
            TextView addressView,
            TextView unused5,
            TextView unused6,
            TextView orderNumberView,
            TextView customerNameView,
            TextView remarksView,
            TextView unused10,
            TextView unused11,
            TextView unused12,
            TextView shopNameView,
            TextView infoView,
            TextView timeView,
            TextView totalView,
            TextView unused17) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        // itemLayout is the same CardView object as cardView, not a second view.
        this.itemLayout = cardView;
        this.orderCanceledIcon = orderCanceledIcon;
        this.logoIcon = logoIcon;
        this.actionButton = actionButton;
        this.addressView = addressView;
        this.orderNumberView = orderNumberView;
        this.customerNameView = customerNameView;
        this.remarksView = remarksView;
        this.shopNameView = shopNameView;
        this.infoView = infoView;
        this.timeView = timeView;
        this.totalView = totalView;
    }

    public abstract void setScanOrder(@Nullable ScanTakeAwayOrderDto scanOrder);

    @Nullable
    public ScanTakeAwayOrderDto getScanOrder() {
        return mScanOrder;
    }

    public abstract void setHighlighted(@Nullable Boolean highlighted);

    @Nullable
    public Boolean getHighlighted() {
        return mHighlighted;
    }

    /**
     * Calls the abstract setScanOrder, so whatever that implementation does on a change also
     * happens for setDto.
     */
    public void setDto(@Nullable ScanTakeAwayOrderDto value) {
        setScanOrder(value);
    }

    @Nullable
    public ScanTakeAwayOrderDto getDto() {
        return mScanOrder;
    }

    /**
     * Passes the value, null included, to setHighlighted; getEnableAggregation then reads
     * mHighlighted back.
     */
    public void setEnableAggregation(@Nullable Boolean value) {
        setHighlighted(value);
    }

    @Nullable
    public Boolean getEnableAggregation() {
        return mHighlighted;
    }

    /**
     * Inflates item_take_away_dynamic_list with DataBindingUtil's default component. When
     * attachToRoot is true the new view is added to root, and root, if given, also supplies its
     * layout parameters.
     */
    @NonNull
    public static ItemTakeAwayDynamicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<ItemTakeAwayDynamicListBinding>inflateInternal(inflater, R.layout.item_take_away_dynamic_list, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
