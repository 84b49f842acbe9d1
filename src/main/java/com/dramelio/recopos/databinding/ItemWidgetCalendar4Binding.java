/*
 * Holds the single date text view of layout item_widget_calendar_4. A subclass constructor passes
 * it in once and it stays final; there are no bindable variables.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
  * Views and variables of layout item_widget_calendar_4 that its callers use.
  */
public abstract class ItemWidgetCalendar4Binding extends ViewDataBinding {
    @NonNull
    public final TextView dateText;

    public ItemWidgetCalendar4Binding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
    }
}
