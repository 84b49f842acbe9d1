/*
 * Concrete binding for a layout with nine view slots. The public constructor runs mapBindings over
 * the inflated tree into a nine-entry array, with slot 0 for the root LinearLayout and slots 1 to
 * 8 from the id table. The private constructor passes those entries to the base class in its
 * parameter order. No expressions are bound, so invalidateAll, hasPendingBindings and
 * executeBindings only move mDirtyFlags between 0x1 and 0.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramelio.recopos.mvvm.view.widget.DropDownSelectBoxes;
import com.dramelio.recopos.mvvm.view.widget.SimpleSeekBar;

public class LayoutSettingBillFormatEditTextAttrsBindingImpl extends LayoutSettingBillFormatEditTextAttrsBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // view ids mapped to their slot in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.fourthBox, 2);
        sViewsWithIds.put(R.id.fifthBox, 3);
        sViewsWithIds.put(R.id.secondBox, 4);
        sViewsWithIds.put(R.id.thirdBox, 5);
        sViewsWithIds.put(R.id.firstBox, 6);
        sViewsWithIds.put(R.id.title_text, 7);
        sViewsWithIds.put(R.id.seekBar, 8);
    }
    /**
     * Nonzero means a rebind is pending: it starts at -1, becomes 0x1 in invalidateAll and returns
     * to 0 in executeBindings.
     */
    public long mDirtyFlags = -1L;

    public LayoutSettingBillFormatEditTextAttrsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root plus the eight ids above, and an id absent from the inflated layout leaves
        // its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private LayoutSettingBillFormatEditTextAttrsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the base class's parameter order because the id table numbers
        // them differently from the field order: for example, firstBox is slot 6, secondBox slot 4
        // and fourthBox slot 2.
        super(bindingComponent, root, 0
            , (DropDownSelectBoxes) bindings[6]
            , (DropDownSelectBoxes) bindings[4]
            , (DropDownSelectBoxes) bindings[5]
            , (DropDownSelectBoxes) bindings[2]
            , (DropDownSelectBoxes) bindings[3]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (SimpleSeekBar) bindings[8]
            , (TextView) bindings[7]
            );
        // linearLayout is slot 0, the root, so its tag is cleared before setRootTag associates
        // this binding with it.
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the instance lock that executeBindings and hasPendingBindings also
                // take.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later instead of running it now, so repeated
        // invalidations before then collapse into one pass.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no field change needs a rebind, which is consistent with a
        // local field count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, and clearing the flag is what makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
}
