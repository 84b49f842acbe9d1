package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.view.widget.SimpleSeekBar;

/**
 * Base binding for the upload data file seek dialog. The divider is held as a plain View, so any
 * view type in the layout fits that field.
 */
public abstract class DialogSettingSystemDataUploadDataFileSeekBinding extends ViewDataBinding {
    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final Button thirdButton;

    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final SimpleSeekBar seekBar;

    @NonNull
    public final TextView valueText;

    /**
     * Arguments must line up with the slots the subclass passes. Three same-typed buttons make a
     * swap compile silently.
     */
    public DialogSettingSystemDataUploadDataFileSeekBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button firstButton, Button secondButton, Button thirdButton,
            View divider, LinearLayout firstLayout, LinearLayout secondLayout,
            SimpleSeekBar seekBar, TextView valueText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.divider = divider;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.seekBar = seekBar;
        this.valueText = valueText;
    }
}
