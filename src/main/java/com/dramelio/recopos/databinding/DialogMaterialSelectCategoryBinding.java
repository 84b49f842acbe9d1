/*
 * Declares the public handle for the dialog_material_select_category layout. Two buttons, an icon
 * and a RecyclerView are passed in by the subclass constructor and exposed as final fields for
 * callers to wire up. It has no bindable variables. inflate builds an instance from the layout
 * resource without a parent, leaving the caller to attach the root view.
 */
package com.dramelio.recopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.R;

/**
  * Views and variables of layout dialog_material_select_category that its callers use.
  */
public abstract class DialogMaterialSelectCategoryBinding extends ViewDataBinding {
    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final ImageView iconView;

    /**
     * Only the view is exposed, and the binding sets no adapter or layout manager on it, so the
     * caller must supply both.
     */
    @NonNull
    public final RecyclerView recyclerView;

    public DialogMaterialSelectCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button cancelButton,
            Button confirmButton,
            ImageView iconView,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.iconView = iconView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static DialogMaterialSelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<DialogMaterialSelectCategoryBinding>inflateInternal(inflater, R.layout.dialog_material_select_category, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
