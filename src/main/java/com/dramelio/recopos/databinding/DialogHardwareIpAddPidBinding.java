/*
 * Holds the views of the hardware IP add-PID dialog: two buttons, an IPEditText for the address
 * and an icon, with no bindable variables. inflate builds the dialog_hardware_ip_add_pid layout
 * with the data binding library's default component and returns the typed binding.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melvitix.tool.widget.IPEditText;

public abstract class DialogHardwareIpAddPidBinding extends ViewDataBinding {
    @NonNull
    public final Button leftButton;

    @NonNull
    public final Button rightButton;

    /**
     * The view that takes the typed IP address; callers read it directly since nothing is bound to
     * it.
     */
    @NonNull
    public final IPEditText ipInput;

    @NonNull
    public final ImageView ipIcon;

    public DialogHardwareIpAddPidBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button leftButton, Button rightButton, IPEditText ipInput, ImageView ipIcon
        , TextView ipContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.ipInput = ipInput;
        this.ipIcon = ipIcon;
    }

    public static final int defaultValue = 0;

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the view
     * itself.
     */
    @androidx.annotation.NonNull
    public static DialogHardwareIpAddPidBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Goes through inflateInternal so the binding is created for this layout with the default
        // DataBindingComponent.
        return androidx.databinding.ViewDataBinding.<DialogHardwareIpAddPidBinding>inflateInternal(inflater, com.dramelio.recopos.R.layout.dialog_hardware_ip_add_pid, root,
            attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
