/*
 * Exposes the views of the cancel-and-confirm tips dialog: an inner LinearLayout, title and
 * message texts, an extra view, cancel, confirm, close, hide, install and logout controls. The
 * constructor takes ten views, but several fields receive the same reference, so callers can use
 * whichever name they expect. A static inflate builds the binding with no parent.
 */
package com.dramelio.recopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;

/**
  * Views and variables of layout dialog_tips_cancel_confirm that its callers use. Callers name some
  * views in more than one way; each of those names is a field holding the same view.
  */
public abstract class DialogTipsCancelConfirmBinding extends ViewDataBinding {
    /**
     * A LinearLayout inside the dialog, separate from the root view, which the subclass keeps
     * privately.
     */
    @NonNull
    public final LinearLayout dialogLayout;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvMessage;

    /**
     * Same view as tvMessage, and so is tvContent; setting text through any one of them changes
     * the one message view.
     */
    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView tvContent;

    /**
     * Typed as a plain View, so callers must cast it to reach any subclass methods.
     */
    @NonNull
    public final View extraView;

    @NonNull
    public final Button cancelButton;

    /**
     * bCancel, btnCancel and tvCancel all hold cancelButton, a Button despite the tv prefix on the
     * last.
     */
    @NonNull
    public final Button bCancel;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button tvCancel;

    @NonNull
    public final Button confirmButton;

    /**
     * bConfirm, btnConfirm and tvConfirm all hold confirmButton.
     */
    @NonNull
    public final Button bConfirm;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final Button tvConfirm;

    /**
     * An ImageView rather than a Button; bClose holds the same reference.
     */
    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ImageView bClose;

    @NonNull
    public final Button hideButton;

    @NonNull
    public final Button installButton;

    @NonNull
    public final Button logoutButton;

    /**
     * Only ten distinct views arrive here. The alias fields are filled from them, so no alias can
     * ever point at a different view than its source.
     */
    public DialogTipsCancelConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout dialogLayout,
            TextView tvTitle,
            TextView tvMessage,
            View extraView,
            Button cancelButton,
            Button confirmButton,
            ImageView closeButton,
            Button hideButton,
            Button installButton,
            Button logoutButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogLayout = dialogLayout;
        this.tvTitle = tvTitle;
        this.tvMessage = tvMessage;
        this.messageText = tvMessage;
        this.tvContent = tvMessage;
        this.extraView = extraView;
        this.cancelButton = cancelButton;
        this.bCancel = cancelButton;
        this.btnCancel = cancelButton;
        this.tvCancel = cancelButton;
        this.confirmButton = confirmButton;
        this.bConfirm = confirmButton;
        this.btnConfirm = confirmButton;
        this.tvConfirm = confirmButton;
        this.closeButton = closeButton;
        this.bClose = closeButton;
        this.hideButton = hideButton;
        this.installButton = installButton;
        this.logoutButton = logoutButton;
    }

    @NonNull
    public static DialogTipsCancelConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates unattached; DataBindingUtil selects the concrete binding for this layout id.
        return ViewDataBinding.<DialogTipsCancelConfirmBinding>inflateInternal(inflater, R.layout.dialog_tips_cancel_confirm, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
