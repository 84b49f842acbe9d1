/*
 * Declares the user permission screen's binding as a holder of view references: two buttons, a
 * numeric keypad, a switch and three text views. There are no bindable variables, so it only gives
 * typed access to views that the subclass constructor looks up.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;

public abstract class ActivityUserPermissionBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final NumericKeypadView keypad;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final Switch permissionSwitch;
    @NonNull
    public final TextView statusText;

    /**
     * Receives the looked-up views in a fixed parameter order and keeps seven of them as public
     * final fields; localFieldCount goes to ViewDataBinding.
     */
    public ActivityUserPermissionBinding(
        java.lang.Object bindingComponent,
        View root,
        int localFieldCount,
        Button cancelButton,
        Button saveButton,
        CardView cardView,
        LinearLayout rootLayout,
        NumericKeypadView keypad,
        Switch permissionSwitch,
        TextView nameText,
        TextView descriptionText,
        TextView statusText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.descriptionText = descriptionText;
        this.keypad = keypad;
        this.nameText = nameText;
        this.saveButton = saveButton;
        this.permissionSwitch = permissionSwitch;
        this.statusText = statusText;
    }
}
