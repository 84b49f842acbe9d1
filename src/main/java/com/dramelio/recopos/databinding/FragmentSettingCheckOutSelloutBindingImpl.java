/*
 * Keeps a sell-out switch in step, both ways, with the clearSellout flag of the Shop held in the
 * view model's shop LiveData. Setters and LiveData callbacks only set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits, re-reads the Shop, re-registers
 * the LiveData and updates the switch. User taps travel back through clearSelloutListener, which
 * writes the switch state into the same Shop.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dramelio.recopos.mvvm.model.bean.Shop;
import com.dramelio.recopos.mvvm.view.fragment.SettingCheckOutSelloutViewModel;
import com.dramelio.recopos.mvvm.view.widget.SimpleSwitch;

import app.binding.SwitchBindings;

public class FragmentSettingCheckOutSelloutBindingImpl extends FragmentSettingCheckOutSelloutBinding {

    // ==================================================
    // View Attribute
    // ==================================================

    @NonNull
    public final LinearLayout rootLayout;


    // ==================================================
    // View State Change
    // ==================================================

    public InverseBindingListener clearSelloutListener = new InverseBindingListener() {
        // Copies the switch state into the current Shop, and does nothing if the view model, its
        // LiveData or the LiveData's value is null; the Shop is changed in place and no new value
        // is posted to the LiveData.
        @Override
        public void onChange() {
            boolean clearSellout = SwitchBindings.getChecked(sellOutSwitch);
            if(viewModel != null) {
                LiveData<Shop> shopData = viewModel.shop;
                if(shopData != null) {
                    Shop shop = shopData.getValue();
                    if(shop != null) {
                        shop.setClearSellout(clearSellout);
                    }
                }
            }
        }
    };

    /** 待刷新的绑定标记位 */
    public long mDirtyFlags = -1L;

    // ==============================================================
    // 构造器
    // ==============================================================

    public FragmentSettingCheckOutSelloutBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View view) {
        // The layout is mapped into two views: index 0 is the root LinearLayout, index 1 is the
        // switch passed up to the superclass.
        this(_bindingComponent, view, mapBindings(_bindingComponent, view, 2, null, null));
    }

    private FragmentSettingCheckOutSelloutBindingImpl(DataBindingComponent _bindingComponent, View view, Object[] bindings) {
        super(_bindingComponent, view, 1, (SimpleSwitch) bindings[1]);

        // 本地化结构
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sellOutSwitch.setTag(null);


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
    public void setViewModel(@Nullable SettingCheckOutSelloutViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 marks a new view model; executeBindings will read its shop again but will
            // not reattach the listener, which only bit 0x4 does.
            mDirtyFlags |= 0x2L;
        } notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 97, the same id notified by setViewModel, is accepted; any other id
        // returns false and changes nothing.
        if(97 == variableId) {
            setViewModel((SettingCheckOutSelloutViewModel) variable);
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
            // Overwrites instead of OR-ing; 0x4 alone runs every branch of executeBindings because
            // it lies inside the 0x7 mask and is also the listener bit.
            mDirtyFlags = 0x4L;
        } requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object _observable, int fieldId) {
        switch(localFieldId) {
            case 0 :
                MutableLiveData shopData = (MutableLiveData) _observable;
                return onChangeShop(fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and resetting the flags under the lock lets a change arriving during this
            // pass set fresh bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        } SettingCheckOutSelloutViewModel viewModel = this.viewModel;

        boolean clearSellout = false;
        if((dirtyFlags & 0x7L) != 0) {
            LiveData<Shop> shop = (viewModel != null) ? viewModel.shop : null;
            // Registering on every dirty pass moves the observer in slot 0 to the current view
            // model's LiveData, or drops it when the view model or its shop is null.
            updateLiveDataRegistration(0, shop);
            Shop shopObj = (shop != null) ? shop.getValue() : null;
            if(shopObj != null) {
                // With no view model or no Shop yet, clearSellout stays false and the switch is
                // shown unchecked.
                clearSellout = shopObj.getClearSellout();
            }
        }

        if((dirtyFlags & 0x7L) != 0) {
            SwitchBindings.setChecked(sellOutSwitch, clearSellout);
        }
        if((dirtyFlags & 0x4L) != 0) {
            SwitchBindings.setCheckListener(sellOutSwitch, clearSelloutListener, null);
        }
    }

    // ==============================================================
    // 数据刷新
    // ==============================================================

    public final boolean onChangeShop(int fieldId) {
        // Field id 0 means the LiveData value itself changed; bit 0x1 then makes the next
        // executeBindings re-read the Shop, and true reports the change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
