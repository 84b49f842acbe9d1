/*
 * Declares typed references to two tax switches and an inner layout for a tax settings screen,
 * with no bindable variables. FragmentSettingCheckOutTaxBindingImpl passes the views in and drives
 * them from the session's shop.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.view.widget.SimpleSwitch;

public abstract class FragmentSettingCheckOutTaxBinding extends ViewDataBinding {

    // ==================================================
    // View Attribute
    // ==================================================

    @NonNull
    public final SimpleSwitch priceIncludesTaxSwitch;

    @NonNull
    public final SimpleSwitch taxesEnableSwitch;

    /**
     * This is the inner section whose visibility the Impl binds, mapped from bindings[2]; the
     * layout's root is rootLayout2 in FragmentSettingCheckOutTaxBindingImpl.
     */
    @NonNull
    public final LinearLayout rootLayout;

    // ==============================================================
    // 构造器
    // ==============================================================

    public FragmentSettingCheckOutTaxBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                SimpleSwitch priceIncludesTaxSwitch, SimpleSwitch taxesEnableSwitch, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceIncludesTaxSwitch = priceIncludesTaxSwitch;
        this.taxesEnableSwitch = taxesEnableSwitch;
        this.rootLayout = rootLayout;
    }
}
