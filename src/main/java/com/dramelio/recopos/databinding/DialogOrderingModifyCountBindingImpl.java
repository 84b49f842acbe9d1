/*
 * Fills a dialog's product name label from a Product and does nothing else with data. The
 * constructor maps the inflated views into a six-slot array, passes them to the parent constructor
 * and calls invalidateAll, so a first pass is queued. setProduct and setVariable store the
 * Product, raise a dirty bit and request a rebind. executeBindings later takes and clears the bits
 * under the lock and rewrites the label from the product's display name and its bracketed spec or
 * unit name. The Product itself is not observed, so a change inside the same object shows only
 * after another setProduct or invalidateAll.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dramelio.recopos.R;

import app.response.util.FormatUtils;

public class DialogOrderingModifyCountBindingImpl extends DialogOrderingModifyCountBinding {

    /**
     * Layout ids of views that no expression writes, mapped to their slots in the array that
     * mapBindings fills. Slots 0 and 1 are found through their binding tags instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_product_name, 2);
        sViewsWithIds.put(R.id.keypad, 3);
        sViewsWithIds.put(R.id.first_button, 4);
        sViewsWithIds.put(R.id.second_button, 5);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public DialogOrderingModifyCountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indexes 0 to 5: 0 is the root and 1 is the name label, both found by tag; 2
        // to 5 are found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DialogOrderingModifyCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (com.dramelio.recopos.mvvm.view.widget.NumberEditText) bindings[2]
            , (com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root and the name label carry binding tags only so that mapBindings can find them.
        // The tags are cleared once mapping is done.
        this.mboundView0.setTag(null);
        this.productNameText.setTag(null);
        setRootTag(root);
        // Queues the first pass; without it the label keeps its inflated text until a product is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1. The single block in executeBindings tests mask 0x3, which
                // covers both flags, so this alone is enough to rewrite the label.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 62 is the product variable id, the same id that setProduct reports through
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (62 == variableId) {
            setProduct((com.dramelio.recopos.mvvm.model.bean.order.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.dramelio.recopos.mvvm.model.bean.order.Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            // Flag 0 marks the product as changed; the label is rewritten on the next
            // executeBindings, not here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0 and nothing is registered, so no field change can arrive.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setProduct that lands mid-pass raises a
            // fresh bit, and that change is bound on the following pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dramelio.recopos.mvvm.model.bean.order.Product product = mProduct;
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String specOrUnitName = null;
            java.lang.String displayName = null;
            // With a null product both parts stay null and are still passed to concatStrings, so
            // the label is rewritten rather than left showing the previous product.
            if (product != null) {
                specOrUnitName = product.getSpecOrUnitNameWithBrackets();
                displayName = product.getDisPlayName();
            }

            TextViewBindingAdapter.setText(this.productNameText, FormatUtils.concatStrings(displayName, specOrUnitName));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
