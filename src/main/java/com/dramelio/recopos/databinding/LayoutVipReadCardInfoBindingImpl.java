/*
 * Wires up a static VIP card-info screen of 31 views that has no bindable variables. The
 * constructor collects the views and hands them to the superclass, and executeBindings only clears
 * the dirty flag. The ScrollView root fills slot 0, and each of the slots 1 to 30 is filled by the
 * id table below.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class LayoutVipReadCardInfoBindingImpl extends LayoutVipReadCardInfoBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets a fixed slot, and the constructor's cast at that slot must match the view's
        // type. Slots 1, 2 and 6 are ConstraintLayouts. divider3 at 5 and the view_ ids at 9, 12,
        // 15, 18, 21, 24, 27 and 30 are plain Views. The other eighteen slots are TextViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_vip_read_card_info_1, 1);
        sViewsWithIds.put(R.id.cl_vip_read_card_info_2, 2);
        sViewsWithIds.put(R.id.tv_vip_read_card_info_3, 3);
        sViewsWithIds.put(R.id.tv_vip_read_card_info_4, 4);
        sViewsWithIds.put(R.id.divider3, 5);
        sViewsWithIds.put(R.id.cl_vip_read_card_info_6, 6);
        sViewsWithIds.put(R.id.tv_vip_read_card_info_7, 7);
        sViewsWithIds.put(R.id.tv_vip_read_card_info_8, 8);
        sViewsWithIds.put(R.id.view_vip_read_card_info_9, 9);
        sViewsWithIds.put(R.id.tv_vip_read_card_info_10, 10);
        sViewsWithIds.put(R.id.textView9, 11);
        sViewsWithIds.put(R.id.view_vip_read_card_info_12, 12);
        sViewsWithIds.put(R.id.tv_vip_read_card_info_13, 13);
        sViewsWithIds.put(R.id.tv_vip_read_card_info_14, 14);
        sViewsWithIds.put(R.id.view_vip_read_card_info_15, 15);
        sViewsWithIds.put(R.id.tv_vip_read_card_info_16, 16);
        sViewsWithIds.put(R.id.tv_vip_read_card_info_17, 17);
        sViewsWithIds.put(R.id.view_vip_read_card_info_18, 18);
        sViewsWithIds.put(R.id.tv_vip_read_card_info_19, 19);
        sViewsWithIds.put(R.id.tv_vip_read_card_info_20, 20);
        sViewsWithIds.put(R.id.view_vip_read_card_info_21, 21);
        sViewsWithIds.put(R.id.tv_vip_read_card_info_22, 22);
        sViewsWithIds.put(R.id.tv_vip_read_card_info_23, 23);
        sViewsWithIds.put(R.id.view_vip_read_card_info_24, 24);
        sViewsWithIds.put(R.id.tv_vip_read_card_info_25, 25);
        sViewsWithIds.put(R.id.tv_vip_read_card_info_26, 26);
        sViewsWithIds.put(R.id.view_vip_read_card_info_27, 27);
        sViewsWithIds.put(R.id.tv_vip_read_card_info_28, 28);
        sViewsWithIds.put(R.id.tv_vip_read_card_info_29, 29);
        sViewsWithIds.put(R.id.view_vip_read_card_info_30, 30);
    }

    public LayoutVipReadCardInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots: the root plus the 30 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }
    private LayoutVipReadCardInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, not in slot order, so the
        // index in each argument decides which field receives which view; changing an index moves
        // a view to a different field. The arguments hold three ConstraintLayouts, the ScrollView,
        // eighteen TextViews and nine Views, one for each slot.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (ScrollView) bindings[0]
            , (TextView) bindings[26]
            , (TextView) bindings[29]
            , (TextView) bindings[11]
            , (TextView) bindings[20]
            , (TextView) bindings[23]
            , (TextView) bindings[25]
            , (TextView) bindings[28]
            , (TextView) bindings[10]
            , (TextView) bindings[19]
            , (TextView) bindings[22]
            , (TextView) bindings[7]
            , (TextView) bindings[13]
            , (TextView) bindings[3]
            , (TextView) bindings[16]
            , (TextView) bindings[8]
            , (TextView) bindings[14]
            , (TextView) bindings[4]
            , (TextView) bindings[17]
            , (View) bindings[27]
            , (View) bindings[30]
            , (View) bindings[12]
            , (View) bindings[21]
            , (View) bindings[24]
            , (View) bindings[9]
            , (View) bindings[15]
            , (View) bindings[5]
            , (View) bindings[18]
            );
        // Only the root's tag is cleared, just before setRootTag stores this binding on it.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Gives the binding a pending pass, although that pass has nothing to write.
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
            // Accepts any id and stores nothing, since this binding keeps no variables.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to apply, clearing the flag is the whole bind, and
        // hasPendingBindings then reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
