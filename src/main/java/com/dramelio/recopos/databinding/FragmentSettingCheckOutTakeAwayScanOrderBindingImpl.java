/*
 * Binds the take-away auto-order flag of a ShopScanCode to a switch in both directions.
 * setScanCode and invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings
 * reads the flag into the switch and, on a full invalidation, attaches takeAwayListener, which
 * copies later switch taps back into the same ShopScanCode. The ShopScanCode is a plain field, not
 * an observable, so changes made to it elsewhere appear only after another setScanCode or
 * invalidateAll.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.dramelio.recopos.mvvm.model.bean.ShopScanCode;
import com.dramelio.recopos.mvvm.view.widget.SimpleSwitch;

import app.binding.SwitchBindings;

public class FragmentSettingCheckOutTakeAwayScanOrderBindingImpl extends FragmentSettingCheckOutTakeAwayScanOrderBinding {

    // ==================================================
    // View Attribute
    // ==================================================

    @NonNull
    public final LinearLayout rootLayout;


    // ==================================================
    // Listener
    // ==================================================

    public InverseBindingListener takeAwayListener = new InverseBindingListener() {
        // Reads the binding's scanCode field at tap time, so after setScanCode the taps go to the
        // new object; with no scanCode the tap is dropped.
        @Override
        public void onChange() {
            boolean isTakeAwayAutoOrder = SwitchBindings.getChecked(takeAwaySwitch);
            if(scanCode != null) {
                scanCode.setTakeAwayAutoOrder(isTakeAwayAutoOrder);
            }
        }
    };

    /** 待刷新的绑定标记位 */
    public long mDirtyFlags = -1L;

    // ==============================================================
    // 构造器
    // ==============================================================

    public FragmentSettingCheckOutTakeAwayScanOrderBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View view) {
        // Two views are mapped: index 0 is the root LinearLayout and index 1 the switch.
        this(_bindingComponent, view, mapBindings(_bindingComponent, view, 2, null, null));
    }

    private FragmentSettingCheckOutTakeAwayScanOrderBindingImpl(DataBindingComponent _bindingComponent, View view, Object[] bindings) {
        super(_bindingComponent, view, 0, (SimpleSwitch) bindings[1]);

        // 本地化结构
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.takeAwaySwitch.setTag(null);


        // 这个装载绑定数据的容器必须有
        setRootTag(view);

        // 这个代码开始数据绑定
        invalidateAll();
    }

    // ==============================================================
    // Data Binding Method
    // ==============================================================

    /** 通过本地变量赋值绑定 */
    @Override
    public void setScanCode(@Nullable ShopScanCode scanCode) {
        this.scanCode = scanCode;
        synchronized (this) {
            // Bit 0x1 refreshes the switch state only; the listener stays attached from the
            // earlier full pass.
            mDirtyFlags |= 0x1L;
        } notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 65, the id notified by setScanCode, is accepted; other ids return
        // false.
        if(65 == variableId) {
            setScanCode((ShopScanCode) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
            // Bit 0x2 drives both the checked state and the listener attachment in
            // executeBindings.
            mDirtyFlags = 0x2L;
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
        } ShopScanCode scanCode = this.scanCode;

        boolean isTakeAwayAutoOrder = false;
        if((dirtyFlags & 0x3L) != 0) {
            // A null scanCode keeps the default false, so the switch shows unchecked.
            isTakeAwayAutoOrder = (scanCode != null) ? scanCode.isTakeAwayAutoOrder() : isTakeAwayAutoOrder;
        }

        if((dirtyFlags & 0x3L) != 0) {
            SwitchBindings.setChecked(takeAwaySwitch, isTakeAwayAutoOrder);
        }
        if((dirtyFlags & 0x2L) != 0) {
            // Attaching only on invalidation means a new scanCode does not re-register the
            // listener.
            SwitchBindings.setCheckListener(takeAwaySwitch, takeAwayListener, null);
        }
    }
}
