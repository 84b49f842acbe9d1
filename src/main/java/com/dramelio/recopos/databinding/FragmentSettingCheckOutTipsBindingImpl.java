/*
 * Shows and edits the enableTips and orderEmployeeAsPerfEmp flags of the shop returned by
 * SessionState.getShop(). invalidateAll sets the single dirty bit 0x1. executeBindings then copies
 * both flags into their switches and attaches the two inverse listeners, which write later taps
 * back into the session shop. Nothing is observed, so shop changes made elsewhere reach the
 * switches only after another invalidateAll.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;

import com.dramelio.recopos.mvvm.view.widget.SimpleSwitch;

import app.business.SessionState;
import app.binding.SwitchBindings;

public class FragmentSettingCheckOutTipsBindingImpl extends FragmentSettingCheckOutTipsBinding {

    // ==================================================
    // View Attribute
    // ==================================================

    @NonNull
    public final LinearLayout rootLayout;


    // ==================================================
    // Listener
    // ==================================================

    public InverseBindingListener enableTipsListener = new InverseBindingListener() {
        // Fetches the session shop again at tap time and drops the tap when none exists.
        @Override
        public void onChange() {
            boolean enableTips = SwitchBindings.getChecked(enableTipsSwitch);
            SessionState.getShop();
            if(SessionState.getShop() != null) {
                SessionState.getShop().setEnableTips(enableTips);
            }
        }
    };

    public InverseBindingListener orderEmployeeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean orderEmployeeAsPerfEmp = SwitchBindings.getChecked(orderEmployeeSwitch);
            SessionState.getShop();
            if(SessionState.getShop() != null) {
                SessionState.getShop().setOrderEmployeeAsPerfEmp(orderEmployeeAsPerfEmp);
            }
        }
    };

    /** 待刷新的绑定标记位 */
    public long mDirtyFlags = -1L;

    // ==============================================================
    // 构造器
    // ==============================================================

    public FragmentSettingCheckOutTipsBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View view) {
        // Three views are mapped: index 0 the root LinearLayout, 1 the tips switch and 2 the order
        // employee switch.
        this(_bindingComponent, view, mapBindings(_bindingComponent, view, 3, null, null));
    }

    private FragmentSettingCheckOutTipsBindingImpl(DataBindingComponent _bindingComponent, View view, Object[] bindings) {
        super(_bindingComponent, view, 0,
                (SimpleSwitch) bindings[1],
                (SimpleSwitch) bindings[2]);

        // 本地化结构
        this.enableTipsSwitch.setTag(null);
        this.orderEmployeeSwitch.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);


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
        // With no variables, any id is reported as set and the value is ignored.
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
            // 0x1 is the only bit executeBindings tests, so any pass after this refreshes both
            // switches and listeners.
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
            // Flags are taken and reset under the lock so a later invalidateAll during this pass
            // schedules another pass.
            mDirtyFlags = 0;
        } boolean orderEmployeeAsPerfEmp = false;
        boolean enableTips = false;
        if((dirtyFlags & 0x1L) != 0) {
            // No null check here: a session shop must exist whenever bindings execute, unlike in
            // the listeners.
            orderEmployeeAsPerfEmp = SessionState.getShop().getOrderEmployeeAsPerfEmp();
            enableTips = SessionState.getShop().getEnableTips();
        }

        if((dirtyFlags & 0x1L) != 0) {
            SwitchBindings.setChecked(enableTipsSwitch, enableTips);
            // A shop with tips enabled and the employee flag off leaves the first switch checked
            // and the second unchecked, each with its listener attached.
            SwitchBindings.setCheckListener(enableTipsSwitch, enableTipsListener, null);
            SwitchBindings.setChecked(orderEmployeeSwitch, orderEmployeeAsPerfEmp);
            SwitchBindings.setCheckListener(orderEmployeeSwitch, orderEmployeeListener, null);
        }
    }
}
