/*
 * Declares the typed view handles and the bindable ShopAggregationDetails for a
 * takeaway-aggregation settings row. The row has three platform sets, each with a checkbox, a
 * FrameLayout, a LinearLayout, an amount input and a label. The constructor only stores the views
 * it is given. The concrete subclass locates those views and implements setShopAggregationDetails,
 * which writes the field the getter returns. inflate builds the row from its layout resource and
 * returns the binding the library created for it.
 */
package com.dramelio.recopos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.R;

public abstract class ItemRvTakeawayAggregationSettingBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox didiCheckBox;
    @NonNull
    public final CheckBox rappiCheckBox;
    @NonNull
    public final CheckBox uberEatsCheckBox;
    @NonNull
    public final FrameLayout didiFrameLayout;
    /**
     * Same object as didiFrameLayout, because the constructor assigns both from one parameter.
     * flEnableRappi and flEnableUber alias their FrameLayouts in the same way.
     */
    @NonNull
    public final FrameLayout flEnableDidi;
    @NonNull
    public final FrameLayout rappiFrameLayout;
    @NonNull
    public final FrameLayout flEnableRappi;
    @NonNull
    public final FrameLayout uberEatsFrameLayout;
    @NonNull
    public final FrameLayout flEnableUber;
    @NonNull
    public final LinearLayout didiLayout;
    @NonNull
    public final LinearLayout rappiLayout;
    @NonNull
    public final LinearLayout uberEatsLayout;
    @NonNull
    public final com.dramelio.recopos.mvvm.view.widget.NumberEditText didiExtractionInput;
    /**
     * Same object as didiExtractionInput. netRappiPlatformExtraction and netUberPlatformExtraction
     * alias their inputs in the same way.
     */
    @NonNull
    public final com.dramelio.recopos.mvvm.view.widget.NumberEditText netDidiPlatformExtraction;
    @NonNull
    public final com.dramelio.recopos.mvvm.view.widget.NumberEditText rappiExtractionInput;
    @NonNull
    public final com.dramelio.recopos.mvvm.view.widget.NumberEditText netRappiPlatformExtraction;
    @NonNull
    public final com.dramelio.recopos.mvvm.view.widget.NumberEditText uberEatsExtractionInput;
    @NonNull
    public final com.dramelio.recopos.mvvm.view.widget.NumberEditText netUberPlatformExtraction;
    @NonNull
    public final TextView didiLabel;
    @NonNull
    public final TextView rappiLabel;
    @NonNull
    public final TextView uberEatsLabel;
    /**
     * Holds the last value given to the subclass setter. The subclass's executeBindings reads it,
     * and the getter returns it.
     */
    @Bindable
    public com.dramelio.recopos.mvvm.model.bean.TakeawayAggregationSetting.ShopAggregationDetails mShopAggregationDetails;

    /**
     * The fifteen view parameters fill twenty-one fields, because three FrameLayouts and three
     * inputs are each stored under two names. _localFieldCount is forwarded to the base as the
     * number of observable fields.
     */
    public ItemRvTakeawayAggregationSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox didiCheckBox, CheckBox rappiCheckBox, CheckBox uberEatsCheckBox,
        FrameLayout didiFrameLayout, FrameLayout rappiFrameLayout, FrameLayout uberEatsFrameLayout,
        LinearLayout didiLayout, LinearLayout rappiLayout, LinearLayout uberEatsLayout,
        com.dramelio.recopos.mvvm.view.widget.NumberEditText didiExtractionInput,
        com.dramelio.recopos.mvvm.view.widget.NumberEditText rappiExtractionInput,
        com.dramelio.recopos.mvvm.view.widget.NumberEditText uberEatsExtractionInput,
        TextView didiLabel, TextView rappiLabel, TextView uberEatsLabel) {
            super(_bindingComponent, _root, _localFieldCount);
            this.didiCheckBox = didiCheckBox;
            this.rappiCheckBox = rappiCheckBox;
            this.uberEatsCheckBox = uberEatsCheckBox;
            this.didiFrameLayout = didiFrameLayout;
            this.flEnableDidi = didiFrameLayout;
            this.rappiFrameLayout = rappiFrameLayout;
            this.flEnableRappi = rappiFrameLayout;
            this.uberEatsFrameLayout = uberEatsFrameLayout;
            this.flEnableUber = uberEatsFrameLayout;
            this.didiLayout = didiLayout;
            this.rappiLayout = rappiLayout;
            this.uberEatsLayout = uberEatsLayout;
            this.didiExtractionInput = didiExtractionInput;
            this.netDidiPlatformExtraction = didiExtractionInput;
            this.rappiExtractionInput = rappiExtractionInput;
            this.netRappiPlatformExtraction = rappiExtractionInput;
            this.uberEatsExtractionInput = uberEatsExtractionInput;
            this.netUberPlatformExtraction = uberEatsExtractionInput;
            this.didiLabel = didiLabel;
            this.rappiLabel = rappiLabel;
            this.uberEatsLabel = uberEatsLabel;
    }

    /**
     * The subclass stores the value, marks it dirty and requests a rebind.
     */
    public abstract void setShopAggregationDetails(@Nullable com.dramelio.recopos.mvvm.model.bean.TakeawayAggregationSetting.ShopAggregationDetails shopAggregationDetails);

    @Nullable
    public com.dramelio.recopos.mvvm.model.bean.TakeawayAggregationSetting.ShopAggregationDetails getShopAggregationDetails() {
        return mShopAggregationDetails;
    }

    /**
     * Inflates R.layout.item_rv_takeaway_aggregation_setting with the app-wide default
     * DataBindingComponent. The cast holds only if that layout maps to this binding type. When
     * attachToRoot is true, the new row is added to root.
     */
    @NonNull
    public static ItemRvTakeawayAggregationSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemRvTakeawayAggregationSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_rv_takeaway_aggregation_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
