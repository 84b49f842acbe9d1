/*
 * Gives callers typed access to the bind-order-device dialog's icon, name text and close button;
 * inflate builds it from the dialog_bind_order_device layout with no parent and the default
 * binding component.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBindOrderDeviceBinding extends ViewDataBinding {
    public static final int NONE = 0;
    @NonNull
    public final ImageView deviceIcon;
    @NonNull
    public final ImageView ivQrCode;
    @NonNull
    public final TextView deviceName;

    @NonNull
    public final android.widget.ImageView btnClose;

    public DialogBindOrderDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView deviceIcon, TextView deviceName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceIcon = deviceIcon;
        this.ivQrCode = deviceIcon;
        this.deviceName = deviceName;
        // btnClose is found by id on the root during construction rather than passed in, so it
        // holds whatever view carries that id when the binding is built.
        this.btnClose = _root.findViewById(com.dramelio.recopos.R.id.btnClose);
    }

    @androidx.annotation.NonNull
    public static DialogBindOrderDeviceBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return androidx.databinding.ViewDataBinding.<DialogBindOrderDeviceBinding>inflateInternal(inflater, com.dramelio.recopos.R.layout.dialog_bind_order_device, null,
            false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
