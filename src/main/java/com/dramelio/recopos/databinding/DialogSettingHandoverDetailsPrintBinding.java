/*
 * Holds typed references to one dialog layout's two buttons, two check boxes and image, and builds
 * itself from that layout through the static inflate method. A subclass finds the views and passes
 * them to the constructor by position. The constructor copies them into final fields, and each
 * check box can be reached under two names.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSettingHandoverDetailsPrintBinding extends ViewDataBinding {
    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final CheckBox firstCheckBox;
    @NonNull
    public final CheckBox incomeOverviewCheck;

    @NonNull
    public final CheckBox secondCheckBox;
    @NonNull
    public final CheckBox operationStatusCheck;

    @NonNull
    public final ImageView imageView;

    public DialogSettingHandoverDetailsPrintBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button firstButton, Button secondButton,
            CheckBox firstCheckBox, CheckBox secondCheckBox, ImageView imageView,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstCheckBox = firstCheckBox;
        // Both names for each check box point at one object: incomeOverviewCheck is firstCheckBox
        // and operationStatusCheck is secondCheckBox. A listener or checked state set through
        // either name acts on the same view.
        this.incomeOverviewCheck = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.operationStatusCheck = secondCheckBox;
        this.imageView = imageView;
    }

    @androidx.annotation.NonNull
    public static DialogSettingHandoverDetailsPrintBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Passes a null parent with attach set to false, so the root comes back detached and the
        // caller has to place it, for example as a dialog's content.
        return androidx.databinding.ViewDataBinding.<DialogSettingHandoverDetailsPrintBinding>inflateInternal(inflater, com.dramelio.recopos.R.layout.dialog_setting_handover_details_print, null,
            false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
