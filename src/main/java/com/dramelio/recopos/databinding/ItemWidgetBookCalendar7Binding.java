/*
 * Holds three views of layout item_widget_book_calendar_7: a container typed as a plain View and
 * two text views. There are no bindable variables and no inflate method; a subclass constructor
 * passes the views once and they stay final.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
  * Views and variables of layout item_widget_book_calendar_7 that its callers use.
  */
public abstract class ItemWidgetBookCalendar7Binding extends ViewDataBinding {
    @NonNull
    public final View container;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    public ItemWidgetBookCalendar7Binding(Object _bindingComponent, View _root, int _localFieldCount,
            View container,
            TextView firstText,
            TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
