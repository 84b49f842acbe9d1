/*
 * Holds the views of the bill edit layout as final fields: two panels, a numeric keypad, an item
 * list and a total text. A subclass finds the views and passes them in.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;

public abstract class ActivitySettingHardwareBillEditBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout leftPanel;
    @NonNull
    public final LinearLayout rightPanel;
    @NonNull
    public final NumericKeypadView keypad;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView totalText;

    /**
     * Parameters come in a fixed order that the subclass's casts must follow. Because some views
     * share a type, swapping two of them would silently put each view in the other's field.
     */
    public ActivitySettingHardwareBillEditBinding(Object bindingComponent, View view, int localFieldCount,
            CardView leftCard, LinearLayout leftPanel, LinearLayout rightPanel, NumericKeypadView keypad,
            RecyclerView itemList, TextView totalText) {
        super(bindingComponent, view, localFieldCount);
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.keypad = keypad;
        this.itemList = itemList;
        this.totalText = totalText;
    }
}
