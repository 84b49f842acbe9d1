/*
 * Declares the four views of dialog_ordering_min_count that callers reach directly and a factory
 * that inflates the layout into a new binding.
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
  * Views and variables of layout dialog_ordering_min_count that its callers use.
  */
public abstract class DialogOrderingMinCountBinding extends ViewDataBinding {
    @NonNull
    public final Button firstButton;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Button secondButton;

    public DialogOrderingMinCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button firstButton,
            ImageView imageView,
            RecyclerView recyclerView,
            Button secondButton) {
        // The views arrive already resolved from the layout; each field is set once and is final.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.secondButton = secondButton;
    }

    @NonNull
    public static DialogOrderingMinCountBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned binding's root stays
        // detached until the caller places it; the default component set through DataBindingUtil
        // applies.
        return ViewDataBinding.<DialogOrderingMinCountBinding>inflateInternal(inflater, R.layout.dialog_ordering_min_count, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
