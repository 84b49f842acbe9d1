/*
 * Shows one Product as a packet row: display name, item count, and option and spec lines that are
 * each hidden when empty. setProduct sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings
 * reads the product when either bit is set and writes all four text views. No price is shown.
 */
package com.dramelio.recopos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dramelio.recopos.R;
import com.dramelio.recopos.mvvm.model.bean.order.Product;

import app.bean.util.PosHelper;
import app.check.util.AppUtils;

public class ItemSupermarketOrderingPacketBindingImpl extends ItemSupermarketOrderingPacketBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The view with R.id.app fills slot 5; slots 0 to 4 come from binding tags.
        sViewsWithIds.put(R.id.app, 5);
    }

    public ItemSupermarketOrderingPacketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemSupermarketOrderingPacketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 5, 0, 4, 3 and 2 map, in order, to nameText, the app layout, rootLayout,
        // countText, optionText and specText.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.nameText.setTag(null);
        // Clears the tag the layout used to place this view in the bindings array; the app layout,
        // found by id, is left alone.
        this.rootLayout.setTag(null);
        this.countText.setTag(null);
        this.optionText.setTag(null);
        this.specText.setTag(null);
        setRootTag(root);
        // The first bind uses bit 0x2 and writes null text if no product has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is absorbed into the full rebind.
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
        // Only id 37 is accepted; other ids return false and leave mProduct unchanged.
        if (37 == variableId) {
            setProduct((Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the same id that setVariable accepts, then schedules executeBindings.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, because nothing observed can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the bits under the lock, so a product set during this pass is bound
            // in the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String productDisPlayName = null;
        String productItemCountStr = null;
        String productSpecOrUnitNameWithBrackets = null;
        String productOptionInfoOrCommoditySpec = null;
        boolean productIsSpecOrUnitName = false;
        Product product = mProduct;
        boolean productIsOption = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null product leaves all four strings null, so the views are cleared.
                if (product != null) {
                    // read product.disPlayName
                    productDisPlayName = product.getDisPlayName();
                    // read product.itemCountStr
                    productItemCountStr = product.getItemCountStr();
                    // read product.specOrUnitNameWithBrackets
                    productSpecOrUnitNameWithBrackets = product.getSpecOrUnitNameWithBrackets();
                    // read product.optionInfoOrCommoditySpec
                    productOptionInfoOrCommoditySpec = product.getOptionInfoOrCommoditySpec();
                }

                // read AppUtils.isNotEmpty(product.specOrUnitNameWithBrackets)
                productIsSpecOrUnitName = AppUtils.isNotEmpty(productSpecOrUnitNameWithBrackets);
                // read AppUtils.isNotEmpty(product.optionInfoOrCommoditySpec)
                productIsOption = AppUtils.isNotEmpty(productOptionInfoOrCommoditySpec);
        }
        // With no bits set, nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, productDisPlayName);
            TextViewBindingAdapter.setText(this.countText, productItemCountStr);
            TextViewBindingAdapter.setText(this.optionText, productOptionInfoOrCommoditySpec);
            // Visibility follows AppUtils.isNotEmpty on the same string that is set as the text.
            PosHelper.setVisibilityBinding(this.optionText, productIsOption);
            PosHelper.setVisibilityBinding(this.specText, productIsSpecOrUnitName);
            TextViewBindingAdapter.setText(this.specText, productSpecOrUnitNameWithBrackets);
        }
    }
    /**
     * Starts with all bits set; the constructor then replaces them with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
