/*
 * Copies one PreOrderSettingBean onto the pre-order settings views: an edit field, two toggled
 * layouts, three radio buttons, two switches and a hint text. setPreOrderSetting stores the bean
 * and marks bit 0x1, and invalidateAll marks bit 0x2. executeBindings reads all seven bean
 * properties once and writes them to the views whenever either bit is set. Values only flow from
 * bean to views: no listener here writes user input back, and onFieldChange returns false. Later
 * changes inside the same bean therefore show only after setPreOrderSetting or invalidateAll runs
 * again.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.PreOrderSettingBean;
import com.dramelio.recopos.mvvm.view.widget.NumberEditText;
import com.dramelio.recopos.mvvm.view.widget.SimpleSwitch;

import app.binding.SwitchBindings;
import app.bean.util.PosHelper;

public class FragmentSettingPreOrderBindingImpl extends FragmentSettingPreOrderBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The view with id hint_3 fills slot 10, which the constructor casts to RadioGroup;
        // mapBindings fills the other slots from the layout itself.
        sViewsWithIds.put(R.id.hint_3, 10);
    }

    @NonNull
    public final NestedScrollView mboundView0;

    // bit 0x1: preOrderSetting changed, bit 0x2: full rebind
    public long mDirtyFlags = -1L;

    public FragmentSettingPreOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 is the NestedScrollView root, 10 is the id-mapped view, and the rest are
        // the bound widgets.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FragmentSettingPreOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (NumberEditText) bindings[9]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[4]
                , (RadioButton) bindings[5]
                , (RadioButton) bindings[6]
                , (RadioButton) bindings[7]
                , (RadioGroup) bindings[10]
                , (SimpleSwitch) bindings[3]
                , (SimpleSwitch) bindings[1]
                , (TextView) bindings[8]
        );
        // Tags are cleared on each bound view after mapBindings has read them; the RadioGroup in
        // slot 10 is not touched here.
        this.numberInput.setTag(null);
        this.secondLayout.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.firstLayout.setTag(null);
        this.firstRadio.setTag(null);
        this.secondRadio.setTag(null);
        this.thirdRadio.setTag(null);
        this.firstSwitch.setTag(null);
        this.secondSwitch.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 70 is handled; other ids return false.
        if (70 == variableId) {
            setPreOrderSetting((PreOrderSettingBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPreOrderSetting(@Nullable PreOrderSettingBean PreOrderSetting) {
        this.mPreOrderSetting = PreOrderSetting;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the flags under the lock lets a setter that runs during this pass
        // mark the binding dirty again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean preOrderSettingStockStrategyAsk = false;
        boolean preOrderSettingStockStrategyRefuse = false;
        boolean preOrderSettingEnable = false;
        String stringValueOfPreOrderSettingPreparesTime = null;
        boolean preOrderSettingAutoReceivingOrder = false;
        String preOrderSettingTradeTime = null;
        boolean preOrderSettingStockStrategyAutoAccept = false;
        PreOrderSettingBean preOrderSetting = mPreOrderSetting;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves every boolean false and both strings null. The radios are
                // then unchecked, both text views get null text, and false goes to the switches
                // and the visibility helper.
                if (preOrderSetting != null) {
                    // read preOrderSetting.stockStrategyAsk
                    preOrderSettingStockStrategyAsk = preOrderSetting.isStockStrategyAsk();
                    // read preOrderSetting.stockStrategyRefuse
                    preOrderSettingStockStrategyRefuse = preOrderSetting.isStockStrategyRefuse();
                    // read preOrderSetting.enable
                    preOrderSettingEnable = preOrderSetting.isEnable();
                    // read preOrderSetting.preparesTime
                    stringValueOfPreOrderSettingPreparesTime = preOrderSetting.getPreparesTime();
                    // read preOrderSetting.autoReceivingOrder
                    preOrderSettingAutoReceivingOrder = preOrderSetting.isAutoReceivingOrder();
                    // read preOrderSetting.tradeTime
                    preOrderSettingTradeTime = preOrderSetting.getTradeTime();
                    // read preOrderSetting.stockStrategyAutoAccept
                    preOrderSettingStockStrategyAutoAccept = preOrderSetting.isStockStrategyAutoAccept();
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.numberInput, stringValueOfPreOrderSettingPreparesTime);
            // enable drives both secondLayout and secondSwitch, and autoReceivingOrder drives both
            // firstLayout and firstSwitch. For a bean with enable true and autoReceivingOrder
            // false, secondSwitch gets true and firstSwitch false, and PosHelper gets true for
            // secondLayout and false for firstLayout.
            PosHelper.setVisibilityBinding(this.secondLayout, preOrderSettingEnable);
            PosHelper.setVisibilityBinding(this.firstLayout, preOrderSettingAutoReceivingOrder);
            // The three radios take stockStrategyAsk, stockStrategyAutoAccept and
            // stockStrategyRefuse in turn, each from its own bean flag.
            CompoundButtonBindingAdapter.setChecked(this.firstRadio, preOrderSettingStockStrategyAsk);
            CompoundButtonBindingAdapter.setChecked(this.secondRadio, preOrderSettingStockStrategyAutoAccept);
            CompoundButtonBindingAdapter.setChecked(this.thirdRadio, preOrderSettingStockStrategyRefuse);
            SwitchBindings.setChecked(this.firstSwitch, preOrderSettingAutoReceivingOrder);
            SwitchBindings.setChecked(this.secondSwitch, preOrderSettingEnable);
            TextViewBindingAdapter.setText(this.hintText, preOrderSettingTradeTime);
        }
    }
}
