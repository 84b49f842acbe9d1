/*
 * Exposes the confirm and cancel buttons and two time pickers of a dialog layout, and inflates
 * that layout. The constructor keeps each button under two field names and stores the two pickers
 * as start and end. inflate builds the layout with no parent, attachToParent false and the default
 * binding component, so the caller must attach the root itself.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPickBusinessHoursBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * confirmButton and btnConfirm are assigned the same Button, as are cancelButton and
     * btnCancel.
     */
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button btnCancel;
    /**
     * The start picker comes from the parameter kindPicker and the end picker from timePicker. The
     * order of those two arguments decides which picker is which.
     */
    @NonNull
    public final TimePicker startTimePicker;
    @NonNull
    public final TimePicker endTimePicker;

    static {
        DEFAULT_VALUE = 0;
    }

    public DialogPickBusinessHoursBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnConfirm
        , Button btnCancel
        , TimePicker kindPicker
        , LinearLayout panel
        , View panelSpacer
        , TimePicker timePicker
        , TextView txtTitle
    ) {
        // This class declares no variables; the local field count is whatever the subclass passes.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = btnConfirm;
        this.btnConfirm = confirmButton;
        this.cancelButton = btnCancel;
        this.btnCancel = cancelButton;
        this.startTimePicker = kindPicker;
        this.endTimePicker = timePicker;
    }

    @androidx.annotation.NonNull
    public static DialogPickBusinessHoursBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.<DialogPickBusinessHoursBinding>inflateInternal(inflater, com.dramelio.recopos.R.layout.dialog_pick_business_hours, null,
            false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
