/*
 * Exposes the button, inner layout, list and text views of item_setting_bill_format_edit_list as
 * final public fields.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
  * Views and variables of layout item_setting_bill_format_edit_list that its callers use.
  */
public abstract class ItemSettingBillFormatEditListBinding extends ViewDataBinding {
    @NonNull
    public final Button button;

    @NonNull
    public final LinearLayout linearLayout;

    /**
     * Only the reference is held here; nothing in this class touches the list's adapter or items.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView;

    /**
     * The four views come in field order and are stored as given; nothing here checks them for
     * null.
     */
    public ItemSettingBillFormatEditListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button button,
            LinearLayout linearLayout,
            RecyclerView recyclerView,
            TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }
}
