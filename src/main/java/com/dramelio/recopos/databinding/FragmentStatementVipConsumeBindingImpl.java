/*
 * Builds the statistics screen binding from an inflated root. mapBindings fills a twelve-slot
 * array. The private constructor casts the plain views and wraps slots 7 to 10, which hold the
 * roots of the included card layouts, in nested card bindings. Slot 0 is the root LinearLayout. No
 * data variables are bound, so executeBindings only resets the dirty flag.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dramelio.recopos.R;

public class FragmentStatementVipConsumeBindingImpl extends FragmentStatementVipConsumeBinding {

    /**
     * Slot numbers must agree with the constructor. The stat_card ids take slots 7 to 10, which
     * are the ones wrapped as nested bindings, and title_text at 11 is cast to TextView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_button, 1);
        sViewsWithIds.put(R.id.content_layout, 2);
        sViewsWithIds.put(R.id.icon_one, 3);
        sViewsWithIds.put(R.id.icon_three, 4);
        sViewsWithIds.put(R.id.icon_two, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.stat_card1, 7);
        sViewsWithIds.put(R.id.stat_card2, 8);
        sViewsWithIds.put(R.id.stat_card3, 9);
        sViewsWithIds.put(R.id.stat_card4, 10);
        sViewsWithIds.put(R.id.title_text, 11);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public FragmentStatementVipConsumeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus eleven views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FragmentStatementVipConsumeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For each card slot, a null entry from mapBindings gives a null card binding instead of a
        // call to bind with null. Otherwise bind wraps the included root so its inner views can be
        // reached.
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (LinearLayout) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (RecyclerView) bindings[6]
                , bindings[7] != null ? LayoutStatisticsCardViewBinding.bind((View) bindings[7]) : null
                , bindings[8] != null ? LayoutStatisticsCardViewBinding.bind((View) bindings[8]) : null
                , bindings[9] != null ? LayoutStatisticsCardViewBinding.bind((View) bindings[9]) : null
                , bindings[10] != null ? LayoutStatisticsCardViewBinding.bind((View) bindings[10]) : null
                , (TextView) bindings[11]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets the binding be looked up later from the root view.
        setRootTag(root);
        // Comes after every field is assigned, so the rebind it requests works on a complete
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything, because no variable is declared on
        // this binding.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Set to all ones at first; the constructor's invalidateAll then sets it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
