/*
 * Declares the two bindable inputs of the item_order_settlement_takeaway layout, a Takeaway and a
 * click listener. It provides plain getters and leaves the setters to the subclass, so that each
 * set can mark its own dirty bit and schedule a rebind. No views are exposed as fields, and
 * inflate builds the binding from the layout.
 */
package com.dramelio.recopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.Takeaway;

/**
  * Views and variables of layout item_order_settlement_takeaway that its callers use.
  */
public abstract class ItemOrderSettlementTakeawayBinding extends ViewDataBinding {
    /**
     * Returned by getTakeaway; the subclass's setTakeaway writes it before flagging a rebind.
     */
    @Bindable
    public Takeaway mTakeaway;

    @Bindable
    public OnClickListener mListener;

    public ItemOrderSettlementTakeawayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTakeaway(@Nullable Takeaway takeaway);

    @Nullable
    public Takeaway getTakeaway() {
        return mTakeaway;
    }

    public abstract void setListener(@Nullable OnClickListener listener);

    @Nullable
    public OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static ItemOrderSettlementTakeawayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<ItemOrderSettlementTakeawayBinding>inflateInternal(inflater, R.layout.item_order_settlement_takeaway, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
