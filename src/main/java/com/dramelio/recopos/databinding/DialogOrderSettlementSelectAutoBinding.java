/*
 * Exposes the list and title of the auto settlement selection dialog as final fields set once by
 * the constructor. inflate builds that layout detached and returns its binding.
 */
package com.dramelio.recopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.R;

/**
  * Views and variables of layout dialog_order_settlement_select_auto that its callers use.
  */
public abstract class DialogOrderSettlementSelectAutoBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameter order matches the subclass's slots: recyclerView comes from slot 1 and tvTitle
     * from slot 2.
     */
    public DialogOrderSettlementSelectAutoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogOrderSettlementSelectAutoBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent and false flag leave the root detached. The component comes from
        // DataBindingUtil's default.
        return ViewDataBinding.<DialogOrderSettlementSelectAutoBinding>inflateInternal(inflater, R.layout.dialog_order_settlement_select_auto, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
