/*
 * Gives callers typed access to the five views of the dialog_set_master_ip layout: an image, an
 * IPEditText, two buttons and a text view. The constructor sets each field once from views found
 * in the inflated tree, and inflate returns the binding for a new, detached copy of the layout.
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
import com.melvitix.tool.widget.IPEditText;

/**
  * Views and variables of layout dialog_set_master_ip that its callers use.
  */
public abstract class DialogSetMasterIpBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    /**
     * The subclass casts slot 2 to this custom widget, so the view at ip_edit_text must be an
     * IPEditText or construction throws ClassCastException.
     */
    @NonNull
    public final IPEditText ipEditText;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    /**
     * Shown while the typed master IP is empty or not IPv4.
     */
    @NonNull
    public final TextView errorText;

    public DialogSetMasterIpBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView,
            IPEditText ipEditText,
            Button firstButton,
            Button secondButton,
            TextView errorText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.ipEditText = ipEditText;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.errorText = errorText;
    }

    @NonNull
    public static DialogSetMasterIpBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and attachToRoot false: the caller attaches getRoot() itself.
        return ViewDataBinding.<DialogSetMasterIpBinding>inflateInternal(inflater, R.layout.dialog_set_master_ip, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
