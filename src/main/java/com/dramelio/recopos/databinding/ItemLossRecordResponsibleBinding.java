/*
 * Exposes the name text view and a second text view of the item_loss_record_responsible layout,
 * and inflates that layout into a binding whose subclass supplies both views. Both references are
 * final and fixed by the constructor.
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
  * Views and variables of layout item_loss_record_responsible that its callers use.
  */
public abstract class ItemLossRecordResponsibleBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView textView;

    public ItemLossRecordResponsibleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvName,
            TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.textView = textView;
    }

    /**
     * Uses the default binding component; with attachToRoot false the layout gets the parent's
     * layout parameters but is not added to it.
     */
    @NonNull
    public static ItemLossRecordResponsibleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<ItemLossRecordResponsibleBinding>inflateInternal(inflater, R.layout.item_loss_record_responsible, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
