/*
 * Declares the typed view holder for a row with a root LinearLayout, a nested RecyclerView and
 * four TextViews. It has no bindable variables, so callers fill the texts and the nested list
 * themselves after inflating.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemTstNewBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView firstText;
    @NonNull
    public final android.widget.TextView fourthText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView itemRecyclerView;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView secondText;
    @NonNull
    public final android.widget.TextView thirdText;

    /**
     * The base class and the view references are set up in this constructor; the remaining fields
     * are assigned in the lines that follow.
     */
    public ItemTstNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull android.widget.LinearLayout rootLayout, @NonNull androidx.recyclerview.widget.RecyclerView itemRecyclerView
        , @NonNull android.widget.TextView firstText, @NonNull android.widget.TextView secondText
        , @NonNull android.widget.TextView thirdText, @NonNull android.widget.TextView fourthText
        , @NonNull android.widget.TextView rootLayoutLabel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.fourthText = fourthText;
        this.itemRecyclerView = itemRecyclerView;
        this.rootLayout = rootLayout;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }


    @NonNull
    public static ItemTstNewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the layout through the default binding component and returns the binding for
        // it.
        return androidx.databinding.ViewDataBinding.<ItemTstNewBinding>inflateInternal(inflater, com.dramelio.recopos.R.layout.item_tst_new, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
