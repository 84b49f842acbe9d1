/*
 * Binds the port settings layout, whose only data-driven view is the TextView at index 1. On a
 * full rebind that view shows a fixed application label followed by the path from
 * StoragePaths.getBaseDir(). The constructor maps the tree, passes the typed views to the
 * superclass by position and calls invalidateAll. With no variables or observed fields, nothing
 * else in this class sets the dirty bit, so the text is built once after construction and again
 * only when invalidateAll is called.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.business.StoragePaths;

public class ActivitySettingPortBindingImpl extends ActivitySettingPortBinding {

    /**
     * Covers slots 2 to 20. Slot 0 is the root, and slot 1, the TextView written in
     * executeBindings, is absent and found by its layout tag, which is why 21 is passed to
     * mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 2);
        sViewsWithIds.put(R.id.linearLayoutB, 3);
        sViewsWithIds.put(R.id.et_setting_port_4, 4);
        sViewsWithIds.put(R.id.et_setting_port_5, 5);
        sViewsWithIds.put(R.id.et_setting_port_6, 6);
        sViewsWithIds.put(R.id.simpleSwitch_setting_port_7, 7);
        sViewsWithIds.put(R.id.btn_setting_port_8, 8);
        sViewsWithIds.put(R.id.tv_setting_port_9, 9);
        sViewsWithIds.put(R.id.dropDownSelectBoxes_licence_5, 10);
        sViewsWithIds.put(R.id.et_setting_port_11, 11);
        sViewsWithIds.put(R.id.ll_setting_port_12, 12);
        sViewsWithIds.put(R.id.tv_setting_port_13, 13);
        sViewsWithIds.put(R.id.tv_setting_port_14, 14);
        sViewsWithIds.put(R.id.tv_setting_port_15, 15);
        sViewsWithIds.put(R.id.tv_setting_port_16, 16);
        sViewsWithIds.put(R.id.tv_setting_port_17, 17);
        sViewsWithIds.put(R.id.tv_setting_port_18, 18);
        sViewsWithIds.put(R.id.tv_setting_port_19, 19);
        sViewsWithIds.put(R.id.billFormatTextView_setting_port_20, 20);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public ActivitySettingPortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private ActivitySettingPortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the superclass by position, with a zero local field count. Slots 20 and 8
        // both cast to BillFormatTextView, so swapping them would still compile but bind the wrong
        // views.
        super(bindingComponent, root, 0
            , (com.dramelio.recopos.mvvm.view.widget.BillFormatTextView) bindings[20]
            , (com.dramelio.recopos.mvvm.view.widget.BillFormatTextView) bindings[8]
            , (com.dramelio.recopos.mvvm.view.widget.DropDownSelectBoxes) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (com.dramelio.recopos.mvvm.view.widget.SimpleSwitch) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, though none is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String appSN = null;
        java.lang.String appSNSbAppended = null;
        java.lang.StringBuilder appSNSb = null;

        if ((dirtyFlags & 0x1L) != 0) {
                // getBaseDir is called on every full rebind, so the shown path follows its current
                // value. The path is appended directly after the fixed prefix, with nothing in
                // between.
                appSNSbAppended = StoragePaths.getBaseDir();
                appSNSb = new java.lang.StringBuilder("APPName: RecoPos-1.4.7.23-52-release-202503311609.apk\n SN:").append(appSNSbAppended);
                appSN = appSNSb.toString();
        }
        if ((dirtyFlags & 0x1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, appSN);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
