/*
 * Exposes the tips dialog's two ImageViews, title and message TextViews, and left and right
 * buttons as final fields. A static inflate builds the binding for that layout. There are no
 * bindable variables, so callers set the texts and click handlers through these fields.
 */
package com.dramelio.recopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;

/**
  * Views and variables of layout dialog_tips that its callers use.
  */
public abstract class DialogTipsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final Button btnLeft;

    @NonNull
    public final Button btnRight;

    /**
     * Views are stored in parameter order. Pairs of the same type (icon and ivClose, titleText and
     * messageText, btnLeft and btnRight) can be swapped without a compile error, so the order
     * matters.
     */
    public DialogTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon,
            ImageView ivClose,
            TextView titleText,
            TextView messageText,
            Button btnLeft,
            Button btnRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.ivClose = ivClose;
        this.titleText = titleText;
        this.messageText = messageText;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
    }

    @NonNull
    public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToParent false, so the root is returned unattached.
        return ViewDataBinding.<DialogTipsBinding>inflateInternal(inflater, R.layout.dialog_tips, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
