/*
 * Declares the binding for an option row: top and bottom dividers, a count field, a frame with
 * three images and a name label, plus an Option variable held in mOption. tvCount and ivCheck are
 * second names for countInput and imageFirst, so both names reach the same views. setOption is
 * left to the implementing class, and getOption returns the stored option or null.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.model.bean.order.Option;

public abstract class ItemEditOrderProductOptionBinding extends ViewDataBinding {

    @Bindable
    public Option mOption;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final EditText countInput;
    @NonNull
    public final EditText tvCount;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final ImageView imageFirst;
    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final ImageView imageSecond;

    @NonNull
    public final ImageView imageThird;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final TextView nameText;

    public ItemEditOrderProductOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View dividerTop
        , EditText countInput
        , FrameLayout frame
        , ImageView imageFirst
        , ImageView imageSecond
        , ImageView imageThird
        , View dividerBottom
        , LinearLayout frameContainer
        , TextView nameText
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerTop = dividerTop;
        this.countInput = countInput;
        // Aliases countInput, so text written through either field lands in one EditText.
        this.tvCount = countInput;
        this.frame = frame;
        this.imageFirst = imageFirst;
        // Aliases imageFirst, so both fields name the same ImageView.
        this.ivCheck = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.dividerBottom = dividerBottom;
        this.nameText = nameText;
    }


    public abstract void setOption(@Nullable Option option);

    @Nullable
    public Option getOption() {
        return mOption;
    }

    @NonNull
    public static ItemEditOrderProductOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates item_edit_order_product_option with the default binding component.
        return ViewDataBinding.<ItemEditOrderProductOptionBinding>inflateInternal(inflater, R.layout.item_edit_order_product_option, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
