/*
 * Holds the views of one handover settings row and a nullable flag for whether its secondary text
 * is shown. The constructor hands the views in once, and they are final afterwards. Nothing in
 * this class writes the flag: setShowSecondary is left to a subclass, getShowSecondary reads the
 * protected field, and setShowTotal is a second route into that same setter.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
  * Views and variables of layout item_setting_handover that its callers use. Callers name some views
  * in more than one way; each of those names is a field holding the same view.
  */
public abstract class ItemSettingHandoverBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final TextView endTimeText;

    @NonNull
    public final TextView endUserNameText;

    @NonNull
    public final TextView orderTotalText;

    @NonNull
    public final TextView posText;

    @NonNull
    public final TextView priceTotalText;

    @NonNull
    public final TextView startTimeText;

    @NonNull
    public final TextView secondaryText;

    @NonNull
    public final TextView startUserNameText;

    /**
     * A boxed Boolean, so it has three states (true, false and null), and the getter returns null
     * as is without unboxing it.
     */
    @Bindable
    protected Boolean showSecondary;

    public ItemSettingHandoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout rootLayout,
            LinearLayout itemLayout,
            TextView endTimeText,
            TextView endUserNameText,
            TextView orderTotalText,
            TextView posText,
            TextView priceTotalText,
            TextView startTimeText,
            TextView secondaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.itemLayout = itemLayout;
        this.endTimeText = endTimeText;
        this.endUserNameText = endUserNameText;
        this.orderTotalText = orderTotalText;
        this.posText = posText;
        this.priceTotalText = priceTotalText;
        this.startTimeText = startTimeText;
        this.secondaryText = secondaryText;
        // Receives the secondaryText argument, so startUserNameText and secondaryText are one
        // TextView; text set through either one shows up on the other.
        this.startUserNameText = secondaryText;
    }

    public abstract void setShowSecondary(@Nullable Boolean showSecondary);

    @Nullable
    public Boolean getShowSecondary() {
        return showSecondary;
    }

    /**
     * Adds no work of its own, so setShowTotal(true) has exactly the effect of
     * setShowSecondary(true), and the same holds for null.
     */
    public void setShowTotal(@Nullable Boolean value) {
        setShowSecondary(value);
    }
}
