/*
 * Gives callers the text view, icon view and delete button image view of the
 * item_loss_record_selected layout, and inflates that layout into a binding. The subclass's
 * constructor supplies the three views, which stay fixed for the binding's life.
 */
package com.dramelio.recopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;

/**
  * Views and variables of layout item_loss_record_selected that its callers use.
  */
public abstract class ItemLossRecordSelectedBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ImageView deleteButton;

    /**
     * The first three arguments go to the base class; the views are stored by position, so a
     * subclass must pass them as text, icon, then delete.
     */
    public ItemLossRecordSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textView,
            ImageView iconView,
            ImageView deleteButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.iconView = iconView;
        this.deleteButton = deleteButton;
    }

    @NonNull
    public static ItemLossRecordSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<ItemLossRecordSelectedBinding>inflateInternal(inflater, R.layout.item_loss_record_selected, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
