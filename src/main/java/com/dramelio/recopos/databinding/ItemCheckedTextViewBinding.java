/*
 * Declares a CheckedTextView and two bindable variables, an ObservableList of strings and a
 * String, for the item_checked_text_view layout. Unlike the sibling bindings, the variables are
 * protected fields without an m prefix, so outside code reaches them only through the getters and
 * the abstract setters a subclass implements.
 */
package com.dramelio.recopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;

/**
  * Views and variables of layout item_checked_text_view that its callers use.
  */
public abstract class ItemCheckedTextViewBinding extends ViewDataBinding {
    @NonNull
    public final CheckedTextView checkedText;

    /**
     * getItems returns this exact reference, so a caller that changes the list changes the one
     * held here.
     */
    @Bindable
    protected ObservableList<String> items;

    /**
     * Protected, so only the getter and the subclass's setText can read or replace it from
     * outside.
     */
    @Bindable
    protected String text;

    public ItemCheckedTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckedTextView checkedText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkedText = checkedText;
    }

    public abstract void setItems(@Nullable ObservableList<String> items);

    @Nullable
    public ObservableList<String> getItems() {
        return items;
    }

    /**
     * Abstract, so storing the string and refreshing checkedText are left to the subclass.
     */
    public abstract void setText(@Nullable String text);

    @Nullable
    public String getText() {
        return text;
    }

    @NonNull
    public static ItemCheckedTextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Returns the subclass the binding runtime maps to R.layout.item_checked_text_view.
        return ViewDataBinding.<ItemCheckedTextViewBinding>inflateInternal(inflater, R.layout.item_checked_text_view, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
