/*
 * Exposes the image, inner layout and text views of item_setting_bill_format_edit_img as final
 * public fields set once in the constructor.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
  * Views and variables of layout item_setting_bill_format_edit_img that its callers use.
  */
public abstract class ItemSettingBillFormatEditImgBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView textView;

    /**
     * The views arrive already located and cast by the subclass, in the order imageView,
     * linearLayout, textView; the parent keeps the root and the observed-field count.
     */
    public ItemSettingBillFormatEditImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView,
            LinearLayout linearLayout,
            TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.textView = textView;
    }
}
