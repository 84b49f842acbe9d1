/*
 * Declares a CheckBox and one bindable String for the item_check_box_btn_loss_reason layout.
 * getText returns the public mText field, and setText is left to
 * ItemCheckBoxBtnLossReasonBindingImpl, which stores the value and schedules it as the CheckBox
 * label.
 */
package com.dramelio.recopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;

/**
  * Views and variables of layout item_check_box_btn_loss_reason that its callers use.
  */
public abstract class ItemCheckBoxBtnLossReasonBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;

    /**
     * Assigning this public field directly bypasses setText, so no dirty bit is set and the
     * CheckBox is not refreshed.
     */
    @Bindable
    public String mText;

    public ItemCheckBoxBtnLossReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox checkBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
    }

    @Nullable
    public String getText() {
        return mText;
    }

    /**
     * The subclass implements this to store the value, set its dirty bit and request a rebind.
     */
    public abstract void setText(@Nullable String text);

    @NonNull
    public static ItemCheckBoxBtnLossReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Returns the subclass the binding runtime maps to
        // R.layout.item_check_box_btn_loss_reason; with attachToRoot false, root only supplies
        // layout params.
        return ViewDataBinding.<ItemCheckBoxBtnLossReasonBinding>inflateInternal(inflater, R.layout.item_check_box_btn_loss_reason, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
