/*
 * Gives callers typed access to thirteen views of the dialog_setting_check_update layout: image
 * views, text views and a SimpleSeekBar. The constructor fills each field once, in parameter
 * order, from views a subclass finds in the inflated tree. inflate returns a binding for a new
 * detached copy of the layout. Nothing here sets text or state; callers write to these views
 * directly.
 */
package com.dramelio.recopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.view.widget.SimpleSeekBar;

/**
  * Views and variables of layout dialog_setting_check_update that its callers use.
  */
public abstract class DialogSettingCheckUpdateBinding extends ViewDataBinding {
    @NonNull
    public final ImageView dialogReturn;

    @NonNull
    public final TextView dialogTitle;

    @NonNull
    public final TextView dialogTitles;

    @NonNull
    public final ImageView dialogState;

    @NonNull
    public final TextView dialogMessage;

    @NonNull
    public final TextView dialogDetail;

    @NonNull
    public final TextView dialogVoucher;

    @NonNull
    public final TextView dialogLatestTip;

    @NonNull
    public final TextView dialogReason;

    @NonNull
    public final ImageView dialogProgress;

    /**
     * The subclass casts slot 11 to this type, so the view with id dialog_flash must be a
     * SimpleSeekBar.
     */
    @NonNull
    public final SimpleSeekBar dialogFlash;

    @NonNull
    public final TextView dialogLeftBt;

    @NonNull
    public final TextView dialogRightBt;

    /**
     * Nine parameters are TextView, so types only catch misplaced image views or the seek bar.
     * Swapping dialogTitle and dialogTitles, for instance, would compile and bind each field to
     * the other view.
     */
    public DialogSettingCheckUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView dialogReturn,
            TextView dialogTitle,
            TextView dialogTitles,
            ImageView dialogState,
            TextView dialogMessage,
            TextView dialogDetail,
            TextView dialogVoucher,
            TextView dialogLatestTip,
            TextView dialogReason,
            ImageView dialogProgress,
            SimpleSeekBar dialogFlash,
            TextView dialogLeftBt,
            TextView dialogRightBt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogReturn = dialogReturn;
        this.dialogTitle = dialogTitle;
        this.dialogTitles = dialogTitles;
        this.dialogState = dialogState;
        this.dialogMessage = dialogMessage;
        this.dialogDetail = dialogDetail;
        this.dialogVoucher = dialogVoucher;
        this.dialogLatestTip = dialogLatestTip;
        this.dialogReason = dialogReason;
        this.dialogProgress = dialogProgress;
        this.dialogFlash = dialogFlash;
        this.dialogLeftBt = dialogLeftBt;
        this.dialogRightBt = dialogRightBt;
    }

    @NonNull
    public static DialogSettingCheckUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: null parent, attachToRoot false.
        return ViewDataBinding.<DialogSettingCheckUpdateBinding>inflateInternal(inflater, R.layout.dialog_setting_check_update, null, false,
                DataBindingUtil.getDefaultComponent());
    }
}
