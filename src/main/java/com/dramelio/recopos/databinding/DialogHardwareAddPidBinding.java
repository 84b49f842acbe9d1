/*
 * Holds the views of the hardware add-PID dialog: two buttons, an action icon, a RecyclerView list
 * and a title text, with no bindable variables. inflate builds the dialog_hardware_add_pid layout
 * with the data binding library's default component and returns the typed binding.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogHardwareAddPidBinding extends ViewDataBinding {
    @NonNull
    public final Button leftButton;

    @NonNull
    public final Button rightButton;

    @NonNull
    public final ImageView actionIcon;

    @NonNull
    public final RecyclerView pidList;

    @NonNull
    public final TextView titleText;

    public DialogHardwareAddPidBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button leftButton, Button rightButton, ImageView actionIcon, RecyclerView pidList
        , TextView titleText, TextView vidContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.actionIcon = actionIcon;
        this.pidList = pidList;
        this.titleText = titleText;
    }

    public static final int defaultValue = 0;

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the view
     * itself; root may be null.
     */
    @androidx.annotation.NonNull
    public static DialogHardwareAddPidBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout and creates the binding for it through the default
        // DataBindingComponent set on DataBindingUtil, which may be null.
        return androidx.databinding.ViewDataBinding.<DialogHardwareAddPidBinding>inflateInternal(inflater, com.dramelio.recopos.R.layout.dialog_hardware_add_pid, root,
            attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
