/*
 * Declares the view references of the bill-format settings screen as public final fields, each
 * assigned once by the constructor from views a subclass supplies. No bindable variables are
 * declared, so an instance carries only views. Subclasses pass the count of observed local fields
 * through to ViewDataBinding. Callers reach the views directly through these fields after
 * inflation.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.widget.BillFormatLayout;
import com.dramelio.recopos.mvvm.view.widget.SimpleSwitch;

public abstract class ActivitySettingBillFormatBinding extends ViewDataBinding {

    @NonNull
    public final BillFormatLayout billFormatLayout;

    @NonNull
    public final CardView cardViewA;

    @NonNull
    public final CardView cardViewB;

    @NonNull
    public final FrameLayout frameLayoutA;

    @NonNull
    public final FrameLayout frameLayoutB;

    @NonNull
    public final FrameLayout frameLayoutC;

    @NonNull
    public final FrameLayout frameLayoutD;

    @NonNull
    public final LinearLayout linearLayoutA;

    @NonNull
    public final LinearLayout linearLayoutB;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SimpleSwitch switchA;

    @NonNull
    public final SimpleSwitch switchB;

    @NonNull
    public final SimpleSwitch switchC;

    @NonNull
    public final SimpleSwitch switchD;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final AppCompatTextView appCompatTextView;

    /**
     * Views are matched by position, not by name. Three CardViews, four FrameLayouts, two
     * LinearLayouts and four SimpleSwitches sit next to others of the same type, so swapping two
     * such arguments still compiles but wires the wrong view into a field.
     */
    public ActivitySettingBillFormatBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               BillFormatLayout billFormatLayout, CardView cardViewA, CardView cardViewB, CardView cardViewC, FrameLayout frameLayoutA, FrameLayout frameLayoutB, FrameLayout frameLayoutC, FrameLayout frameLayoutD, LinearLayout linearLayoutA, LinearLayout linearLayoutB, RecyclerView recyclerView, SimpleSwitch switchA, SimpleSwitch switchB, SimpleSwitch switchC, SimpleSwitch switchD, TextView titleText, TextView subtitleText, TextView extraTextA, TextView extraTextB, TextView extraTextC, AppCompatTextView appCompatTextView, TextView extraTextD) {
        // The base constructor stores the binding component, the root view and how many observable
        // local fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.billFormatLayout = billFormatLayout;
        this.cardViewA = cardViewA;
        this.cardViewB = cardViewB;
        this.frameLayoutA = frameLayoutA;
        this.frameLayoutB = frameLayoutB;
        this.frameLayoutC = frameLayoutC;
        this.frameLayoutD = frameLayoutD;
        this.linearLayoutA = linearLayoutA;
        this.linearLayoutB = linearLayoutB;
        this.recyclerView = recyclerView;
        this.switchA = switchA;
        this.switchB = switchB;
        this.switchC = switchC;
        this.switchD = switchD;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        // valueText and hintText are filled from the extraTextB and extraTextC arguments
        // respectively.
        this.valueText = extraTextB;
        this.hintText = extraTextC;
        this.appCompatTextView = appCompatTextView;
    }
}
