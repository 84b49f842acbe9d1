/*
 * Declares the twelve views of dialog_ordering_inadequate that callers reach directly: two images,
 * three text views, a linear layout, two recycler views and four buttons. The class has no
 * bindable variables, so it only holds view references that its subclass passes in.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
  * Views and variables of layout dialog_ordering_inadequate that its callers use.
  */
public abstract class DialogOrderingInadequateBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final Button bCancel;

    @NonNull
    public final Button bConfirm;

    /**
     * Parameters come in the order of the subclass's slots 1 to 12, so adding a view means
     * changing both this list and the casts that feed it.
     */
    public DialogOrderingInadequateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivClose,
            ImageView imageView,
            TextView tvTitle,
            TextView textView,
            TextView secondTextView,
            LinearLayout linearLayout,
            RecyclerView recyclerView,
            RecyclerView rvList,
            Button firstButton,
            Button secondButton,
            Button bCancel,
            Button bConfirm) {
        // Each field is assigned once here and is final, so a reference a caller keeps stays the
        // same for the binding's life.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.imageView = imageView;
        this.tvTitle = tvTitle;
        this.textView = textView;
        this.secondTextView = secondTextView;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.rvList = rvList;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.bCancel = bCancel;
        this.bConfirm = bConfirm;
    }
}
