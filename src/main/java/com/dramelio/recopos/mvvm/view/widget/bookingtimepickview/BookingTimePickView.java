/*
 * Hour and minute picker built from two wheel widgets in a data-bound layout. The hour wheel lists
 * values from HourRange, and the minute wheel lists values from MinuteOptionProvider, whose
 * choices depend on the hour it was last given. The hour wheel's selection listener receives this
 * view. resetMinute lets callers rebuild the minute options for a new hour and return the minute
 * wheel to its first entry. getHour and getMinute read the selected values back through the
 * adapters.
 */
package com.dramelio.recopos.mvvm.view.widget.bookingtimepickview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.databinding.WidgetBookingTimePickViewBinding;

import booking.timepick.BookingTimeNoOpListener;
import booking.timepick.BookingTimePickListener;
import booking.timepick.HourRange;
import booking.timepick.MinuteOptionProvider;

import kotlin.jvm.internal.Intrinsics;

public final class BookingTimePickView extends LinearLayout {

    public final WidgetBookingTimePickViewBinding binding;
    public final HourRange hourAdapter;
    public final MinuteOptionProvider minuteAdapter;

    public BookingTimePickView(Context context) {
        this(context, null, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public BookingTimePickView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public BookingTimePickView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");

        // The layout is inflated with this view as parent and attached to it, so the binding's
        // wheels are children of this LinearLayout.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_booking_time_pick_view, this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026time_pick_view,this,true)");
        this.binding = (WidgetBookingTimePickViewBinding) inflate;

        HourRange hourAdapter2 = new HourRange(false, 1);
        this.hourAdapter = hourAdapter2;
        this.binding.hourWheel.setAdapter(hourAdapter2);
        this.binding.hourWheel.setCurrentItem(0);
        this.binding.hourWheel.setItemsVisibleCount(3);
        this.binding.hourWheel.setCyclic(false);
        this.binding.hourWheel.setTextXOffset(1);

        MinuteOptionProvider minuteAdapter2 = new MinuteOptionProvider(false, 1);
        this.minuteAdapter = minuteAdapter2;
        // The minute options are seeded before the adapter is attached, using the hour wheel's
        // current position, which is 0 after the setCurrentItem call above.
        this.minuteAdapter.setHour(this.binding.hourWheel.getCurrentItem());
        this.binding.minuteWheel.setAdapter(minuteAdapter2);
        this.binding.minuteWheel.setCurrentItem(0);
        this.binding.minuteWheel.setItemsVisibleCount(3);
        this.binding.minuteWheel.setCyclic(false);
        this.binding.minuteWheel.setTextXOffset(1);

        this.binding.hourWheel.setOnItemSelectedListener(new BookingTimePickListener(this));

        this.binding.minuteWheel.setOnItemSelectedListener(BookingTimeNoOpListener.INSTANCE);

    }

    public static final int DEFAULT_INDEX = 0;

    public final WidgetBookingTimePickViewBinding getBinding() {
        return binding;
    }

    public final int getHour() {
        int position = binding.hourWheel.getCurrentItem();
        // Wheel positions are indexes; the adapter maps each one to the actual hour value.
        return hourAdapter.getItem(position);
    }

    public final int getMinute() {
        int position = binding.minuteWheel.getCurrentItem();
        return minuteAdapter.getItem(position);
    }

    /**
     * setHour runs before the wheel is moved, so index 0 refers to the first option of the new
     * hour's list.
     */
    public final void resetMinute(int hour) {
        minuteAdapter.setHour(hour);
        int deMinute = minuteAdapter.getItem(DEFAULT_INDEX);
        binding.minuteWheel.setCurrentItem(DEFAULT_INDEX);
    }
}
