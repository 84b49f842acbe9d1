/*
 * Exposes the four views of the supermarket ordering dialog as final fields: cancel, close and
 * confirm buttons and a RecyclerView. A static inflate builds the binding for that layout. The
 * constructor only stores views that a subclass passes in. There are no bindable variables, so
 * callers drive every view directly through these fields.
 */
package com.dramelio.recopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.R;

/**
  * Views and variables of layout dialog_supermarket_ordering_inadequate_to_unpack that its callers
  * use.
  */
public abstract class DialogSupermarketOrderingInadequateToUnpackBinding extends ViewDataBinding {
    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button closeButton;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The views are stored in parameter order. The first three share the Button type, so swapping
     * two of them still compiles but wires the wrong view to the field.
     */
    public DialogSupermarketOrderingInadequateToUnpackBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button cancelButton,
            Button closeButton,
            Button confirmButton,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.closeButton = closeButton;
        this.confirmButton = confirmButton;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static DialogSupermarketOrderingInadequateToUnpackBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToParent false, so the root comes back unattached.
        // DataBindingUtil decides which concrete binding class to build for this layout id.
        return ViewDataBinding.<DialogSupermarketOrderingInadequateToUnpackBinding>inflateInternal(inflater, R.layout.dialog_supermarket_ordering_inadequate_to_unpack, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
