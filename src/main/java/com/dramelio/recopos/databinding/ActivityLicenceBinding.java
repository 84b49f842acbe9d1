/*
 * Keeps typed references to the views of layout activity_licence. A subclass passes the views into
 * the constructor, which forwards the component, root and local field count to ViewDataBinding and
 * stores the views in fields of the same names, one field per view.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.view.widget.DropDownSelectBoxes;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;

/**
  * Views and variables of layout activity_licence that its callers use.
  */
public abstract class ActivityLicenceBinding extends ViewDataBinding {
    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final DropDownSelectBoxes selectEnvironment;

    @NonNull
    public final NumericKeypadView keypad;

    @NonNull
    public final TextView tvLicence1;

    @NonNull
    public final TextView tvLicence2;

    @NonNull
    public final TextView tvLicence3;

    @NonNull
    public final TextView tvLicence4;

    @NonNull
    public final TextView indonesiaPhoneText;

    @NonNull
    public final TextView mexicoPhoneText;

    @NonNull
    public final TextView tvVersion;

    @NonNull
    public final TextView indonesiaContactText;

    @NonNull
    public final TextView mexicoContactText;

    /**
     * Nine TextView parameters come one after another, so passing two of them in swapped order
     * still compiles and puts licence, phone, version or contact text in the wrong view.
     */
    public ActivityLicenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnConfirm,
            CardView unused1,
            DropDownSelectBoxes selectEnvironment,
            NumericKeypadView keypad,
            TextView tvLicence1,
            TextView tvLicence2,
            TextView tvLicence3,
            TextView tvLicence4,
            TextView indonesiaPhoneText,
            TextView mexicoPhoneText,
            TextView tvVersion,
            TextView indonesiaContactText,
            TextView mexicoContactText) {
        // The superclass call comes first, as Java requires of a constructor, before any field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.selectEnvironment = selectEnvironment;
        this.keypad = keypad;
        this.tvLicence1 = tvLicence1;
        this.tvLicence2 = tvLicence2;
        this.tvLicence3 = tvLicence3;
        this.tvLicence4 = tvLicence4;
        this.indonesiaPhoneText = indonesiaPhoneText;
        this.mexicoPhoneText = mexicoPhoneText;
        this.tvVersion = tvVersion;
        this.indonesiaContactText = indonesiaContactText;
        this.mexicoContactText = mexicoContactText;
    }
}
