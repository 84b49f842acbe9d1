/*
 * Concrete binding for the count dialog that shows the bound product's display name in a TextView.
 * setProduct stores the product, sets dirty bit 0x1, notifies BR.product and requests a rebind;
 * invalidateAll sets bit 0x2 instead. executeBindings takes and clears the bits under the lock,
 * then rewrites the name if either bit was set. All of these share mDirtyFlags, guarded by
 * synchronizing on this.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dramelio.recopos.BR;
import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.view.widget.numerickeypad.NumericKeypadView;

public class DialogSupermarketOrderingModifyCountBindingImpl extends DialogSupermarketOrderingModifyCountBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 2 because slot 1 holds the product name TextView, which has no entry
        // in this map.
        sViewsWithIds.put(R.id.et_count, 2);
        sViewsWithIds.put(R.id.keypad, 3);
        sViewsWithIds.put(R.id.cancel_button, 4);
        sViewsWithIds.put(R.id.confirm_button, 5);
    }

    @NonNull
    private final LinearLayout mboundView0;

    @NonNull
    private final TextView productNameText;

    public DialogSupermarketOrderingModifyCountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root at 0, the name text at 1, and the four id entries at 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DialogSupermarketOrderingModifyCountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[2]
                , (NumericKeypadView) bindings[3]
                , (Button) bindings[4]
                , (Button) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productNameText = (TextView) bindings[1];
        // Its tag is cleared after mapping, as is the root's.
        this.productNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is kept apart from the product bit 0x1, so a full refresh and a product
            // change can both be pending at once. Either one makes executeBindings rewrite the
            // name.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Returns true only for BR.product and refuses any other id, leaving the binding
        // unchanged. The cast throws ClassCastException if the value is not a Product.
        if (BR.product == variableId) {
            setProduct((Product) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable Product product) {
        this.mProduct = product;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the product property changed; this is separate from
        // the view update that requestRebind schedules next.
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A setProduct that arrives during
            // the update then sets a fresh bit and triggers its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Product product = mProduct;
        // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the text is written
        // even while product is still null. After setProduct the flags include 0x1, and 0x1 & 0x3
        // = 1.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null product gives null text rather than a NullPointerException.
            TextViewBindingAdapter.setText(this.productNameText, product != null ? product.getDisPlayName() : null);
        }
    }

    /**
     * Replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
