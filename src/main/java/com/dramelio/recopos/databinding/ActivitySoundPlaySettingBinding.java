/*
 * Holds the sound playback setting screen's card layout, two lists and title text, and has no view
 * model variable. The subclass passes the views in the order of this constructor's parameters.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySoundPlaySettingBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout cardLayout;
    @NonNull
    public final RecyclerView firstRecyclerView;
    @NonNull
    public final RecyclerView secondRecyclerView;
    @NonNull
    public final TextView titleText;

    /**
     * The subclass fills firstRecyclerView from the slot mapped to id firstRecyclerView2 and
     * secondRecyclerView from the one mapped to secondRecyclerView2. titleText comes from the slot
     * mapped to titleText10.
     */
    public ActivitySoundPlaySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           CardView reportCardView, CardView tableCardView, LinearLayout cardLayout,
                                           RecyclerView firstRecyclerView, RecyclerView secondRecyclerView,
                                           TextView titleText, TextView textView4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardLayout = cardLayout;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.titleText = titleText;
    }
}
