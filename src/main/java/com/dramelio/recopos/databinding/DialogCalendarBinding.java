/*
 * Exposes the calendar dialog's navigation buttons, CalendarView, close image, and cancel and
 * confirm buttons as typed fields; inflate builds it from the dialog_calendar layout with no
 * parent and the default binding component.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.view.widget.CalendarView;

public abstract class DialogCalendarBinding extends ViewDataBinding {
    @NonNull
    public final Button prevButton;
    @NonNull
    public final Button nextButton;
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final CalendarView calendar;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final android.widget.Button cancelButton;

    @NonNull
    public final android.widget.Button confirmButton;

    public DialogCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button prevButton, Button nextButton, CalendarView calendarView, ImageView closeImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.prevButton = prevButton;
        this.nextButton = nextButton;
        this.calendarView = calendarView;
        this.calendar = calendarView;
        this.closeImage = closeImage;
        this.closeButton = closeImage;
        // cancelButton and confirmButton are looked up by id on the root during construction, not
        // passed in by the subclass.
        this.cancelButton = _root.findViewById(com.dramelio.recopos.R.id.cancelButton);
        this.confirmButton = _root.findViewById(com.dramelio.recopos.R.id.confirmButton);
    }

    @NonNull
    public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        // The cast is needed because inflateInternal is called without a type argument.
        return (DialogCalendarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_calendar, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
