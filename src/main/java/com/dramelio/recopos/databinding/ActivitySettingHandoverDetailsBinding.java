/*
 * Exposes the views of the setting handover-details layout as public final fields filled once by
 * the constructor. llHandover is also named startLayout and printButton, and llUndo is also named
 * confirmButton, so every name in each group refers to one object.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

/**
  * Views and variables of layout activity_setting_handover_details that its callers use. Callers
  * name some views in more than one way; each of those names is a field holding the same view.
  */
public abstract class ActivitySettingHandoverDetailsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout ibBack;

    @NonNull
    public final LinearLayout llHandover;

    @NonNull
    public final LinearLayout startLayout;

    @NonNull
    public final LinearLayout printButton;

    @NonNull
    public final LinearLayout llUndo;

    @NonNull
    public final LinearLayout confirmButton;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * A TextClock displays the current time by itself, so nothing in this binding needs to refresh
     * it.
     */
    @NonNull
    public final TextClock timeText;

    @NonNull
    public final TextView endUserText;

    @NonNull
    public final TextView posText;

    @NonNull
    public final TextView startUserText;

    /**
     * Arguments are matched by position. llHandover is written to three fields and llUndo to two,
     * so all of those names refer to the views passed in the third and fourth places.
     */
    public ActivitySettingHandoverDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frameLayout,
            LinearLayout ibBack,
            LinearLayout llHandover,
            LinearLayout llUndo,
            TabLayout tabLayout,
            TextClock timeText,
            TextView endUserText,
            TextView unused7,
            TextView posText,
            TextView startUserText) {
        // Base class gets the binding component, root and observable field count before any view
        // field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.ibBack = ibBack;
        this.llHandover = llHandover;
        this.startLayout = llHandover;
        this.printButton = llHandover;
        this.llUndo = llUndo;
        this.confirmButton = llUndo;
        this.tabLayout = tabLayout;
        this.timeText = timeText;
        this.endUserText = endUserText;
        this.posText = posText;
        this.startUserText = startUserText;
    }
}
