/*
 * Exposes the item_boxes layout's root LinearLayout and a TextView as final fields and declares no
 * bindable variables, so any content must be written to these views directly.
 */
package com.dramelio.recopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;

/**
  * Views and variables of layout item_boxes that its callers use.
  */
public abstract class ItemBoxesBinding extends ViewDataBinding {
    /**
     * In ItemBoxesBindingImpl this is slot 0 of the mapped views, which is the layout's root.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView label;

    /**
     * Views arrive already located by the subclass; this constructor only stores them.
     */
    public ItemBoxesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout container,
            TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.label = label;
    }

    @NonNull
    public static ItemBoxesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Returns the subclass the binding runtime maps to R.layout.item_boxes.
        return ViewDataBinding.<ItemBoxesBinding>inflateInternal(inflater, R.layout.item_boxes, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
