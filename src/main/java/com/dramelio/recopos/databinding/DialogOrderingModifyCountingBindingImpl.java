/*
 * Keeps a counting dialog's product name label in step with a Product. The constructor resolves
 * six views, two by binding tag and four by id, hands them to the parent, clears the tags and
 * queues a first pass through invalidateAll. Setting the product stores the reference, raises flag
 * 0 and requests a rebind. executeBindings then takes the dirty bits and, if either flag is set,
 * rebuilds the label from the display name and the bracketed spec or unit name. No LiveData or
 * observable fields are registered, so only setProduct or invalidateAll cause a redraw.
 */
package com.dramelio.recopos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dramelio.recopos.R;

import app.response.util.FormatUtils;

public class DialogOrderingModifyCountingBindingImpl extends DialogOrderingModifyCountingBinding {

    /**
     * Id-to-slot table used by mapBindings for views that have no binding tag. Slot 0 is the root
     * and slot 1 is the tagged name label.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_product_name, 2);
        sViewsWithIds.put(R.id.keypad, 3);
        sViewsWithIds.put(R.id.btn_confirm, 4);
        sViewsWithIds.put(R.id.btn_cancel, 5);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public DialogOrderingModifyCountingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 6 must exceed the highest index used, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DialogOrderingModifyCountingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (com.dramelio.recopos.mvvm.view.widget.NumberEditText) bindings[2]
            , (com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Binding tags exist only for mapping; setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        this.productNameText.setTag(null);
        setRootTag(root);
        // Without this first pass the name label would stay empty until setProduct is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 stands for a full invalidation. Because the single bind block tests 0x3,
                // it rewrites the label just as a product change would.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the bits, and again after any
            // setProduct or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 62 is accepted; for any other id this returns false so the caller knows the
        // layout has no such variable.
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
            // OR-ing into the flags keeps any bit that is already pending, for example an
            // invalidation that has not run yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local fields, so every notification is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset together under the lock; setters that run later set new bits and
            // trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dramelio.recopos.mvvm.model.bean.order.Product product = mProduct;
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String specOrUnitName = null;
            java.lang.String displayName = null;
            // If the product is null, null parts are still concatenated and written, so the label
            // does not keep an old name.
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
