/*
 * Holds the views of one VIP card detail row and the androidx Pair whose two strings the row
 * shows. setInfo is abstract, and getInfo returns whatever setInfo last stored in mInfo.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutVipCardDetailInfoItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView primaryText;

    /**
     * executeBindings reads this field; null is allowed and clears both texts.
     */
    @Bindable
    public Pair<String, String> mInfo;

    public LayoutVipCardDetailInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , LinearLayout container
        , TextView secondaryText
        , TextView primaryText
        , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.container = container;
        this.secondaryText = secondaryText;
        // valueText is another name for secondaryText, the same view.
        this.valueText = secondaryText;
        this.primaryText = primaryText;
    }

    public abstract void setInfo(@Nullable Pair<String, String> info);

    @Nullable
    public Pair<String, String> getInfo() {
        return mInfo;
    }
}
