/*
 * Exposes the five views of the settlement selection dialog (an image, three text views and a
 * list) as final fields set once by the constructor. inflate builds the layout detached and
 * returns its binding.
 */
package com.dramelio.recopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.R;

/**
  * Views and variables of layout dialog_order_settlement_select that its callers use.
  */
public abstract class DialogOrderSettlementSelectBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView thirdTextView;

    /**
     * The parameters are not in first-second-third order: the second text view comes before the
     * list and the first after it. This matches slots 1 to 5 of the subclass's id table, so any
     * change must move both together.
     */
    public DialogOrderSettlementSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView,
            TextView secondTextView,
            RecyclerView recyclerView,
            TextView firstTextView,
            TextView thirdTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.secondTextView = secondTextView;
        this.recyclerView = recyclerView;
        this.firstTextView = firstTextView;
        this.thirdTextView = thirdTextView;
    }

    @NonNull
    public static DialogOrderSettlementSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DialogOrderSettlementSelectBinding>inflateInternal(inflater, R.layout.dialog_order_settlement_select, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
