/*
 * Holds the views of a dialog layout with four buttons, three linear layouts, a SimpleSeekBar and
 * a value TextView, and builds them from that layout through the static inflate method. A subclass
 * locates the views and hands them to the constructor by position. The constructor stores them in
 * final fields, which callers use after inflation.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.view.widget.SimpleSeekBar;

public abstract class DialogSettingSystemDataSyncSeekBinding extends ViewDataBinding {
    @NonNull
    public final Button firstButton;

    @NonNull
    public final Button secondButton;

    @NonNull
    public final Button thirdButton;

    @NonNull
    public final Button fourthButton;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final LinearLayout thirdLayout;

    @NonNull
    public final SimpleSeekBar seekBar;

    @NonNull
    public final TextView valueText;

    /**
     * The argument order is fixed by the subclass's casts. Reordering parameters of the same type,
     * such as the four buttons, would swap which view each field holds without raising any error.
     */
    public DialogSettingSystemDataSyncSeekBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button firstButton, Button secondButton, Button thirdButton,
            Button fourthButton, ImageView iconView, LinearLayout firstLayout,
            LinearLayout secondLayout, LinearLayout thirdLayout, SimpleSeekBar seekBar,
            TextView valueText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.seekBar = seekBar;
        this.valueText = valueText;
    }

    @androidx.annotation.NonNull
    public static DialogSettingSystemDataSyncSeekBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // With a null parent and attach set to false, the root is returned detached and its own
        // layout parameters are not applied until the caller places it.
        return androidx.databinding.ViewDataBinding.<DialogSettingSystemDataSyncSeekBinding>inflateInternal(inflater, com.dramelio.recopos.R.layout.dialog_setting_system_data_sync_seek, null,
            false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
