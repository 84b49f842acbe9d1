/*
 * Holds the views of a dialog layout with three buttons, a divider, two linear layouts, a
 * SimpleSeekBar and a TextView, and builds them through a static inflate method. The constructor
 * stores each button, the seek bar and the text view twice, under a positional name and a second
 * name. Both final fields in each pair are assigned the same argument, so they always refer to one
 * view.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.view.widget.SimpleSeekBar;

public abstract class DialogSettingSystemDataUploadDataFileSeekBinding extends ViewDataBinding {
    @NonNull
    public final Button firstButton;
    /**
     * Same object as firstButton. The pairs are retryButton/secondButton, closeButton/thirdButton,
     * progressView/seekBar and statusText/valueText, and a listener or value set through either
     * name lands on one view.
     */
    @NonNull
    public final Button actionButton;

    @NonNull
    public final Button secondButton;
    @NonNull
    public final Button retryButton;

    @NonNull
    public final Button thirdButton;
    @NonNull
    public final Button closeButton;

    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final SimpleSeekBar seekBar;
    @NonNull
    public final SimpleSeekBar progressView;

    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView statusText;

    public DialogSettingSystemDataUploadDataFileSeekBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button firstButton, Button secondButton, Button thirdButton,
            View divider, LinearLayout firstLayout, LinearLayout secondLayout,
            SimpleSeekBar seekBar, TextView valueText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.actionButton = firstButton;
        this.secondButton = secondButton;
        this.retryButton = secondButton;
        this.thirdButton = thirdButton;
        this.closeButton = thirdButton;
        this.divider = divider;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.seekBar = seekBar;
        this.progressView = seekBar;
        this.valueText = valueText;
        this.statusText = valueText;
    }

    @androidx.annotation.NonNull
    public static DialogSettingSystemDataUploadDataFileSeekBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller adds the returned root to a window
        // or view group.
        return androidx.databinding.ViewDataBinding.<DialogSettingSystemDataUploadDataFileSeekBinding>inflateInternal(inflater, com.dramelio.recopos.R.layout.dialog_setting_system_data_upload_data_file_seek, null,
            false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
