/*
 * Resolves the VIP statement layout into a 13-slot array by view id and passes the views to
 * ActivityVipStatementBinding, which stores them under their aliases. No variables or observed
 * fields exist here. Binding state is therefore a single dirty word that invalidateAll sets and
 * executeBindings clears.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityVipStatementBindingImpl extends ActivityVipStatementBinding  {

    /**
     * Each id maps to a slot in the array that mapBindings fills. Slot 0 is kept for the root
     * ConstraintLayout, so the twelve ids use slots 1 to 12.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.includeResult, 2);
        sViewsWithIds.put(R.id.searchEdit, 3);
        sViewsWithIds.put(R.id.linearLayoutStart, 4);
        sViewsWithIds.put(R.id.textTitle, 5);
        sViewsWithIds.put(R.id.linearLayoutEnd, 6);
        sViewsWithIds.put(R.id.textLabel, 7);
        sViewsWithIds.put(R.id.textAmount, 8);
        sViewsWithIds.put(R.id.btnThird, 9);
        sViewsWithIds.put(R.id.btnSecond, 10);
        sViewsWithIds.put(R.id.includeQuery, 11);
        sViewsWithIds.put(R.id.optionLayout, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 13 covers slot 0 plus the twelve id slots; the null means the layout has no included
     * layouts.
     */
    public ActivityVipStatementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    /**
     * The slot order differs from the superclass parameter order. For example, btnSecond (slot 10)
     * becomes buttonConfirm, btnThird (slot 9) becomes buttonCancel, searchEdit (slot 3) becomes
     * inputAmount and optionLayout (slot 12) becomes frameContainer. The 0 says no local fields
     * are observed.
     */
    private ActivityVipStatementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.dramelio.recopos.mvvm.view.widget.CustomToolbar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses.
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
        return true;
    }

    /**
     * With no observed fields, every change notice is ignored and no rebind is scheduled.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag: 0x1 marks a full invalidation
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
