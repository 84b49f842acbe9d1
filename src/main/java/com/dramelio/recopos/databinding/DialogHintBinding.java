/*
 * Holds the views of the hint dialog: two buttons, an icon and a message text, with no bindable
 * variables. Several fields are aliases that point at the same view. inflate builds the
 * dialog_hint layout detached from any parent.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogHintBinding extends ViewDataBinding {
    @NonNull
    public final Button leftButton;
    @NonNull
    public final Button negativeButton;

    @NonNull
    public final Button rightButton;
    @NonNull
    public final Button positiveButton;

    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView messageText;

    public DialogHintBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button leftButton, Button rightButton, ImageView iconImage, TextView messageText
        , TextView secondMsgText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        // negativeButton is the same Button as leftButton, so a listener or text set through
        // either name applies to that one view.
        this.negativeButton = leftButton;
        this.rightButton = rightButton;
        // positiveButton is the same Button as rightButton.
        this.positiveButton = rightButton;
        this.iconImage = iconImage;
        // closeButton and ivClose both point at the iconImage view, so the three names share one
        // ImageView.
        this.closeButton = iconImage;
        this.ivClose = iconImage;
        this.messageText = messageText;
    }
    @NonNull
    public static DialogHintBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with a null root and attachToRoot false, so the caller must add the returned
        // root view itself.
        return (DialogHintBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_hint, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
