/*
 * Holds a direct reference to the single text view of the
 * item_loss_record_option_or_spec_text_view layout and inflates that layout into a binding.
 * Callers reach the view through tvItem after inflate returns, and the concrete subclass supplies
 * that view when it is built.
 */
package com.dramelio.recopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;

/**
  * Views and variables of layout item_loss_record_option_or_spec_text_view that its callers use.
  */
public abstract class ItemLossRecordOptionOrSpecTextViewBinding extends ViewDataBinding {
    /**
     * Set once by the constructor and never reassigned; it is the layout's only exposed view.
     */
    @NonNull
    public final TextView tvItem;

    public ItemLossRecordOptionOrSpecTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvItem = tvItem;
    }

    @NonNull
    public static ItemLossRecordOptionOrSpecTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<ItemLossRecordOptionOrSpecTextViewBinding>inflateInternal(inflater, R.layout.item_loss_record_option_or_spec_text_view, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
