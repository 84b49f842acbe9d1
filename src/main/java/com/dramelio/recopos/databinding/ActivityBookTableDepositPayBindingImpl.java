/*
 * Builds the deposit-payment binding from an inflated layout and, on its binding pass, removes the
 * item animators from both lists. It has no variables and observes no fields. After the
 * constructor's invalidateAll, nothing marks it dirty again unless invalidateAll is called anew.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityBookTableDepositPayBindingImpl extends ActivityBookTableDepositPayBinding {

    /**
     * Layout ids mapped to slots 3 to 11 of the twelve-slot array. Slot 0 is the root, and slots 1
     * and 2 are the two lists, found by their binding tags.
     */
    @Nullable
    public static final android.util.SparseIntArray idViewMap = new android.util.SparseIntArray();
    static {

        idViewMap.put(R.id.addPayMethodLayout, 3);
        idViewMap.put(R.id.amountLayout, 4);
        idViewMap.put(R.id.secondCard, 5);
        idViewMap.put(R.id.keypad, 6);
        idViewMap.put(R.id.threeLayout, 7);
        idViewMap.put(R.id.agreeCheckBox, 8);
        idViewMap.put(R.id.twoKeyLayout, 9);
        idViewMap.put(R.id.leftButton, 10);
        idViewMap.put(R.id.rightButton, 11);
    }

    /**
     * Only bit 0x1 is used, set by invalidateAll. The initial -1 reports pending work until the
     * constructor replaces it.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final RelativeLayout rootLayout;

    public ActivityBookTableDepositPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, idViewMap));
    }

    private ActivityBookTableDepositPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange has nothing to dispatch and returns false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.CheckBox) bindings[8]
                , (androidx.cardview.widget.CardView) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[5]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[4]
                , (com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstItemList.setTag(null);
        this.secondItemList.setTag(null);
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
            // Flags are read and cleared together under the lock, so an invalidateAll made during
            // the pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                    // With a null animator, item changes in the lists apply without RecyclerView's
                    // default animation.
                    this.firstItemList.setItemAnimator(null);
                    this.secondItemList.setItemAnimator(null);
        }
    }
}
