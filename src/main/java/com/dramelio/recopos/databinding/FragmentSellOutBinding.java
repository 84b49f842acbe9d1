/*
 * Holds the views of the sell-out layout that callers use: two buttons, one text input and two
 * recycler lists. Each is assigned once in the constructor from views the subclass has already
 * found and cast. No bindable variables are declared, so the views are driven only through these
 * fields.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
  * Views and variables of layout fragment_sell_out that its callers use.
  */
public abstract class FragmentSellOutBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonPrimary;

    @NonNull
    public final Button buttonSecondary;

    @NonNull
    public final EditText editInput;

    /**
     * Two separate lists: recyclerPrimary and recyclerSecondary are distinct arguments.
     */
    @NonNull
    public final RecyclerView recyclerPrimary;

    @NonNull
    public final RecyclerView recyclerSecondary;

    public FragmentSellOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button buttonPrimary,
            Button buttonSecondary,
            EditText editInput,
            RecyclerView recyclerPrimary,
            RecyclerView recyclerSecondary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonPrimary = buttonPrimary;
        this.buttonSecondary = buttonSecondary;
        this.editInput = editInput;
        this.recyclerPrimary = recyclerPrimary;
        this.recyclerSecondary = recyclerSecondary;
    }
}
