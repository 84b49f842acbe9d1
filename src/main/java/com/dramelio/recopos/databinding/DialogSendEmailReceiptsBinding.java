/*
 * Holds typed references to the email-receipt dialog's views: a button, a check box, a text field,
 * an image, a container and a label. The button and the text field are each also reachable under a
 * second name. One more field, sendButton, is not passed in; the constructor looks it up by id
 * from the root. inflate builds the tree and the binding together.
 */
package com.dramelio.recopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;

/**
  * Views and variables of layout dialog_send_email_receipts that its callers use.
  */
public abstract class DialogSendEmailReceiptsBinding extends ViewDataBinding {
    @NonNull
    public final Button button;
    /**
     * commitButton holds the same Button as button.
     */
    @NonNull
    public final Button commitButton;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView emailAutoComplete;
    /**
     * emailInput holds the same view passed as emailAutoComplete.
     */
    @NonNull
    public final TextView emailInput;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView textView;

    @NonNull
    public final android.widget.ImageView sendButton;

    public DialogSendEmailReceiptsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button button,
            CheckBox checkBox,
            TextView emailAutoComplete,
            ImageView imageView,
            LinearLayout linearLayout,
            TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.commitButton = button;
        this.checkBox = checkBox;
        this.emailAutoComplete = emailAutoComplete;
        this.emailInput = emailAutoComplete;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.textView = textView;
        // findViewById searches _root and its descendants for the view with id R.id.sendButton.
        this.sendButton = _root.findViewById(com.dramelio.recopos.R.id.sendButton);
    }

    @NonNull
    public static DialogSendEmailReceiptsBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is returned without a parent and must be attached by the caller.
        return ViewDataBinding.<DialogSendEmailReceiptsBinding>inflateInternal(inflater, R.layout.dialog_send_email_receipts, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
