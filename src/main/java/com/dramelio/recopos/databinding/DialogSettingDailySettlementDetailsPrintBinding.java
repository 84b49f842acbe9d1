/*
 * Gives callers typed access to eleven views of the dialog_setting_daily_settlement_details_print
 * layout: seven check boxes, two buttons, an image view and an inner LinearLayout. The constructor
 * sets each field once, in parameter order, from views a subclass finds in the inflated tree. Two
 * inflate overloads create the layout: one always detached, one that lets the caller choose a
 * parent and whether to attach.
 */
package com.dramelio.recopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;

/**
  * Views and variables of layout dialog_setting_daily_settlement_details_print that its callers use.
  */
public abstract class DialogSettingDailySettlementDetailsPrintBinding extends ViewDataBinding {
    public static final int bindingRevision = 0;

    @NonNull
    public final CheckBox checkBoxFive;

    @NonNull
    public final CheckBox checkBoxFour;

    @NonNull
    public final CheckBox checkBoxOne;

    @NonNull
    public final CheckBox checkBoxSix;

    @NonNull
    public final CheckBox checkBoxThree;

    @NonNull
    public final CheckBox checkBoxTwo;

    @NonNull
    public final Button firstButton;

    @NonNull
    public final ImageView imageView;

    /**
     * An inner container, not the dialog's root; the subclass keeps the root separately.
     */
    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final CheckBox overviewCheckBox;

    @NonNull
    public final Button secondButton;

    /**
     * Parameters follow alphabetical name order, not the numbers in the names, so checkBoxOne is
     * the third argument and checkBoxTwo the sixth. Six check boxes share a type, so a swap
     * compiles and binds crosswise.
     */
    public DialogSettingDailySettlementDetailsPrintBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox checkBoxFive,
            CheckBox checkBoxFour,
            CheckBox checkBoxOne,
            CheckBox checkBoxSix,
            CheckBox checkBoxThree,
            CheckBox checkBoxTwo,
            Button firstButton,
            ImageView imageView,
            LinearLayout linearLayout,
            CheckBox overviewCheckBox,
            Button secondButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBoxFive = checkBoxFive;
        this.checkBoxFour = checkBoxFour;
        this.checkBoxOne = checkBoxOne;
        this.checkBoxSix = checkBoxSix;
        this.checkBoxThree = checkBoxThree;
        this.checkBoxTwo = checkBoxTwo;
        this.firstButton = firstButton;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.overviewCheckBox = overviewCheckBox;
        this.secondButton = secondButton;
    }

    @NonNull
    public static DialogSettingDailySettlementDetailsPrintBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and attachToRoot false, so layout params a parent would supply are not applied
        // to the root.
        return ViewDataBinding.<DialogSettingDailySettlementDetailsPrintBinding>inflateInternal(inflater, R.layout.dialog_setting_daily_settlement_details_print, null, false,
                DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static DialogSettingDailySettlementDetailsPrintBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot false, the root gets that parent's layout params but is
        // not added. With true, it is also added to root.
        return androidx.databinding.ViewDataBinding.<DialogSettingDailySettlementDetailsPrintBinding>inflateInternal(inflater, com.dramelio.recopos.R.layout.dialog_setting_daily_settlement_details_print, root,
            attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
