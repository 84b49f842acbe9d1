/*
 * Shows and edits two tax flags of the shop returned by SessionState.getShop(), with no bindable
 * variables. invalidateAll sets the single dirty bit, 0x1. executeBindings then copies
 * priceIncludesTax and taxesIsEnable into their switches, attaches the two inverse listeners and
 * sets the visibility of an inner layout. Switch taps flow back through those listeners into the
 * same session shop; changes made to the shop elsewhere appear only after another invalidateAll.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.dramelio.recopos.mvvm.model.bean.order.LanguageCountry;
import com.dramelio.recopos.mvvm.view.widget.SimpleSwitch;

import app.business.SessionState;
import app.bean.util.PosHelper;
import app.binding.SwitchBindings;

public class FragmentSettingCheckOutTaxBindingImpl extends FragmentSettingCheckOutTaxBinding {

    // ==================================================
    // View Attribute
    // ==================================================

    @NonNull
    public final LinearLayout rootLayout2;


    // ==================================================
    // Listener
    // ==================================================

    public InverseBindingListener priceIncludesTaxListener = new InverseBindingListener() {
        // Re-fetches the session shop at tap time and writes the new state only if one exists, so
        // a tap with no shop is dropped.
        @Override
        public void onChange() {
            boolean priceIncludesTax = SwitchBindings.getChecked(priceIncludesTaxSwitch);
            SessionState.getShop();
            if(SessionState.getShop() != null) {
                SessionState.getShop().setPriceIncludesTax(priceIncludesTax);
            }
        }
    };

    public InverseBindingListener taxesEnableListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean taxesIsEnable = SwitchBindings.getChecked(taxesEnableSwitch);
            SessionState.getShop();
            if(SessionState.getShop() != null) {
                SessionState.getShop().setTaxesIsEnable(taxesIsEnable);
            }
        }
    };

    /** 待刷新的绑定标记位 */
    public long mDirtyFlags = -1L;


    // ==============================================================
    // 构造器
    // ==============================================================

    public FragmentSettingCheckOutTaxBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View view) {
        // Four views are mapped: index 0 the outer root, 1 the taxes-enable switch, 2 the inner
        // layout and 3 the price-includes-tax switch, matching the cast order below.
        this(_bindingComponent, view, mapBindings(_bindingComponent, view, 4, null, null));
    }

    private FragmentSettingCheckOutTaxBindingImpl(DataBindingComponent _bindingComponent, View view, Object[] bindings) {
        super(_bindingComponent, view, 0,
                (SimpleSwitch) bindings[3],
                (SimpleSwitch) bindings[1],
                (LinearLayout) bindings[2]);

        // 本地化结构
        this.priceIncludesTaxSwitch.setTag(null);
        this.taxesEnableSwitch.setTag(null);
        this.rootLayout.setTag(null);
        this.rootLayout2 = (LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);


        // 这个装载绑定数据的容器必须有
        setRootTag(view);

        // 这个代码开始数据绑定
        invalidateAll();
    }

    // ==============================================================
    // Data Binding Method
    // ==============================================================

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here, so every id is reported as set and the value is ignored.
        return true;
    }

    // ==============================================================
    // 数据刷新
    // ==============================================================

    /** 这个方法属于必须方法 */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        } return false;
    }

    /** 这个方法属于必须方法 */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag executeBindings tests, so each pass after invalidateAll is
            // a full refresh.
            mDirtyFlags = 0x1L;
        } requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object _observable, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        } boolean priceIncludesTax = false;
        boolean layoutVisibility = false;
        boolean taxesIsEnable = false;
        if((dirtyFlags & 0x1L) != 0) {
            // Unlike the listeners, this path does not check for null, so a session shop must
            // exist whenever bindings execute.
            priceIncludesTax = SessionState.getShop().getPriceIncludesTax();
            taxesIsEnable = SessionState.getShop().getTaxesIsEnable();

            if((dirtyFlags & 0xffffffffL) != 0) {
                if(LanguageCountry.isEsMx()) {
                    dirtyFlags |= 0x4L;
                } else {
                    dirtyFlags |= 0x2L;
                }
            }
            // The inner layout is visible only when LanguageCountry.isEsMx() is true and taxes are
            // enabled; taxes on under any other locale still gives false, so it is hidden.
            layoutVisibility = LanguageCountry.isEsMx() ? taxesIsEnable : false;
        }

        if((dirtyFlags & 0x1L) != 0) {
            SwitchBindings.setChecked(priceIncludesTaxSwitch, priceIncludesTax);
            // Listeners are attached on the same pass that sets the checked state, so each full
            // refresh registers them again.
            SwitchBindings.setCheckListener(priceIncludesTaxSwitch, priceIncludesTaxListener, null);
            SwitchBindings.setChecked(taxesEnableSwitch, taxesIsEnable);
            SwitchBindings.setCheckListener(taxesEnableSwitch, taxesEnableListener, null);
            PosHelper.setVisibilityBinding(this.rootLayout, layoutVisibility);
        }
    }
}
