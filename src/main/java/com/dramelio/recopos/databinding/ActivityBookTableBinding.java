/*
 * Declares the view fields and the bindable query condition for the table-booking screen, and
 * leaves setQueryCondition to a subclass. The constructor receives every view the layout defines,
 * but it stores only the calendar, the four buttons, the two date inputs, the filter panel, the
 * tabs, the title and the pager. The three CardView layouts and the toolbar are not stored.
 * mQueryCondition holds whatever the subclass's setter last stored, and getQueryCondition returns
 * it; the value is null before any call.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dramelio.recopos.mvvm.model.bean.BookingRecordQueryCondition;
import com.dramelio.recopos.mvvm.view.widget.CustomToolbar;
import com.dramelio.recopos.mvvm.view.widget.booktablecalendarview.BookTableCalendarView;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityBookTableBinding extends ViewDataBinding {
    @NonNull
    public final BookTableCalendarView calendarView;
    @NonNull
    public final Button btnFirst;
    @NonNull
    public final Button btnSecond;
    @NonNull
    public final Button btnThird;
    @NonNull
    public final Button btnFourth;

    @NonNull
    public final EditText startDateInput;
    @NonNull
    public final EditText endDateInput;
    @NonNull
    public final LinearLayout filterPanel;
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView titleText;
    @NonNull
    public final ViewPager2 viewPager;
    @Bindable
    public BookingRecordQueryCondition mQueryCondition;

    public ActivityBookTableBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BookTableCalendarView calendarView, Button btnFirst, Button btnSecond
        , Button btnThird, Button btnFourth, CardView startDateLayout, CardView endDateLayout
        , CardView statusLayout, EditText startDateInput, EditText endDateInput
        , LinearLayout filterPanel, TabLayout tabLayout, CustomToolbar toolbar, TextView titleText
        , ViewPager2 viewPager) {
        // The local field count tells the base class how many observable fields the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarView = calendarView;
        this.btnFirst = btnFirst;
        this.btnSecond = btnSecond;
        this.btnThird = btnThird;
        this.btnFourth = btnFourth;

        this.startDateInput = startDateInput;
        this.endDateInput = endDateInput;
        this.filterPanel = filterPanel;
        this.tabLayout = tabLayout;

        this.titleText = titleText;
        this.viewPager = viewPager;
    }
    public abstract void setQueryCondition(@Nullable BookingRecordQueryCondition QueryCondition);

    @Nullable
    public BookingRecordQueryCondition getQueryCondition() {
        return mQueryCondition;
    }
}
