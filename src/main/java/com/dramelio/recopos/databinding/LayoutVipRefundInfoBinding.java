/*
 * Declares the views of a VIP refund info block and the kotlin Pair it shows. setInfo is abstract,
 * and getInfo returns the pair last stored in mInfo.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import kotlin.Pair;


/**
 * Shows a Pair of strings as two text lines inside a container.
 */
public abstract class LayoutVipRefundInfoBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView amountText;

    /**
     * May be null; the implementation then clears both lines.
     */
    @Bindable
    public Pair<String, String> mInfo;

    public LayoutVipRefundInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , TextView firstText
        , TextView secondText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.firstText = firstText;
        this.secondText = secondText;
        // amountText is secondText under another name, not a separate view.
        this.amountText = secondText;
    }

    public abstract void setInfo(@Nullable Pair<String, String> info);

    @Nullable
    public Pair<String, String> getInfo() {
        return mInfo;
    }
}
