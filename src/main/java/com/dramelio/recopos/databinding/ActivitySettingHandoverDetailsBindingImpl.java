/*
 * Finds the eleven views of the handover details layout, among them a tab strip and a clock. Ten
 * of them go to the base binding, and the root frame in slot 0 is kept here. A dirty flag records
 * whether a rebind is pending. With no bound variables, executeBindings only resets that flag.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.tabs.TabLayout;

public class ActivitySettingHandoverDetailsBindingImpl extends ActivitySettingHandoverDetailsBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slots 1 to 10 come from these ids and slot 0 is the root, which gives the array size of
        // 11 requested in the constructor.
        viewIdMap.put(R.id.contentLayout, 1);
        viewIdMap.put(R.id.summaryLayout, 2);
        viewIdMap.put(R.id.bottomLayout, 3);
        viewIdMap.put(R.id.tv_setting_handover_details_4, 4);
        viewIdMap.put(R.id.tv_setting_handover_details_5, 5);
        viewIdMap.put(R.id.refundAmountText, 6);
        viewIdMap.put(R.id.tv_setting_handover_details_7, 7);
        viewIdMap.put(R.id.textClock_setting_handover_details_8, 8);
        viewIdMap.put(R.id.dateTabs, 9);
        viewIdMap.put(R.id.frameLayout, 10);
    }
    @NonNull
    public final FrameLayout rootFrame;
    public long dirtyFlags = -1;

    public ActivitySettingHandoverDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    private ActivitySettingHandoverDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. The text views
        // go in as slots 5, 7, 6 and 4, so R.id.refundAmountText (slot 6) is the ninth view
        // argument.
        super(bindingComponent, root, 0
                ,(FrameLayout) bindings[10]
                ,(LinearLayout) bindings[1]
                ,(LinearLayout) bindings[2]
                ,(LinearLayout) bindings[3]
                ,(TabLayout) bindings[9]
                ,(TextClock) bindings[8]
                ,(TextView) bindings[5]
                ,(TextView) bindings[7]
                ,(TextView) bindings[6]
                ,(TextView) bindings[4]
        );
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit and asks for a rebind. The constructor calls this, so a
            // fresh binding starts with a pass pending.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No variables are bound, so running bindings only clears the pending state that
            // hasPendingBindings reports.
            this.dirtyFlags = 0;
        }
    }
}
