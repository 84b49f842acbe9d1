/*
 * Declares the views and the bindable view model of the daily settlement details screen as an
 * abstract ViewDataBinding. The generated subclass passes the views into the constructor and
 * implements setViewModel. That setter stores the value in the protected viewModel field, which
 * executeBindings then reads to fill the three text views.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.viewmodel.SettingDailySettlementDetailsViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivitySettingDailySettlementDetailsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout filterLayout;

    @NonNull
    public final LinearLayout summaryLayout;

    @NonNull
    public final LinearLayout detailsLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TabLayout dateTabs;

    @NonNull
    public final TextView createTimeText;
    @NonNull
    public final TextView startTimeText;
    @NonNull
    public final TextView titleText;

    /**
     * Written only by the subclass's setViewModel, and read by getViewModel and by
     * executeBindings.
     */
    @Bindable
    protected SettingDailySettlementDetailsViewModel viewModel;

public ActivitySettingDailySettlementDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
, CardView printButton, FrameLayout printStart, LinearLayout filterLayout, LinearLayout summaryLayout, LinearLayout detailsLayout, LinearLayout footerLayout, LinearLayout titleLayout, TabLayout dateTabs, TextView createTimeText, TextView startTimeText, TextView titleText) {
        // _localFieldCount sizes the base class's observer slots. The subclass passes 0, so
        // nothing on the view model is observed.
        super(_bindingComponent, _root, _localFieldCount);
this.filterLayout = filterLayout;
this.summaryLayout = summaryLayout;
this.detailsLayout = detailsLayout;
this.footerLayout = footerLayout;
this.dateTabs = dateTabs;
this.createTimeText = createTimeText;
this.startTimeText = startTimeText;
this.titleText = titleText;
    }
/**
 * The subclass stores the value, sets its dirty bit, notifies property id 96 and schedules a
 * rebind.
 */
public abstract void setViewModel(@Nullable SettingDailySettlementDetailsViewModel viewModel);

/**
 * Returns whatever setViewModel last stored, which may be null.
 */
@Nullable
public SettingDailySettlementDetailsViewModel getViewModel() {
  return viewModel;
}
}
