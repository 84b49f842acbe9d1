/*
 * Keeps the two views of the supermarket unpack screen that callers reach directly: a numeric
 * keypad and a list. A subclass passes in the views it found, and the constructor stores them in
 * final fields after handing the first three arguments to ViewDataBinding.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;

/**
  * Views and variables of layout activity_supermarket_unpack that its callers use.
  */
public abstract class ActivitySupermarketUnpackBinding extends ViewDataBinding {
    @NonNull
    public final NumericKeypadView keypad;

    @NonNull
    public final RecyclerView recyclerView;

    public ActivitySupermarketUnpackBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NumericKeypadView keypad,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.keypad = keypad;
        this.recyclerView = recyclerView;
    }
}
