/*
 * Keeps typed references to the views of layout activity_add_loss_record. A subclass passes the
 * views into the constructor, which forwards the component, root and local field count to
 * ViewDataBinding and stores each view. The fields o, p and w hold the same objects as llReason,
 * defaultRadioButton and tvResponsible.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.view.widget.CustomToolbar;

/**
  * Views and variables of layout activity_add_loss_record that its callers use. Callers name some
  * views in more than one way; each of those names is a field holding the same view.
  */
public abstract class ActivityAddLossRecordBinding extends ViewDataBinding {
    @NonNull
    public final EditText m;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final LinearLayout llReason;

    @NonNull
    public final LinearLayout o;

    @NonNull
    public final RadioButton defaultRadioButton;

    @NonNull
    public final RadioButton p;

    @NonNull
    public final RadioButton rbSemiFinishedProduct;

    @NonNull
    public final RadioGroup r;

    @NonNull
    public final RecyclerView s;

    @NonNull
    public final RecyclerView t;

    @NonNull
    public final CustomToolbar u;

    @NonNull
    public final TextView v;

    @NonNull
    public final TextView tvResponsible;

    @NonNull
    public final TextView w;

    @NonNull
    public final TextView x;

    @NonNull
    public final TextView totalCostText;

    /**
     * Several parameters share a type, so swapping two RecyclerView or TextView arguments still
     * compiles but binds the wrong view to a field.
     */
    public ActivityAddLossRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView unused0,
            CardView unused1,
            EditText m,
            FrameLayout flContainer,
            LinearLayout llReason,
            RadioButton defaultRadioButton,
            RadioButton rbSemiFinishedProduct,
            RadioGroup r,
            RecyclerView s,
            RecyclerView t,
            CustomToolbar u,
            TextView v,
            TextView tvResponsible,
            TextView x,
            TextView totalCostText,
            TextView unused15) {
        super(_bindingComponent, _root, _localFieldCount);
        this.m = m;
        this.flContainer = flContainer;
        this.llReason = llReason;
        // A change made through o, such as its visibility, shows on the same view as llReason.
        this.o = llReason;
        this.defaultRadioButton = defaultRadioButton;
        this.p = defaultRadioButton;
        this.rbSemiFinishedProduct = rbSemiFinishedProduct;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.tvResponsible = tvResponsible;
        // w and tvResponsible likewise name one TextView.
        this.w = tvResponsible;
        this.x = x;
        this.totalCostText = totalCostText;
    }
}
