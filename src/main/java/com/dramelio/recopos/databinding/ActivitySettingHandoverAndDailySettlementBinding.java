/*
 * Holds three views of one layout as final fields so screen code can reach them directly. A
 * subclass looks the views up and passes them to this constructor.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingHandoverAndDailySettlementBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final TextView titleText;

    public ActivitySettingHandoverAndDailySettlementBinding(Object bindingComponent, View view, int localFieldCount,
            FrameLayout frameContainer, LinearLayout contentLayout, TextView summaryText, TextView titleText) {
        // The superclass is set up first. localFieldCount sizes its table of observed objects, and
        // it is zero for a layout that observes nothing.
        super(bindingComponent, view, localFieldCount);
        this.contentLayout = contentLayout;
        this.summaryText = summaryText;
        this.titleText = titleText;
    }
}
