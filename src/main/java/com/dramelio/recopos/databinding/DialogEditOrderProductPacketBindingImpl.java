/*
 * Fills the edit-order-product dialog from a Product. The quantity input shows the compat count,
 * the price input the revision price, the price label a string-resource prefix plus the formatted
 * price, and the name view the display name. setProduct stores the product, sets bit 0x1 and
 * requests a rebind. executeBindings takes and clears the flags and, when 0x1 or 0x2 is set, reads
 * the product once and writes all four texts. Nothing inside the product is observed, so its later
 * changes appear only after setProduct or invalidateAll.
 */
package com.dramelio.recopos.databinding;

import com.dramelio.recopos.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dramelio.recopos.mvvm.model.bean.order.Product;
import com.dramelio.recopos.mvvm.view.widget.NumberEditText;

import app.bean.util.PosHelper;

public class DialogEditOrderProductPacketBindingImpl extends DialogEditOrderProductPacketBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 5 to 11; slots 1 to 4 are the bound views found by binding tag, and slot
        // 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.noticeText, 5);
        sViewsWithIds.put(R.id.inputView, 6);
        sViewsWithIds.put(R.id.leftIcon, 7);
        sViewsWithIds.put(R.id.rightIcon, 8);
        sViewsWithIds.put(R.id.spaceV, 9);
        sViewsWithIds.put(R.id.cancelButton, 10);
        sViewsWithIds.put(R.id.confirmButton, 11);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public DialogEditOrderProductPacketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private DialogEditOrderProductPacketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 reserves no observable slots, since the product is not observed.
        super(bindingComponent, root, 0
            , (Button) bindings[10]
            , (Button) bindings[11]
            , (NumberEditText) bindings[4]
            , (NumberEditText) bindings[3]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (View) bindings[9]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            );
        // The four bound views found by tag have that tag cleared once they are located.
        this.quantityInput.setTag(null);
        this.priceInput.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceLabel.setTag(null);
        this.productName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask executeBindings checks, so a full invalidation
                // rewrites all four texts.
                mDirtyFlags = 2;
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
        // 62 is the product's id; any other id leaves variableSet false, telling the caller the
        // variable does not belong to this layout.
        if (62 == variableId) {
            setProduct((Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable Product Product) {
        // Stored before the flag is set, so the rebind this schedules reads the new product.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock; a setProduct during the pass sets the bit again
            // and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Product product = mProduct;
        String productGetDisPlayName = null;
        // Nonzero when the product was replaced (0x1) or everything was invalidated (0x2).
        long productDirty = dirtyFlags & 0x3L;
        String countText = null;
        String priceLabelText;
        String revisionPriceText;

        if (productDirty != 0) {
            double productGetPrice = 0.0;
            double productGetRevisionPrice;
            double productGetCompatCount;
            if (product != null) {
                productGetPrice = product.getPrice();
                productGetRevisionPrice = product.getRevisionPrice();
                productGetCompatCount = product.getCompatCount();
                productGetDisPlayName = product.getDisPlayName();
            } else {
                // With a null product, quantity shows "0.0", price shows "0.0", the label shows its
                // prefix plus the formatted 0.0, and the name gets null.
                productGetRevisionPrice = 0.0;
                productGetCompatCount = 0.0;
            }
            // The label uses getPrice, while the editable price field uses getRevisionPrice, so
            // the two can show different amounts.
            String formattedPrice = PosHelper.formatCurrencyPlain(productGetPrice);
            // String.valueOf on a double always shows a fraction, so a count of 2 displays as
            // "2.0".
            countText = String.valueOf(productGetCompatCount);
            // The prefix is read from the label's own resources, so it follows that view's
            // configuration; a prefix P and price 12.5 give P followed by PosHelper's rendering of
            // 12.5.
            priceLabelText = this.priceLabel.getResources().getString(R.string.activity_main_order_dialog_edit_price) + formattedPrice;
            // String.valueOf on a double keeps the fraction, so 12.9 shows "12.9" and -3.7 shows "-3.7".
            revisionPriceText = String.valueOf(productGetRevisionPrice);
        } else {
            priceLabelText = null;
            revisionPriceText = null;
        }
        // The texts are written only when the product bits were dirty;
        // TextViewBindingAdapter.setText leaves a view alone when its text is unchanged, so an
        // identical value does not disturb an edit in progress.
        if (productDirty != 0) {
            TextViewBindingAdapter.setText(this.quantityInput, countText);
            TextViewBindingAdapter.setText(this.priceInput, revisionPriceText);
            TextViewBindingAdapter.setText(this.priceLabel, priceLabelText);
            TextViewBindingAdapter.setText(this.productName, productGetDisPlayName);
        }
    }
    /**
     * All bits set until the constructor's invalidateAll replaces the value with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
