/*
 * Abstract base holding the print-task layout's views, a task RecyclerView and two TextViews,
 * which the generated subclass passes in; it declares no bindable variable.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentPrintTaskBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView taskList;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    public FragmentPrintTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView taskList, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.taskList = taskList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
