package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the device icon and name views. No bindable variable is declared.
 */
public abstract class DialogBindOrderDeviceBinding extends ViewDataBinding {
    public static final int NONE = 0;
    @NonNull
    public final ImageView deviceIcon;
    @NonNull
    public final TextView deviceName;

    /**
     * Both views are stored as given, and the local field count passes straight to
     * ViewDataBinding.
     */
    public DialogBindOrderDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView deviceIcon, TextView deviceName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceIcon = deviceIcon;
        this.deviceName = deviceName;
    }
}
