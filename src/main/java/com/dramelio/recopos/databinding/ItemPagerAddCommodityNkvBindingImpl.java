/*
 * Concrete binding for the add-commodity keypad page. A static table maps eight view ids to slots
 * 1 to 8 of the array that mapBindings fills, with slot 0 holding the root LinearLayout. The
 * constructor casts those slots into the superclass fields. There are no variables or observed
 * slots, so a rebind only clears the dirty word and never touches a view.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemPagerAddCommodityNkvBindingImpl extends ItemPagerAddCommodityNkvBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers decide the constructor casts. cardFirst gets slot 5 (id cardFirst2),
        // cardSecond gets slot 3, layoutContainer slot 2 and keypad slot 1. titleText gets slot 8,
        // the view with id priceText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.keypad, 1);
        sViewsWithIds.put(R.id.layoutContainer, 2);
        sViewsWithIds.put(R.id.cardSecond, 3);
        sViewsWithIds.put(R.id.secondImage, 4);
        sViewsWithIds.put(R.id.cardFirst2, 5);
        sViewsWithIds.put(R.id.first_image, 6);
        sViewsWithIds.put(R.id.cardThird, 7);
        sViewsWithIds.put(R.id.priceText, 8);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemPagerAddCommodityNkvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 must cover slot 0 plus the eight slots in sViewsWithIds. A larger slot number
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ItemPagerAddCommodityNkvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no slots are observed, so onFieldChange is never needed here.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's locating tag, then setRootTag attaches this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. It just marks a pending pass, which executeBindings
                // clears.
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

    /**
     * No variable is stored for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }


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
    /**
     * The all-ones start value is replaced by 0x1 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
