/*
 * Declares the binding for a row holding a single TextView exposed as label, with a static inflate
 * that builds it from the item_delectable_label layout using the default binding component.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDelectableLabelBinding extends ViewDataBinding {

    @NonNull
    public final TextView label;

    public ItemDelectableLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView label
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }

    @NonNull
    public static ItemDelectableLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent is passed through to the inflater, and attachToRoot decides whether the
        // inflated row is added to it.
        return ViewDataBinding.<ItemDelectableLabelBinding>inflateInternal(inflater, R.layout.item_delectable_label, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
