/*
 * Connects a ServiceChargeViewModel to a card holding a RecyclerView and a hint TextView.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * then installs the view model's adapter and shows the text only when the service charge list is
 * null or empty. No observables are registered, so later changes inside the view model reach the
 * views only after setViewModel or invalidateAll runs again.
 */
package com.dramelio.recopos.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.mvvm.model.bean.ServiceCharge;
import com.dramelio.recopos.mvvm.viewmodel.ServiceChargeViewModel;

import app.bean.util.PosHelper;

import java.util.List;

public class FragmentSettingCheckOutServiceChargeBindingImpl extends FragmentSettingCheckOutServiceChargeBinding {

    // ==================================================
    // View Attribute
    // ==================================================

    @NonNull
    public final CardView cardView;

    /** 待刷新的绑定标记位 */
    public long mDirtyFlags = -1L;


    // ==============================================================
    // 构造器
    // ==============================================================

    public FragmentSettingCheckOutServiceChargeBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View view) {
        // Three views are mapped: index 0 is the CardView root, 1 the RecyclerView and 2 the
        // TextView.
        this(_bindingComponent, view, mapBindings(_bindingComponent, view, 3, null, null));
    }

    private FragmentSettingCheckOutServiceChargeBindingImpl(DataBindingComponent _bindingComponent, View view, Object[] bindings) {
        super(_bindingComponent, view, 0, (RecyclerView) bindings[1], (TextView) bindings[2]);

        // 本地化结构
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.recyclerView.setTag(null);
        this.textView.setTag(null);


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
    public void setViewModel(@Nullable ServiceChargeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 marks a new view model; invalidateAll uses 0x2, and executeBindings treats
            // either as a reason to recompute everything.
            mDirtyFlags |= 0x1L;
        } notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if(97 == variableId) {
            setViewModel((ServiceChargeViewModel) variable);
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
            mDirtyFlags = 0x2L;
        } requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object _observable, int fieldId) {
        // With zero observable local fields registered, no field change can arrive, so nothing is
        // marked dirty here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets a change made during this pass
            // schedule a fresh pass.
            mDirtyFlags = 0;
        } ServiceChargeViewModel viewModel = this.viewModel;

        ServiceChargeViewModel.ServiceChargeAdapter adapter = null;
        boolean isServiceChargeListEmpty = false;
        boolean isServiceChargeListNull = false;
        List<ServiceCharge> serviceCharges = null;
        boolean textViewVisibility = false;
        if((dirtyFlags & 0x3L) != 0) {
            if(viewModel != null) {
                adapter = viewModel.adapter;
                serviceCharges = viewModel.serviceCharges;
            }

            // Bits 0x4 and 0x8 exist only in this local copy and record whether the list was
            // present, choosing whether isEmpty is consulted below.
            isServiceChargeListNull = serviceCharges == null;
            if((dirtyFlags & 0x3L) != 0) {
                if(isServiceChargeListNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }

        if((dirtyFlags & 0x4L) != 0 && serviceCharges != null) {
            isServiceChargeListEmpty = serviceCharges.isEmpty();
        }
        if((dirtyFlags & 0x3L) != 0) {
            // 列表为空或不存在时显示提示文字
            textViewVisibility = isServiceChargeListNull ? true : isServiceChargeListEmpty;
        }

        if((dirtyFlags & 0x3L) != 0) {
            // The adapter is set even when null, so clearing the view model also detaches the
            // previous adapter from the RecyclerView.
            this.recyclerView.setAdapter(adapter);
            PosHelper.setVisibilityBinding(this.textView, textViewVisibility);
        }
    }
}
