/*
 * Concrete binding for the add-page layout. Nineteen view ids map to slots 1 to 19, mapBindings
 * fills a 20-slot array with the root at slot 0, and the constructor casts each slot into the
 * matching parent field. No variables or observable fields are bound. A single dirty bit is set by
 * invalidateAll, reported by hasPendingBindings and cleared by executeBindings.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivitySettingBillFormatEditAddBindingImpl extends ActivitySettingBillFormatEditAddBinding {

    /**
     * These slot numbers are the indexes the private constructor reads. For example,
     * R.id.linearLayoutD sits at 5, and bindings[5] is passed as the fourth LinearLayout argument,
     * linearLayoutD.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.linearLayoutJ, 2);
        sViewsWithIds.put(R.id.linearLayoutK, 3);
        sViewsWithIds.put(R.id.linearLayoutL, 4);
        sViewsWithIds.put(R.id.linearLayoutD, 5);
        sViewsWithIds.put(R.id.linearLayoutC, 6);
        sViewsWithIds.put(R.id.linearLayoutE, 7);
        sViewsWithIds.put(R.id.linearLayoutG, 8);
        sViewsWithIds.put(R.id.linearLayoutF, 9);
        sViewsWithIds.put(R.id.linearLayoutI, 10);
        sViewsWithIds.put(R.id.frameLayoutA2, 11);
        sViewsWithIds.put(R.id.frameLayoutB2, 12);
        sViewsWithIds.put(R.id.frameLayoutC2, 13);
        sViewsWithIds.put(R.id.frameLayoutD2, 14);
        sViewsWithIds.put(R.id.frameLayoutE, 15);
        sViewsWithIds.put(R.id.linearLayoutB3, 16);
        sViewsWithIds.put(R.id.imageViewA, 17);
        sViewsWithIds.put(R.id.linearLayoutH, 18);
        sViewsWithIds.put(R.id.imageViewB, 19);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * -1 keeps the binding pending until the constructor's invalidateAll replaces it with 0x1.
     */
    public long dirtyFlags = -1;

    public ActivitySettingBillFormatEditAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 covers slots 0 through 19 and must rise with any new table entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private ActivitySettingBillFormatEditAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[11]
                , (FrameLayout) bindings[12]
                , (FrameLayout) bindings[13]
                , (FrameLayout) bindings[14]
                , (FrameLayout) bindings[15]
                , (ImageView) bindings[17]
                , (ImageView) bindings[19]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag after lookup; setRootTag then ties the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned. It sets bit 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flags under the same lock invalidateAll uses; no view is changed here.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
