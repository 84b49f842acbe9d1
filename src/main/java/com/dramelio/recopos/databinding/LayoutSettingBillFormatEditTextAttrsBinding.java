/*
 * Base binding holding final references to nine views of one layout: five DropDownSelectBoxes, an
 * ImageView, a LinearLayout, a SimpleSeekBar and a TextView. Callers reach these views through the
 * fields instead of looking them up. The subclass resolves the views from the inflated tree and
 * passes them to the constructor, which only stores them.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.view.widget.DropDownSelectBoxes;
import com.dramelio.recopos.mvvm.view.widget.SimpleSeekBar;

public abstract class LayoutSettingBillFormatEditTextAttrsBinding extends ViewDataBinding {
    @NonNull
    public final DropDownSelectBoxes firstBox;
    @NonNull
    public final DropDownSelectBoxes secondBox;
    @NonNull
    public final DropDownSelectBoxes thirdBox;
    @NonNull
    public final DropDownSelectBoxes fourthBox;
    @NonNull
    public final DropDownSelectBoxes fifthBox;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final SimpleSeekBar seekBar;
    @NonNull
    public final TextView titleText;
    /**
     * The parameter order is a contract with the Impl subclass, which casts its slots in exactly
     * this order. Reordering parameters here would silently swap which view each field names.
     */
    public LayoutSettingBillFormatEditTextAttrsBinding(Object _bindingComponent, View _root, int _localFieldCount, DropDownSelectBoxes firstBox, DropDownSelectBoxes secondBox, DropDownSelectBoxes thirdBox, DropDownSelectBoxes fourthBox, DropDownSelectBoxes fifthBox, ImageView imageView, LinearLayout linearLayout, SimpleSeekBar seekBar, TextView textView6) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track, and the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstBox = firstBox;
        this.secondBox = secondBox;
        this.thirdBox = thirdBox;
        this.fourthBox = fourthBox;
        this.fifthBox = fifthBox;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.seekBar = seekBar;
        this.titleText = textView6;
    }
}
