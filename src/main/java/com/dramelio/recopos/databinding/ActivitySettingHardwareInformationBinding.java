/*
 * Exposes the views of the setting hardware-information layout, including a numeric keypad, as
 * public final fields set once by the constructor.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;

/**
  * Views and variables of layout activity_setting_hardware_information that its callers use.
  */
public abstract class ActivitySettingHardwareInformationBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout leftPanel;

    @NonNull
    public final LinearLayout rightPanel;

    /**
     * The app's NumericKeypadView; this class only keeps the reference.
     */
    @NonNull
    public final NumericKeypadView keypad;

    @NonNull
    public final TextView connectModeText;

    @NonNull
    public final TextView footerMarginText;

    @NonNull
    public final TextView ipAddressText;

    @NonNull
    public final TextView modelText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView typeText;

    /**
     * Parameter order differs from field order: connectModeText arrives seventh, after
     * footerMarginText and ipAddressText, although its field is declared first. Callers must
     * follow the parameter list, not the field list.
     */
    public ActivitySettingHardwareInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView unused0,
            LinearLayout leftPanel,
            LinearLayout rightPanel,
            NumericKeypadView keypad,
            TextView footerMarginText,
            TextView ipAddressText,
            TextView connectModeText,
            TextView modelText,
            TextView nameText,
            TextView unused9,
            TextView typeText) {
        // Base class is set up before the view fields are assigned from same-named arguments.
        super(_bindingComponent, _root, _localFieldCount);
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.keypad = keypad;
        this.connectModeText = connectModeText;
        this.footerMarginText = footerMarginText;
        this.ipAddressText = ipAddressText;
        this.modelText = modelText;
        this.nameText = nameText;
        this.typeText = typeText;
    }
}
