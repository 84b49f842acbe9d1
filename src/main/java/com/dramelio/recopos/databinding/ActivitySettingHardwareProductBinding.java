/*
 * Holds seven views of the hardware product layout as final fields: two buttons, a top layout, a
 * bottom layout and three lists. A subclass finds these views and supplies them through the
 * constructor.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySettingHardwareProductBinding extends ViewDataBinding {
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final RecyclerView firstList;
    @NonNull
    public final RecyclerView secondList;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final RecyclerView thirdList;

    public ActivitySettingHardwareProductBinding(Object bindingComponent, View view, int localFieldCount,
            Button firstButton, Button secondButton, CardView cardView, CardView bottomCard,
            LinearLayout topLayout, LinearLayout bottomLayout, RecyclerView firstList, RecyclerView secondList,
            RecyclerView thirdList, TextView textView) {
        // Assignment is positional, like the other bindings. A subclass must pass the buttons,
        // cards, layouts, lists and text view in exactly this parameter order.
        super(bindingComponent, view, localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
    }
}
