/*
 * Exposes the image and text views of item_setting as final public fields that the constructor
 * sets once.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
  * Views and variables of layout item_setting that its callers use.
  */
public abstract class ItemSettingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    /**
     * The subclass passes views it has already found and cast; the parent keeps the root and the
     * field count.
     */
    public ItemSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView,
            TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }
}
